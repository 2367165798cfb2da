/*
 * Reads and writes one boolean, isLogin, in the private "config" preferences file. It reads false
 * until it is set.
 */
package co.telnofen.bxsdkdemo.ui.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The login state, kept in SharedPreferences across restarts.
 */
public class Config {

    /**
     * Needs BaseApplication.onCreate to have run; until then getInstance is null.
     */
    private static SharedPreferences preferences() {
        return BaseApplication.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static boolean isLogin() {
        return preferences().getBoolean("isLogin", false);
    }

    public static void setLoginState(boolean login) {
        // apply writes to disk in the background, but the in-memory value changes at once, so
        // isLogin reads the new state right away.
        preferences().edit().putBoolean("isLogin", login).apply();
    }
}
