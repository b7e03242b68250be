// The app's copy of MagicIndicator, written for its callers: a title view told when its page is selected or left.
package com.weltatra.www.baselibrary.weight.magicIndicator.base;

public interface IPagerTitleView {
    /**
     * totalCount is the number of titles in the row.
     */
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
