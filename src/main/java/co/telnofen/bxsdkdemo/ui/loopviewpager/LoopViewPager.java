package co.telnofen.bxsdkdemo.ui.loopviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager that, once setLooperPic(true) is called, turns to the next page by itself and from
 * the last page back to the first.
 */
public class LoopViewPager extends ViewPager {

    private static final long TURN_DELAY = 3000;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 0) {
                // The modulo wraps from the last page to the first, e.g. with 4 pages, page 3
                // turns to (3 + 1) % 4 = 0.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            // Re-posts itself, so the timer keeps running every 3 s even while the adapter is
            // empty.
            postDelayed(this, TURN_DELAY);
        }
    };

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLooperPic(boolean looper) {
        // Removing any pending turn first keeps repeated calls with true from stacking timers.
        removeCallbacks(turn);
        if (looper) {
            postDelayed(turn, TURN_DELAY);
        }
    }
}
