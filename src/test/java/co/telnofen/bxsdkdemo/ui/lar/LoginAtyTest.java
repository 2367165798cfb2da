/*
 * Robolectric tests that drive the login flow through real screens. They cover going from the side
 * menu to login and registration, registering and then logging in, refusing bad or empty input,
 * and confirming logout through a dialog. Every tap goes through Taps.tap so that xUtils does not
 * drop quick repeats. Config's stored login flag is asserted directly.
 */
package co.telnofen.bxsdkdemo.ui.lar;

import static co.telnofen.bxsdkdemo.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.ui.base.Config;
import co.telnofen.bxsdkdemo.ui.start.MainAty;
import co.telnofen.bxsdkdemo.ui.start.cLeftAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginAtyTest {

    /**
     * Asserts that the captured intent targets cls before building that activity from it. A wrong
     * navigation therefore fails here instead of later.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start and resume. By then
        // BaseActivity.onCreate has run injection and the hooks.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Works for both Register2Aty and LoginAty, since the test expects both layouts to use the
     * userName and password ids.
     */
    private static void fill(Activity aty, String name, String pass) {
        ((EditText) aty.findViewById(R.id.userName)).setText(name);
        ((EditText) aty.findViewById(R.id.password)).setText(pass);
    }

    @Test
    public void registeredUserLogsInFromTheMenu() throws Exception {
        cLeftAty menu = Robolectric.buildActivity(cLeftAty.class).setup().get();
        tap(menu.findViewById(R.id.relay_01));
        // getNextStartedActivity takes the oldest intent not yet read, so each call returns the
        // next screen that was started.
        LoginAty login = start(LoginAty.class, shadowOf(menu).getNextStartedActivity());
        tap(login.findViewById(R.id.regTextView));
        Register2Aty register = start(Register2Aty.class, shadowOf(login).getNextStartedActivity());

        fill(register, "alice", "secret");
        tap(register.findViewById(R.id.registerButton));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());

        // The login screen stays alive under the register screen, so it is filled once
        // registration has finished.
        fill(login, "alice", "secret");
        tap(login.findViewById(R.id.loginButton));
        assertTrue(Config.isLogin());
        assertEquals(MainAty.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordAndEmptyFieldAreRefused() throws Exception {
        Register2Aty register = Robolectric.buildActivity(Register2Aty.class).setup().get();
        // bob is registered with "right", so the later "wrong" password fails on a known user, not
        // an unknown one.
        fill(register, "bob", "right");
        tap(register.findViewById(R.id.registerButton));
        // A fresh screen is needed, because the first one has finished after registering bob.
        Register2Aty empty = Robolectric.buildActivity(Register2Aty.class).setup().get();
        fill(empty, "carol", "");
        tap(empty.findViewById(R.id.registerButton));
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        // The empty password keeps the screen open, and carol is never stored.
        assertFalse(empty.isFinishing());

        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        // A wrong password and an empty one must both give the same error toast and leave the
        // login flag false.
        for (String[] user : new String[][] {{"bob", "wrong"}, {"carol", ""}}) {
            fill(login, user[0], user[1]);
            tap(login.findViewById(R.id.loginButton));
            assertEquals("账号或密码输入错误", ShadowToast.getTextOfLatestToast());
            assertFalse(Config.isLogin());
        }
        tap(login.findViewById(R.id.imgv_back));
        assertTrue(login.isFinishing());
    }

    /**
     * Clicks a button of the latest dialog, then runs the main looper. Posted work, such as the
     * dialog's click handling, is then done before the asserts.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logoutAsksFirstAndOnlyConfirmClearsTheState() throws Exception {
        // Set before the menu is built, so the menu's setup shows the logged-in text.
        Config.setLoginState(true);
        cLeftAty menu = Robolectric.buildActivity(cLeftAty.class).setup().get();
        assertEquals("已登录", ((TextView) menu.findViewById(R.id.tv_name)).getText().toString());

        tap(menu.findViewById(R.id.relay_01));
        // The negative button must keep both the login and the menu.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(Config.isLogin());
        assertFalse(menu.isFinishing());

        // A second tap opens a new dialog, which press then reads as the latest one.
        tap(menu.findViewById(R.id.relay_01));
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(Config.isLogin());
        assertTrue(menu.isFinishing());
    }
}
