/*
 * An EditText that scrolls its own text but lets the parent take over the gesture at a scroll
 * limit, or after a vertical move with no scrolling. On each touch, dispatchTouchEvent clears the
 * state on ACTION_DOWN, and onTouchEvent then blocks parent interception until atScrollEdge is
 * set. onScrollChanged sets hasScrolled and atScrollEdge, and onMeasure supplies maxScrollY for
 * the edge test.
 */
package com.weltatra.www.app.weight;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带滚动功能的EditText，内容滚动到顶部或底部时把触摸事件交还给父控件
 */
public class ScrollEditText extends EditText {
    /* 最大上下滚动长度 */
    private int maxScrollY;

    /* 上下滚动的响应距离 */
    private final int SCROLL_THRESHOLD = 20;

    /* 是否处于上下滚动的极限位置 */
    private boolean atScrollEdge = false;

    /* 是否已经进行了滚动 */
    private boolean hasScrolled = false;

    /* move事件的上下滚动前的位置 */
    private float downY = 0;

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollEditText(Context context) {
        this(context, null);
    }

    /**
     * 重写onMeasure，主要是计算最大滚动长度。
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int contentHeight = 0;
        Layout layout = getLayout();

        contentHeight += layout.getHeight() + getTotalPaddingTop() + getTotalPaddingBottom();

        // getHeight() returns the size from the last layout. For example, a text layout of 600
        // with paddings of 20 and 20 in a 300 px view gives maxScrollY 340; the value is 0 or
        // negative when all the text fits.
        maxScrollY = contentHeight - getHeight();
    }

    /**
     * 按下时重置滚动状态。
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            atScrollEdge = false;
            hasScrolled = false;
            downY = 0;
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * 主要用于判断事件是否需要一直传递。
     *
     * <br>未到滚动极限时禁止父控件拦截；若Move事件的滑动距离与最初位置之差
     * 大于设定的滑动距离SCROLL_THRESHOLD且尚未发生滚动，则该事件交还给父控件。
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);

        if (!atScrollEdge) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // 0 serves as the not-yet-recorded marker, so the reference point is the first move's
            // position, not the down position.
            if (downY == 0) {
                downY = event.getRawY();
            }

            // The gesture is handed back only if the text has not scrolled during this touch; once
            // it has, the parent stays blocked until an edge is reached.
            if (Math.abs(downY - event.getRawY()) > SCROLL_THRESHOLD && !hasScrolled) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }

        return result;
    }

    /**
     * 主要判断是否到了上下滚动的极限位置。
     *
     * <br>这个时候就要放开事件的父类，让父类完成Move所要完成的功能
     */
    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        hasScrolled = true;
        // Both limits count as edges. Once set, atScrollEdge stays true until the next
        // ACTION_DOWN, so onTouchEvent stops blocking the parent for the rest of the gesture.
        if (t == maxScrollY || t == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            atScrollEdge = true;
        }
    }
}
