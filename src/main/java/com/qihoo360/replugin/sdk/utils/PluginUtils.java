package com.qihoo360.replugin.sdk.utils;

import android.content.pm.PackageInfo;

import com.qihoo360.replugin.model.PluginInfo;
import com.qihoo360.replugin.sdk.ContextHolder;

public class PluginUtils {

    /** Reads the package name and version code of the plugin file, or null when it is no package. */
    public static PluginInfo getPluginInfo(String filename) {
        // Flags 0 reads only the basic package fields, such as the name and version code.
        PackageInfo info = ContextHolder.getContext().getPackageManager().getPackageArchiveInfo(filename, 0);
        return info == null ? null : new PluginInfo(info.packageName, info.versionCode);
    }
}
