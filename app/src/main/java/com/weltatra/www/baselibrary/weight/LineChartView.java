// A line chart of string values over a labelled y grid; a tap on a point selects it and shows its label and value.
package com.weltatra.www.baselibrary.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class LineChartView extends View {
    /**
     * Parallel arrays indexed by point; only values sets the number of points, and the other
     * arrays may be shorter, in which case the missing entries are skipped.
     */
    private String[] xLabels = new String[0], yLabels = new String[0], tipLabels = new String[0], values = new String[0];
    private String yTextSample = "";
    private int selectIndex = -1;
    /**
     * Display density, used to turn dp sizes into pixels.
     */
    private final float d;
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG), grid = new Paint(), line = new Paint(Paint.ANTI_ALIAS_FLAG),
            point = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF tip = new RectF();

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = getResources().getDisplayMetrics().density;
        text.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        grid.setColor(0xFFEEEEEE);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(2 * d);
        line.setColor(0xFF5F77F6);
    }

    /** The selected point, -1 for none. */
    public void setSelectIndex(int index) {
        selectIndex = index;
        invalidate();
    }

    /**
     * xLabels: one label per point under the x axis; yLabels: grid labels from top (largest) to bottom (smallest);
     * tipLabels: per-point text shown with the value when the point is selected; values: the points' values;
     * yTextSample: the widest y label, used to size the y label column.
     */
    public void setData(String[] xLabels, String[] yLabels, String[] tipLabels, String[] values, String yTextSample) {
        this.xLabels = xLabels == null ? new String[0] : xLabels;
        this.yLabels = yLabels == null ? new String[0] : yLabels;
        this.tipLabels = tipLabels == null ? new String[0] : tipLabels;
        this.values = values == null ? new String[0] : values;
        this.yTextSample = yTextSample == null ? "" : yTextSample;
        invalidate();
    }

    /**
     * Unparseable text counts as 0, and so does null, since parseFloat then throws
     * NullPointerException, which is a RuntimeException.
     */
    private static float parse(String s) {
        try {
            return Float.parseFloat(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private float left() {
        // The x where grid lines start; y labels are right-aligned 4 dp before it.
        return text.measureText(yTextSample) + 8 * d;
    }

    private float pointX(int i) {
        float left = left() + 12 * d, right = getWidth() - 12 * d;
        // Points are spread evenly between 12 dp inside the y label column and 12 dp from the
        // right edge, e.g. 5 points with left 40 and right 340 fall at 40, 115, 190, 265 and 340;
        // a single point sits in the middle.
        return values.length > 1 ? left + (right - left) * i / (values.length - 1) : (left + right) / 2;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize((int) (180 * d), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Leaves three text heights above the plot for the tip and two below for the x labels.
        float top = text.getTextSize() * 3, bottom = getHeight() - text.getTextSize() * 2, left = left();
        int n = yLabels.length;
        // The scale comes from the first and last y labels, not from the values; with no labels it
        // runs from 0 to 1.
        float yMax = n > 0 ? parse(yLabels[0]) : 1, yMin = n > 0 ? parse(yLabels[n - 1]) : 0;
        // Equal first and last labels would divide by zero, so the range falls back to 1.
        float range = yMax - yMin == 0 ? 1 : yMax - yMin;
        text.setColor(0xFF999999);
        text.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < n; i++) {
            // Grid lines are spread evenly from top to bottom; a single label sits at the bottom.
            float y = n > 1 ? top + (bottom - top) * i / (n - 1) : bottom;
            canvas.drawLine(left, y, getWidth(), y, grid);
            canvas.drawText(yLabels[i], left - 4 * d, y + text.getTextSize() / 3, text);
        }
        text.setTextAlign(Paint.Align.CENTER);
        Path path = new Path();
        float[] ys = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            // Linear mapping, e.g. yMin 0, yMax 100, top 30 and bottom 150 put a value of 25 at
            // 150 - 120 * 0.25 = 120; values outside the labels' range land beyond the grid.
            ys[i] = bottom - (bottom - top) * (parse(values[i]) - yMin) / range;
            if (i == 0) path.moveTo(pointX(i), ys[i]);
            else path.lineTo(pointX(i), ys[i]);
            if (i < xLabels.length) canvas.drawText(xLabels[i], pointX(i), bottom + text.getTextSize() * 1.5f, text);
        }
        canvas.drawPath(path, line);
        // Drawn after the path so the points sit on top of the line; the selected one is larger.
        for (int i = 0; i < values.length; i++) {
            point.setColor(i == selectIndex ? 0xFFFC9A34 : 0xFF5F77F6);
            canvas.drawCircle(pointX(i), ys[i], (i == selectIndex ? 5 : 3) * d, point);
        }
        if (selectIndex >= 0 && selectIndex < values.length) {
            String label = (selectIndex < tipLabels.length ? tipLabels[selectIndex] + ": " : "") + values[selectIndex];
            // The tip's half-width is half the label plus 6 dp, and its centre is clamped so the
            // box stays inside the view even for a point near an edge.
            float w = text.measureText(label) / 2 + 6 * d, x = Math.max(w, Math.min(getWidth() - w, pointX(selectIndex)));
            // The tip's bottom edge sits 8 dp above the point.
            float b = ys[selectIndex] - 8 * d;
            tip.set(x - w, b - text.getTextSize() - 8 * d, x + w, b);
            point.setColor(0xCC333333);
            canvas.drawRoundRect(tip, 4 * d, 4 * d, point);
            text.setColor(0xFFFFFFFF);
            canvas.drawText(label, x, b - 5 * d, text);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On release the point nearest in x is chosen; releasing on the point that is already
        // selected clears the selection.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && values.length > 0) {
            int best = 0;
            for (int i = 1; i < values.length; i++) {
                if (Math.abs(pointX(i) - event.getX()) < Math.abs(pointX(best) - event.getX())) best = i;
            }
            setSelectIndex(best == selectIndex ? -1 : best);
        }
        // Returning true for every event, DOWN included, is what lets the view receive the later
        // UP.
        return true;
    }
}
