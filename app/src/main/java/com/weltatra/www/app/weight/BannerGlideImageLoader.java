/*
 * Supplies the banner library with image views and fills them through Glide. displayImage casts
 * the banner's view to ImageView and passes it to loadImage, which chooses request options by
 * picWidth. A picWidth of zero gives a center-cropped load that skips the memory cache; any other
 * value center-crops and then rounds the corners.
 */
package com.weltatra.www.app.weight;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.weltatra.www.app.R;
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil;
import com.youth.banner.loader.ImageLoader;

public class BannerGlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, View imageView, int width) {
        // The cast holds for views built by createImageView, which returns an ImageView.
        loadImage(context, path, (ImageView) imageView, width);
    }

    public void loadImage(Context context, Object path, ImageView imageView, int picWidth) {
        if (context == null) {
            // With no context, Glide.with is never reached and the view is left unchanged.
            return;
        }
        // A width of 0 uses one set of options; otherwise a transform is built with picWidth.
        if (picWidth == 0) {
            // Both paths use default_diagram as a placeholder.
            RequestOptions options = new RequestOptions().skipMemoryCache(true).error(R.drawable.default_diagram).centerCrop();
            Glide.with(context).load(path).apply(options).into(imageView);
        } else {
            // picWidth serves as the corner radius in pixels with no margin; for example, 20
            // rounds each corner by 20 px after the crop.
            RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCornersTransformation(picWidth, 0)).error(R.drawable.default_diagram);
            Glide.with(context).load(path).apply(options).into(imageView);
        }
    }


    @Override
    public ImageView createImageView(Context context, int imageType) {
        ImageView imageView = new ImageView(context);
        // Type 1 adds 15 dp of horizontal padding on both sides.
        if (imageType == 1) {
            imageView.setPadding(DensityUtil.dip2px(context, 15.0F), 0, DensityUtil.dip2px(context, 15.0F), 0);
        }
        return imageView;
    }
}
