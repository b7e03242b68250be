// The app's copy of hongyang's TagView (TagFlowLayout library), written for its callers: the checkable frame TagFlowLayout wraps each tag in.
package com.weltatra.www.baselibrary.weight.flowlayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * Being checked also sets the view selected, so state_checked and state_selected drawables on it
 * or on its duplicating child both react.
 */
public class TagView extends FrameLayout implements Checkable {
    private static final int[] CHECKED = {android.R.attr.state_checked};
    private boolean checked;

    public TagView(Context context) {
        super(context);
    }

    @Override
    public void setChecked(boolean checked) {
        // Returning early when nothing changes skips a needless drawable refresh.
        if (this.checked == checked) return;
        this.checked = checked;
        setSelected(checked);
        refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is asked for so that mergeDrawableStates has room to add state_checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) mergeDrawableStates(state, CHECKED);
        return state;
    }
}
