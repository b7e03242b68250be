// The app's copy of MagicIndicator, written for its callers: supplies a CommonNavigator's titles and indicator.
package com.weltatra.www.baselibrary.weight.magicIndicator.base;

import android.content.Context;

import com.weltatra.www.baselibrary.weight.magicIndicator.indicator.IPagerIndicator;

public interface CommonNavigatorAdapter {
    int getCount();

    /**
     * The result must be a View, since CommonNavigator casts it and adds it to the row.
     */
    IPagerTitleView getTitleView(Context context, int index);

    /**
     * May return null; a non-View indicator still gets events but is not added to the layout.
     */
    IPagerIndicator getIndicator(Context context);
}
