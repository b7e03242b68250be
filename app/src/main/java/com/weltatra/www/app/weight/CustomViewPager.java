/*
 * A ViewPager whose height follows the page being shown and whose swiping can be switched off.
 * Callers register page views by position with addPageView and call setCurrentPage when the page
 * changes. That updates the layout height, and the resulting onMeasure measures the registered
 * view for the current position at unbounded height and forces the pager to exactly that height.
 * With swiping off, the pager neither intercepts nor pages, but it still consumes the touches that
 * reach it.
 */
package com.weltatra.www.app.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class CustomViewPager extends ViewPager {
    /**
     * Keyed by page position. It is checked against size() rather than by key, so positions are
     * expected to be registered from 0 upward.
     */
    private HashMap<Integer, View> pageViews;
    private int currentPage;
    private int pageHeight = 0;

    private boolean scrollable = true;

    public CustomViewPager(Context context) {

        super(context);

        pageViews = new LinkedHashMap<>();

    }

    public CustomViewPager(Context context, AttributeSet attrs) {

        super(context, attrs);

        pageViews = new LinkedHashMap<>();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If no view is registered for the current position, the last measured pageHeight (0 at
        // first) is reused.
        if (pageViews.size() > currentPage) {
            View v = pageViews.get(currentPage);
            v.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pageHeight = v.getMeasuredHeight();
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(pageHeight,
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setCurrentPage(int currentPage) {

        this.currentPage = currentPage;

        if (pageViews.size() > currentPage) {

            // This uses pageHeight from the previous measure. setLayoutParams requests a new
            // layout, whose onMeasure then measures the new page.
            ViewGroup.LayoutParams params = this.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        pageHeight);
            } else {
                params.height = pageHeight;
            }
            this.setLayoutParams(params);

        }

    }

    public void addPageView(View pageView, int position) {

        pageViews.put(position, pageView);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true swallows the gesture, so the pager never moves while not scrollable.
        if (!scrollable) {
            return true;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!scrollable) {
            return false;
        }

        return super.onInterceptTouchEvent(event);
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void setScrollble(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
