/*
 * Keeps a fullscreen activity's content above the soft keyboard by resizing the content view
 * whenever the window's visible area changes. assistActivity creates an instance, which hooks a
 * global-layout listener onto the first child of the android.R.id.content frame. On each layout
 * pass the listener measures the visible display frame and, only when its height differs from the
 * last one seen, sets that child's FrameLayout height to the visible height or back to
 * MATCH_PARENT. The status bar height is read once, at construction, from the system dimen
 * resource.
 */
package com.weltatra.www.app.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * 解决软键盘挡住edittext的问题
 *
 */
class SoftKeyboardFixerForFullscreen private constructor(activity: Activity) {
    private val mContentView: View
    private val mFrameLayoutParams: FrameLayout.LayoutParams
    /**
     * Starts at 0, so the first layout pass always runs the resize logic.
     */
    private var lastUsableHeight: Int = 0
    private var lastUsableWidth: Int = 0
    private var barStatusHeight: Int = getStatusBarHeight(activity)

    init {
        // Must run after setContentView, because the first child of the content frame is the view
        // that gets resized.
        val content = activity.findViewById<FrameLayout>(android.R.id.content)!!
        mContentView = content.getChildAt(0)
        mFrameLayoutParams = mContentView.layoutParams as FrameLayout.LayoutParams
        mContentView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val rootHeight = content.rootView.height
                    val origHeight = content.height
                    val usableHeight = computeUsableHeight()

                    if (usableHeight != lastUsableHeight) {
                        lastUsableHeight = usableHeight

                        // Example: origHeight 1920 and usableHeight 1100 give deltaHeight 820.
                        val deltaHeight = origHeight - usableHeight
                        // In multi-window mode any positive shrink is applied as the new height;
                        // zero or growth restores MATCH_PARENT.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode) {
                            if (deltaHeight > 0) {
                                setHeight(origHeight - deltaHeight)
                            } else {
                                setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            }
                        } else {
                            // Otherwise only a shrink larger than a quarter of the content height
                            // counts as a keyboard. With 1920 the threshold is 480, so 820
                            // qualifies and, with a 60px status bar on API 19+, the height becomes
                            // 1100 + 60 = 1160.
                            if (deltaHeight > origHeight / 4) {
                                if (Build.VERSION.SDK_INT >= 19) {
                                    // keyboard probably just became visible
                                    setHeight(origHeight - deltaHeight + barStatusHeight)
                                } else {
                                    setHeight(origHeight - deltaHeight)
                                }
                            } else {
                                // keyboard probably just became hidden
                                setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            }
                        }
                    }

                }
            })
    }

    /**
     * The guard makes an unchanged height skip requestLayout, so no extra layout pass is
     * triggered.
     */
    private fun setHeight(height: Int) {
        if (mFrameLayoutParams.height != height) {
            mFrameLayoutParams.height = height
            mContentView.requestLayout()
        }
    }

    /**
     * The visible display frame leaves out the area covered by the keyboard, so its height shrinks
     * while the keyboard is shown.
     */
    private fun computeUsableHeight(): Int {
        val r = Rect()
        mContentView.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }

    /* Unused */
    private fun computeUsableWidth(): Int {
        val r = Rect()
        mContentView.getWindowVisibleDisplayFrame(r)
        return r.right - r.left
    }

    companion object {
        private var STATUS_BAR_HEIGHT_RES_NAME = "status_bar_height"
        private var NAV_BAR_HEIGHT_RES_NAME = "navigation_bar_height"
        private var NAV_BAR_WIDTH_RES_NAME = "navigation_bar_width"

        /**
         * The instance is not stored; the listener registered on the view tree observer keeps it
         * reachable.
         */
        fun assistActivity(activity: Activity) {
            SoftKeyboardFixerForFullscreen(activity)
        }

        private fun getStatusBarHeight(activity: Activity): Int {
            return getBarHeight(activity, STATUS_BAR_HEIGHT_RES_NAME)
        }

        private fun getNavigationBarHeight(activity: Activity): Int {
            return if (!hasNavBar(activity)) {
                0
            } else getBarHeight(activity, NAV_BAR_HEIGHT_RES_NAME)
        }

        private fun getNavigationBarWidth(activity: Activity): Int {
            return if (!hasNavBar(activity)) {
                0
            } else {
                getBarHeight(activity, NAV_BAR_WIDTH_RES_NAME)
            }
        }

        /**
         * Looks up a framework dimen by name and returns it in whole pixels.
         */
        private fun getBarHeight(context: Context, barName: String): Int {
            val resid = context.resources.getIdentifier(barName, "dimen", "android")
            return context.resources.getDimensionPixelSize(resid)
        }


        /**
         * Reports a navigation bar when the real display is larger than the app's display in
         * either dimension. Below API 19 the real metrics stay zero, so both differences are zero
         * or negative and the result is false.
         */
        private fun hasNavBar(activity: Activity): Boolean {
            val windowManager = activity.windowManager
            val d = windowManager.defaultDisplay
            val realDisplayMetrics = DisplayMetrics()
            if (Build.VERSION.SDK_INT >= 19) {
                d.getRealMetrics(realDisplayMetrics)
            }
            var realHeight = realDisplayMetrics.heightPixels
            val realWidth = realDisplayMetrics.widthPixels
            val displayMetrics = DisplayMetrics()
            d.getMetrics(displayMetrics)
            realHeight -= displayMetrics.heightPixels
            val displayWidth = displayMetrics.widthPixels
            return realWidth - displayWidth > 0 || realHeight > 0
        }
    }

}
