// The app's copy of MagicIndicator, written for its callers: hosts a CommonNavigator and passes it the pager's events.
package com.weltatra.www.baselibrary.weight.magicIndicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.weltatra.www.baselibrary.weight.magicIndicator.indicator.CommonNavigator;

/**
 * Holds at most one CommonNavigator as its only child, filling the frame, and relays pager
 * callbacks to it; the caller wires a pager's listener to the three onPage methods.
 */
public class MagicIndicator extends FrameLayout {
    private CommonNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        // Passing the navigator already set returns early, so it is not detached and added again;
        // null removes the current one and leaves the frame empty.
        if (this.navigator == navigator) return;
        removeAllViews();
        this.navigator = navigator;
        if (navigator != null) addView(navigator, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Page events that arrive before a navigator is set are dropped.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onPageSelected(int position) {
        if (navigator != null) navigator.onPageSelected(position);
    }

    public void onPageScrollStateChanged(int state) {
        if (navigator != null) navigator.onPageScrollStateChanged(state);
    }
}
