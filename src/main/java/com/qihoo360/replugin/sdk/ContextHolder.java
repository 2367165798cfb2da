package com.qihoo360.replugin.sdk;

import android.content.Context;

/**
 * Holds the context that the caller hands in; the event log reads and writes its files with it.
 */
public class ContextHolder {

    private static Context context;

    public static void init(Context ctx) {
        // Keeps the application context so the static field holds no activity. getContext returns
        // null until init has run.
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
