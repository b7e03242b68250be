// Stand-in for Banner 1.4 (com.youth.banner) DefaultTransformer, not served by Maven Central:
// the plain slide: pages are left as the ViewPager places them.
package com.youth.banner.transformer;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
    }
}
