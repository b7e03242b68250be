// The app's copy of FlycoTabLayout, written for its callers: tab tap callbacks.
package com.weltatra.www.baselibrary.weight.flyco.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    /**
     * Kept apart from onTabSelect so a tap on the current tab can be told apart.
     */
    void onTabReselect(int position);
}
