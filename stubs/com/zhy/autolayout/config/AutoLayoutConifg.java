// Stand-in for AutoLayout (com.zhy.autolayout), which no registry here serves: it keeps the real
// screen size, against which design sizes are scaled.
package com.zhy.autolayout.config;

import android.content.Context;
import android.util.DisplayMetrics;

public class AutoLayoutConifg {

    /** The design size, in design units, that the layouts and the bundled assets are drawn for. */
    public static final int DESIGN_WIDTH = 720;
    /**
     * Fixed in this stub; AutoLayout reads manifest meta-data.
     */
    public static final int DESIGN_HEIGHT = 1280;

    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();

    private int screenWidth;
    private int screenHeight;

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }
}
