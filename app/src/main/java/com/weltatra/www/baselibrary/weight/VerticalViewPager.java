// A ViewPager that pages up and down: pages are laid out vertically and vertical swipes turn them.
package com.weltatra.www.baselibrary.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {
    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // undo the horizontal slide and move each page by its height instead
        setPageTransformer(true, (page, position) -> {
            page.setTranslationX(-position * page.getWidth());
            page.setTranslationY(position * page.getHeight());
        });
    }

    /** Swaps the touch axes (scaled to the view's size) so the horizontal pager logic sees vertical moves. */
    private MotionEvent swapXY(MotionEvent ev) {
        float w = getWidth(), h = getHeight();
        // Maps each axis across the view's size, e.g. on a 1080x1920 view a touch at y=960 becomes
        // x=540, so half way down reads as half way across. The size check skips the swap before
        // layout, when a zero width or height would divide by zero.
        if (w > 0 && h > 0) ev.setLocation(ev.getY() / h * w, ev.getX() / w * h);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping twice gives back the original coordinates, so callers after this see the event
        // unchanged.
        swapXY(ev);
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
