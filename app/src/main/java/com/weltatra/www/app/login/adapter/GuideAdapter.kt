/*
 * Supplies a ViewPager with one page per image resource. Each page is a new centre-cropped
 * ImageView that is added to the container when instantiated and removed when destroyed.
 */
package com.weltatra.www.app.login.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

/** The guide's pages: one full-screen picture each. */
class GuideAdapter(private val images: List<Int>) : PagerAdapter() {

    override fun getCount(): Int = images.size

    /**
     * instantiateItem returns the view itself as the page key, so identity comparison is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = ImageView(container.context)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        view.setImageResource(images[position])
        // The view has to be added to the container here; the pager does not add it itself.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
