/*
 * Shows the order list for one tab inside a lazily loaded fragment. newInstance stores the tab
 * index in the arguments, and initParam reads it into position. initViewModel maps that index to a
 * status string and passes it to the view-model factory. loadData asks the view model for orders,
 * and initViewObservable forwards the view model's refresh and load-more events to the
 * SmartRefreshLayout. The mapping sees the real tab only if initParam has already run; otherwise
 * position keeps its default of 0.
 */
package com.weltatra.www.app.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.databinding.OrderFtBinding
import com.weltatra.www.app.order.vm.OrderTypeVM
import com.weltatra.www.baselibrary.base.view.LazyLoadFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class OrderFt : LazyLoadFragment<OrderFtBinding, OrderTypeVM>() {

    /**
     * This becomes null when the fragment has no arguments, because of the safe call in initParam.
     */
    var position: Int? = 0
    var type: String = ""

    companion object {
        fun newInstance(pos: Int): OrderFt {
            val bundle = Bundle()
            val ohFt = OrderFt()
            bundle.putInt("pos", pos)
            ohFt.arguments = bundle
            return ohFt
        }
    }

    override fun initViewModel(): OrderTypeVM? {
        // The tab position selects the order status filter
        when (position) {
            // Index 0 means no filter, so type is empty. Any index other than 1 or 2, or null,
            // leaves type at its previous value.
            0 -> type = ""
            1 -> type = "PAID"
            2 -> type = "SHIPPED"
            else -> {
            }
        }
        // The view model is scoped to this fragment and built with the chosen type. activity!!
        // throws if the fragment is not attached.
        return ViewModelProviders.of(
            this,
            OrderTypeVM.OrderTypeVMFactory(type, activity!!)
        )
            .get(OrderTypeVM::class.java)
    }

    override fun loadData() {
        viewModel?.getOrderList()
    }

    override fun initParam() {
        super.initParam()
        // The default of 0 applies when the "pos" key is missing. For example, newInstance(2)
        // gives position 2 and the filter "SHIPPED".
        position = arguments?.getInt("pos", 0)
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.order_ft
    }

    override fun initVariableId(): Int {
        return 50
    }

    override fun initViewObservable() {
        // Each event looks up refreshLayout again, and requireView() throws if the fragment has no
        // view.
        viewModel?.finishRefresh?.observe(this, androidx.lifecycle.Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        })
        viewModel?.finishLoadMore?.observe(this, androidx.lifecycle.Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        })
        viewModel?.noMoreDataEvent()?.observe(this, androidx.lifecycle.Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
        })
        viewModel?.completeLoadMore?.observe(this, androidx.lifecycle.Observer {
            // A null value is ignored. true or false turns load-more on or off.
            if (it != null) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(it)
            }
        })
    }
}
