/*
 * Passes all four arguments unchanged to bindAdapter and adds no logic of its own.
 */
package com.weltatra.www.app.binding

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/** The static form of [bindAdapter] (RecyclerViewBinding.kt) that the data-binding classes call. */
object RecyclerViewBindingAdapter {

    /**
     * JvmStatic makes this a real static method that generated binding code can call on the class.
     */
    @JvmStatic
    fun setAdapter(
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<*, out BaseViewHolder>?,
        listener: BaseQuickAdapter.OnItemClickListener?,
        childListener: BaseQuickAdapter.OnItemChildClickListener?
    ) = bindAdapter(recyclerView, adapter, listener, childListener)
}
