// Stand-in for ViewPagerLayoutManager 2.x (rouchuan.viewpagerlayoutmanager), not served by Maven
// Central: only the members this app calls. A LinearLayoutManager that tracks the item nearest the
// centre as the current page and reports page changes when scrolling settles. setInfinite is kept
// as a flag only: the list does not wrap around.
package com.leochuan;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private OnPageChangeListener listener;
    private int selected = RecyclerView.NO_POSITION;
    protected boolean infinite;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setInfinite(boolean infinite) { this.infinite = infinite; }

    public void setOnPageChangeListener(OnPageChangeListener listener) { this.listener = listener; }

    /** Adapter position of the item whose centre is nearest the list's centre; 0 when empty. */
    public int getCurrentPosition() {
        boolean h = getOrientation() == HORIZONTAL;
        int centre = h ? getWidth() / 2 : getHeight() / 2, best = Integer.MAX_VALUE, pos = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int d = Math.abs((h ? getDecoratedLeft(c) + getDecoratedRight(c)
                    : getDecoratedTop(c) + getDecoratedBottom(c)) / 2 - centre);
            if (d < best) { best = d; pos = getPosition(c); }
        }
        return pos;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (listener == null) return;
        listener.onPageScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && getChildCount() > 0) {
            int pos = getCurrentPosition();
            if (pos != selected) {
                selected = pos;
                listener.onPageSelected(pos);
            }
        }
    }
}
