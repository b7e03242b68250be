// Gives a ViewPager an MScroller, so its page scrolls can be made instant (SuperVerticalViewPager does so when jumping several pages).
package com.weltatra.www.baselibrary.weight;

import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.widget.MScroller;

import java.lang.reflect.Field;

public class ScrollHelper {
    private final MScroller scroller;

    public ScrollHelper(ViewPager pager) {
        // Created even when the field cannot be set, so getScroller never returns null, but its
        // settings then change nothing.
        scroller = new MScroller(pager.getContext(), new DecelerateInterpolator());
        try {
            // ViewPager keeps its Scroller in a private field with no setter
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(pager, scroller);
        } catch (ReflectiveOperationException e) {
            // the pager keeps its own scroller; only the instant-scroll option is lost
        }
    }

    public MScroller getScroller() {
        return scroller;
    }
}
