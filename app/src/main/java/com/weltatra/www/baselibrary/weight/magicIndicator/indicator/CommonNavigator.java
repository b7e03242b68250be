// The app's copy of MagicIndicator, written for its callers: a row of adapter-made titles (scrolling, or sharing the width in adjust mode).
package com.weltatra.www.baselibrary.weight.magicIndicator.indicator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.weltatra.www.baselibrary.weight.magicIndicator.base.CommonNavigatorAdapter;
import com.weltatra.www.baselibrary.weight.magicIndicator.base.IPagerTitleView;

/**
 * Views are made only in build(), which setAdapter always runs and setAdjustMode runs once an
 * adapter exists; page selection then flows from onPageSelected to every title and to the
 * indicator.
 */
public class CommonNavigator extends FrameLayout {
    private static final int MATCH = LayoutParams.MATCH_PARENT, WRAP = LayoutParams.WRAP_CONTENT;
    private CommonNavigatorAdapter adapter;
    /**
     * Fraction of the scroller's width where the selected title's centre is placed: 0.5 centres
     * it, 0 puts its centre at the left edge.
     */
    private float scrollPivotX = 0.5f;
    private boolean smoothScroll = true, adjustMode;
    private HorizontalScrollView scroller;
    private LinearLayout titles;
    private IPagerIndicator indicator;
    /**
     * Last selected page, kept so that a rebuild selects the same page again.
     */
    private int current;

    public CommonNavigator(Context context) {
        super(context);
    }

    public float getScrollPivotX() {
        return scrollPivotX;
    }

    public void setScrollPivotX(float pivotX) {
        scrollPivotX = pivotX;
    }

    public boolean isSmoothScroll() {
        return smoothScroll;
    }

    public void setSmoothScroll(boolean smooth) {
        smoothScroll = smooth;
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjust) {
        adjustMode = adjust;
        if (adapter != null) build();
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    private void build() {
        // Each build discards the old scroller, titles and indicator; in adjust mode no scroller
        // is made, so onPageSelected never scrolls.
        removeAllViews();
        scroller = null;
        titles = new LinearLayout(getContext());
        if (adjustMode) {
            addView(titles, MATCH, MATCH);
        } else {
            scroller = new HorizontalScrollView(getContext());
            scroller.setHorizontalScrollBarEnabled(false);
            scroller.addView(titles, WRAP, MATCH);
            addView(scroller, MATCH, MATCH);
        }
        int n = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < n; i++) {
            // Each title view must be a View that implements IPagerTitleView, or this cast or the
            // one in onPageSelected fails.
            View v = (View) adapter.getTitleView(getContext(), i);
            // Adjust mode gives every title width 0 and weight 1, so n titles split the width
            // equally; otherwise titles keep their own width inside the scrolling row.
            titles.addView(v, adjustMode ? new LinearLayout.LayoutParams(0, MATCH, 1) : new LinearLayout.LayoutParams(WRAP, MATCH));
        }
        indicator = adapter == null ? null : adapter.getIndicator(getContext());
        // The indicator is added last, over the titles, filling the navigator; one that is not a
        // View is not laid out but still gets page events.
        if (indicator instanceof View) addView((View) indicator, MATCH, MATCH);
        onPageSelected(current);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onPageSelected(int position) {
        current = position;
        if (titles == null) return;
        int n = titles.getChildCount();
        for (int i = 0; i < n; i++) {
            IPagerTitleView t = (IPagerTitleView) titles.getChildAt(i);
            if (i == position) t.onSelected(i, n);
            else t.onDeselected(i, n);
        }
        // An out-of-range position gives no child, so every title is deselected and no scroll
        // happens.
        View v = titles.getChildAt(position);
        if (scroller != null && v != null) {
            // Example: a title at left 300 with width 100 in a 400-wide scroller and pivot 0.5
            // gives 300 + 50 - 200 = 150, putting its centre in the middle.
            int x = (int) (v.getLeft() + v.getWidth() / 2f - scroller.getWidth() * scrollPivotX);
            if (smoothScroll) scroller.smoothScrollTo(x, 0);
            else scroller.scrollTo(x, 0);
        }
        if (indicator != null) indicator.onPageSelected(position);
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
