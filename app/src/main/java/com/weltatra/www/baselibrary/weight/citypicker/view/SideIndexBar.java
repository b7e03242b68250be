// The letter index bar beside the city list: touching a letter shows it in the overlay view and reports it.
package com.weltatra.www.baselibrary.weight.citypicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Its 29 entries are shared by several steps. itemHeight and top lay them out in the usable
 * height, onDraw highlights the touched entry, and onTouchEvent maps the finger's y back to an
 * entry.
 */
public class SideIndexBar extends View {
    private static final String[] INDEXES = {"定", "热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnIndexTouchedChangedListener {
        /**
         * position is the entry's index in the bar's own letter array, counting "定" as 0 and "热"
         * as 1. It is not a position in the city list.
         */
        void onIndexChanged(String index, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no finger is down and no letter is highlighted.
     */
    private int current = -1;
    private int navigationBarHeight;
    private TextView overlay;
    private OnIndexTouchedChangedListener listener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Space in px kept free at the bottom of the bar, e.g. under a navigation bar. */
    public void setNavigationBarHeight(int height) {
        navigationBarHeight = height;
        invalidate();
    }

    /** The view that shows the touched letter large while the finger is down. */
    public SideIndexBar setOverlayTextView(TextView view) {
        overlay = view;
        return this;
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener l) {
        listener = l;
    }

    private float itemHeight() {
        // The usable height is the view height less the navigation bar, but never less than half
        // the view height. Each entry gets an equal share, capped at 18dp. For example, at height
        // 1000px, a 100px bar and density 2: 900/29 ≈ 31.0px, which is under the 36px cap.
        float avail = Math.max(getHeight() - navigationBarHeight, getHeight() / 2f);
        return Math.min(avail / INDEXES.length, 18 * getResources().getDisplayMetrics().density);
    }

    private float top() {
        // The cap can leave spare space, which is split above and below so the column is centred.
        // For example, at height 1200px, no bar and density 2: each entry is 36px, the column is
        // 1044px, and top is 78px.
        return (Math.max(getHeight() - navigationBarHeight, getHeight() / 2f) - itemHeight() * INDEXES.length) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), top = top();
        for (int i = 0; i < INDEXES.length; i++) {
            paint.setColor(i == current ? 0xFF5F77F6 : 0xFF666666);
            // The baseline is the slot's middle plus a third of the text size, which roughly
            // centres the glyphs vertically.
            canvas.drawText(INDEXES[i], getWidth() / 2f, top + h * i + h / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // The touch y is turned into a slot index by truncating. It is then clamped to 0..28,
            // so touches above the column pick "定" and touches below pick "#".
            int i = (int) ((event.getY() - top()) / itemHeight());
            i = Math.max(0, Math.min(INDEXES.length - 1, i));
            // The overlay and listener are only updated when the finger enters a new slot, so
            // moving within one letter does not fire repeated callbacks.
            if (i != current) {
                current = i;
                if (overlay != null) {
                    overlay.setText(INDEXES[i]);
                    overlay.setVisibility(VISIBLE);
                }
                if (listener != null) listener.onIndexChanged(INDEXES[i], i);
                invalidate();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            current = -1;
            if (overlay != null) overlay.setVisibility(GONE);
            invalidate();
        }
        // Returning true for every event keeps the MOVE and UP events coming to this view after
        // the DOWN.
        return true;
    }
}
