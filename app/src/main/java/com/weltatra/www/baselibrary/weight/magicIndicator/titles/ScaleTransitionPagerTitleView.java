// The app's copy of MagicIndicator, written for its callers: a text title switching colour and size on selection.
package com.weltatra.www.baselibrary.weight.magicIndicator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.weltatra.www.baselibrary.weight.magicIndicator.base.IPagerTitleView;

/**
 * Shows the normal colour and size until its navigator calls onSelected, and goes back on
 * onDeselected; the index and count are ignored.
 */
public class ScaleTransitionPagerTitleView extends TextView implements IPagerTitleView {
    private int normalColor = 0xFF666666, selectedColor = 0xFF2E7CF6;
    /**
     * Sizes are in sp, the unit setTextSize(float) uses.
     */
    private float normalSize = 14, selectedSize = 16;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Ten dp of padding on each side, converted with the screen density.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        // Applies the normal look at once, so the title is styled before any selection event.
        onDeselected(0, 0);
    }

    public int getNormalColor() {
        return normalColor;
    }

    /**
     * The setters only store values; a title already shown changes at its next onSelected or
     * onDeselected call.
     */
    public void setNormalColor(int color) {
        normalColor = color;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }

    public void setNormalSize(float sp) {
        normalSize = sp;
    }

    public void setSelectedSize(float sp) {
        selectedSize = sp;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setTextSize(selectedSize);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setTextSize(normalSize);
    }
}
