/*
 * setViewPager builds one dot view per adapter page, registers itself as the pager's page listener
 * and marks the current page. After that, each page change selects only the dot with the same
 * index, and the dot drawable's selected state shows it.
 */
package co.telnofen.bxsdkdemo.ui.loopviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import co.telnofen.bxsdkdemo.R;

import com.zhy.autolayout.utils.AutoUtils;

/**
 * One dot for each page of the ViewPager; the dot of the current page is the selected one.
 */
public class CircleIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        // Removes any dots from an earlier call before building new ones.
        removeAllViews();
        // The dot side scales with screen width through AutoLayout. Each dot gets half that size
        // as a margin on both sides, so neighbouring dots sit one dot width apart.
        int size = AutoUtils.getPercentWidthSize(16);
        // The adapter must already be set. The number of dots is fixed at this call and does not
        // follow later data changes.
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(R.drawable.indicator_dot);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        viewPager.addOnPageChangeListener(this);
        onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // A position past the last dot selects none.
            getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
