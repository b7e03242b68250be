/*
 * Static helpers that load images into ImageViews with Glide. Each first calls isContextAlive and
 * returns without loading if the Context is null or is a destroyed or finishing Activity. Every
 * loader uses default_diagram as its error image. The rounded and circle variants chain CenterCrop
 * with a glide-transformations shape transform. loadRoundedImageTarget also sets a placeholder and
 * delivers through a SimpleTarget instead of straight into the view.
 */
package com.weltatra.www.app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.weltatra.www.app.R;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Glide图片加载工具类
 */
public class GlideImageLoader {

    /**
     * 加载普通图片
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        // Glide.with throws for a destroyed Activity, so the check must come before it; a dead
        // context simply skips the load.
        if (!isContextAlive(context)) return;

        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_diagram)
                .centerCrop();

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载普通图片
     */
    public static void loadImageDefault(Context context, ImageView imageView, String url) {
        if (!isContextAlive(context)) return;

        // Unlike loadImage there is no centerCrop, so Glide falls back to a transform chosen from
        // the ImageView's scaleType.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_diagram);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载资源图片
     */
    public static void loadResourceImage(Context context, ImageView imageView, int resourceId) {
        if (!isContextAlive(context)) return;

        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_diagram)
                .centerCrop();

        // A resource id goes through the same pipeline as a URL, so it gets the same crop and
        // error image.
        Glide.with(context)
                .load(resourceId)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundedImage(Context context, ImageView imageView, String url, int cornerRadius) {
        if (!isContextAlive(context)) return;

        // Each rounded variant applies CenterCrop before RoundedCornersTransformation, so the corner rounding is done on the output of
        // CenterCrop. Swapping the order changes the result.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCornersTransformation(cornerRadius, 0))
                .error(R.drawable.default_diagram);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆角图片（指定圆角类型）
     */
    public static void loadRoundedImageWithCorners(Context context, ImageView imageView, String url,
                                                   int cornerRadius, RoundedCornersTransformation.CornerType cornerType) {
        if (!isContextAlive(context)) return;

        // The margin argument 0 draws the corners flush with the image edge, and cornerType limits
        // rounding to the chosen corners.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_diagram)
                .transform(new CenterCrop(), new RoundedCornersTransformation(cornerRadius, 0, cornerType));

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆角图片（通过Target设置）
     */
    public static void loadRoundedImageTarget(Context context, ImageView imageView, String url, int cornerRadius) {
        if (!isContextAlive(context)) return;

        // The same drawable serves as both the error and placeholder option, so the view shows it in both of
        // those states.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_diagram)
                .placeholder(R.drawable.default_diagram)
                .transform(new CenterCrop(), new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL));

        // A SimpleTarget with no size requests the original image size. CenterCrop and the corner
        // radius therefore act at full resolution, not at the view's size.
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Only onResourceReady is overridden; it sets the finished, transformed
                        // drawable on the view.
                        imageView.setImageDrawable(resource);
                    }
                });
    }

    /**
     * 加载Bitmap圆角图片
     */
    public static void loadBitmapRounded(Context context, ImageView imageView, Bitmap bitmap, int cornerRadius) {
        if (!isContextAlive(context)) return;

        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCornersTransformation(cornerRadius, 0))
                .error(R.drawable.default_diagram);

        // An in-memory Bitmap is used as the source directly, and Glide does not write it to the
        // disk cache.
        Glide.with(context)
                .load(bitmap)
                .apply(options)
                .into(imageView);
    }

    /**
     * 条件加载
     */
    public static void loadImageConditional(Context context, ImageView imageView, String url, boolean isResource) {
        // Both branches use the same URL and placeholder. They differ only in the order of the centerCrop()
        // call.
        if (isResource) {
            // isResource only chooses the branch; the url is loaded as a String in both.
            if (!isContextAlive(context)) return;

            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.drawable.default_diagram);

            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } else {
            loadImage(context, imageView, url);
        }
    }

    /**
     * 检查Context是否有效
     */
    public static boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }

        // 对于Activity，检查是否已销毁
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Finishing counts as dead too, so loads started while an Activity is closing are
            // skipped. A ContextWrapper around an Activity is not an Activity instance and passes
            // unchecked.
            return !activity.isDestroyed() && !activity.isFinishing();
        }

        // 对于Application或其他Context，直接返回true
        return true;
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircleImage(Context context, ImageView imageView, String url) {
        if (!isContextAlive(context)) return;

        // CenterCrop fits the image to the view first, then CropCircleTransformation cuts the
        // circle from that result.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_diagram)
                .transform(new CenterCrop(), new CropCircleTransformation());

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

}
