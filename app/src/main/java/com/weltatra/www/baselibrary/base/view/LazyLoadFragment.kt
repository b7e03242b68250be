/*
 * Defers loadData until the fragment is ready to show, then runs it once. One path is
 * setUserVisibleHint and onActivityCreated calling tryLoadData, which needs a created view, user
 * visibility and a visible parent. The other is onHiddenChanged calling tryLoadData1, which checks
 * only the parent's hidden state. After a load, each path retries the child LazyLoadFragments.
 * isDataLoaded blocks repeat loads, and onDestroy resets all flags.
 */
package com.weltatra.www.baselibrary.base.view

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel

/**
 * 懒加载Fragment
 */
abstract class LazyLoadFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseInjectFragment<V, VM>() {
    private var isViewCreated: Boolean = false
    private var isVisibleToUser: Boolean = false
    /**
     * Because isNeedReload returns false, this flag alone decides whether a later trigger loads
     * again.
     */
    private var isDataLoaded: Boolean = false
    private var viewCache: HashMap<Int, View?>? = null

    protected fun setDataLoaded(isDataLoaded: Boolean) {
        this.isDataLoaded = isDataLoaded
    }

    protected fun isDataLoaded(): Boolean {
        return isDataLoaded
    }

    private fun isParentVisible(): Boolean {
        val parentFragment = parentFragment
        // No parent counts as visible. A parent that is not a LazyLoadFragment counts as not
        // visible, so this fragment never loads through tryLoadData.
        return parentFragment == null || parentFragment is LazyLoadFragment<*,*> && parentFragment.isVisibleToUser;
    }

    private fun isParentHidden(): Boolean {
        val parentFragment = parentFragment
        return if (parentFragment == null) {
            false
        } else parentFragment !is LazyLoadFragment<*,*> || parentFragment.isHidden;

    }

    /**
     * A hint arriving before onActivityCreated fails the isViewCreated check, and
     * onActivityCreated retries.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        tryLoadData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isViewCreated = true
        tryLoadData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            tryLoadData1()
        }
    }

    private fun dispatchParentVisibleState() {
        val childFragmentManager = childFragmentManager
        val fragments = childFragmentManager.fragments
        if (fragments.isEmpty()) {
            return
        }
        for (child in fragments) {
            // Only children already marked visible are retried. They failed earlier because this
            // parent was not yet visible.
            if (child is LazyLoadFragment<*,*> && (child as LazyLoadFragment<*,*>).isVisibleToUser) {
                (child as LazyLoadFragment<*,*>).tryLoadData()
            }
        }
    }

    fun tryLoadData() {
        if (isViewCreated &&
                isVisibleToUser &&
                isParentVisible() &&
                (isNeedReload() || !isDataLoaded)) {
            loadData()
            isDataLoaded = true
            dispatchParentVisibleState()
        }
    }

    private fun dispatchParentHiddenState() {
        val childFragmentManager = childFragmentManager
        val fragments = childFragmentManager.fragments
        if (fragments.isEmpty()) {
            return
        }
        for (child in fragments) {
            if (child is LazyLoadFragment<*,*> && !(child as LazyLoadFragment<*,*>).isHidden) {
                (child as LazyLoadFragment<*,*>).tryLoadData1()
            }
        }
    }

    fun tryLoadData1() {
        // Skips the view-created and visibility checks, so it can load before the view exists.
        if (!isParentHidden() && (isNeedReload() || !isDataLoaded)) {
            loadData()
            isDataLoaded = true
            dispatchParentHiddenState()
        }
    }

    override fun onDestroy() {
        isViewCreated = false
        isVisibleToUser = false
        isDataLoaded = false
        super.onDestroy()
    }

    override fun findView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A lookup that found nothing is stored as null, and null means a miss, so it is searched
        // again next time.
        var view = viewCache!![id]
        if (view == null) {
            view = getView()
            if (view == null) return null
            view = view!!.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    protected abstract fun loadData()

    override fun clearViewCache() {
        if (viewCache != null) viewCache!!.clear()
    }

    protected fun isNeedReload(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed hierarchy, so they must not be reused.
        clearViewCache()
    }
}
