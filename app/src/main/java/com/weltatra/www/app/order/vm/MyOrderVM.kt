package com.weltatra.www.app.order.vm

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.weltatra.www.app.R
import com.weltatra.www.app.order.adapter.TabPagerAdapter
import com.weltatra.www.app.order.fragment.OrderFt
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel

/** My orders: the title and the three order pages (all, to ship, shipped) in tab order. */
class MyOrderVM(fm: FragmentManager) : BaseViewModel() {
    val title = ToolbarConfig(MutableLiveData(ResourceUtils.getString(R.string.order_my_order)))
    var adapter = TabPagerAdapter(fm, List(3) { OrderFt.newInstance(it) })

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // A re-created screen keeps this view model: its pager gets the new fragment manager.
        if (lifecycleOwner is FragmentActivity) adapter = TabPagerAdapter(lifecycleOwner.supportFragmentManager, List(3) { OrderFt.newInstance(it) })
    }

    class MyOrderVMFactory(private val fm: FragmentManager) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = MyOrderVM(fm) as T
    }
}
