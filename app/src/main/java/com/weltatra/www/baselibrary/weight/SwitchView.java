// An on/off switch drawn as a rounded track with a round knob; a tap flips it and tells the listener.
package com.weltatra.www.baselibrary.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SwitchView extends View {
    public interface OnStateChangedListener {
        /** Called after a tap has flipped the switch; opened is the new state. */
        void onStateChanged(SwitchView view, boolean opened);
    }

    /**
     * Changed by performClick, which tells the listener, or by setOpened, which does not.
     */
    private boolean opened;
    private OnStateChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    /** Sets the state without telling the listener. */
    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A release flips the switch through performClick, so taps and accessibility clicks share
        // one path.
        if (isEnabled() && event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            return true;
        }
        // While enabled, DOWN and MOVE are consumed so the UP arrives; when disabled, View's own
        // handling runs, which for this clickable view consumes events without clicking.
        return isEnabled() || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // The state flips before the listener runs, so isOpened() already returns the new value
        // inside the callback.
        opened = !opened;
        invalidate();
        if (listener != null) listener.onStateChanged(this, opened);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Defaults to 50 by 30 dp when the parent leaves room for it.
        setMeasuredDimension(resolveSize((int) (50 * d), widthSpec), resolveSize((int) (30 * d), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The knob radius is half the height minus a fifteenth of it, e.g. a height of 30 gives r
        // = 15 and a knob radius of 13.
        float h = getHeight(), w = getWidth(), r = h / 2, inset = h / 15;
        rect.set(0, 0, w, h);
        paint.setColor(opened ? 0xFF4CD964 : 0xFFE5E5E5);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(0xFFFFFFFF);
        // The knob's centre is r from the left edge when off and r from the right edge when on.
        canvas.drawCircle(opened ? w - r : r, r, r - inset, paint);
    }
}
