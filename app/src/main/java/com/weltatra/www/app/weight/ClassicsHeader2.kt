/*
 * Changes a classic refresh header's title so it reads as loading earlier messages, and shows no
 * last-update time.
 */
package com.weltatra.www.app.weight

import android.content.Context
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.weltatra.www.app.R

/** The chat's pull-down header: it loads earlier messages rather than refreshing. */
class ClassicsHeader2(context: Context) : ClassicsHeader(context) {
    init {
        setEnableLastTime(false)
        // Sets the title at construction so it is right before any state change arrives.
        mTitleText.setText(R.string.pull_earlier_messages)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
        // Runs after super, which sets its own title for the new state, and overwrites it. Only
        // Refreshing shows the loading text, and every other state shows the pull text.
        mTitleText.setText(if (newState == RefreshState.Refreshing) R.string.loading_earlier_messages else R.string.pull_earlier_messages)
    }
}
