package co.telnofen.bxsdkdemo.ui.base;

import android.webkit.WebView;

/**
 * The side menu's chosen entry, and the web view of each entry's page.
 */
public class Constant {

    /**
     * Starts at 0, the first entry; MainAty compares it to decide when to rebuild the web page.
     */
    public static int index = 0;

    public static WebView webView1, webView2, webView3, webView4, webView5, webView6, webView7, webView8, webView9;
}
