// Stand-in for PictureSelector 2.5.x (com.github.LuckSiege.PictureSelector:picture_library), not served by Maven Central: only the members this app calls.
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

/** A scale, the source point shown at the view's centre, and an orientation. */
public class ImageViewState {
    private final float scale;
    private final PointF center;
    private final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.center = center;
        this.orientation = orientation;
    }

    public float getScale() { return scale; }

    public PointF getCenter() { return new PointF(center.x, center.y); }

    public int getOrientation() { return orientation; }
}
