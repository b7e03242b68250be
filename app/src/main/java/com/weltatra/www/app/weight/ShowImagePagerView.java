package com.weltatra.www.app.weight;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/** The pager of full-screen pictures that FingerPanGroup zooms: its current page is child 0. */
public class ShowImagePagerView extends ViewPager {
    /**
     * Used when the pager is built in code.
     */
    public ShowImagePagerView(Context context) {
        super(context);
    }

    /**
     * Needed for inflation from XML layouts.
     */
    public ShowImagePagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
