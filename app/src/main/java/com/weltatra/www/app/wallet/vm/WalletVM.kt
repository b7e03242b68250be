/*
 * Loads one wallet by walletType and exposes it to the view through LiveData, alongside a
 * three-page pager built for the same type. onCreate rebuilds the pager on the activity's fragment
 * manager when it can and then calls reloadData, which posts wallet_type and stores the result in
 * wallet. The toolbar's right action calls withdraw, which fetches the overview first. It then
 * either opens the withdrawal screen or fires sendRealAuthentication for the view to handle. Both
 * balance commands share one action that opens the estimate screen with account_type.
 */
package com.weltatra.www.app.wallet.vm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.WalletOverviewVO
import com.weltatra.www.app.bean.WalletVO
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.wallet.ap.WalletTabPagerAp
import com.weltatra.www.app.wallet.at.CashWithdrawalAt
import com.weltatra.www.app.wallet.at.EstimatedRevenueAt
import com.weltatra.www.app.wallet.ft.WalletStatusFt
import com.weltatra.www.app.wallet.walletData.WalletDataSource
import com.weltatra.www.app.wallet.walletData.WalletRepository
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

/**
 * One wallet's detail: its balance and estimate, the income/outlay/withdraw pages, the estimate
 * opens the estimated revenue; the toolbar's "withdraw" opens the withdrawal when the user is
 * authenticated, else asks for real-name authentication.
 */
class WalletVM(fm: FragmentManager, val walletType: String) : BaseViewModel() {
    private val repository = WalletRepository(WalletDataSource())
    /**
     * Set directly from each successful reloadData; the view binds to it.
     */
    val wallet = MediatorLiveData<WalletVO>()
    /** Visibility states of the header image and the estimate label (View.VISIBLE). */
    val firstCount = MediatorLiveData<Int>().apply { value = View.VISIBLE }
    val secondCount = MediatorLiveData<Int>().apply { value = View.VISIBLE }
    /**
     * A one-shot event, fired only when withdraw finds the user not authenticated.
     */
    val sendRealAuthentication = SingleLiveEvent<Unit>()
    /**
     * Pages 0, 1 and 2 each get their index and the same walletType.
     */
    var pagerAdapter = WalletTabPagerAp(fm, (0..2).map { WalletStatusFt().newInstance(it, walletType) })

    /**
     * One action object backs both balance commands, so the two taps behave the same.
     */
    private val openEstimate = BindingAction {
        startActivity(EstimatedRevenueAt::class.java, Bundle().apply { putString("account_type", walletType) })
    }
    val balanceCommand = BindingCommand<Unit>(openEstimate)
    val balanceLabelCommand = BindingCommand<Unit>(openEstimate)

    val titleConfig = ToolbarConfig(MutableLiveData(ResourceUtils.getString(R.string.wallet_detail)),
            MutableLiveData(ResourceUtils.getString(R.string.withdraw)), BindingCommand(BindingAction { withdraw() }))

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // A re-created screen keeps this view model: its pager gets the new fragment manager.
        if (lifecycleOwner is FragmentActivity) pagerAdapter = WalletTabPagerAp(lifecycleOwner.supportFragmentManager, (0..2).map { WalletStatusFt().newInstance(it, walletType) })
        // This runs after the pager swap on each create; reloadData is public, so the view can
        // call it again to refresh.
        reloadData()
    }

    fun reloadData() {
        // The body holds a single key, e.g. {"wallet_type": walletType}.
        val body = CommonUtils.createJson(Gson().toJson(mapOf("wallet_type" to walletType)))
        RequestHelper.request(repository.getWallet(body), this).subscribe(object : ResponseObserver<IResponse<WalletVO>>() {
            override fun onSuccess(data: IResponse<WalletVO>) {
                wallet.value = data.data
            }

            override fun onError(e: ApiException) {
                toast { e.errorMessage() }
            }
        })
    }

    private fun withdraw() {
        // The overview request sends an empty JSON object as its body.
        RequestHelper.request(repository.getWalletOverview(CommonUtils.createJson("{}")), this)
                .subscribe(object : ResponseObserver<IResponse<WalletOverviewVO>>() {
                    override fun onSuccess(data: IResponse<WalletOverviewVO>) {
                        // == true sends null data, a null flag and false alike to the
                        // authentication branch.
                        if (data.data?.is_auth == true)
                            // This screen receives the type under wallet_type, while the estimate
                            // screen above gets it under account_type.
                            startActivity(CashWithdrawalAt::class.java, Bundle().apply { putString("wallet_type", walletType) })
                        else sendRealAuthentication.call()
                    }

                    override fun onError(e: ApiException) {
                        toast { e.errorMessage() }
                    }
                })
    }

    class WalletVMFactory(val fm: FragmentManager, val walletType: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = WalletVM(fm, walletType) as T
    }
}
