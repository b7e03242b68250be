package com.weltatra.www.baselibrary.base.view

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import me.jessyan.autosize.utils.LogUtils
import java.util.Stack

/**
 * 项目中activity管理
 */
@Keep
class ViewManager private constructor() {

    private object SingletonHolder {
        val holder = ViewManager()
    }

    /**
     * Returns the managed fragment list.
     *
     * @return List
     */
    val allFragment: List<Fragment>?
        get() = fragmentList

    /**
     * Throws IndexOutOfBoundsException when index is negative or greater than the list size.
     */
    fun addFragment(index: Int, fragment: Fragment) {
        if (fragmentList == null) {
            fragmentList = ArrayList()
        }

        fragmentList!!.add(index, fragment)

    }

    /**
     * Returns null only when no fragment was ever added; an index out of range throws.
     */
    fun getFragment(index: Int): Fragment? {
        return if (fragmentList == null) {
            null
        } else {
            fragmentList!![index]
        }
    }

    /**
     * Add activity to stack.
     *
     * @param activity activity
     */
    fun addActivity(activity: Activity) {
        if (activityStack == null) {
            activityStack = Stack()
        }
        activityStack!!.add(activity)
    }

    /**
     * Returns last activity of stack.
     *
     * @return Activity
     */
    fun currentActivity(): Activity? {
        var activity: Activity? = null

        activityStack?.let {
            if (it.size > 0) {
                activity = it.lastElement()
            }
        }
        return activity
    }

    /**
     * Returns the activity just below the top, or the top one when there is a single entry; throws
     * if no activity was ever added or the stack is empty.
     */
    fun countdownSecondActivity(): Activity? {
        return if (activityStack!!.size >= 2) {
            activityStack!!.elementAt(activityStack!!.size - 2)
        } else {
            activityStack!!.lastElement()
        }
    }

    /**
     * Finish last activity of stack.
     */
    fun finishActivity() {
        val activity = currentActivity()
        if (null != activity) {
            finishActivity(activity)
        }
    }

    /**
     * Finish current activity.
     *
     * @param activity activity
     */
    fun finishActivity(activity: Activity) {
        // Removed from the stack before finishing, so currentActivity no longer returns it. One
        // destroyed only to be recreated (rotation) is not finished, which would close its new
        // instance too.
        activityStack?.remove(activity)
        if (!activity.isChangingConfigurations) activity.finish()
    }

    /**
     * Finish the first activity of the given class.
     */
    fun finishActivity(cls: Class<*>) {
        activityStack?.let {
            // Exact class match, so subclasses are skipped; the loop breaks right after removal,
            // which avoids iterating a modified stack.
            for (activity in it) {
                if (activity.javaClass == cls) {
                    finishActivity(activity)
                    break
                }
            }
        }
    }

    /**
     * Finish all activity.
     */
    fun finishAllActivity() {
        // Finishes every activity, then empties the stack in one step instead of removing entries
        // while iterating.
        activityStack?.let {
            var i = 0
            val size = it.size
            while (i < size) {
                if (it[i] != null) {
                    it[i].finish()
                }
                i++
            }
            it.clear()
        }
    }

    /**
     * Exit the application.
     *
     * @param context context
     */
    fun exitApp(context: Context) {
        try {
            finishAllActivity()
            val activityManager = context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            // Errors from getting the service or killing background processes are caught and only
            // logged.
            activityManager.killBackgroundProcesses(context.packageName)
        } catch (e: Exception) {
            LogUtils.e("ActivityManager app exit" + e.message)
        }

    }

    companion object {
        /**
         * Kept in the companion object, so the state is shared across the whole process regardless
         * of the instance.
         */
        private var activityStack: Stack<Activity>? = null //管理Activity
        private var fragmentList: ArrayList<Fragment>? = null //管理fragment

        val instance: ViewManager
            @JvmName("instanceProp") get() = SingletonHolder.holder

        @JvmStatic
        fun getInstance(): ViewManager = instance
    }
}
