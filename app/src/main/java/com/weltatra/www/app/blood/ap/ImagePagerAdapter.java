/*
 * Pages through a list of image paths with one zoomable view per page. When the pager asks for a
 * page, a view is inflated and returned at once, and Glide downloads the image to a file in the
 * background. When the file is ready, its pixel size is compared with the screen to choose how the
 * view starts out. notifyDataSetChanged and getItemPosition share pendingRefreshCount, so that
 * after a refresh the pager treats each page as removed once and builds it again.
 */
package com.weltatra.www.app.blood.ap;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.weltatra.www.app.R;

import java.io.File;
import java.util.List;

/**
 * 图片浏览
 */
public class ImagePagerAdapter extends PagerAdapter {

    private Context context;
    private List<String> imagePaths;
    /**
     * Set to the page count on each refresh, then lowered by one on each getItemPosition call
     * until it reaches zero.
     */
    public int pendingRefreshCount = 0;

    public ImagePagerAdapter(Context context, List<String> imagePaths) {
        super();
        this.context = context;
        this.imagePaths = imagePaths;
    }

    /**
     * Removes the page view that instantiateItem added, which is also the key object it returned.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewGroup) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // Inflated with no parent and added to the container further down. The same view is
        // returned as the page key, which isViewFromObject depends on.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_show_big_image, null);
        final SubsamplingScaleImageView image = inflate.findViewById(R.id.image);

        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_diagram)
                .placeholder(R.drawable.default_diagram);

        // download yields a local File rather than a drawable, so its dimensions can be decoded
        // and the file handed to the subsampling view by URI. The page stays in the placeholder
        // state until the callback runs.
        Glide.with(context)
                .download(imagePaths.get(position))
                .apply(options)
                .into(new SimpleTarget<File>() {

                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {

                        // Decodes the downloaded file to a bitmap to read its pixel width and
                        // height.
                        int photoWidth = BitmapFactory.decodeFile(resource.getAbsolutePath()).getWidth();
                        int photoHeight = BitmapFactory.decodeFile(resource.getAbsolutePath()).getHeight();
                        int widthPixels = ScreenUtils.getScreenWidth(context);
                        int heightPixels = ScreenUtils.getScreenHeight(context);
                        // Scale that makes the photo fill the screen width, for example a 1080 px
                        // wide screen and a 540 px wide photo give 2.0.
                        float scale = (float) widthPixels / (float) photoWidth;
                        // For example, a 1080x4000 photo on a 1080x2340 screen: 4000 >= 2340, and
                        // 4000/1080 = 3 >= 2340/1080 = 2 in int arithmetic, so the first branch is
                        // taken.
                        if ((photoHeight >= heightPixels) && (photoHeight / photoWidth) >= (heightPixels / widthPixels)) {
                            image.setMinimumScaleType(2);
                            // Opens with an explicit state built from the width-fitting scale,
                            // center point (0,0) and orientation 0, instead of the view's own
                            // initial fit.
                            image.setImage(ImageSource.uri(Uri.fromFile(resource)),
                                    new ImageViewState(scale, new PointF(0, 0), 0));
                        } else {
                            // Images that fail the height test are set without a starting state,
                            // and a double-tap zoom style is also set.
                            image.setMinimumScaleType(3);
                            image.setImage(ImageSource.uri(Uri.fromFile(resource)));
                            image.setDoubleTapZoomStyle(3);
                        }
                    }
                });

        ((ViewPager) container).addView(inflate);
        return inflate;
    }

    @Override
    public int getCount() {
        // The list is kept as passed in and not copied, so the count follows changes made to it
        // before notifyDataSetChanged is called.
        return imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        // Set before calling super, because the superclass refresh leads the ViewPager to call
        // getItemPosition for its live pages, and those calls use this count.
        pendingRefreshCount = getCount();
        super.notifyDataSetChanged();
    }

    /**
     * With 5 images the counter starts at 5, and each call returns POSITION_NONE until it reaches
     * 0. After that, calls fall back to the superclass result, so pages are no longer rebuilt.
     */
    @Override
    public int getItemPosition(Object object) {
        // after notifyDataSetChanged(), report each page as gone once so it is recreated
        if (pendingRefreshCount > 0) {
            pendingRefreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
}
