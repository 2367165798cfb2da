/*
 * Keeps the running Application in a static field and starts xUtils and the screen-scaling config
 * once, when the process starts.
 */
package co.telnofen.bxsdkdemo.ui.base;

import android.app.Application;

import com.zhy.autolayout.config.AutoLayoutConifg;

import org.xutils.x;

/**
 * Starts xUtils and the screen-scaling config when the app starts.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance, which Config relies on, returns this instead of null once
        // onCreate has begun.
        instance = this;
        x.Ext.init(this);
        AutoLayoutConifg.getInstance().init(this);
    }
}
