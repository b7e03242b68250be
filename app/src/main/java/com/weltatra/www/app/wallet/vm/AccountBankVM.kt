/*
 * onCreate registers on the EventBus, wires item taps to open SubBranchAt with the region and the
 * tapped bank, and posts the region as JSON to load the bank list into the adapter. This screen
 * stays open while a branch is chosen on the next one. Any UpdateBanks event on the default bus
 * finishes it. onDestroy unregisters, so a destroyed view model stops receiving events.
 */
package com.weltatra.www.app.wallet.vm

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.BanksVO
import com.weltatra.www.app.bean.UpdateBanks
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.wallet.ap.AccountBankAp
import com.weltatra.www.app.wallet.at.SubBranchAt
import com.weltatra.www.app.wallet.walletData.WalletDataSource
import com.weltatra.www.app.wallet.walletData.WalletRepository
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The banks for the account; a bank opens its branches, and the screen closes once a branch is chosen. */
class AccountBankVM(val province: String, val city: String) : BaseViewModel() {
    /**
     * Each view model builds its own repository over a new WalletDataSource.
     */
    private val repository = WalletRepository(WalletDataSource())
    val title = ToolbarConfig(MutableLiveData(ResourceUtils.getString(R.string.select_bank)))
    val adapter = AccountBankAp()

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // Must pair with unregister in onDestroy, because EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this)
        adapter.setOnItemClickListener { _, _, position ->
            val bank = adapter.data[position]
            startActivity(SubBranchAt::class.java, Bundle().apply {
                putString("province", province)
                putString("city", city)
                putString("bank", bank.bank_name)
                putString("bank_icon", bank.bank_icon)
            })
        }
        // The body is a JSON object of the two region strings. For example, province "A" and city
        // "B" give {"province":"A","city":"B"}.
        val body = CommonUtils.createJson(Gson().toJson(mapOf("province" to province, "city" to city)))
        RequestHelper.request(repository.getBanksList(body), this).subscribe(object : ResponseObserver<IResponse<List<BanksVO>>>() {
            override fun onSuccess(data: IResponse<List<BanksVO>>) {
                // A null list becomes empty, so the adapter is cleared rather than keeping old
                // rows.
                adapter.setNewData(data.data.orEmpty())
            }

            override fun onError(e: ApiException) {
                // Only the server's message is shown, and the list keeps whatever it had.
                toast { e.errorMessage() }
            }
        })
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        EventBus.getDefault().unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, where finishing the screen has to happen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBankChosen(event: UpdateBanks) {
        finish()
    }

    class AccountBankVMFactory(val province: String, val city: String) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked: the factory builds an AccountBankVM whatever class is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AccountBankVM(province, city) as T
    }
}
