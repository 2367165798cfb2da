/*
 * Starts MainAty and checks that the home page's banner pager, its dots and two lists have as many
 * items as the arrays in the bundled page_model.json. It then checks that the web tab shows the
 * first side-menu entry's text from sideslip_model.json.
 */
package co.telnofen.bxsdkdemo.ui.start;

import static org.junit.Assert.assertEquals;
import static co.telnofen.bxsdkdemo.Taps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.ui.base.Constant;
import co.telnofen.bxsdkdemo.ui.loopviewpager.LoopViewPager;
import co.telnofen.bxsdkdemo.ui.utils.StringUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainAtyTest {

    @Test
    public void startShowsHomePageFromAssetsAndWebPageOnOtherTab() throws Exception {
        // Constant.index is a static that every test shares. Resetting it to 0 picks the main[0]
        // entry checked at the end.
        Constant.index = 0;
        MainAty aty = Robolectric.buildActivity(MainAty.class).setup().get();
        // Runs posted main-thread work, such as the fragment transaction commit, so the home page
        // views exist.
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the same asset the page is built from, so the expected counts follow the file.
        JSONObject page = new JSONObject(StringUtils.getJson("page_model.json", aty));

        LoopViewPager pager = aty.findViewById(R.id.item_viewpager);
        assertEquals(page.getJSONArray("banner").length(), pager.getAdapter().getCount());
        assertEquals(page.getJSONArray("banner").length(), ((LinearLayout) aty.findViewById(R.id.item_indicator)).getChildCount());
        // A RecyclerView's child count equals its item count only when all items are laid out at
        // once.
        assertEquals(page.getJSONArray("horizontal_banner").length(), ((RecyclerView) aty.findViewById(R.id.recyclerview)).getChildCount());
        assertEquals(page.getJSONArray("icon").length(), ((RecyclerView) aty.findViewById(R.id.recyclerview2)).getChildCount());

        // Tapping the web tab replaces the fragment; the idle after it applies that commit.
        tap(aty.findViewById(R.id.tv_web));
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject side = new JSONObject(StringUtils.getJson("sideslip_model.json", aty));
        assertEquals(side.getJSONArray("main").getJSONObject(0).getString("text"),
                ((TextView) aty.findViewById(R.id.in_tv_title)).getText().toString());
    }
}
