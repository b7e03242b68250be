// The app's copy of FlycoTabLayout, written for its callers: equal-width text tabs with an underline under the current one.
package com.weltatra.www.baselibrary.weight.flyco;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltatra.www.baselibrary.weight.flyco.listener.CustomTabEntity;
import com.weltatra.www.baselibrary.weight.flyco.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * current is shared by the tab click handlers, setCurrentTab's colouring and dispatchDraw's
 * underline. setTabData rebuilds the tabs but keeps current, so the same index stays selected.
 */
public class CommonTabLayout extends LinearLayout {
    static final int SELECTED = 0xFF2E7CF6, UNSELECTED = 0xFF666666;
    private final Paint paint = new Paint();
    private int current;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        paint.setColor(SELECTED);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabs) {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int pos = i;
            TextView tv = new TextView(getContext());
            tv.setText(tabs.get(i).getTabTitle());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(14);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a different tab selects it and then calls onTabSelect. A tap on the
                    // tab already chosen only calls onTabReselect. setCurrentTab called from code
                    // never calls the listener.
                    if (pos != current) {
                        setCurrentTab(pos);
                        if (listener != null) listener.onTabSelect(pos);
                    } else if (listener != null) {
                        listener.onTabReselect(pos);
                    }
                }
            });
            // A width of 0 with weight 1 gives every tab an equal share of the width, whatever its
            // text length.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(current);
    }

    public void setCurrentTab(int position) {
        // Every child is cast to TextView, so only setTabData's views should be added.
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? SELECTED : UNSELECTED);
        }
        invalidate();
    }

    public int getCurrentTab() {
        return current;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // If current is past the last tab, for example after setTabData with fewer tabs,
        // getChildAt returns null and no underline is drawn.
        View tab = getChildAt(current);
        if (tab == null) return;
        float d = getResources().getDisplayMetrics().density;
        float mid = (tab.getLeft() + tab.getRight()) / 2f;
        // The underline is 20dp wide and 2dp tall, centred under the tab and on the bottom edge.
        // For example, at density 2 a tab spanning 0–180 gives a rect from 70 to 110, at height-4
        // to height.
        canvas.drawRect(mid - 10 * d, getHeight() - 2 * d, mid + 10 * d, getHeight(), paint);
    }
}
