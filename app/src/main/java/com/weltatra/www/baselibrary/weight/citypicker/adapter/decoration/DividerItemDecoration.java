// A 1px light grey line under each row of the city list.
package com.weltatra.www.baselibrary.weight.citypicker.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Each row gets 1px of extra space under it through getItemOffsets, and onDraw paints the line
 * into that gap. The line spans from the row's left edge plus a 16dp inset to its right edge, so
 * it starts indented and runs to the right. For example, at density 3 the inset is 48px.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int inset;

    public DividerItemDecoration(Context context) {
        paint.setColor(0xFFEEEEEE);
        inset = (int) (16 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The 1px bottom offset makes room for the line, so it does not cover the row's own
        // content.
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft() + inset, child.getBottom(), child.getRight(), child.getBottom() + 1, paint);
        }
    }
}
