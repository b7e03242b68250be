/*
 * Draws a gauge from a clamped value: a grey background arc, then a gradient arc whose sweep grows
 * with the value, then an optional centred icon. Sizes come from the view's width and height on
 * each draw, so the setters only store values and call invalidate.
 */
package com.weltatra.www.app.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import androidx.core.content.ContextCompat;

/**
 * The glucose gauge: a 270° arc on a background arc, filled in a colour gradient up to the current
 * value (of 0–30 mmol/L), with a status icon in its centre.
 */
public class ColorArcProgressBar extends View {
    /**
     * Full scale of the gauge, and the top of the clamp range.
     */
    private static final float MAX = 30f;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Colours of the gradient, from left to right; LinearGradient needs at least two.
     */
    private int[] colors = {0xFF2E7CF6, 0xFF48B79C};
    private Drawable icon;
    private float currentValues;

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setColor(0xFFEEEEEE);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setBgArcColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setIconStatus(int drawableRes) {
        icon = ContextCompat.getDrawable(getContext(), drawableRes);
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public float getCurrentValues() {
        return currentValues;
    }

    public void setCurrentValues(float value) {
        // Clamps to 0..30: 35 becomes 30 and -2 becomes 0, so the sweep stays within 0..270°.
        currentValues = Math.max(0f, Math.min(MAX, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is one twelfth of the shorter side, for example 240 px gives 20 px.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        bgPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        // Insets the oval by a whole stroke, so the half of the stroke that lies outside the path,
        // and the round caps, stay inside the view. A non-square view gives an elliptical arc.
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // Starts at 135°, lower left, because Android's angles go clockwise from three o'clock. A
        // 270° sweep ends at 45°, lower right, which leaves the gap at the bottom.
        canvas.drawArc(oval, 135, 270, false, bgPaint);
        // The gradient spans the full width horizontally and is rebuilt on each draw, so a new
        // colour array or size takes effect at once.
        arcPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, colors, null, Shader.TileMode.CLAMP));
        // The sweep is proportional to the value: 15 gives 270 × 15 / 30 = 135°.
        canvas.drawArc(oval, 135, 270 * currentValues / MAX, false, arcPaint);
        if (icon != null) {
            // The icon is a square a quarter of the shorter side: 240 px gives 60 px, centred at
            // ((w-60)/2, (h-60)/2).
            int size = (int) (Math.min(getWidth(), getHeight()) / 4);
            int left = (getWidth() - size) / 2;
            int top = (getHeight() - size) / 2;
            icon.setBounds(left, top, left + size, top + size);
            icon.draw(canvas);
        }
    }
}
