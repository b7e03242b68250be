/*
 * Data binding adapters that attach an adapter, item and child click listeners, or a debounced
 * scroll-state callback to a RecyclerView from layout XML. Two variants attach a BaseQuickAdapter.
 * One uses bindToRecyclerView only while the view has no adapter, and the other assigns the
 * adapter directly on every call. Listeners are set only when bound, so earlier ones survive a
 * null.
 */
package com.weltatra.www.app.binding

import android.annotation.SuppressLint
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

@BindingAdapter(value = ["bind_adapter", "bind_item_click", "bind_child_click"], requireAll = false)
fun bindAdapter(
    recyclerView: RecyclerView,
    adapter: BaseQuickAdapter<*, out BaseViewHolder>?,
    listener: BaseQuickAdapter.OnItemClickListener? = null,
    listener1: BaseQuickAdapter.OnItemChildClickListener? = null
) {
    adapter?.apply {
        try {
            // The null check stops a later rebinding from attaching the adapter a second time. Any
            // exception from binding is printed, and the listeners below are still set.
            if (recyclerView.adapter == null) bindToRecyclerView(recyclerView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (listener != null) setOnItemClickListener(listener)
        if (listener1 != null) {
            setOnItemChildClickListener(listener1)
        }
    }
}

@BindingAdapter(value = ["bind_adapter2", "bind_item_click2", "bind_child_click2"], requireAll = false)
fun bindAdapterDirect(
    recyclerView: RecyclerView,
    adapter: BaseQuickAdapter<*, out BaseViewHolder>?,
    listener: BaseQuickAdapter.OnItemClickListener? = null,
    listener1: BaseQuickAdapter.OnItemChildClickListener? = null
) {
    adapter?.apply {
        recyclerView.adapter = this
        if (listener != null) setOnItemClickListener(listener)
        if (listener1 != null) {
            setOnItemChildClickListener(listener1)
        }
    }
}

@SuppressLint("CheckResult")
@BindingAdapter(
    value = ["bind_scrollStateChanges", "bind_scrollStateChanges_debounce"],
    requireAll = false
)
fun bindScrollStateChanges(
    recyclerView: RecyclerView,
    listener: (Int) -> Unit,
    debounce: Long = 500L
) {

    // debounce delivers a state only after no other state follows for the given milliseconds. With
    // 500 ms, a DRAGGING, SETTLING, IDLE sequence within that window reaches the listener as IDLE
    // alone. observeOn returns delivery to the main thread, because debounce emits on a
    // computation scheduler.
    RxRecyclerView.scrollStateChanges(recyclerView).debounce(debounce, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Consumer<Any> {
            override fun accept(t: Any) {
                // scrollStateChanges emits the RecyclerView scroll state as an Integer, so this
                // cast holds.
                onStateChanged(t as Int)
            }

            private fun onStateChanged(state: Int) {
                listener.invoke(state)
            }
        })


}

@BindingAdapter(value = ["bind_base_adapter"])
fun bindBaseAdapter(
    recyclerView: RecyclerView,
    adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>?
) {
    // A null adapter leaves the current one in place.
    adapter?.apply {
        recyclerView.adapter = this
    }
}
