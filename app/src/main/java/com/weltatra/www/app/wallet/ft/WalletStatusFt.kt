/*
 * Shows one wallet record list that loads only when the fragment is first needed. The tab position
 * and wallet type come from the arguments, and the position is mapped to a type string. Both
 * values are then passed to the view model through its factory. The fragment starts loading by
 * calling requestData and drives refreshLayout from the view model's refresh and load-more events.
 */
package com.weltatra.www.app.wallet.ft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.databinding.WalletStatusFtBinding
import com.weltatra.www.app.wallet.vm.WalletStatusVM
import com.weltatra.www.baselibrary.base.view.LazyLoadFragment
import kotlinx.android.synthetic.main.wallet_status_ft.*

class WalletStatusFt : LazyLoadFragment<WalletStatusFtBinding, WalletStatusVM>() {

    // 0 收益 1 支出 2 提现
    var position: Int? = 0


    var walletType: String? = ""

    var type = ""

    // Keys "pos" and "walletType" must match the ones initParam reads.
    fun newInstance(pos: Int, walletType: String): WalletStatusFt {
        val args = Bundle()
        val fragment = WalletStatusFt()
        args.putInt("pos", pos)
        args.putString("walletType",walletType)
        fragment.arguments = args
        return fragment
    }

    override fun loadData() {
        viewModel?.requestData()
    }


    override fun initParam() {
        super.initParam()
        position = arguments?.getInt("pos", 0)
        walletType = arguments?.getString("walletType")
        // A position outside 0–2, or null when there are no arguments, leaves type as "".
        when(position){
            0 -> type = "INCOME"
            1 -> type = "OUTLAY"
            2 -> type = "WITHDRAW"
        }
    }


    override fun initVariableId(): Int {
        return 19
    }


    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.wallet_status_ft
    }

    override fun initViewModel(): WalletStatusVM? {
        // Throws if the "walletType" argument is missing or the fragment has no activity. The type
        // and walletType values must already be set.
        return ViewModelProviders.of(this,WalletStatusVM.WalletStatusVMFactory(type, activity!!,walletType!!)).get(WalletStatusVM::class.java)
    }


    override fun initViewObservable() {
        viewModel?.finishRefreshEvent()?.observe(this, Observer {
            refreshLayout.finishRefresh()
        })
        viewModel?.finishLoadMoreEvent()?.observe(this, Observer {
            refreshLayout.finishLoadMore()
        })
        viewModel?.noMoreDataEvent()?.observe(this, Observer{
            refreshLayout.finishLoadMoreWithNoMoreData()
        })
        viewModel?.enableLoadMoreEvent()?.observe(this, Observer {
            // Null emissions are ignored, and each other value goes straight to setNoMoreData.
            it?.let { enabled -> refreshLayout.setNoMoreData(enabled) }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
