/*
 * Draws a scatter chart: dashed horizontal gridlines with value labels on the left, two threshold
 * lines, an x axis with tick marks and category labels, and one filled circle for each positive
 * data value. Colours come from the LineChartView styleable attributes at construction. onMeasure
 * fixes the chart area as the view size minus the paddings. onDraw maps every value linearly
 * against the first value label, which is the top of the scale. Callers supply data through
 * setThresholds and setData, and only setData triggers a redraw. Detaching drops the paints, and
 * attaching rebuilds them if they are missing.
 */
package com.weltatra.www.baselibrary.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.weltatra.www.baselibrary.R;

import java.util.ArrayList;

/**
 * 散点型 基础图表View
 */
public class PointChartView extends View {

    private Paint textPaint, pointPaint,
            gridPaint, axisPaint, thresholdPaint;

    private int screenWidth, screenHeight;

    /**
     * Default category labels; their count sets the horizontal spacing, chartWidth divided by
     * (count - 1), so five labels give four equal gaps.
     */
    private String[] categoryLabels = new String[]{

            "评分", "技术", "防守", "进攻",
            "状态"
    };

    /**
     * Labels run from top to bottom; element 0 is the scale maximum that divides every y mapping,
     * and each entry must parse as a float.
     */
    private String[] valueLabels = new String[]{
            "125", "100", "75", "50", "25", "0"
    };

    /**
     * Only the length of dataLabels matters: it sets how many points are built, and dataValues is
     * read at the same indexes.
     */
    private String[] dataLabels;
    private String[] dataValues;

    /**
     * Same units as the value labels; with both at 0, each threshold line lies on the x axis and
     * every positive value counts as at or above the high threshold.
     */
    private float lowThreshold = 0, highThreshold = 0;

    private int axisColor,        //坐标轴颜色
            textColor,          //文字颜色
            gridColor,          //网格线颜色
            pointColor, thresholdColor,       //数据点颜色, 预警线颜色
            selectPointColor;          //超出预警范围的数据点颜色

    private Context context;

    private int pointRadius, pointStrokeWidth, measuredHeight, measuredWidth;

    /**
     * The chart area is measured size minus paddings, computed in onMeasure; the paddings come
     * from initPaints, and setData replaces paddingLeft.
     */
    private int chartWidth, chartHeight,

            paddingBottom,
            paddingRight, paddingLeft, paddingTop;

    public PointChartView(Context context) {
        this(context, null);
    }

    public PointChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        // Each getColor falls back to a colour resource when the attribute is absent from the
        // layout.
        TypedArray t = context.obtainStyledAttributes(attrs,
                R.styleable.LineChartView);

        axisColor = t.getColor(R.styleable.LineChartView_lineColor,
                ContextCompat.getColor(context, R.color.chart_line));

        textColor = t.getColor(R.styleable.LineChartView_textColor5,
                ContextCompat.getColor(context, R.color.chart_text));

        gridColor = t.getColor(R.styleable.LineChartView_linePaintColor,
                ContextCompat.getColor(context, R.color.chart_line_paint));

        pointColor = t.getColor(R.styleable.LineChartView_pointColor,
                ContextCompat.getColor(context, R.color.chart_point));


        // Defaults to the same resource as pointColor, so out-of-range points look the same as
        // normal ones unless this attribute is set.
        selectPointColor = t.getColor(R.styleable.LineChartView_selectPointColor,
                ContextCompat.getColor(context, R.color.chart_point));

        thresholdColor = t.getColor(R.styleable.LineChartView_selectPointColor2, Color.RED);

        // getDimension already returns pixels; the result is truncated to int, with 2dp as the
        // default.
        pointStrokeWidth = (int) t.getDimension(
                R.styleable.LineChartView_pointWidth, dpToPx(context, 2f));


        // Must come after every read from the typed array.
        t.recycle();

        // Screen size serves only as the fallback size in onMeasure when a dimension is not
        // EXACTLY.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        //屏幕宽高
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;
        // Runs after the colour fields are read, because the paints copy them, and after context
        // is set, because dpToPx uses it.
        initPaints();
    }

    /**
     * Rebuilds all five paints from the current colour fields and resets pointRadius and the four
     * paddings to their dp defaults, so callers that must keep those values have to save them
     * first.
     */
    private void initPaints() {
        // 点半径 dp
        pointRadius = dpToPx(context, 4f);

        //坐标轴
        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setColor(axisColor);
        axisPaint.setStyle(Paint.Style.STROKE);


        //文字
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(dpToPx(context, 8f));
        // Centre alignment makes every drawText x coordinate the middle of the label.
        textPaint.setTextAlign(Paint.Align.CENTER);


        //数据点
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setColor(pointColor);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setStrokeWidth(pointStrokeWidth);


        //网格线
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(gridColor);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(2);
        // Dashes of 4px followed by gaps of 4px, starting at phase 0.
        PathEffect pathEffect = new DashPathEffect(new float[]{4, 4}, 0);
        gridPaint.setPathEffect(pathEffect);


        //预警 网格线
        thresholdPaint = new Paint();
        thresholdPaint.setAntiAlias(true);
        thresholdPaint.setColor(thresholdColor);
        thresholdPaint.setStyle(Paint.Style.STROKE);
        thresholdPaint.setAntiAlias(true);
        thresholdPaint.setStrokeWidth(2);
        PathEffect pathEffect2 = new DashPathEffect(new float[]{4, 4}, 0);
        thresholdPaint.setPathEffect(pathEffect2);


        // Pixel values; paddingLeft is later replaced by the label width measured in setData.
        paddingLeft = dpToPx(context, 30f);
        paddingTop = dpToPx(context, 16f);
        paddingBottom = dpToPx(context, 30f);
        paddingRight = dpToPx(context, 15f);
    }

    /**
     * EXACTLY uses the spec size; any other mode falls back to the full screen width and 5/8 of
     * the screen height, for example 1920 * 5 / 8 = 1200px in integer arithmetic.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthSpecMode == MeasureSpec.EXACTLY) {
            measuredWidth = widthSpecSize;
        } else {
            measuredWidth = screenWidth;
        }

        if (heightSpecMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSpecSize;
        } else {
            measuredHeight = screenHeight * 5 / 8;
        }

        chartWidth = measuredWidth - paddingLeft - paddingRight;
        chartHeight = measuredHeight - paddingTop - paddingBottom;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Axis stroke is reset to 1dp on every draw.
        axisPaint.setStrokeWidth(dpToPx(context, 1f));


        // 绘制Y轴刻度网格线及文字
        float xDiff = (chartWidth * 1f) / (categoryLabels.length - 1);

        // Each label becomes a gridline at paddingTop + chartHeight - label * chartHeight / max;
        // with chartHeight 500 and max 125, label 75 sits 500 - 300 = 200px below paddingTop.
        // Lines run 12dp past the chart width.
        for (int i = 0; i <= valueLabels.length - 1; i++) {
            Path gridPath = new Path();

            float r = paddingTop + chartHeight
                    - ((Float.parseFloat(valueLabels[i]) * chartHeight) / (Float.parseFloat(valueLabels[0])));
            gridPath.moveTo(paddingLeft, r);
            gridPath.lineTo(paddingLeft + dpToPx(context, 12f) + chartWidth, r);
            canvas.drawPath(gridPath, gridPaint);

            // With centre alignment, x = paddingLeft / 2 centres the label in the left padding;
            // the 3dp shift drops the baseline so the text lines up with its gridline.
            canvas.drawText(valueLabels[i], paddingLeft / 2,
                    r + dpToPx(context, 3f), textPaint);
        }

        // The thresholds use the same linear mapping; onlineY is reused, first for the high line
        // and then for the low line.
        float onlineY = (paddingTop + chartHeight)
                - ((highThreshold * chartHeight) / (Float.parseFloat(valueLabels[0])));

        Path thresoldTopPath = new Path();
        thresoldTopPath.moveTo(paddingLeft, onlineY);
        thresoldTopPath.lineTo(paddingLeft + dpToPx(context, 12f) + chartWidth, onlineY);
        canvas.drawPath(thresoldTopPath, thresholdPaint);

        onlineY = (paddingTop + chartHeight)
                - ((lowThreshold * chartHeight) / (Float.parseFloat(valueLabels[0])));

        Path thresoldBottomPath = new Path();
        thresoldBottomPath.moveTo(paddingLeft, onlineY);
        thresoldBottomPath.lineTo(paddingLeft + dpToPx(context, 12f) + chartWidth, onlineY);
        canvas.drawPath(thresoldBottomPath, thresholdPaint);

        //绘制X轴
        canvas.drawLine(paddingLeft, paddingTop + chartHeight,
                paddingLeft + chartWidth + dpToPx(context, 12f), paddingTop + chartHeight, axisPaint);

        //绘制X轴刻度线
        for (int i = 0; i <= categoryLabels.length - 1; i++) {
            // Ticks start 6dp right of paddingLeft, are spaced xDiff apart and hang 5dp below the
            // axis.
            float xStartPos = paddingLeft + dpToPx(context, 6f);
            canvas.drawLine(xStartPos + i * xDiff, paddingTop + chartHeight, paddingLeft + dpToPx(context, 6f)
                    + i * xDiff, paddingTop + chartHeight + dpToPx(context, 5f), axisPaint);
        }

        // 绘制X轴文字
        textPaint.setColor(textColor);
        for (int i = 0; i <= categoryLabels.length - 1; i++) {

            // Category text is centred on its tick, with its baseline halfway down the bottom
            // padding.
            canvas.drawText(categoryLabels[i],
                    paddingLeft + dpToPx(context, 6f) + i * xDiff,
                    paddingTop + chartHeight + paddingBottom / 2,
                    textPaint);
        }

        // Points are drawn only when both arrays are non-null and non-empty.
        if (dataLabels != null && dataLabels.length > 0 && dataValues != null && dataValues.length > 0) {
            ArrayList<ChartPoint> points = buildPoints(categoryLabels, valueLabels, dataLabels, dataValues);

            if (points.size() > 0) {

                for (int i = 0; i < points.size(); i++) {

                    // Values of zero or below draw nothing, leaving a gap in that column.
                    if (points.get(i).value > 0) {

                        // Both bounds are inclusive: with low 60 and high 90, values 60 and 90 use
                        // selectPointColor and 75 uses pointColor.
                        if (points.get(i).value <= lowThreshold ||
                                points.get(i).value >= highThreshold) {

                            pointPaint.setColor(selectPointColor);
                        } else {
                            pointPaint.setColor(pointColor);
                        }
                        // The same 6dp offset as the ticks places each point directly above its
                        // tick.
                        canvas.drawCircle(points.get(i).pointX + dpToPx(context, 6f),
                                points.get(i).pointY,
                                pointRadius,
                                pointPaint);


                    }
                }
            }
        }

    }

    /**
     * Point i goes in column i whatever its label: x = paddingLeft + i * xDiff, and y uses the
     * grid mapping, so value 50 with max 125 and chartHeight 500 sits 200px above the axis.
     * Entries beyond the category count fall past the last tick.
     */
    private ArrayList<ChartPoint> buildPoints(String[] categoryLabels, String[] valueLabels, String[] dataLabels, String[] dataValues) {
        ArrayList<ChartPoint> points = new ArrayList<>();
        float xDiff = (chartWidth * 1f) / (categoryLabels.length - 1);
        if (dataLabels.length > 0) {
            for (int i = 0; i <= dataLabels.length - 1; i++) {
                ChartPoint point = new ChartPoint();
                point.pointX = paddingLeft + i * xDiff;
                point.pointY = paddingTop + chartHeight
                        - ((Float.parseFloat(dataValues[i]) * chartHeight) / (Float.parseFloat(valueLabels[0])));
                point.value = Float.parseFloat(dataValues[i]);
                points.add(point);
            }
        }
        return points;
    }

    /**
     * The argument is halved, so 10 gives a 5px radius; there is no invalidate, so the change
     * shows on the next draw.
     */
    public void setPointRaidus(int off) {

        pointRadius = off / 2;
    }

    /**
     * There is no invalidate here; the new lines and point colours appear on the next draw.
     */
    public void setThresholds(float lowThreshold, float highThreshold) {

        this.lowThreshold = lowThreshold;
        this.highThreshold = highThreshold;
    }

    /**
     * Stores the array references as given, then sets the left padding to the pixel width of
     * maxValuesStr in textPaint plus 5px, so the widest value label fits.
     */
    public void setData(String[] categoryLabels,
                        String[] valueLabels,
                        String[] dataLabels,
                        String[] dataValues, String maxValuesStr) {
        this.categoryLabels = categoryLabels;
        this.valueLabels = valueLabels;
        this.dataLabels = dataLabels;
        this.dataValues = dataValues;


        Rect bounds = new Rect();
        textPaint.getTextBounds(maxValuesStr, 0, maxValuesStr.length(), bounds);
        paddingLeft = bounds.width() + 5;

        invalidate();
    }

    /**
     * Rounds to the nearest pixel: 4dp at density 2.75 gives 11 + 0.5, which truncates to 11.
     */
    public int dpToPx(Context context, float dps) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dps * scale + 0.5f);
    }

    /**
     * Holds a point's pixel position together with its raw value for the colour choice.
     */
    public class ChartPoint {
        private float pointX;
        private float pointY;
        private float value;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Rebuilds only after a detach has nulled the paints. paddingLeft and pointRadius are
        // saved because initPaints would reset them, while the other paddings return to their
        // defaults. context is taken again from getContext because detaching cleared it.
        if (axisPaint == null) {
            context = getContext();
            int left = paddingLeft;
            int radius = pointRadius;
            initPaints();
            paddingLeft = left;
            pointRadius = radius;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The paints and context are dropped on detach, so any draw before reattaching throws
        // NullPointerException. Reattaching the view rebuilds them in onAttachedToWindow.
        axisPaint = null;
        textPaint = null;
        pointPaint = null;
        gridPaint = null;
        thresholdPaint = null;

        context = null;

    }
}
