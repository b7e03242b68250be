package com.weltatra.www.app.weight;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import b.a.a.a.k;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.a.j;
import com.bumptech.glide.request.RequestOptions;
import com.weltatra.www.app.R;
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil;
import com.youth.banner.loader.ImageLoader;

public class BannerGlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, View imageView, int width) {
        loadImage(context, path, (ImageView) imageView, width);
    }

    public void loadImage(Context context, Object path, ImageView imageView, int picWidth) {
        if (context == null) {
            return;
        }
        // A width of 0 uses one set of options; otherwise a transform is built with picWidth.
        if (picWidth == 0) {
            // Both paths use default_diagram as a placeholder.
            RequestOptions options = new RequestOptions().d(true).c(R.drawable.default_diagram).k();
            Glide.c(context).b(path).a(options).a(imageView);
        } else {
            RequestOptions options = new RequestOptions().b(new j(), new k(picWidth, 0)).c(R.drawable.default_diagram);
            Glide.c(context).b(path).a(options).a(imageView);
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
