// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout), not served by Maven Central: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/** The refresh layout as headers, footers, creators and listeners see it. */
public interface RefreshLayout {
    /** Colour resources: the first is the header/footer background, the second its text colour. */
    RefreshLayout setPrimaryColorsId(int... primaryColorId);

    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setRefreshFooter(RefreshFooter footer);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Opens the header and calls onRefresh; false when refresh is off or something is running. */
    boolean autoRefresh();

    /** Opens the header as refreshing without calling onRefresh. */
    boolean autoRefreshAnimationOnly();

    /** Opens the footer and calls onLoadMore; false when load more is off, done or busy. */
    boolean autoLoadMore();

    RefreshState getState();
}
