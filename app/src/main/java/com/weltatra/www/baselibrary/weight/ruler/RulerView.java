// A horizontal scale ruler: the user drags it under the centre mark to pick a value (20-200 in steps of 0.1, starting at 60); the callback gets each new value.
package com.weltatra.www.baselibrary.weight.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RulerView extends View {
    /**
     * With these bounds the start is round((60 - 20) / 0.1) = 400 ticks and count is 1800, so
     * ticks ranges over 0 to 1800.
     */
    private final float min = 20, max = 200, factor = 0.1f;
    /** Position in ticks from min; fractional while dragging. */
    private float ticks = Math.round((60 - min) / factor);
    private final int count = Math.round((max - min) / factor);
    /**
     * reported starts as NaN, which equals no value, so the first report always reaches the
     * callback.
     */
    private float lastX, reported = Float.NaN;
    private final float spacing, density;
    private final Paint tick = new Paint(Paint.ANTI_ALIAS_FLAG), text = new Paint(Paint.ANTI_ALIAS_FLAG),
            mark = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RulerCallback callback;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        spacing = 8 * density;
        tick.setColor(0xFFCCCCCC);
        tick.setStrokeWidth(density);
        text.setColor(0xFF999999);
        text.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        text.setTextAlign(Paint.Align.CENTER);
        mark.setColor(0xFF5F77F6);
        mark.setStrokeWidth(3 * density);
    }

    /** The value one small tick stands for. */
    public float getFactor() {
        return factor;
    }

    /** Sets the callback and tells it the current value at once. */
    public void setCallback(RulerCallback callback) {
        this.callback = callback;
        // Clearing reported makes report() send the value even if an earlier callback already got
        // it.
        reported = Float.NaN;
        report();
    }

    private void report() {
        // Rounds to whole ticks, so mid-drag the value moves in 0.1 steps: ticks 400.4 gives 60.
        float value = min + Math.round(ticks) * factor;
        if (callback != null && value != reported) {
            reported = value;
            callback.onRulerChanged(value);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        // Only ticks within half a width of the centre are drawn, clamped to 0..count; e.g. 800 px
        // wide at density 2 (spacing 16) around ticks 400 draws 375 to 425.
        int first = (int) Math.max(0, Math.floor(ticks - cx / spacing));
        int last = (int) Math.min(count, Math.ceil(ticks + cx / spacing));
        for (int t = first; t <= last; t++) {
            float x = cx + (t - ticks) * spacing;
            // Every 10th tick is longest and labelled, every 5th medium; factor * 10 = 1 has no
            // decimals, so labels read like 60.
            float len = (t % 10 == 0 ? 24 : t % 5 == 0 ? 16 : 10) * density;
            canvas.drawLine(x, 0, x, len, tick);
            if (t % 10 == 0) canvas.drawText(RulerFormat.format(min + t * factor, factor * 10), x, len + text.getTextSize() + 4 * density, text);
        }
        canvas.drawLine(cx, 0, cx, 32 * density, mark);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Stops parents intercepting, so a scrolling container does not take the horizontal
            // drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Dragging right lowers ticks, bringing smaller values under the mark: a 32 px move
            // with 16 px spacing takes 400 to 398, i.e. 59.8.
            ticks = Math.max(0, Math.min(count, ticks - (event.getX() - lastX) / spacing));
            report();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Snaps to the nearest whole tick when the finger lifts or the gesture is cancelled.
            ticks = Math.round(ticks);
            report();
        }
        // Saved on every event, including down, so each move is measured from the previous point.
        lastX = event.getX();
        invalidate();
        return true;
    }
}
