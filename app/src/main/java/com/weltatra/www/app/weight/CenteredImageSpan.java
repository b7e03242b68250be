/*
 * Draws an image span centred vertically on the text line rather than sitting on the baseline, by
 * shifting the canvas before the drawable draws itself.
 */
package com.weltatra.www.app.weight;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    public CenteredImageSpan(Bitmap b) {
        super(b);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {

        // image to draw
        Drawable b = getDrawable();
        // font metrics of text to be replaced
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        // This is the midpoint of the ascent and descent lines less half the drawable's height.
        // For example, y=100, ascent=-40, descent=10 and a bounds bottom of 30 give
        // (110+60)/2-15=70, so the image spans 70 to 100 and is centred at 85. The drawable's
        // bounds must already be set.
        int transY = (y + fmPaint.descent + y + fmPaint.ascent) / 2 -
                b.getBounds().bottom / 2;

        // save and restore keep this translation from affecting later drawing on the shared
        // canvas.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
