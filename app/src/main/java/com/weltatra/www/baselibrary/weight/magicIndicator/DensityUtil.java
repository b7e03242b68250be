// The app's copy of MagicIndicator's density helpers, written for its callers: dp conversions, screen height, keyboard check.
package com.weltatra.www.baselibrary.weight.magicIndicator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class DensityUtil {
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 rounds half up for non-negative dp: 10dp at density 2.75 is 27.5, giving 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same as dip2px.
     */
    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    /**
     * Not rounded, unlike dip2px.
     */
    public static float toPixels(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** True when the soft keyboard covers more than 100dp of the given view's root. */
    public static boolean isKeyboardShown(View view) {
        View root = view.getRootView();
        Rect r = new Rect();
        root.getWindowVisibleDisplayFrame(r);
        // The root's bottom minus the visible frame's bottom is the hidden height; the 100dp
        // threshold lets small insets through.
        return root.getBottom() - r.bottom > 100 * root.getResources().getDisplayMetrics().density;
    }
}
