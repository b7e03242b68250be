// The app's copy of FlycoTabLayout, written for its callers: scrollable text tabs tied to a ViewPager, underline following the pages.
package com.weltatra.www.baselibrary.weight.flyco;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * current is the selected page and drives the title colours and scrolling. drawPos and offset
 * follow the pager's live scroll so the underline glides between tabs. scrollPending holds a
 * centring request made before the first layout until onLayout can carry it out.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    // Its strips sit on main_color: the chosen title (bold) and its underline in white, the others in a dimmer white.
    static final int SELECTED = 0xFFFFFFFF, UNSELECTED = 0xCCFFFFFF;
    private final LinearLayout tabs;
    private final Paint paint = new Paint();
    private ViewPager pager;
    private int current, drawPos;
    private float offset;
    private boolean scrollPending;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        paint.setColor(SELECTED);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        // The titles must match the adapter's page count one to one, because tab index and page
        // index are used as the same number.
        if (vp == null || vp.getAdapter() == null || titles == null || titles.length != vp.getAdapter().getCount()) {
            throw new IllegalStateException("ViewPager, its adapter and the titles must match");
        }
        // Detaching from the old pager stops a previous pager's page changes from still moving
        // these tabs.
        if (pager != null) pager.removeOnPageChangeListener(this);
        pager = vp;
        vp.addOnPageChangeListener(this);
        tabs.removeAllViews();
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            final int pos = i;
            TextView tv = new TextView(getContext());
            tv.setText(titles[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(14);
            tv.setPadding(pad, 0, pad, 0);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(pos);
                }
            });
            // With fillViewport on, a tab row narrower than the view is stretched to its width,
            // and weight 1 shares the spare space among the tabs. Wider rows keep their wrapped
            // widths and scroll.
            tabs.addView(tv, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        select(vp.getCurrentItem());
    }

    private void select(int position) {
        // offset is reset so the underline sits fully under the chosen tab until the next
        // onPageScrolled.
        current = drawPos = position;
        offset = 0;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tv = (TextView) tabs.getChildAt(i);
            tv.setTextColor(i == position ? SELECTED : UNSELECTED);
            tv.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
        // Before the first layout the tab positions are not known, so the scroll is put off to
        // onLayout, where it jumps without animation.
        if (isLaidOut()) scrollToCurrent(true);
        else scrollPending = true;
        invalidate();
    }

    private void scrollToCurrent(boolean smooth) {
        View tab = tabs.getChildAt(current);
        if (tab == null) return;
        // This scroll x centres the tab in the view. For example, a view 360 wide and a tab at
        // left 400 and 80 wide give 400 - 140 = 260. HorizontalScrollView clamps the value to its
        // scroll range.
        int x = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
        if (smooth) smoothScrollTo(x, 0);
        else scrollTo(x, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (scrollPending) {
            scrollPending = false;
            scrollToCurrent(false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the left page of the pair being scrolled between, and positionOffset is how
        // far the scroll has moved toward the next page, from 0 to 1.
        drawPos = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View a = tabs.getChildAt(drawPos);
        if (a == null) return;
        View b = tabs.getChildAt(drawPos + 1);
        float mid = (a.getLeft() + a.getRight()) / 2f;
        // The underline's centre is interpolated between this tab and the next. For example,
        // centres at 60 and 180 with offset 0.25 give 90. On the last tab, b is null and the
        // centre stays put.
        if (b != null) mid += ((b.getLeft() + b.getRight()) / 2f - mid) * offset;
        float d = getResources().getDisplayMetrics().density;
        // Drawing uses content coordinates, so the underline scrolls along with the tabs.
        canvas.drawRect(mid - 10 * d, getHeight() - 2 * d, mid + 10 * d, getHeight(), paint);
    }
}
