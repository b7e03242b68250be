// A line chart view: points joined by a line or curve over a y grid, with a gradient fill under it; can scroll sideways.
package com.weltatra.www.baselibrary.weight.gtaph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * onDraw runs in order: the y grid and labels, then the points laid out along x, the gradient
 * area, the line, and the dots with their x labels. spacing, left and pad are shared by onDraw and
 * onTouchEvent, so the drag limit matches what is drawn. Each draw writes the computed x back into
 * the GraphPoint objects.
 */
public class JcoolGraph extends View {
    private List<GraphPoint> points = new ArrayList<>();
    private String[] yLabels = new String[0];
    private float yMax = 100;
    private int ySteps = 5;
    private boolean scrollAble;
    private int lineStyle;
    private int[] shaderColors;
    /**
     * offsetX is how far the content is dragged left, in px. lastX is the touch x of the previous
     * event.
     */
    private float pointRadius, offsetX, lastX;
    private final float density;
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG), fill = new Paint(Paint.ANTI_ALIAS_FLAG),
            dot = new Paint(Paint.ANTI_ALIAS_FLAG), text = new Paint(Paint.ANTI_ALIAS_FLAG), grid = new Paint();

    public JcoolGraph(Context context) {
        this(context, null);
    }

    public JcoolGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        pointRadius = 2 * density;
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(2 * density);
        line.setColor(0xFF5F77F6);
        text.setColor(0xFF999999);
        text.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        grid.setColor(0xFFEEEEEE);
    }

    /** When true, points keep at least 30dp apart and the chart is dragged sideways. */
    public void setScrollAble(boolean scrollAble) {
        this.scrollAble = scrollAble;
        // The drag offset is reset, because the old offset may be past the range of the new
        // spacing.
        offsetX = 0;
        invalidate();
    }

    /** Dot radius in dp. */
    public void setLinePointRadio(int radius) {
        pointRadius = radius * density;
        invalidate();
    }

    /** Gradient colours under the line, top to bottom (one colour fills flat). */
    public void setShaderAreaColors(int... colors) {
        shaderColors = colors;
        invalidate();
    }

    /** 0 joins the points with straight lines, 1 with a smooth curve. */
    public void setLineStyle(int style) {
        lineStyle = style;
        invalidate();
    }

    /** Labels of the y grid lines, bottom first. */
    public void setYaxisValues(String... values) {
        yLabels = values;
        invalidate();
    }

    /** The top value of the y axis and how many grid steps divide it. */
    public void setYaxisRange(int max, int steps) {
        // Zero or negative values become 1, because yMax divides each point's value and ySteps
        // divides the plot height.
        yMax = max > 0 ? max : 1;
        ySteps = steps > 0 ? steps : 1;
        invalidate();
    }

    public void setYAxisRange(int max, int steps) {
        setYaxisRange(max, steps);
    }

    /** Colour of the line. */
    public void setNormalColor(int color) {
        line.setColor(color);
        invalidate();
    }

    /** Line width in px. */
    public void setLineWidth(float width) {
        line.setStrokeWidth(width);
        invalidate();
    }

    public void setData(List<GraphPoint> data) {
        // null becomes an empty list, so onDraw only draws the grid.
        points = data == null ? new ArrayList<>() : data;
        offsetX = 0;
        invalidate();
    }

    private float spacing() {
        // The space for points is the width less the label column and a pad at each side, split
        // into n-1 gaps. For example, at width 300, left 30, pad 8 and 3 points, the gaps are 127
        // and x is 38, 165 and 292.
        float avail = getWidth() - left() - 2 * pad();
        int n = points.size();
        float s = n > 1 ? avail / (n - 1) : 0;
        // With scrolling on, points never sit closer than 30dp, so a long series runs past the
        // right edge and is reached by dragging.
        return scrollAble ? Math.max(s, 30 * density) : s;
    }

    private float left() {
        float w = 0;
        for (String s : yLabels) w = Math.max(w, text.measureText(s));
        // The label column is as wide as the widest y label plus a 6dp gap.
        return w + 6 * density;
    }

    private float pad() {
        return 8 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // One text height is kept free at the top and two at the bottom, where the x labels go.
        float left = left(), top = text.getTextSize(), bottom = getHeight() - text.getTextSize() * 2;
        float h = bottom - top;
        text.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= ySteps; i++) {
            // Grid line i sits at i/ySteps of the height, up from the bottom. For example, with
            // bottom 200, h 180 and 5 steps, the lines are at 200, 164, 128, 92, 56 and 20. Labels
            // past ySteps are not drawn.
            float y = bottom - h * i / ySteps;
            canvas.drawLine(left, y, getWidth(), y, grid);
            if (i < yLabels.length) canvas.drawText(yLabels[i], left - 4 * density, y + text.getTextSize() / 3, text);
        }
        if (points.isEmpty()) return;
        canvas.save();
        // The clip keeps points that are dragged left from being drawn over the y labels.
        canvas.clipRect(left, 0, getWidth(), getHeight());
        float step = spacing();
        Path path = new Path();
        float px = 0, py = 0;
        for (int i = 0; i < points.size(); i++) {
            GraphPoint p = points.get(i);
            // A single point is placed halfway between the label column's edge and the right edge.
            // Otherwise x follows the spacing, shifted by the drag offset.
            p.x = points.size() == 1 ? (left + getWidth()) / 2f : left + pad() + step * i - offsetX;
            // The value is clamped to 0..yMax, so a value above yMax sits on the top line and a
            // negative one sits on the bottom line.
            float y = bottom - h * Math.max(0, Math.min(1, p.y / yMax));
            if (i == 0) path.moveTo(p.x, y);
            else if (lineStyle == 1) path.cubicTo((px + p.x) / 2, py, (px + p.x) / 2, y, p.x, y);
            else path.lineTo(p.x, y);
            px = p.x;
            py = y;
        }
        if (shaderColors != null && shaderColors.length > 0) {
            // The area copies the line path and closes it straight down to the bottom line, back
            // under the first point.
            Path area = new Path(path);
            area.lineTo(px, bottom);
            area.lineTo(points.get(0).x, bottom);
            area.close();
            if (shaderColors.length == 1) {
                // The shader is cleared so that a gradient left from an earlier draw does not
                // override the single flat colour.
                fill.setShader(null);
                fill.setColor(shaderColors[0]);
            } else {
                // The gradient spans the whole plot height, from top to bottom, not just the
                // height of the line.
                fill.setShader(new LinearGradient(0, top, 0, bottom, shaderColors, null, Shader.TileMode.CLAMP));
            }
            canvas.drawPath(area, fill);
        }
        canvas.drawPath(path, line);
        text.setTextAlign(Paint.Align.CENTER);
        for (GraphPoint p : points) {
            dot.setColor(p.color);
            // The dot y uses the same clamped formula as the path, so dots sit on the line.
            canvas.drawCircle(p.x, bottom - h * Math.max(0, Math.min(1, p.y / yMax)), pointRadius, dot);
            if (p.text != null && !p.text.isEmpty()) canvas.drawText(p.text, p.x, bottom + text.getTextSize() * 1.5f, text);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollAble) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // This stops parents such as a scrolling container from taking over the sideways drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // The maximum offset is how far the full content width, made of gaps, label column and
            // pads, goes past the view width. It is never below 0.
            float max = Math.max(0, spacing() * (points.size() - 1) + left() + 2 * pad() - getWidth());
            // Dragging the finger left increases offsetX and moves the points left, clamped to
            // 0..max.
            offsetX = Math.max(0, Math.min(max, offsetX + lastX - event.getX()));
            invalidate();
        }
        // lastX is updated on every event, including DOWN, so the first MOVE measures from the
        // press point.
        lastX = event.getX();
        return true;
    }
}
