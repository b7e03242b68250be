/*
 * Draws a ring-shaped progress indicator. onDraw paints, in order, a background arc, a filled
 * inner circle, a progress arc with an optional thumb bitmap, and up to two centered text lines.
 * Constructors run loadAttributes, which applies code defaults and then overrides them from XML
 * attributes. Progress is kept both as a value in 0..maxProgress and as progressUnits on a
 * 3600-per-circle scale, and the arcs convert units to degrees over the part of the circle not
 * taken by the disabled gap. Setters store a value and invalidate, while updateProgress and
 * setDisableAngle can animate the change with a ValueAnimator that redraws each frame.
 */
package com.weltatra.www.baselibrary.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.weltatra.www.baselibrary.R;
import com.weltatra.www.baselibrary.util.CommonUtils;

/**
 * 环形进度条
 */
public class CircleProgress extends View {

    private int neiYuanColor;              // 内圆颜色
    private int ringRadius;                 // 圆环半径
    private int ringWidth;                  // 圆环宽度
    private int ringColor;                  // 圆环颜色
    private int ringProgressColor;          // 圆环进度条颜色

    /**
     * When non-null, it replaces the solid ringProgressColor on the progress arc; the background
     * ring never uses it.
     */
    private Shader progressShader;          // 圆环进度条Shader

    /**
     * Passed straight to Canvas.drawArc, where 0 degrees points to 3 o'clock and positive angles
     * run clockwise.
     */
    private int startAngle = -90;           // 顶部为起点，逆时针-90度，顺时针增加角度
    private boolean clockwise = true;       // true 顺时针, false 逆时针

    private float progress = 10;            // 当前进度
    private float maxProgress = 100;        // 最大进度

    public boolean enabled = true;          // 启用和禁用
    /**
     * getSDisableDegree adds a thumb-sized gap on top of this value, and setDisableAngle stores
     * its input already widened by that gap.
     */
    private int disableAngle = 0;           // 禁用角度

    private boolean round = true;           // 进度条两端圆弧

    private boolean useAnimation = true;    // 使用动画
    private int duration = 1000;            // 动画时间
    /**
     * One unit is a tenth of a degree when the effective degree is 360; the animator interpolates
     * units rather than degrees.
     */
    private final int fullCircleUnits = 3600;    // 一圈所占单位
    /**
     * Initial value from the field defaults: 10 * 3600 / 100 = 360 units; loadAttributes
     * recomputes it from the XML values.
     */
    private float progressUnits = progress * fullCircleUnits / maxProgress;            // 进度单位
    /**
     * Progress value matching the drawn units; it trails progress while an animation runs and is
     * the listener's first argument.
     */
    private float animatedProgress = progress; // 角度动画进度

    private boolean decimal = true;         // 是否显示小数
    private int decimalPointLength = 1;     // 小数点后面的位数
    private double progressPercent;         // 百分比

    private boolean showPercentText = true; // 是否显示文字
    private int textColor;                  // 文字颜色
    private int textSize;                   // 文字大小
    private Paint paint;                    // 画笔
    private int centerX;                    // 圆心X坐标
    private int centerY;                    // 圆心Y坐标
    /**
     * Drawable resource id; 0 means getScaleBitmap returns null and no thumb is drawn.
     */
    private int thumbIcon = 0;              //滑块图标

    /**
     * Single listener; setting another replaces it.
     */
    private OnCircleProgressListener onCircleProgressListener; // 进度监听

    //文字
    int firstTextColor, secondTextColor;
    /**
     * Pixel sizes, as returned by TypedArray.getDimension.
     */
    float firstTextSize, secondTextSize;
    String firstText = "", secondText = "";
    /**
     * Read as a pixel dimension, then passed through dpToPx again in drawTexts.
     */
    float textLineSpacing = 10;
    /**
     * Kept in dp: loadAttributes divides the pixel dimension by density, and each use converts
     * back with dpToPx.
     */
    float thumbIconSize = 10;

    public CircleProgress(Context context) {
        super(context);
        loadAttributes(null);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);
    }

    private void loadAttributes(AttributeSet attrs) {
        // Defaults and the paint are set before the null check, so the code-only constructor gets
        // the same colors and sizes as an XML view without those attributes.
        initDefaults();
        initPaint();
        if (attrs == null) return;

        // Every read must come before the recycle call at the end of this method.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircleProgress);

        neiYuanColor = typedArray.getColor(
                R.styleable.CircleProgress_neiYuanColor,
                getTransparentColor()
        );

        //环形进度条及背景圆环属性
        ringRadius = (int) typedArray.getDimension(
                R.styleable.CircleProgress_ringRadius,
                -1
        );

        // A negative ringRadius from the read above stays a marker that onDraw replaces from the
        // view size; the ringWidth fallback of 30 is raw pixels, not dp.
        ringWidth = (int) typedArray.getDimension(
                R.styleable.CircleProgress_ringWidth,
                30
        );

        ringColor = typedArray.getColor(
                R.styleable.CircleProgress_ringColor,
                ContextCompat.getColor(getContext(), R.color.line)
        );

        ringProgressColor = typedArray.getColor(
                R.styleable.CircleProgress_ringProgressColor,
                ContextCompat.getColor(getContext(), R.color.main_color)
        );

        startAngle = typedArray.getInteger(
                R.styleable.CircleProgress_startAngle,
                -90
        );

        // false makes both arcs use a negated sweep, so they run counterclockwise from startAngle.
        clockwise = typedArray.getBoolean(
                R.styleable.CircleProgress_isClockwise,
                true
        );


        progress = typedArray.getFloat(
                R.styleable.CircleProgress_progress,
                10
        );

        maxProgress = typedArray.getFloat(
                R.styleable.CircleProgress_maxProgress,
                100
        );

        thumbIcon = typedArray.getResourceId(
                R.styleable.CircleProgress_thumbIcon,
                0
        );

        // 当最大进度等于零时，进行相应的调整
        if (maxProgress <= 0) {
            maxProgress = 0;
        }

        // 范围在最小和最大进度
        if (progress > maxProgress) {
            // Clamp example: progress 120 with maxProgress 100 becomes 100, and -5 becomes 0.
            progress = maxProgress;
        } else if (progress < 0) {
            progress = 0;
        }

        animatedProgress = progress;
        // Example: progress 25 of 100 gives 25 * 3600 / 100 = 900 units.
        progressUnits = progress * fullCircleUnits / maxProgress;


        // Read raw here, not widened by the thumb gap the way setDisableAngle widens it.
        disableAngle = typedArray.getInteger(
                R.styleable.CircleProgress_disableAngle,
                0
        );

        //是否圆角
        round = typedArray.getBoolean(
                R.styleable.CircleProgress_isRound2,
                true
        );
        //动画相关属性
        useAnimation = typedArray.getBoolean(
                R.styleable.CircleProgress_useAnimation,
                true
        );

        // Milliseconds, shared by the progress and disable-angle animations.
        duration = typedArray.getInteger(
                R.styleable.CircleProgress_duration,
                1000
        );

        //文字展示相关属性
        decimal = typedArray.getBoolean(
                R.styleable.CircleProgress_isDecimal,
                true
        );

        decimalPointLength = typedArray.getInteger(
                R.styleable.CircleProgress_decimalPointLength,
                1
        );

        showPercentText = typedArray.getBoolean(
                R.styleable.CircleProgress_isShowPercentText,
                true
        );

        textColor = typedArray.getColor(
                R.styleable.CircleProgress_textColor3,
                ContextCompat.getColor(getContext(), R.color.main_color)
        );

        textSize = (int) typedArray.getDimension(
                R.styleable.CircleProgress_textSize3,
                getDef_TextSize()
        );


        // getString returns null when the attribute is absent, replacing the empty-string field
        // default; drawTexts checks for null before drawing.
        firstText = typedArray.getString(R.styleable.CircleProgress_textFirst);
        secondText = typedArray.getString(R.styleable.CircleProgress_textSecond);
        firstTextSize = typedArray.getDimension(R.styleable.CircleProgress_textFirstSize, getDef_TextSize());
        secondTextSize = typedArray.getDimension(R.styleable.CircleProgress_textSecondSize, getDef_TextSize());
        // A default of 0 is fully transparent in ARGB, so these colors must be set for the texts
        // to be visible.
        firstTextColor = typedArray.getColor(R.styleable.CircleProgress_textFirstColor, 0);
        secondTextColor = typedArray.getColor(R.styleable.CircleProgress_textSecondColor, 0);
        textLineSpacing = typedArray.getDimension(R.styleable.CircleProgress_textLineSpacing, 10);
        // Example at density 3: a 30 px attribute becomes 10. The fallback dpToPx(10) = 30 px
        // divided by 3 also gives 10.
        thumbIconSize = typedArray.getDimension(R.styleable.CircleProgress_thumbIconSize, dpToPx(getContext(), 10)) / getResources().getDisplayMetrics().density;
        typedArray.recycle();
    }

    //进度条小球封装成Bitmap
    private Bitmap getScaleBitmap() {
        // A new bitmap is decoded and scaled on each call, thumbIconSize dp square in pixels; for
        // example, 10 dp at density 2 gives 20 x 20.
        if (thumbIcon != 0) {
            //根据资源id解码出bitmap
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), thumbIcon);
            //返回定制大小的bitmap
            Bitmap bitmapScale = Bitmap.createScaledBitmap(bitmap, dpToPx(getContext(), thumbIconSize), dpToPx(getContext(), thumbIconSize), true);
            return bitmapScale;
        } else return null;
    }

    private int getTransparentColor() {
        return ContextCompat.getColor(getContext(), R.color.transparent);
    }

    /**
     * 17 dp in pixels, for example 51 at density 3.
     */
    private int getDef_TextSize() {
        return (int) dpToPx(getContext(), 17);
    }

    private void initPaint() {
        // A single Paint is shared by all draw methods; each one sets the style, color and stroke
        // it needs, because earlier draws leave their settings behind.
        paint = new Paint();
        paint.setAntiAlias(true); // 抗锯齿
        paint.setDither(true);    // 防抖动
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    private void initDefaults() {
        neiYuanColor = ContextCompat.getColor(getContext(), R.color.transparent);
        ringRadius = -1;
        ringWidth = 30;
        ringColor = ContextCompat.getColor(getContext(), R.color.line);
        ringProgressColor = ContextCompat.getColor(getContext(), R.color.main_color);
        textSize = (int) dpToPx(getContext(), 17);
        textColor = ContextCompat.getColor(getContext(), R.color.main_color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so the match_parent and exact cases already have measured dimensions
        // when no branch below applies.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Only a wrap_content side is overridden, with a fixed 200 px.
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT &&
                getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // 当wrap_content时，需要重写宽和高
            setMeasuredDimension(200, 200);
        } else if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // 只有宽的值为wrap_content时，需要重写宽
            setMeasuredDimension(200, heightSize);
        } else if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // 只有高的值为wrap_content时，需要重写高
            setMeasuredDimension(widthSize, 200);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 计算实际绘制区域
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The ring fits the smaller side inside the padding.
        int size = Math.min(availableWidth, availableHeight);

        // 计算圆环半径
        if (ringRadius < 0) {
            // Example: a 200 x 240 view with no padding and ringWidth 30 gives (200 - 30) / 2 =
            // 85, so the stroke's outer edge reaches 100. Once set, the radius stays until a
            // setter makes it negative again.
            ringRadius = (size - ringWidth) / 2;
        }

        // 计算圆心坐标
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        // Later draws paint over earlier ones, so the progress arc covers the background arc and
        // the text sits above everything.
        drawBackgroundRing(canvas);
        drawInnerCircle(canvas);
        drawProgressArc(canvas);
        // 绘制文字
        if (showPercentText) {
            drawTexts(canvas);
        }
    }

    /**
     * The two lines are placed about centerY: the first baseline sits spacing/2 above it, the
     * second spacing/2 below, and each line is centered horizontally by its own bounds width.
     */
    private void drawTexts(Canvas canvas) {
        //第一行文字
        if (firstText != null && firstText.length() > 0) {
            //复位
            paint.reset();
            // reset cleared the flags along with any shader, stroke style and cap, so they are set
            // again.
            paint.setAntiAlias(true); // 抗锯齿
            paint.setDither(true);    // 防抖动
            //获取目标文字大小
            Rect bounds = new Rect();
            paint.setTextSize(firstTextSize);
            paint.setColor(firstTextColor);
            paint.getTextBounds(firstText, 0, firstText.length(), bounds);
            // Example at density 3 with ascent -45 and textLineSpacing 10: dpToPx gives 30, so
            // spacing = 45 + 15 = 60 and the baseline lands at centerY - 30.
            float spacing = Math.abs(paint.getFontMetrics().ascent) + dpToPx(getContext(), textLineSpacing) / 2;
            float y = (float) (centerY - spacing / 2);
            //画出文字
            canvas.drawText(firstText, centerX - bounds.width() / 2, y, paint);
        }
        //第二行文字
        if (secondText != null && secondText.length() > 0) {
            paint.reset();
            paint.setAntiAlias(true); // 抗锯齿
            paint.setDither(true);    // 防抖动
            Rect bounds = new Rect();
            paint.setTextSize(secondTextSize);
            paint.setColor(secondTextColor);
            paint.getTextBounds(secondText, 0, secondText.length(), bounds);
            // Same rule as the first line, but measured with this line's own font metrics.
            float spacing = Math.abs(paint.getFontMetrics().ascent) + dpToPx(getContext(), textLineSpacing) / 2;
            float y = (float) (centerY + spacing / 2);
            canvas.drawText(secondText, centerX - bounds.width() / 2, y, paint);
        }
    }

    private void drawInnerCircle(Canvas canvas) {
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(neiYuanColor);
        // FILL must be set explicitly because drawBackgroundRing left the paint in STROKE mode.
        paint.setStyle(Paint.Style.FILL);
        // The stroke straddles ringRadius, so ringRadius - ringWidth/2 is the ring's inner edge;
        // with 85 and 30 that is 85 - 15 = 70.
        canvas.drawCircle(
                centerX,
                centerY,
                ringRadius - ringWidth / 2, // 在背景圆角之内绘制
                paint
        );
    }

    private void drawProgressArc(Canvas canvas) {
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(ringProgressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setShader(null); // 重置渐变效果

        RectF rect = new RectF(
                centerX - ringRadius,
                centerY - ringRadius,
                centerX + ringRadius,
                centerY + ringRadius
        );
        // A set shader overrides the solid color for this arc.
        if (progressShader != null) {
            paint.setShader(progressShader);
        } else {
            paint.setShader(null);
        }
        // The round cap is only turned on here; the reset at the end of this method turns it off
        // before the next frame.
        if (round) {
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        // Units map onto the effective sweep: 900 units with an effective degree of 328 gives 900
        // * 328 / 3600 = 82 degrees. divide3 gets a scale argument of 2.
        float sweepAngle = (float) CommonUtils.INSTANCE.divide3(progressUnits * getEffectiveDegree(), 3600.0, 2);
        //根据顺逆时针确定值的正负
        sweepAngle = clockwise ? sweepAngle : -1f * sweepAngle;
        canvas.drawArc(rect, startAngle, sweepAngle, false, paint);
        // The thumb is positioned from startAngle, the fixed start of the arc, not from the end of
        // the sweep.
        drawThumb(canvas, startAngle);
        // Clears shader, cap and stroke so the next frame's background ring starts from defaults.
        paint.reset();
    }

    /**
     * Returns radians: asin of half the sum of thumb size in px and ring width, over the radius.
     * Example: thumb 30 px, ring 30, radius 120 gives 60 / 2 / 120 = 0.25, and asin(0.25) ≈ 0.253
     * rad ≈ 14.5°.
     */
    private double getBitmapAngle() {
        //根据斜边长的一半与半径的比，估算出当前的角度
        return Math.asin((float) (dpToPx(getContext(), thumbIconSize) + ringWidth) / 2 / ringRadius);
    }

    /**
     * 在指定角度处画bitmap
     */
    private void drawThumb(Canvas canvas, double angle) {
        // The thumb box is centered on the ring's center line at the given angle minus 1.1 times
        // the thumb half-angle. Example: angle -90 with 0.253 rad gives about -1.849 rad; with
        // radius 120 the icon center sits about 33 px left of and 115 px above the view center.
        Log.d("DLJ", "startAngle:" + (angle));
        Log.d("DLJ", "bitmaoAngle" + Math.toDegrees(getBitmapAngle()));
        float l = (float) (centerX + ringRadius * Math.cos(angle * Math.PI / 180 - getBitmapAngle() * 1.1) - dpToPx(getContext(), thumbIconSize) / 2);
        float r = (float) (centerX + ringRadius * Math.cos(angle * Math.PI / 180 - getBitmapAngle() * 1.1) + dpToPx(getContext(), thumbIconSize) / 2);
        float t = (float) (centerY + ringRadius * Math.sin(angle * Math.PI / 180 - getBitmapAngle() * 1.1) - dpToPx(getContext(), thumbIconSize) / 2);
        float b = (float) (centerY + ringRadius * Math.sin(angle * Math.PI / 180 - getBitmapAngle() * 1.1) + dpToPx(getContext(), thumbIconSize) / 2);
        Bitmap scaleBitmap = getScaleBitmap();
        // 未设置滑块图标时不绘制
        if (scaleBitmap == null) {
            return;
        }
        // The source is the whole bitmap, and the destination box is thumbIconSize dp square in
        // pixels, matching the scaled bitmap.
        canvas.drawBitmap(scaleBitmap, new Rect(0, 0, scaleBitmap.getWidth(), scaleBitmap.getHeight()), new RectF(l, t, r, b), paint);
    }

    private void drawBackgroundRing(Canvas canvas) {
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(ringColor);

        RectF rect = new RectF(
                centerX - ringRadius,
                centerY - ringRadius,
                centerX + ringRadius,
                centerY + ringRadius
        );

        if (round) {
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        // The background arc spans only the effective degree. For example, 328 degrees from -90
        // clockwise ends at 238, leaving the rest of the circle empty.
        float sweepAngle = getEffectiveDegree();
        sweepAngle = clockwise ? sweepAngle : -1f * sweepAngle;
        canvas.drawArc(rect, startAngle, sweepAngle, false, paint);
    }

    /**
     * Strokes the full circle at ringRadius in the ring color, with no disabled gap and no cap
     * setting.
     */
    private void drawRingBorder(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(ringColor);
        canvas.drawCircle(centerX, centerY, ringRadius, paint);
    }

    /**
     * Degrees available to both arcs: 360 minus the disabled angle and the thumb gap.
     */
    public int getEffectiveDegree() {
        return 360 - getSDisableDegree();
    }

    private int getSDisableDegree() {
        // The thumb gap is 2.2 times the thumb half-angle in degrees, rounded half up. With a
        // 14.5° half-angle, 31.9 + 0.5 gives 32, so disableAngle 0 yields an effective degree of
        // 328.
        return disableAngle + (int) (Math.toDegrees(getBitmapAngle() * 2.2) + 0.5);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Animates only when useAnimation is true; either way the listener is notified.
        this.updateProgress(progress, useAnimation);
    }


    public int getDisableAngle() {
        return disableAngle;
    }

    public void setDisableAngle(int disableAngle) {
        Log.d("DLJ", "disableAngle" + disableAngle);
        // The old value is the stored angle, and it becomes the animation's
        // start value.
        int oldDisableAngle = this.disableAngle;
        // Each branch works from the thumb gap g: input above 360 stores 360 - g, input below 0
        // stores g, and other input stores input plus g. For example, 40 with g = 32 stores 72.
        if (disableAngle > 360) {
            this.disableAngle = 360 - (int) (Math.toDegrees(getBitmapAngle() * 2.2) + 0.5);
        } else if (disableAngle < 0) {
            this.disableAngle =  (int) (Math.toDegrees(getBitmapAngle() * 2.2) + 0.5);
        } else {
            this.disableAngle = (int) (Math.toDegrees(getBitmapAngle() * 2.2) + 0.5) + disableAngle;
        }
        if (useAnimation){
            // Each frame writes the animated integer back into disableAngle, so getDisableAngle
            // returns intermediate values mid-animation.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(oldDisableAngle, this.disableAngle);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    CircleProgress.this.disableAngle = (Integer) valueAnimator.getAnimatedValue();
                    CircleProgress.this.invalidate();
                }
            });
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.setDuration(duration);
            valueAnimator.start();
        }else{
            invalidate();
        }
    }

    public int getStartAngle() {
        return startAngle;
    }

    //开始绘制角度
    public CircleProgress setStartAngle(int StartAngle) {
        // No clamping; any int is handed to drawArc as is.
        this.startAngle = StartAngle;
        refresh();
        return this;
    }

    //更新已绘制的进度
    public void updateProgress(float progress, boolean isAnim) {
        // Captured before progressUnits is overwritten, so a new animation starts from the units
        // currently drawn, even partway through an earlier one.
        final float oldProgressUnits = progressUnits;
        // 范围在最小和最大进度
        if (progress > maxProgress) {
            this.progress = maxProgress;
        } else if (progress < 0) {
            this.progress = 0;
        } else {
            this.progress = progress;
        }
        // Example: progress 50 of 100 gives 1800 units.
        this.progressUnits = this.progress * fullCircleUnits / maxProgress;
        if (isAnim) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(oldProgressUnits, this.progressUnits);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    progressUnits = (Float) valueAnimator.getAnimatedValue();
                    // Example: animating 360 to 1800 units, a frame at 1080 gives animatedProgress
                    // 1080 * 100 / 3600 = 30, while progress already reads 50.
                    animatedProgress = progressUnits * maxProgress / fullCircleUnits;
                    invalidate();
                    // Called on every frame with the interpolated value, the clamped target and
                    // the maximum.
                    notifyProgressChanged(animatedProgress, CircleProgress.this.progress, maxProgress);
                }
            });
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.setDuration(duration);
            valueAnimator.start();
        } else {
            // Without animation, the drawn and target values match at once and the listener fires
            // a single time.
            animatedProgress = this.progress;
            invalidate();
            notifyProgressChanged(animatedProgress, this.progress, maxProgress);
        }
    }

    public int getNeiYuanColor() {
        return neiYuanColor;
    }

    public CircleProgress setNeiYuanColor(@ColorInt int neiyuanColor) {
        this.neiYuanColor = neiyuanColor;
        refresh();
        return this;
    }

    public int getRingRadius() {
        return ringRadius;
    }

    public CircleProgress setRingRadius(int ringRadius) {
        // A negative radius makes onDraw compute it from the view size again on the next draw.
        this.ringRadius = ringRadius;
        refresh();
        return this;
    }

    public int getRingWidth() {
        return ringWidth;
    }

    public CircleProgress setRingWidth(int ringWidth) {
        this.ringWidth = ringWidth;
        refresh();
        return this;
    }

    public int getRingColor() {
        return ringColor;
    }

    public CircleProgress setRingColor(@ColorInt int ringColor) {
        this.ringColor = ringColor;
        refresh();
        return this;
    }

    public int getRingProgressColor() {
        return ringProgressColor;
    }

    public CircleProgress setRingProgressColor(@ColorInt int ringProgressColor) {
        this.ringProgressColor = ringProgressColor;
        refresh();
        return this;
    }

    public boolean isClockwise() {
        return clockwise;
    }

    public CircleProgress setClockwise(boolean clockwise) {
        this.clockwise = clockwise;
        refresh();
        return this;
    }

    public Shader getProgressShader() {
        return progressShader;
    }

    public CircleProgress setProgressShader(Shader progressShader) {
        this.progressShader = progressShader;
        refresh();
        return this;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public CircleProgress setMaxProgress(float maxProgress) {
        // Only the maximum changes here; progress and progressUnits keep their values until the
        // next updateProgress, so this call alone leaves the drawn arc as it was.
        this.maxProgress = maxProgress;
        refresh();
        return this;
    }

    public boolean isRound() {
        return round;
    }

    public CircleProgress setRound(boolean round) {
        this.round = round;
        refresh();
        return this;
    }

    public boolean isUseAnimation() {
        return useAnimation;
    }

    public CircleProgress setUseAnimation(boolean useAnimation) {
        // Affects later setProgress and setDisableAngle calls; a running animation is not stopped.
        this.useAnimation = useAnimation;
        refresh();
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public CircleProgress setDuration(int duration) {
        // Milliseconds, applied to animations started after this call.
        this.duration = duration;
        refresh();
        return this;
    }

    public double getProgressPercent() {
        return progressPercent;
    }

    public boolean isDecimal() {
        return decimal;
    }

    public CircleProgress setDecimal(boolean decimal) {
        this.decimal = decimal;
        refresh();
        return this;
    }

    public int getDecimalPointLength() {
        return decimalPointLength;
    }

    public CircleProgress setDecimalPointLength(int decimalPointLength) {
        this.decimalPointLength = decimalPointLength;
        refresh();
        return this;
    }

    public boolean isShowPercentText() {
        return showPercentText;
    }

    public CircleProgress setShowPercentText(boolean showPercentText) {
        this.showPercentText = showPercentText;
        refresh();
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public CircleProgress setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        refresh();
        return this;
    }

    public int getTextSize() {
        return textSize;
    }

    public CircleProgress setTextSize(int textSize) {
        this.textSize = textSize;
        refresh();
        return this;
    }

    public OnCircleProgressListener getOnCircleProgressInter() {
        return onCircleProgressListener;
    }

    public CircleProgress setOnCircleProgressListener(OnCircleProgressListener onCircleProgressListener) {
        // No notification is sent here; the listener hears only later progress changes.
        this.onCircleProgressListener = onCircleProgressListener;
        return this;
    }

    private void notifyProgressChanged(float animatedProgress, float progress, float maxProgress) {
        // With no listener set, progress changes are dropped silently.
        if (onCircleProgressListener != null) {
            onCircleProgressListener.onProgressChanged(animatedProgress, progress, maxProgress);
        }
    }

    private void refresh() {
        // invalidate must be called on the UI thread, unlike the postInvalidate used by the text
        // setters.
        invalidate();
    }

    public interface OnCircleProgressListener {
        /**
         * animatedProgress is the value being drawn, progress the clamped target, and maxProgress
         * the current maximum.
         */
        void onProgressChanged(float animatedProgress, float progress, float maxProgress);
    }

    private int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds half up; for example, 46 px at density 3 gives 15.33 + 0.5, which truncates to
        // 15.
        return (int) (pxValue / scale + 0.5f);
    }

    private int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds half up; for example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    protected int spToPx(float spValue) {
        // Uses scaledDensity, so the user's font-scale setting is applied.
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
        // postInvalidate may be called from a non-UI thread; null or empty text makes drawTexts
        // skip that line.
        postInvalidate();
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
        postInvalidate();
    }
}
