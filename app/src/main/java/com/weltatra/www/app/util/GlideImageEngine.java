/*
 * Adapts Glide to the picture selector's ImageEngine interface, so its previews, folder covers,
 * GIFs and grid thumbnails all load through Glide. Instances come only from getInstance, because
 * the constructor is private. Both preview loaders decode to a Bitmap. When the Bitmap arrives,
 * MediaUtils.isLongImg on its width and height decides whether it is shown in the subsampling
 * long-image view or in the plain ImageView. The other view is hidden.
 */
package com.weltatra.www.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.weltatra.www.app.R;

public class GlideImageEngine implements ImageEngine {

    /**
     * Created lazily by getInstance and shared from then on.
     */
    private static GlideImageEngine instance;

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {

        // Plain load with Glide's defaults: no placeholder, error image or size override.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * loadCallback may be null. When it is set, onShowLoading fires from onLoadStarted and onHideLoading fires
     * from onLoadFailed (on error) or from setResource (on success).
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback loadCallback) {

        // Decoding asBitmap gives setResource the pixel size needed to choose a view. setResource
        // is the only place where the result is drawn.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (loadCallback != null) {
                    loadCallback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (loadCallback != null) {
                    loadCallback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                if (loadCallback != null) {
                    loadCallback.onHideLoading();
                }
                if (resource != null) {
                    boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    // Exactly one of the two views is left visible: the long-image view when
                    // isLongImg holds, otherwise the ImageView.
                    longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                    if (eqLongImg) {
                        // 加载长图
                        longImageView.setQuickScaleEnabled(true);
                        // Long images get quick-scale, pinch zoom and panning, plus a 100 ms
                        // double-tap zoom. A minimum scale type of center-crop keeps the view
                        // filled. The image is set with a fixed initial state at point (0,0) and
                        // no rotation.
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        longImageView.setDoubleTapZoomDpi(2);
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });

    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImageView) {

        // Same view selection as the callback variant, but with no loading notifications. Start
        // and failure keep ImageViewTarget's default handling.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                if (resource != null) {
                    boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                    if (eqLongImg) {
                        // 加载长图
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        longImageView.setDoubleTapZoomDpi(2);
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView) {

        // Folder covers are requested at 180x180 and center-cropped. sizeMultiplier 0.5 halves the
        // requested size, so decoding aims at about 90x90. The placeholder shows until the bitmap
        // is ready.
        RequestBuilder<Bitmap> target = Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().sizeMultiplier(0.5f).apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder));

        target.into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // Instead of BitmapImageViewTarget setting the bitmap directly, it is wrapped in a
                // RoundedBitmapDrawable with an 8-pixel corner radius.
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCornerRadius(8);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });

    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {

        // asGif makes Glide decode the source as an animated GIF and play it in the view.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {

        // Grid thumbnails are decoded at 200x200 and center-cropped. DiskCacheStrategy.ALL caches
        // both the source data and the transformed result on disk.
        Glide.with(context).load(url).override(200, 200).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).centerCrop().apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder)).into(imageView);

    }

    private GlideImageEngine() {
    }

    public static GlideImageEngine getInstance() {
        // The unsynchronized null test skips the lock once the instance exists. The second test
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }
}
