// Stand-in for the app's modified Banner 1.4 fork (com.youth.banner) ImageLoader, not served by
// Maven Central: the fork's displayImage/createImageView signatures that BannerGlideImageLoader overrides.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, View imageView, int width);

    public ImageView createImageView(Context context, int imageType) {
        return new ImageView(context);
    }
}
