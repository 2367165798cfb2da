package com.qihoo360.replugin.sdk;

/**
 * The app key that the caller hands in. It names the event log's files.
 */
public class PluginConfig {

    private static String appKey;

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static String getAppKey() {
        // Null until setAppKey is called.
        return appKey;
    }
}
