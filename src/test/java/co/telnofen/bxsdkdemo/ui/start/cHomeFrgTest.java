/*
 * Robolectric tests of MainAty's home screen, checked against its page_model.json and app.json
 * assets. An icon in recyclerview2 opens MyWeb with its url, and MyWeb shows that url, the title
 * and the title-bar colour, then finishes on back. An icon without a url opens nothing. The
 * LoopViewPager banner moves from its last page to the first, and the list's bottom padding comes
 * from app.json.
 */
package co.telnofen.bxsdkdemo.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static co.telnofen.bxsdkdemo.Taps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.ui.loopviewpager.LoopViewPager;
import co.telnofen.bxsdkdemo.ui.utils.StringUtils;

import com.zhy.autolayout.utils.AutoUtils;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class cHomeFrgTest {
    private MainAty aty;
    private JSONObject page;

    @Before
    public void setUp() throws Exception {
        aty = Robolectric.buildActivity(MainAty.class).setup().get();
        // Lets queued main-thread work run so the home content is laid out before any row is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        page = new JSONObject(StringUtils.getJson("page_model.json", aty));
    }

    @Test
    public void tapOnIconWithUrlOpensMyWebThatLoadsIt() throws Exception {
        // Child 0 of the list is expected to be icon 0, so the adapter order must follow the JSON
        // array.
        JSONObject icon = page.getJSONArray("icon").getJSONObject(0);
        ((RecyclerView) aty.findViewById(R.id.recyclerview2)).getChildAt(0).performClick();

        Intent intent = shadowOf(aty).getNextStartedActivity();
        assertEquals(MyWeb.class.getName(), intent.getComponent().getClassName());
        assertEquals(icon.getString("url"), intent.getStringExtra("url"));
        // MyWeb is built from the captured intent, as the system would start it.
        MyWeb web = Robolectric.buildActivity(MyWeb.class, intent).setup().get();
        assertEquals(icon.getString("url"), shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(icon.getString("title"), ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Color.parseColor(icon.getString("text_bg")),
                ((ColorDrawable) web.findViewById(R.id.relay_title).getBackground()).getColor());

        tap(web.findViewById(R.id.imgv_back));
        assertTrue(web.isFinishing());
    }

    @Test
    public void itemWithoutUrlOpensNothingAndBannerWrapsToFirstPage() throws Exception {
        JSONArray icons = page.getJSONArray("icon");
        ((RecyclerView) aty.findViewById(R.id.recyclerview2)).getChildAt(icons.length() - 1).performClick();
        assertNull(shadowOf(aty).getNextStartedActivity());

        LoopViewPager pager = aty.findViewById(R.id.item_viewpager);
        int last = pager.getAdapter().getCount() - 1;
        pager.setCurrentItem(last);
        // Advancing the clock three seconds lets the banner take its automatic step; from the last
        // page, say 3 of four, it must wrap to 0, and the indicator dots follow the current page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, pager.getCurrentItem());
        ViewGroup indicator = aty.findViewById(R.id.item_indicator);
        assertTrue(indicator.getChildAt(0).isSelected() && !indicator.getChildAt(last).isSelected());
    }

    @Test
    public void bottomPaddingIsBottomHeightLessCover() throws Exception {
        JSONObject app = new JSONObject(StringUtils.getJson("app.json", aty));
        // The bottom padding is the height difference in design units scaled to the screen: for
        // 120 and 20 on a screen 1920 pixels high, 100 * 1920 / 1280 = 150 pixels, with integer
        // division truncating.
        assertEquals(AutoUtils.getPercentHeightSize(app.getInt("bottom_h") - app.getInt("bottomcover_h")),
                aty.findViewById(R.id.swipeRefreshLayout).getPaddingBottom());
    }
}
