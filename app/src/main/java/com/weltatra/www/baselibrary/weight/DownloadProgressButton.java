// The update dialog's download button: fills from left to right with the progress (0-100) and shows a label for it.
package com.weltatra.www.baselibrary.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DownloadProgressButton extends View {
    /**
     * Always within 0..100, because setProgress clamps it; label() and onDraw read it.
     */
    private int progress;
    /**
     * In the shown code this changes only the label text, never the drawing or the click handling.
     */
    private boolean force;
    private final Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG), bar = new Paint(Paint.ANTI_ALIAS_FLAG),
            text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public DownloadProgressButton(Context context) {
        this(context, null);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        bg.setColor(0xFFDDE3FD);
        bar.setColor(0xFF5F77F6);
        text.setColor(0xFF333333);
        text.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        text.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
    }

    /** force: the update is forced, so a tap only matters once the download is done. */
    public void setType(boolean force) {
        this.force = force;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped so the bar never runs past the track, e.g. 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    private String label() {
        // Checked in this order: 100 gives the install label even when forced, 0 gives the start
        // label, and anything between gives the percentage label, with an extra suffix only when
        // force is false.
        if (progress >= 100) return "立即安装";
        if (progress == 0) return "立即下载";
        return force ? "正在下载 " + progress + "%" : "正在下载 " + progress + "%，点击取消";
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Width follows the parent's spec; height is 44 dp, which resolveSize shrinks to fit an
        // AT_MOST limit and an EXACTLY spec replaces.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize((int) (44 * getResources().getDisplayMetrics().density), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, r, r, bg);
        canvas.save();
        // The bar is the full rounded shape clipped to the progress width, e.g. progress 40 on a
        // 300 px view keeps 120 px, so the bar's left end stays round and its right edge is
        // straight.
        canvas.clipRect(0, 0, getWidth() * progress / 100f, getHeight());
        canvas.drawRoundRect(rect, r, r, bar);
        canvas.restore();
        // The text colour switches once progress reaches 50.
        text.setColor(progress >= 50 ? 0xFFFFFFFF : 0xFF333333);
        // Subtracting half of ascent plus descent centres the glyphs vertically on the view's
        // middle line.
        canvas.drawText(label(), getWidth() / 2f, getHeight() / 2f - (text.ascent() + text.descent()) / 2, text);
    }
}
