// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout), not served by Maven Central: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/** Builds the header of every layout that was given none. */
public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
