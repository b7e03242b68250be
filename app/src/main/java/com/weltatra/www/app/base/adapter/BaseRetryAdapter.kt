/*
 * Lets callers replace this adapter's empty slot with a default or custom empty view, a clickable
 * empty layout, or an error layout. The listener stored by setClickListener is used only by the
 * no-argument showRetryView, so set it before that call. Both showRetryView methods need the
 * adapter attached to a RecyclerView.
 */
package com.weltatra.www.app.base.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R

abstract class BaseRetryAdapter<M, N : BaseViewHolder> : BaseQuickAdapter<M, N> {
    /**
     * Null leaves the error view without a click handler.
     */
    private var retry: View.OnClickListener? = null

    constructor(layoutResId: Int) : super(layoutResId)
    constructor(layoutResId: Int, data: List<M>?) : super(layoutResId, data)

    fun setClickListener(listener: View.OnClickListener) {
        retry = listener
    }

    // 显示空界面(默认)
    open fun showEmptyView() {
        super.setEmptyView(R.layout.empty_layout)
    }

    // 显示空界面(设置)
    open fun showEmptyView(@LayoutRes id: Int) {
        super.setEmptyView(id)
    }

    // 显示空界面(设置)
    open fun showEmptyView(view: View) {
        super.setEmptyView(view)
    }

    open fun showEmptyViewClick(@LayoutRes layoutId: Int, clickListener: View.OnClickListener) {
        // Without an attached RecyclerView there is no context or parent to inflate against, so
        // the call does nothing.
        if (recyclerView != null) {
            val context = recyclerView.context
            // Passing the parent without attaching keeps the layout's own layout params.
            val view = LayoutInflater.from(context).inflate(layoutId, recyclerView, false)
            view.setOnClickListener(clickListener)
            emptyView = view
        }
    }

    // 显示错误界面
    fun showRetryView(clickListener: View.OnClickListener) {
        val context = recyclerView.context
        val view = LayoutInflater.from(context).inflate(R.layout.erro_layout, recyclerView, false)
        view.setOnClickListener(clickListener)
        emptyView = view
    }

    // 显示错误界面&事件由外部类去设置
    fun showRetryView() {
        val context = recyclerView.context
        val view = LayoutInflater.from(context).inflate(R.layout.erro_layout, recyclerView, false)
        // The listener is read now, so a later setClickListener does not reach a view already
        // shown.
        retry?.let { view.setOnClickListener(it) }
        emptyView = view
    }
}
