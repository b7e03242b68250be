// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout), not served by Maven Central: only the members this app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Header with a title that follows the pull, and a "last update" line set when a refresh ends. */
public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {
    protected final TextView mLastUpdateText;
    protected boolean mEnableLastTime = true;

    public ClassicsHeader(Context context) {
        super(context);
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setTextSize(12);
        mLastUpdateText.setVisibility(GONE);
        mCenterLayout.addView(mLastUpdateText);
        mTitleText.setText("Pull down to refresh");
    }

    /** Shows or hides the "last update" line. */
    public ClassicsHeader setEnableLastTime(boolean enable) {
        mEnableLastTime = enable;
        mLastUpdateText.setVisibility(enable && mLastUpdateText.length() > 0 ? VISIBLE : GONE);
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        mTitleText.setText(newState == RefreshState.ReleaseToRefresh ? "Release to refresh"
                : newState == RefreshState.Refreshing ? "Refreshing..." : "Pull down to refresh");
        showProgress(newState == RefreshState.Refreshing);
        if (oldState == RefreshState.Refreshing) {
            mLastUpdateText.setText("Last update "
                    + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
            setEnableLastTime(mEnableLastTime);
        }
    }
}
