// The app's copy of hongyang's TagFlowLayout, written for its callers: a FlowLayout of adapter tags that toggle on tap (no selection limit) and report the selection.
package com.weltatra.www.baselibrary.weight.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * selected mirrors which TagView boxes are checked. It is rebuilt from the adapter's preChecked
 * each time fill runs and updated on every tap.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private final Set<Integer> selected = new HashSet<>();
    private OnSelectListener listener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // The adapter keeps this callback, so setSelectedList on it rebuilds all the tags here.
        // Any selection made by taps is dropped and replaced by the new preselected positions.
        adapter.onChanged = new Runnable() {
            @Override
            public void run() {
                fill();
            }
        };
        fill();
    }

    @SuppressWarnings("unchecked")
    private void fill() {
        // Every call rebuilds all views from scratch and clears the tap selection before applying
        // preChecked.
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int pos = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final TagView box = new TagView(getContext());
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            // The box takes over the tag's own layout params, or defaults to wrap_content, so the
            // box sizes itself the way the tag asked. The tag then fills the box.
            box.setLayoutParams(lp != null ? lp : generateDefaultLayoutParams());
            // The tag copies the box's drawable state, so checked or selected selectors on the tag
            // follow the box.
            tag.setDuplicateParentStateEnabled(true);
            box.addView(tag, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(box);
            if (adapter.preChecked.contains(i)) {
                box.setChecked(true);
                selected.add(i);
            }
            box.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(box, pos);
                }
            });
        }
    }

    private void toggle(TagView box, int pos) {
        box.toggle();
        if (box.isChecked()) selected.add(pos);
        else selected.remove(pos);
        // The listener gets a copy, so changes it makes to the set do not alter the selection kept
        // here.
        if (listener != null) listener.onSelected(new HashSet<>(selected));
    }
}
