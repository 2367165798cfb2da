/*
 * Robolectric tests of the side menu cLeftAty opened over MainAty's web page, with the static
 * Constant.index as the state they share. A row click stores its position there and closes the
 * menu, and MainAty shows that entry once it is restarted and resumed. A header click closes the
 * menu and leaves both the index and the page unchanged. setUp follows the system's order,
 * stopping MainAty before building the menu from the intent it started.
 */
package co.telnofen.bxsdkdemo.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static co.telnofen.bxsdkdemo.Taps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.ui.base.Constant;
import co.telnofen.bxsdkdemo.ui.utils.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class cLeftAtyTest {
    private ActivityController<MainAty> main;
    private cLeftAty menu;
    private JSONArray entries;

    /** Starts MainAty on its web page and opens the side menu from the page's menu button. */
    @Before
    public void setUp() throws Exception {
        // Reset because Constant.index is static and a row click in a test changes it.
        Constant.index = 0;
        main = Robolectric.buildActivity(MainAty.class).setup();
        tap(main.get().findViewById(R.id.tv_web));
        shadowOf(Looper.getMainLooper()).idle();
        entries = new JSONObject(StringUtils.getJson("sideslip_model.json", main.get())).getJSONArray("main");

        main.get().findViewById(R.id.relay_cehua).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(cLeftAty.class.getName(), intent.getComponent().getClassName());
        // Pausing and stopping MainAty here lets restart().resume() later replay the return from
        // the menu, which is when MainAty takes up the new index.
        main.pause().stop();
        menu = Robolectric.buildActivity(cLeftAty.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The fragment now in frame_content, compared by identity to tell whether the page was
     * replaced.
     */
    private Fragment page() {
        return main.get().getFragmentManager().findFragmentById(R.id.frame_content);
    }

    @Test
    public void rowSetsIndexClosesMenuAndMainShowsThatEntry() throws Exception {
        RecyclerView rows = menu.findViewById(R.id.recyclerview);
        // One row per main entry, which needs every row laid out as a child.
        assertEquals(entries.length(), rows.getChildCount());
        assertEquals("请先登录", ((TextView) menu.findViewById(R.id.tv_name)).getText().toString());

        rows.getChildAt(1).performClick();
        assertEquals(1, Constant.index);
        assertTrue(menu.isFinishing());

        // Back in MainAty, the page must show entry 1's title and load its web_url.
        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(entries.getJSONObject(1).getString("text"),
                ((TextView) main.get().findViewById(R.id.in_tv_title)).getText().toString());
        assertEquals(entries.getJSONObject(1).getString("web_url"),
                shadowOf((WebView) main.get().findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void headerClosesMenuAndLeavesThePage() throws Exception {
        Fragment before = page();
        tap(menu.findViewById(R.id.relay_top));
        assertTrue(menu.isFinishing());
        assertEquals(0, Constant.index);

        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The same fragment instance shows that the header tap did not rebuild the page.
        assertSame(before, page());
    }
}
