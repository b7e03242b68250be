// Stand-in for ViewPagerLayoutManager 2.x (rouchuan.viewpagerlayoutmanager) ScrollHelper, not
// served by Maven Central: only the member this app calls.
package com.leochuan;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollHelper {
    /** Smoothly scrolls the item holding targetView (or one of its children) into the centre. */
    public static void smoothScrollToTargetView(RecyclerView recyclerView, View targetView) {
        View item = recyclerView.findContainingItemView(targetView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (item == null || lm == null) return;
        int dx = lm.canScrollHorizontally() ? (item.getLeft() + item.getRight() - recyclerView.getWidth()) / 2 : 0;
        int dy = lm.canScrollVertically() ? (item.getTop() + item.getBottom() - recyclerView.getHeight()) / 2 : 0;
        recyclerView.smoothScrollBy(dx, dy);
    }
}
