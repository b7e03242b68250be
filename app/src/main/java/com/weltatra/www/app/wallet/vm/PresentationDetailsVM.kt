/*
 * onCreate sets the heading at once when type is given, then posts type, wallet_type and
 * service_code as JSON to load the detail into transactionDetail. When type is empty, the heading
 * waits for the reply and uses the detail's own type. A failed load only shows the error message,
 * leaving both fields unset.
 */
package com.weltatra.www.app.wallet.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.TransactionDetailVO
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.wallet.walletData.WalletDataSource
import com.weltatra.www.app.wallet.walletData.WalletRepository
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

/**
 * One transaction's detail; status is its kind as a heading (income, outlay or withdrawal), from the
 * intent's type or, where that names none (a push), from the loaded detail's own type.
 */
class PresentationDetailsVM(val type: String, val walletType: String, val serviceCode: String) : BaseViewModel() {
    private val repository = WalletRepository(WalletDataSource())
    val toolbarConfig = ToolbarConfig(MutableLiveData(ResourceUtils.getString(R.string.transaction_detail)))
    val transactionDetail = MediatorLiveData<TransactionDetailVO>()
    val status = MediatorLiveData<String>()

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // For an empty type, status stays unset until the reply arrives.
        if (type.isNotEmpty()) status.value = heading(type)
        // type is sent even when empty, so in that case the server receives an empty string for
        // it.
        val body = mapOf("type" to type, "wallet_type" to walletType, "service_code" to serviceCode)
        RequestHelper.request(repository.getTransactionDetail(CommonUtils.createJson(Gson().toJson(body))), this)
                .subscribe(object : ResponseObserver<IResponse<TransactionDetailVO>>() {
                    override fun onSuccess(data: IResponse<TransactionDetailVO>) {
                        // A null data field sets transactionDetail to null.
                        transactionDetail.value = data.data
                        // A non-empty intent type always wins, and the detail's own type is used
                        // only when the intent gave none.
                        if (type.isEmpty()) data.data?.type?.let { status.value = heading(it) }
                    }

                    override fun onError(e: ApiException) {
                        toast { e.errorMessage() }
                    }
                })
    }

    /**
     * The match is case-sensitive, and anything other than "INCOME" or "OUTLAY" gets the
     * withdrawal heading. For example, "WITHDRAW", "income" and "" all give wallet_withdraw.
     */
    private fun heading(type: String) = ResourceUtils.getString(when (type) {
        "INCOME" -> R.string.wallet_income
        "OUTLAY" -> R.string.wallet_outlay
        else -> R.string.wallet_withdraw
    })

    class PresentationDetailsVMFactory(val type: String, val walletType: String, val serviceCode: String) : ViewModelProvider.Factory {
        // The cast is unchecked: the factory builds a PresentationDetailsVM whatever class is
        // requested.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PresentationDetailsVM(type, walletType, serviceCode) as T
    }
}
