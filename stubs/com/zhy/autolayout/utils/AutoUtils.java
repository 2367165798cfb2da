// Stand-in for AutoLayout (com.zhy.autolayout), which no registry here serves: turns sizes in
// design units into pixels of the real screen.
package com.zhy.autolayout.utils;

import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.config.AutoLayoutConifg;

public class AutoUtils {

    public static int getPercentWidthSize(int val) {
        return val * AutoLayoutConifg.getInstance().getScreenWidth() / AutoLayoutConifg.DESIGN_WIDTH;
    }

    public static int getPercentHeightSize(int val) {
        return val * AutoLayoutConifg.getInstance().getScreenHeight() / AutoLayoutConifg.DESIGN_HEIGHT;
    }

    /** Scales the fixed widths and heights (given in px, read as design units) of view and its children. */
    public static void autoSize(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = getPercentWidthSize(params.width);
            }
            if (params.height > 0) {
                params.height = getPercentHeightSize(params.height);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                autoSize(group.getChildAt(i));
            }
        }
    }
}
