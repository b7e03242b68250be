// Stand-in for PictureSelector 2.5.x (com.github.LuckSiege.PictureSelector:picture_library), not served by Maven Central: only the members this app calls.
// A plain ImageView: it shows the whole image through a matrix of the kept scale and centre (no tiling, no gestures).
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SubsamplingScaleImageView extends ImageView {
    public static final int ORIENTATION_0 = 0;
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;

    private boolean quickScaleEnabled = true, zoomEnabled = true, panEnabled = true;
    private int doubleTapZoomDuration = 500, doubleTapZoomDpi = 160, doubleTapZoomStyle = 1;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private ImageViewState pending;
    private float scale;
    private PointF center;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * These are stored only; with no gestures they change nothing here, unlike the real view,
     * which uses them for pinch, pan and double-tap zoom.
     */
    public void setQuickScaleEnabled(boolean b) { quickScaleEnabled = b; }

    public void setZoomEnabled(boolean b) { zoomEnabled = b; }

    public void setPanEnabled(boolean b) { panEnabled = b; }

    public void setDoubleTapZoomDuration(int ms) { doubleTapZoomDuration = ms; }

    public void setDoubleTapZoomDpi(int dpi) { doubleTapZoomDpi = dpi; }

    public void setDoubleTapZoomStyle(int style) { doubleTapZoomStyle = style; }

    public void setMinimumScaleType(int type) { minimumScaleType = type; }

    public void setImage(ImageSource source) {
        setImage(source, null);
    }

    /** Shows the image at the minimum scale of its type, or at the state's scale (not below that) and centre, kept inside the image. */
    public void setImage(ImageSource source, ImageViewState state) {
        pending = state;
        scale = 0;
        center = null;
        if (source.bitmap != null) setImageBitmap(source.bitmap);
        else setImageURI(source.uri);
    }

    /** The source point at the view's centre, or null before an image is shown and laid out. */
    public PointF getCenter() {
        return center == null ? null : new PointF(center.x, center.y);
    }

    public float getScale() { return scale; }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        Drawable d = getDrawable();
        int w = getWidth(), h = getHeight();
        if (d == null || w == 0 || h == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return;
        float sw = d.getIntrinsicWidth(), sh = d.getIntrinsicHeight();
        if (center == null) {
            float min = minimumScaleType == SCALE_TYPE_CENTER_CROP ? Math.max(w / sw, h / sh) : Math.min(w / sw, h / sh);
            scale = pending == null ? min : Math.max(min, pending.getScale());
            center = pending == null ? new PointF(sw / 2, sh / 2) : pending.getCenter();
            pending = null;
        }
        float tx = clamp(w / 2f - center.x * scale, w, sw * scale);
        float ty = clamp(h / 2f - center.y * scale, h, sh * scale);
        center.set((w / 2f - tx) / scale, (h / 2f - ty) / scale);
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate(tx, ty);
        setImageMatrix(m);
    }

    // An image wider than the view keeps the view covered; a narrower one is centred.
    private static float clamp(float t, int view, float size) {
        return size <= view ? (view - size) / 2 : Math.max(view - size, Math.min(0, t));
    }
}
