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

import com.bumptech.glide.e.a.c_2;
import com.bumptech.glide.e.a.j;
import com.bumptech.glide.e.h;
import com.bumptech.glide.f_2;
import com.bumptech.glide.n;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.weltatra.www.app.R;

/**
 * An image engine for the picture picker, reached through getInstance(). Tall bitmaps go to the
 * subsampling view; all others go to the plain ImageView.
 */
public class GlideImageEngine implements ImageEngine {

    private static GlideImageEngine instance;

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {

        f_2.c(context).b(url).a(imageView);
    }

    /**
     * loadCallback may be null. When it is set, onShowLoading fires from b and onHideLoading fires
     * from c (on error) or from a (on success).
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback loadCallback) {

        f_2.c(context).j().b(url).a(new j<Bitmap>(imageView) {
            @Override
            public void b(@Nullable Drawable placeholder) {
                super.b(placeholder);
                if (loadCallback != null) {
                    loadCallback.onShowLoading();
                }
            }

            @Override
            public void c(@Nullable Drawable errorDrawable) {
                super.c(errorDrawable);
                if (loadCallback != null) {
                    loadCallback.onHideLoading();
                }
            }

            @Override
            protected void a(@Nullable Bitmap resource) {
                if (loadCallback != null) {
                    loadCallback.onHideLoading();
                }
                // A null bitmap leaves both views as they are, and the loading indicator is still
                // hidden.
                if (resource != null) {
                    // Only one of the two views stays visible, so the caller must pass a non-null
                    // longImageView even when the image turns out to be short.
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
                        // Starts at scale 0, centre (0,0), with no rotation, so the long image
                        // opens from its top-left corner.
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

        f_2.c(context).j().b(url).a(new j<Bitmap>(imageView) {
            @Override
            protected void a(@Nullable Bitmap resource) {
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

        // Folder thumbnails are requested at 180x180 with a 0.5 factor and a placeholder. The
        // result is drawn with 8 px rounded corners.
        n target = f_2.c(context).j().b(url).e(180, 180).k().b(0.5f).a(new h().a(R.drawable.picture_image_placeholder));

        target.a(new c_2(imageView) {
            @Override
            protected void a(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCornerRadius(8);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });

    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {

        f_2.c(context).k().b(url).a(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {

        // Grid thumbnails are requested at 200x200 with the picker placeholder drawable.
        f_2.c(context).b(url).e(200, 200).a(com.bumptech.glide.load.b.j.a).k().a(new h().a(R.drawable.picture_image_placeholder)).a(imageView);

    }

    private GlideImageEngine() {
    }

    /**
     * Double-checked lazy singleton. The field is not volatile, so safe publication across threads
     * rests on the synchronized block alone.
     */
    public static GlideImageEngine getInstance() {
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
