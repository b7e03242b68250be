// The app's copy of MagicIndicator, written for its callers: an indicator fed the pager's page events.
package com.weltatra.www.baselibrary.weight.magicIndicator.indicator;

public interface IPagerIndicator {
    /**
     * positionOffset runs 0 to 1 from position towards position + 1.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
