package com.weltatra.www.app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.e.a.n;
import com.bumptech.glide.e.b.f;
import com.bumptech.glide.e.h;
import com.bumptech.glide.f_2;
import com.bumptech.glide.load.resource.a.j;
import com.weltatra.www.app.R;

import b.a.a.a.e_2;
import b.a.a.a.k;

/**
 * Glide图片加载工具类
 */
public class GlideImageLoader {

    /**
     * 加载普通图片
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        // Skips loading for a null context or a destroyed or finishing Activity. Every public
        // loader here makes this check first.
        if (!isContextAlive(context)) return;

        h options = new h()
                .c(R.drawable.default_diagram)
                .k();

        f_2.c(context)
                .b(url)
                .a(options)
                .a(imageView);
    }

    /**
     * 加载普通图片
     */
    public static void loadImageDefault(Context context, ImageView imageView, String url) {
        if (!isContextAlive(context)) return;

        h options = new h()
                .c(R.drawable.default_diagram);

        f_2.c(context)
                .b(url)
                .a(options)
                .a(imageView);
    }

    /**
     * 加载资源图片
     */
    public static void loadResourceImage(Context context, ImageView imageView, int resourceId) {
        if (!isContextAlive(context)) return;

        h options = new h()
                .c(R.drawable.default_diagram)
                .k();

        f_2.c(context)
                .b(resourceId)
                .a(options)
                .a(imageView);
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundedImage(Context context, ImageView imageView, String url, int cornerRadius) {
        if (!isContextAlive(context)) return;

        // Each rounded variant applies j before k, so the corner rounding is done on the output of
        // j. Swapping the order changes the result.
        h options = new h()
                .b(new j(), new k(cornerRadius, 0))
                .c(R.drawable.default_diagram);

        f_2.c(context)
                .b(url)
                .a(options)
                .a(imageView);
    }

    /**
     * 加载圆角图片（指定圆角类型）
     */
    public static void loadRoundedImageWithCorners(Context context, ImageView imageView, String url,
                                                   int cornerRadius, k.a_2 cornerType) {
        if (!isContextAlive(context)) return;

        h options = new h()
                .c(R.drawable.default_diagram)
                .b(new j(), new k(cornerRadius, 0, cornerType));

        f_2.c(context)
                .b(url)
                .a(options)
                .a(imageView);
    }

    /**
     * 加载圆角图片（通过Target设置）
     */
    public static void loadRoundedImageTarget(Context context, ImageView imageView, String url, int cornerRadius) {
        if (!isContextAlive(context)) return;

        // The same drawable serves as both the c and a option, so the view shows it in both of
        // those states.
        h options = new h()
                .c(R.drawable.default_diagram)
                .a(R.drawable.default_diagram)
                .b(new j(), new k(cornerRadius, 0, k.a_2.ALL));

        // The result goes to a custom target that only sets the drawable, so the view's own
        // request handling is not used.
        f_2.c(context)
                .b(url)
                .a(options)
                .a(new n<Drawable>() {
                    @Override
                    public void a(@NonNull Drawable resource, @Nullable f<? super Drawable> transition) {
                        imageView.setImageDrawable(resource);
                    }
                });
    }

    /**
     * 加载Bitmap圆角图片
     */
    public static void loadBitmapRounded(Context context, ImageView imageView, Bitmap bitmap, int cornerRadius) {
        if (!isContextAlive(context)) return;

        h options = new h()
                .b(new j(), new k(cornerRadius, 0))
                .c(R.drawable.default_diagram);

        f_2.c(context)
                .b(bitmap)
                .a(options)
                .a(imageView);
    }

    /**
     * 条件加载
     */
    public static void loadImageConditional(Context context, ImageView imageView, String url, boolean isResource) {
        // Both branches use the same URL and placeholder. They differ only in the order of the k()
        // call.
        if (isResource) {
            if (!isContextAlive(context)) return;

            h options = new h()
                    .k()
                    .c(R.drawable.default_diagram);

            f_2.c(context)
                    .b(url)
                    .a(options)
                    .a(imageView);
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
            // A finishing Activity is treated as dead too, so loads are skipped while it closes.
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

        h options = new h()
                .c(R.drawable.default_diagram)
                .b(new j(), new e_2());

        f_2.c(context)
                .b(url)
                .a(options)
                .a(imageView);
    }

}
