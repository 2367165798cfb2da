/*
 * Robolectric tests of the web page that MainAty opens from its tv_web tab. The page must show the
 * title and load the URL of the sideslip_model.json entry picked by Constant.index, and hide the
 * loadedTip overlay once a page finishes. It must keep that overlay, with a reload control, when
 * offline or after a load error. Its WebViewClient must also sort links by their scheme. Each test
 * gets a fresh activity from setUp, and openWebPage has to run before the webView and loadedTip
 * fields are used.
 */
package co.telnofen.bxsdkdemo.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static co.telnofen.bxsdkdemo.Taps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.ui.base.Constant;
import co.telnofen.bxsdkdemo.ui.utils.StringUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class c6FrgTest {
    private MainAty aty;
    private JSONObject entry;
    private WebView webView;
    private View loadedTip;

    @Before
    public void setUp() throws Exception {
        // Constant.index is static, so a value left by another test can carry over (cLeftAtyTest
        // sets it to 1); it is reset to pick the first entry, the same one read into entry below.
        Constant.index = 0;
        aty = Robolectric.buildActivity(MainAty.class).setup().get();
        entry = new JSONObject(StringUtils.getJson("sideslip_model.json", aty)).getJSONArray("main").getJSONObject(0);
    }

    private void openWebPage() throws InterruptedException {
        tap(aty.findViewById(R.id.tv_web));
        // Runs the main-thread work queued by the tap before the views are looked up, so the
        // page's views are in place when found.
        shadowOf(Looper.getMainLooper()).idle();
        webView = aty.findViewById(R.id.webView);
        loadedTip = aty.findViewById(R.id.loadedTip);
    }

    /**
     * The reload control is taken to be the third child of loadedTip; reordering that layout
     * breaks every test that reloads.
     */
    private void clickReload() {
        ((ViewGroup) loadedTip).getChildAt(2).performClick();
    }

    @Test
    public void onlineShowsEntryTitleLoadsItsUrlAndHidesTipWhenFinished() throws Exception {
        openWebPage();
        assertEquals(entry.getString("text"), ((TextView) aty.findViewById(R.id.in_tv_title)).getText().toString());
        // The shadow WebView loads nothing and only records URLs, so the tests call the client's
        // callbacks themselves, as at the end of this test.
        assertEquals(entry.getString("web_url"), shadowOf(webView).getLastLoadedUrl());
        // The page also publishes its WebView through the static Constant.webView1.
        assertSame(webView, Constant.webView1);
        assertEquals(View.VISIBLE, loadedTip.getVisibility());

        shadowOf(webView).getWebViewClient().onPageFinished(webView, entry.getString("web_url"));
        assertEquals(View.GONE, loadedTip.getVisibility());
    }

    @Test
    public void offlineOrLoadErrorShowsErrorTipAndReloadRetries() throws Exception {
        // The real network info is kept so it can be put back later; a null active network is how
        // being offline is simulated.
        ConnectivityManager cm = (ConnectivityManager) aty.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        openWebPage();
        assertNull(shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, loadedTip.getVisibility());
        assertEquals(View.VISIBLE, ((ViewGroup) loadedTip).getChildAt(2).getVisibility());

        // Reloading while still offline only shows a toast and loads nothing.
        clickReload();
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(webView).getLastLoadedUrl());

        shadowOf(cm).setActiveNetworkInfo(online);
        clickReload();
        assertEquals(entry.getString("web_url"), shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // An error followed by onPageFinished for the same URL must leave the tip up, and the next
        // reload retries the failing URL rather than the entry's URL.
        client.onReceivedError(webView, -2, "failed", "https://failing.example/");
        client.onPageFinished(webView, "https://failing.example/");
        assertEquals(View.VISIBLE, loadedTip.getVisibility());
        clickReload();
        assertEquals("https://failing.example/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void telLinkLeavesTheAppUnhandledSchemeIsSkippedAndHttpLinkStaysInTheView() throws Exception {
        openWebPage();
        WebViewClient client = shadowOf(webView).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:10086"));
        Intent intent = shadowOf(aty).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("tel:10086", intent.getDataString());

        // With activity checking on, Robolectric throws when an intent that no activity resolves
        // is started, so the true result below shows the client copes with a scheme that nothing
        // handles.
        shadowOf(aty.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "alipays://platformapi/startapp"));

        // An http(s) link is also reported as handled, but it is loaded in the same WebView and no
        // activity is started.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://www.example.com/next"));
        assertEquals("https://www.example.com/next", shadowOf(webView).getLastLoadedUrl());
        assertNull(shadowOf(aty).getNextStartedActivity());
    }
}
