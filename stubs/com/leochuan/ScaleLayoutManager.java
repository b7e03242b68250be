// Stand-in for ViewPagerLayoutManager 2.x (rouchuan.viewpagerlayoutmanager) ScaleLayoutManager, not
// served by Maven Central: only the members this app calls. Items are spaced by `space` and scaled
// and faded linearly from the centre (max scale 1, max alpha) to one item length away (min values).
package com.leochuan;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ScaleLayoutManager extends ViewPagerLayoutManager {
    private final int space;
    private final float minScale, minAlpha, maxAlpha;
    /**
     * Item spacing comes from this decoration on the RecyclerView, which LinearLayoutManager
     * honours, whereas the real layout manager spaces items in its own layout pass.
     */
    private final RecyclerView.ItemDecoration gap = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
            if (getOrientation() == HORIZONTAL) out.set(space / 2, 0, space - space / 2, 0);
            else out.set(0, space / 2, 0, space - space / 2);
        }
    };

    public ScaleLayoutManager(Builder b) {
        super(b.context, b.orientation);
        space = b.space;
        minScale = b.minScale;
        minAlpha = b.minAlpha;
        maxAlpha = b.maxAlpha;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(gap);
        view.addItemDecoration(gap);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        applyScale();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int r = super.scrollHorizontallyBy(dx, recycler, state);
        applyScale();
        return r;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int r = super.scrollVerticallyBy(dy, recycler, state);
        applyScale();
        return r;
    }

    private void applyScale() {
        boolean h = getOrientation() == HORIZONTAL;
        float centre = (h ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            float len = h ? c.getWidth() : c.getHeight();
            float mid = h ? (c.getLeft() + c.getRight()) / 2f : (c.getTop() + c.getBottom()) / 2f;
            float f = len <= 0 ? 0 : Math.min(1f, Math.abs(mid - centre) / (len + space));
            float s = 1f - (1f - minScale) * f;
            c.setScaleX(s);
            c.setScaleY(s);
            c.setAlpha(maxAlpha - (maxAlpha - minAlpha) * f);
        }
    }

    public static class Builder {
        final Context context;
        final int space;
        /**
         * maxVisibleItemCount is stored but never read here, while the real layout manager uses it
         * to cap how many items it lays out.
         */
        int orientation = HORIZONTAL, maxVisibleItemCount = -1;
        float minScale = 0.8f, minAlpha = 1f, maxAlpha = 1f;

        public Builder(Context context, int space) {
            this.context = context;
            this.space = space;
        }

        public Builder setMinScale(float minScale) { this.minScale = minScale; return this; }

        public Builder setMinAlpha(float minAlpha) { this.minAlpha = minAlpha; return this; }

        public Builder setMaxAlpha(float maxAlpha) { this.maxAlpha = maxAlpha; return this; }

        /** Kept as a setting only: LinearLayoutManager lays out the items that fit. */
        public Builder setMaxVisibleItemCount(int count) { this.maxVisibleItemCount = count; return this; }

        /** 0 horizontal, 1 vertical (RecyclerView.HORIZONTAL / VERTICAL). */
        public Builder setOrientation(int orientation) { this.orientation = orientation; return this; }
    }
}
