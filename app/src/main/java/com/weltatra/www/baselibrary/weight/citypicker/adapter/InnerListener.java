// Callbacks of CityListAdapter: a city was picked, or the user asked to locate again.
package com.weltatra.www.baselibrary.weight.citypicker.adapter;

import com.weltatra.www.baselibrary.weight.citypicker.model.City;

public interface InnerListener {
    /**
     * position is the tapped row's adapter position. All hot-grid chips report the one grid row.
     */
    void dismiss(int position, City data);

    /** Called when the user taps the located-city row after locating failed. */
    default void locate() {
    }
}
