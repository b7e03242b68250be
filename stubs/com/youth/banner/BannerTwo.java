// Stand-in for BannerTwo, a second view class of the app's modified Banner 1.4 fork
// (com.youth.banner), not served by Maven Central: the same API as Banner.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;

public class BannerTwo extends Banner {
    public BannerTwo(Context context) { super(context); }

    public BannerTwo(Context context, AttributeSet attrs) { super(context, attrs); }
}
