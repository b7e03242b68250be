// Stand-in for PictureSelector 2.5.x (com.github.LuckSiege.PictureSelector:picture_library), not served by Maven Central: only the members this app calls.
package com.luck.picture.lib.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/** A Scroller whose scrolls can be made instant with setNoDuration(true). */
public class MScroller extends Scroller {
    private boolean noDuration;

    public MScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setNoDuration(boolean noDuration) {
        this.noDuration = noDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, noDuration ? 0 : duration);
    }
}
