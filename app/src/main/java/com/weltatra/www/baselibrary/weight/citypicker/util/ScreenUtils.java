// Screen measures for the city picker.
package com.weltatra.www.baselibrary.weight.citypicker.util;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {
    /** Height in px of the system navigation bar, 0 if the system does not declare one. */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the system has no such dimension, which gives height 0.
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
