// Stand-in for PictureSelector 2.5.x (com.github.LuckSiege.PictureSelector:picture_library), not served by Maven Central: only the members this app calls.
package com.luck.picture.lib.widget.longimage;

import android.graphics.Bitmap;
import android.net.Uri;

/** The image for a SubsamplingScaleImageView: a bitmap or a Uri. */
public final class ImageSource {
    final Bitmap bitmap;
    final Uri uri;

    private ImageSource(Bitmap bitmap, Uri uri) {
        this.bitmap = bitmap;
        this.uri = uri;
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        return new ImageSource(bitmap, null);
    }

    public static ImageSource uri(Uri uri) {
        return new ImageSource(null, uri);
    }
}
