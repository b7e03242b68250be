/*
 * A vertical pager that sends setCurrentItem through the scroller held by ScrollHelper. It sets
 * that scroller's no-duration flag for jumps of more than one page. The one-argument
 * setCurrentItem always asks for smooth scrolling.
 */
package com.weltatra.www.baselibrary.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.widget.MScroller;

public class SuperVerticalViewPager extends VerticalViewPager {

    private com.weltatra.www.baselibrary.weight.ScrollHelper scrollHelper;

    public SuperVerticalViewPager(Context context) {
        this(context, null);
    }

    public SuperVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper is created once per pager and is given this pager.
        scrollHelper = new com.weltatra.www.baselibrary.weight.ScrollHelper(this);
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        MScroller mScroller = scrollHelper.getScroller();
        // 跨越多页时跳过滚动动画
        if (Math.abs(getCurrentItem() - item) > 1) {
            // Moving from page 0 to page 3 gives a difference of 3, so the flag is set only around
            // the super call and cleared after it, which lets later single-page moves animate.
            mScroller.setNoDuration(true);
            super.setCurrentItem(item, smoothScroll);
            mScroller.setNoDuration(false);
        } else {
            // For adjacent pages the flag is cleared first, in case it was left set.
            mScroller.setNoDuration(false);
            super.setCurrentItem(item, smoothScroll);
        }
    }
}
