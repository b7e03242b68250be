/*
 * Loads an image URL into an ImageView through the generated Glide request API, picking the
 * request manager from whatever host object is passed in. A base request with full disk caching,
 * no animation, one drawable for both placeholder and error, and fit-center scaling is built
 * first. Optional circle, blur and rounded-corner transforms are then layered on before the load
 * starts at high priority.
 */
package com.weltatra.www.app.glide

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.weltatra.www.app.R
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object GlideUtils {

    /**
     * @param circle            圆圈图片
     * @param blur              模糊
     * @param roundedCorners    将图片的角变成圆角
     */
    fun setImage(obj: Any, imageView: ImageView, url: String, circle: Boolean = false, blur: Boolean = false, roundedCorners: Boolean = false) {

        // Any host that is not an Activity, Fragment, Context or View makes the method return
        // without loading, so the ImageView keeps its current content.
        val requests: GlideRequests = if (obj is Activity) {
            GlideApp.with(obj)
        } else if (obj is Fragment) {
            GlideApp.with(obj)
        } else if (obj is FragmentActivity) {
            GlideApp.with(obj)
        } else if (obj is Context) {
            GlideApp.with(obj)
        } else if (obj is View) {
            GlideApp.with(obj)
        } else {
            return
        }

        var builder = requests
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()//去除加载动画
                .placeholder(R.drawable.default_diagram)//加载时占位图
                .error(R.drawable.default_diagram)//加载失败展示内容
                .fitCenter()
        // Each option call returns a request, so builder is reassigned to keep every transform
        // that is added.
        if (circle) {
            //圆形
            builder = builder.circleCrop()
        }

        if (blur) {
            //高斯模糊
            builder = builder.apply(GlideOptions.bitmapTransform(BlurTransformation(25)))
        }

        if (roundedCorners) {
            //将图片的角变成圆角
            builder = builder.apply(GlideOptions.bitmapTransform(RoundedCornersTransformation(100, 0, RoundedCornersTransformation.CornerType.ALL)))
        }

        builder.priority(Priority.HIGH)
                .into(imageView)
    }

}
