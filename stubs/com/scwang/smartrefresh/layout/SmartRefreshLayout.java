// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout), not served by Maven Central: only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Hosts one content view filling the layout, with the header above it and the footer below it.
 * Dragging the content down past the header's height (or up past the footer's, with the content
 * scrolled to its end) and letting go starts a refresh (or a load); the header (footer) stays open
 * until finishRefresh (finishLoadMore) closes it. Load more is on once a listener is set, unless
 * setEnableLoadMore was called.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshLoadMoreListener mListener;
    private int[] mPrimaryColors;
    private boolean mEnableRefresh = true, mEnableLoadMore, mManualLoadMore, mNoMoreData;
    private RefreshState mState = RefreshState.None;
    /** Offset of the content: above 0 the header shows, below 0 the footer. */
    private int mSpinner;
    private final int mTouchSlop;
    private float mDownY;
    private boolean mDragging, mPullDown;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    // ---- parts ----

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mHeader == null && child instanceof RefreshHeader) {
            mHeader = (RefreshHeader) child;
            paint(mHeader);
        } else if (mFooter == null && child instanceof RefreshFooter) {
            mFooter = (RefreshFooter) child;
            paint(mFooter);
        } else if (mContent == null && child != view(mHeader) && child != view(mFooter)) {
            mContent = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mContent) mContent = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureParts();
    }

    /** Builds the header and footer that were not given, from the creators or the classic ones. */
    private void ensureParts() {
        // Without a creator this falls back to the classic header and footer, while the library's
        // own fallback is a radar header and a ball-pulse footer.
        if (mHeader == null) setRefreshHeader(sHeaderCreator != null
                ? sHeaderCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext()));
        if (mFooter == null) setRefreshFooter(sFooterCreator != null
                ? sFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext()));
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) removeView(mHeader.getView());
        mHeader = header;
        addPart(header);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) removeView(mFooter.getView());
        mFooter = footer;
        addPart(footer);
        if (footer != null) footer.setNoMoreData(mNoMoreData);
        return this;
    }

    private void addPart(RefreshInternal part) {
        if (part == null) return;
        View v = part.getView();
        if (v.getParent() == null) addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        paint(part);
        if (mState != RefreshState.None) part.onStateChanged(this, RefreshState.None, mState);
    }

    private void paint(RefreshInternal part) {
        if (mPrimaryColors != null) part.setPrimaryColors(mPrimaryColors);
    }

    private static View view(RefreshInternal part) {
        return part == null ? null : part.getView();
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < colors.length; i++) colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        mPrimaryColors = colors;
        if (mHeader != null) paint(mHeader);
        if (mFooter != null) paint(mFooter);
        return this;
    }

    // ---- switches and state ----

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) mFooter.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        if (!mManualLoadMore) mEnableLoadMore = listener != null;
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    private void setState(RefreshState state) {
        if (state == mState) return;
        RefreshState old = mState;
        mState = state;
        if (mHeader != null) mHeader.onStateChanged(this, old, state);
        if (mFooter != null) mFooter.onStateChanged(this, old, state);
    }

    /**
     * Every change of offset here is a jump applied on the next layout pass, with no animation,
     * while the library animates the header and footer open and shut on autoRefresh, autoLoadMore,
     * finishRefresh, finishLoadMore and release.
     */
    private void moveSpinner(int spinner) {
        if (spinner != mSpinner) {
            mSpinner = spinner;
            requestLayout();
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) close();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) close();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    private void close() {
        setState(RefreshState.None);
        // The header or footer snaps shut at once here, where the library animates it closed.
        moveSpinner(0);
    }

    @Override
    public boolean autoRefresh() {
        return startRefresh(true);
    }

    @Override
    public boolean autoRefreshAnimationOnly() {
        return startRefresh(false);
    }

    @Override
    public boolean autoLoadMore() {
        return startLoadMore();
    }

    private boolean startRefresh(boolean notify) {
        if (!mEnableRefresh || (mState != RefreshState.None && mState != RefreshState.ReleaseToRefresh)) return false;
        ensureParts();
        setState(RefreshState.Refreshing);
        moveSpinner(partHeight(mHeader));
        if (notify && mListener != null) mListener.onRefresh(this);
        return true;
    }

    private boolean startLoadMore() {
        if (!mEnableLoadMore || mNoMoreData
                || (mState != RefreshState.None && mState != RefreshState.ReleaseToLoad)) return false;
        ensureParts();
        setState(RefreshState.Loading);
        moveSpinner(-partHeight(mFooter));
        if (mListener != null) mListener.onLoadMore(this);
        return true;
    }

    private int partHeight(RefreshInternal part) {
        View v = view(part);
        int h = v == null ? 0 : v.getMeasuredHeight();
        return h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        if (mContent != null && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            h = mContent.getMeasuredHeight();
        }
        int exactW = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mContent) {
                child.measure(exactW, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            } else {
                int lh = child.getLayoutParams().height;
                child.measure(exactW, lh >= 0 ? MeasureSpec.makeMeasureSpec(lh, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l, h = b - t;
        if (mContent != null) mContent.layout(0, mSpinner, w, h + mSpinner);
        View header = view(mHeader), footer = view(mFooter);
        if (header != null) header.layout(0, mSpinner - header.getMeasuredHeight(), w, mSpinner);
        if (footer != null) footer.layout(0, h + mSpinner, w, h + mSpinner + footer.getMeasuredHeight());
    }

    // ---- drag gesture ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Drags come only from touch interception here, and the layout takes no part in nested
        // scrolling, which the library's layout supports as a nested scrolling parent.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!mDragging && mState == RefreshState.None && Math.abs(dy) > mTouchSlop) {
                    mPullDown = dy > 0;
                    mDragging = mPullDown
                            ? mEnableRefresh && (mContent == null || !mContent.canScrollVertically(-1))
                            : mEnableLoadMore && !mNoMoreData && (mContent == null || !mContent.canScrollVertically(1));
                    if (mDragging) mDownY = ev.getY();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onInterceptTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !onInterceptTouchEvent(ev)) return true;
                int offset = (int) ((ev.getY() - mDownY) / 2);
                if (mPullDown) {
                    moveSpinner(Math.max(0, offset));
                    setState(mSpinner >= partHeight(mHeader) ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    moveSpinner(Math.min(0, offset));
                    setState(-mSpinner >= partHeight(mFooter) ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    boolean started = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && (mState == RefreshState.ReleaseToRefresh ? startRefresh(true)
                            : mState == RefreshState.ReleaseToLoad && startLoadMore());
                    if (!started) close();
                }
                return true;
            default:
                return true;
        }
    }
}
