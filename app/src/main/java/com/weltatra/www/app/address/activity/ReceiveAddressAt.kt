/*
 * Receiving-address screen: it passes a place-order flag and an address id from the intent extras
 * to ReceiveAddressVM and drives the refresh layout from the view model's LiveData signals. Each
 * signal maps to one refreshLayout call: start a refresh, end a refresh, end a load-more, end a
 * load-more with no more data, or set the no-more-data state. The factory takes the field values
 * held when initViewModel runs, so initParam must have filled them first.
 */
package com.weltatra.www.app.address.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.address.vm.ReceiveAddressVM
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.ReceivAddressAtBinding
import kotlinx.android.synthetic.main.receiv_address_at.*

/**
 * <p>
 * description：收货地址
 */
class ReceiveAddressAt : BaseInjectActivity<ReceivAddressAtBinding, ReceiveAddressVM>() {
    private var mPlaceOrder = false
    private var addressId = ""
    override fun initVariableId(): Int {
        // binding variable id of the view model
        return 29
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.receiv_address_at
    }

    override fun initViewModel(): ReceiveAddressVM? {
        val viewModelFactory: ReceiveAddressVM.ReceiveAddressVMFactory =
            ReceiveAddressVM.ReceiveAddressVMFactory(mPlaceOrder, addressId)
        return ViewModelProviders.of(this, viewModelFactory).get(ReceiveAddressVM::class.java)
    }

    override fun initParam() {
        super.initParam()
        val bundle = this.intent.extras
        if (bundle != null) {
            // getBoolean without a default yields false when the key is absent.
            mPlaceOrder = bundle.getBoolean("place_order")
            // A missing "addressId" leaves it "".
            addressId = bundle.getString("addressId") ?: ""
        }
    }

    // Observers are bound to this activity's lifecycle, so updates arrive only while it is active
    // and stop when it is destroyed; a null viewModel leaves nothing observed.
    override fun initViewObservable() {
        // autoRefresh opens the header and runs the refresh command, which loads page 1.
        viewModel?.autoRefresh?.observe(this, Observer {
            refreshLayout.autoRefresh()
        })
        viewModel?.finishRefresh?.observe(this, Observer<Unit> {
            refreshLayout.finishRefresh()
        })
        viewModel?.finishLoadMore?.observe(this, Observer<Unit> {
            refreshLayout.finishLoadMore()
        })
        // Ends the current load and marks the list as exhausted in one call, unlike
        // finishLoadMore, which leaves further loading enabled.
        viewModel?.finishLoadMoreWithNoData?.observe(this, Observer<Unit> {
            refreshLayout.finishLoadMoreWithNoMoreData()
        })
        // A null value carries no state, so it is ignored; only true or false reaches
        // refreshLayout.setNoMoreData.
        viewModel?.completeLoadMore?.observe(this, Observer<Boolean?> { b ->
            if (b == null) return@Observer
            // False re-enables loading more, for example after a refresh, and true disables it.
            refreshLayout.setNoMoreData(b)
        })
    }
}
