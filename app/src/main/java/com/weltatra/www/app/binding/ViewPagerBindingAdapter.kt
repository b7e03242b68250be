package com.weltatra.www.app.binding

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/** ViewPager adapters that the data-binding classes call statically; the other names delegate. */
object ViewPagerBindingAdapter {

    /**
     * Sets [adapter] unless the pager already has it, adds [listener] once, applies
     * [offscreenPageLimit] when given, and shows page [currentItem] (negative: the page is left).
     */
    @JvmStatic
    @JvmOverloads
    fun bindAdapter(
        viewPager: ViewPager,
        adapter: PagerAdapter?,
        listener: ViewPager.OnPageChangeListener?,
        offscreenPageLimit: Int?,
        currentItem: Int = -1
    ) {
        // The identity check keeps the current adapter when the same one is bound again, since
        // setting an adapter rebuilds the pages.
        if (adapter != null && viewPager.adapter !== adapter) viewPager.adapter = adapter
        if (listener != null) {
            // Removing first means repeated bindings leave the listener registered once. Removing
            // a listener that was never added does nothing.
            viewPager.removeOnPageChangeListener(listener)
            viewPager.addOnPageChangeListener(listener)
        }
        if (offscreenPageLimit != null) viewPager.offscreenPageLimit = offscreenPageLimit
        // A negative index leaves the page alone, and so does the page already shown.
        if (currentItem >= 0 && viewPager.currentItem != currentItem) viewPager.currentItem = currentItem
    }

    /**
     * This and the next two bindings pass no current item, so the shown page stays as it is.
     */
    @JvmStatic
    fun bindPagerAdapter(viewPager: ViewPager, adapter: PagerAdapter?, listener: ViewPager.OnPageChangeListener?, offscreenPageLimit: Int?) =
        bindAdapter(viewPager, adapter, listener, offscreenPageLimit)

    @JvmStatic
    fun bindViewPagerAdapter(viewPager: ViewPager, adapter: PagerAdapter?, listener: ViewPager.OnPageChangeListener?, offscreenPageLimit: Int?) =
        bindAdapter(viewPager, adapter, listener, offscreenPageLimit)

    @JvmStatic
    fun bindViewPager(viewPager: ViewPager, adapter: PagerAdapter?, listener: ViewPager.OnPageChangeListener?, offscreenPageLimit: Int?, currentItem: Int) =
        bindAdapter(viewPager, adapter, listener, offscreenPageLimit, currentItem)
}
