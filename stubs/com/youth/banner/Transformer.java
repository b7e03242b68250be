// Stand-in for Banner 1.4 (com.youth.banner) Transformer, not served by Maven Central:
// only the page animation this app uses.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;
import com.youth.banner.transformer.DefaultTransformer;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
}
