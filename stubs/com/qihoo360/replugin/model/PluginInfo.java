// Stand-in for RePlugin's PluginInfo (com.qihoo360.replugin), which no registry here serves: the
// package name and version code of a plugin file.
package com.qihoo360.replugin.model;

public class PluginInfo {

    private final String packageName;
    private final int version;

    public PluginInfo(String packageName, int version) {
        this.packageName = packageName;
        this.version = version;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getVersion() {
        return version;
    }
}
