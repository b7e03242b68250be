/*
 * Data binding adapters that let layout XML load images into an ImageView through Glide and set up
 * carousel views from a list of image URLs. Each adapter runs whenever its bound attribute values
 * change. The three carousel adapters share one setup sequence that differs only in style and
 * indicator placement, and each calls start last, after the click listener, loader, data and
 * timing are set.
 */
package com.weltatra.www.app.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.weltatra.www.app.glide.GlideApp
import com.weltatra.www.app.weight.BannerGlideImageLoader
import com.youth.banner.Banner
import com.youth.banner.BannerTwo
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 加载圆角图片
 * @param url 图片url
 * @param radius 圆角度数
 */
@BindingAdapter(value = ["bind_imageUrl", "imageRadius"], requireAll = false)
fun loadRoundedImage(imageView: ImageView, url: String?, radius: Int) {
    // With requireAll false, a missing imageRadius arrives as 0, so corners stay square.
    // CenterCrop runs first, so the corners are cut from the already cropped image rather than
    // from the full bitmap.
    GlideApp.with(imageView.context).load(url)
        .apply(RequestOptions().transforms(CenterCrop(), RoundedCornersTransformation(radius, 0))).into(imageView)
}

/**
 * 加载圆形图片
 * @param url 图片url
 */
@BindingAdapter(value = ["bind_imageUrl_circle"])
fun loadCircleImage(imageView: ImageView, url: String?) {
    // circleCrop both crops and masks to a circle, so no separate CenterCrop step is needed here.
    GlideApp.with(imageView.context).load(url).apply(RequestOptions().circleCrop()).into(imageView)
}

/**
 * 设置图片
 * @param res 图片资源
 */
@BindingAdapter(value = ["bind_res"])
fun setImageRes(imageView: ImageView, res: Int) {
    imageView.setImageResource(res)
}

/**
 * banner加载图片
 * @param images 图片集合
 * @param listener 点击监听
 */
@BindingAdapter(value = ["bind_banner_image", "bind_banner_click"], requireAll = false)
fun bindBanner(banner: BannerTwo, images: List<String>?, listener: OnBannerListener?) {
    // A null or empty list returns without touching the banner, so any images and listener set
    // earlier stay in place.
    images?.run {
        if (this.isEmpty()) return@run
        // The click listener is replaced only when one is bound; otherwise a listener set earlier
        // remains.
        if (listener != null) banner.setOnBannerListener(listener)
        banner.setBannerStyle(1)//设置banner的样式
        banner.setImageLoader(BannerGlideImageLoader())//设置图片加载器
        // The data is set before start, so playback begins with the new list, and autoplay
        // advances every 3000 ms.
        banner.update(this)//加载图片数据源
        banner.setBannerAnimation(Transformer.Default)//设置banner的动画效果
        banner.isAutoPlay(true)//是否自动轮播
        banner.setDelayTime(3000)//设置轮播时间
        banner.start()//开始轮播
    }
}

/**
 * banner加载图片
 * @param images 图片集合
 * @param listener 点击监听
 */
@BindingAdapter(value = ["bind_banner_image2", "bind_banner_click2"], requireAll = false)
fun bindBannerTwo(banner: Banner, images: List<String>?, listener: OnBannerListener?) {
    // This runs the same sequence as bindBanner, applied to Banner instead of BannerTwo.
    images?.run {
        if (this.isEmpty()) return@run
        if (listener != null) banner.setOnBannerListener(listener)
        banner.setBannerStyle(1)//设置banner的样式
        banner.setImageLoader(BannerGlideImageLoader())//设置图片加载器
        banner.update(this)//加载图片数据源
        banner.setBannerAnimation(Transformer.Default)//设置banner的动画效果
        banner.isAutoPlay(true)//是否自动轮播
        banner.setDelayTime(3000)//设置轮播时间
        banner.start()//开始轮播
    }
}

@BindingAdapter(value = ["bind_banner_image3", "bind_banner_click3"], requireAll = false)
fun bindIndicatorBanner(banner: Banner, images: List<String>?, listener: OnBannerListener?) {
    images?.run {
        if (this.isEmpty()) return@run
        if (listener != null) banner.setOnBannerListener(listener)
        banner.setBannerStyle(2)//设置banner的样式
        // This differs from bindBannerTwo only in the style value and this indicator gravity.
        banner.setIndicatorGravity(7)
        banner.setImageLoader(BannerGlideImageLoader())//设置图片加载器
        banner.update(this)//加载图片数据源
        banner.setBannerAnimation(Transformer.Default)//设置banner的动画效果
        banner.isAutoPlay(true)//是否自动轮播
        banner.setDelayTime(3000)//设置轮播时间
        banner.start()//开始轮播
    }
}
