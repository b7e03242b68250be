// The app's copy of hongyang's TagAdapter (TagFlowLayout library), written for its callers: the tag data, its views and the preselected positions.
package com.weltatra.www.baselibrary.weight.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    /**
     * Read by TagFlowLayout on every rebuild.
     */
    final Set<Integer> preChecked = new HashSet<>();
    Runnable onChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        // Null data means zero tags.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void setSelectedList(int[] positions) {
        preChecked.clear();
        // Duplicate positions collapse. Positions past getCount() are stored but never match a
        // tag.
        for (int p : positions) preChecked.add(p);
        // Rebuilds every tag. Selection is reset to these positions, so earlier taps are dropped.
        if (onChanged != null) onChanged.run();
    }
}
