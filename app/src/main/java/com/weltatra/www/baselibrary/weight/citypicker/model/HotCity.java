// A hot city; after setHot() it is instead the list entry that shows the hot-city grid (section "热").
package com.weltatra.www.baselibrary.weight.citypicker.model;

public class HotCity extends City {
    private boolean hot;

    public HotCity(String name) {
        // The pinyin is empty, so a hot city that is not the grid row falls under "#".
        super(name, "");
    }

    /** Marks this entry as the hot-city header row of the list. */
    public void setHot() {
        hot = true;
    }

    public boolean isHot() {
        return hot;
    }

    @Override
    public String getSection() {
        // Only the grid row reports "热", matching the index bar's entry.
        return hot ? "热" : super.getSection();
    }
}
