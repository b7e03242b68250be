/*
 * onCreate loads the wallet's withdrawal info, which fills the account text, the max-amount hint
 * and walletMoney. Each text change sets the progress visibility and the amount colour. A positive
 * amount is then re-priced by the server; an empty or non-positive amount resets the arriving sum
 * to zero locally. The action command checks the amount against the max before asking for a code,
 * and submitWithdrawal sends the current amount with the typed code. Every request goes through
 * send, which toggles loading and shows errors, and every body carries wallet_type.
 */
package com.weltatra.www.app.wallet.vm

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.CalculateRealMoneyVO
import com.weltatra.www.app.bean.WalletMoney
import com.weltatra.www.app.bean.WithdrawMoneyVO
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.wallet.walletData.WalletDataSource
import com.weltatra.www.app.wallet.walletData.WalletRepository
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.command.BindingConsumer
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import io.reactivex.Observable
import okhttp3.RequestBody
import java.math.BigDecimal

/**
 * Withdraw cash from a wallet. The server gives the bank card, the largest amount and the mobile;
 * each typed amount is reckoned by the server (what arrives after the fee); "withdraw" sends a code
 * to the mobile (sendCodeEvent = the mobile, or "code" for a resend), and the code submits the
 * withdrawal (withdrawSuccessEvent). walletMoney: weltatra = withdrawable, clinic = what arrives.
 */
class CashWithdeawalVM(val walletType: String) : BaseViewModel() {
    private val repository = WalletRepository(WalletDataSource())
    val toolbarConfig = ToolbarConfig(MutableLiveData(ResourceUtils.getString(R.string.cash_withdrawal)))
    /**
     * Holds the last info reply. maxAmount and the mobile are read from it, so before it loads the
     * max counts as zero.
     */
    val withdrawMoney = MediatorLiveData<WithdrawMoneyVO>()
    /**
     * Starts at zero for both amounts until the info loads.
     */
    val walletMoney = MediatorLiveData<WalletMoney>().apply { value = WalletMoney(0f, 0f) }
    val inputText = MediatorLiveData<String>()
    val hint = MediatorLiveData<String>()
    val accountText = MediatorLiveData<String>()
    /** States for ViewBindingAdapter.setTextState / setImageState: a visibility, a colour or a drawable. */
    val amountColor = MediatorLiveData<Int>().apply { value = View.VISIBLE }
    val rate = MediatorLiveData<Int>().apply { value = View.VISIBLE }
    val progress = MediatorLiveData<Int>().apply { value = View.GONE }
    val countdown = MediatorLiveData<Int>().apply { value = View.VISIBLE }

    val maxAmountEvent = SingleLiveEvent<String>()
    val feeExplainEvent = SingleLiveEvent<Unit>()
    val sendCodeEvent = SingleLiveEvent<String>()
    val withdrawSuccessEvent = SingleLiveEvent<Unit>()

    /**
     * max_amount arrives as a string. A missing or non-numeric value counts as 0, and then every
     * positive amount is over the limit.
     */
    private fun maxAmount(): BigDecimal = withdrawMoney.value?.max_amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    /**
     * Empty, non-numeric, zero or negative input gives null. For example, "12.50" gives 12.50,
     * while "0" and "-3" give null.
     */
    private fun amount(): BigDecimal? = inputText.value?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
    /**
     * wallet_type always comes first and the given pairs follow. With mapOf, a later pair with the
     * same key would replace it.
     */
    private fun body(vararg pairs: Pair<String, Any?>): RequestBody =
            CommonUtils.createJson(Gson().toJson(mapOf("wallet_type" to walletType, *pairs)))

    /** Clears the amount. */
    val iconClickCommand = BindingCommand<Unit>(BindingAction { inputText.value = "" })
    val closeClickCommand = BindingCommand<Unit>(BindingAction { feeExplainEvent.call() })
    val tipClickCommand = BindingCommand<Unit>(BindingAction { feeExplainEvent.call() })
    /** Withdraw everything. */
    val errorClickCommand = BindingCommand<Unit>(BindingAction { inputText.value = maxAmount().toPlainString() })
    /**
     * The amount is re-read at tap time.
     */
    val actionClickCommand = BindingCommand<Unit>(BindingAction {
        val a = amount()
        when {
            // With a max of 1200: "0" or an empty field toasts the hint, "1500" toasts the
            // over-limit message, and "100" sends the code with type 1.
            a == null -> toastResource(R.string.cash_amount_hint)
            a > maxAmount() -> toastResource(R.string.cash_amount_too_large)
            else -> sendVerificationCode(1)
        }
    })

    val textChangeCommand = BindingCommand(object : BindingConsumer<String> {
        override fun call(t: String) {
            // The guard skips writing the same text back, which would notify inputText observers
            // again for the edit that caused this call.
            if (inputText.value != t) inputText.value = t
            // The progress visibility depends only on whether the field has any text.
            progress.value = if (t.isEmpty()) View.GONE else View.VISIBLE
            val a = amount()
            // The colour changes at once, before any reply. With a max of 100, "150" uses
            // cash_over_limit, while "100" stays text, since only a strictly larger amount counts
            // as over.
            amountColor.value = ResourceUtils.getColor(if (a != null && a > maxAmount()) R.color.cash_over_limit else R.color.text)
            // No positive amount resets the arriving sum to 0 without sending a request.
            if (a == null) {
                walletMoney.value = WalletMoney(0f, maxAmount().toFloat())
                return
            }
            // Every valid edit sends its own request, and each reply is applied when it arrives. A
            // null or non-numeric real_money shows as 0, and the max is re-read at reply time.
            send(repository.getCalculateRealMoney(body("amount" to a.toPlainString()))) { d: CalculateRealMoneyVO? ->
                walletMoney.value = WalletMoney(d?.real_money?.toFloatOrNull() ?: 0f, maxAmount().toFloat())
            }
        }
    })

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // Null data leaves every field at its starting value.
        send(repository.getWithdrawMoney(body())) { d: WithdrawMoneyVO? ->
            d ?: return@send
            withdrawMoney.value = d
            accountText.value = d.bank_card_desc
            // The hint uses the raw max_amount string, or "0" when it is missing.
            hint.value = ResourceUtils.getString(R.string.cash_max_hint, d.max_amount ?: "0")
            walletMoney.value = WalletMoney(0f, maxAmount().toFloat())
            // Fires once per load with the same raw string as the hint.
            maxAmountEvent.value = d.max_amount ?: "0"
        }
    }

    /** Sends the code to the card's mobile: 1 opens the code dialog, 2 (resend) restarts its countdown. */
    fun sendVerificationCode(type: Int) {
        // The mobile comes from the loaded info, so it is null until that reply has arrived.
        send(repository.sendAuthCode(body("mobile" to withdrawMoney.value?.mobile))) { _: Unit? ->
            sendCodeEvent.value = if (type == 1) withdrawMoney.value?.mobile ?: "" else "code"
        }
    }

    fun submitWithdrawal(code: String) {
        // The amount is read from the field at submit time, so it reflects any edit made after the
        // code was requested.
        send(repository.postApply(body("amount" to amount()?.toPlainString(), "auth_code" to code))) { _: Unit? ->
            withdrawSuccessEvent.call()
        }
    }

    /**
     * Shared request wrapper. loading turns on at start and off on success, error or completion,
     * so the spinner is cleared on both outcomes. Each caller's onData receives data.data, which
     * may be null.
     */
    private fun <T> send(obs: Observable<IResponse<T>>, onData: (T?) -> Unit) {
        RequestHelper.request(obs, this).subscribe(object : ResponseObserver<IResponse<T>>() {
            override fun onStart() {
                loading.value = true
            }

            override fun onSuccess(data: IResponse<T>) {
                loading.value = false
                onData(data.data)
            }

            override fun onError(e: ApiException) {
                loading.value = false
                toast { e.errorMessage() }
            }

            override fun onComplete() {
                loading.value = false
            }
        })
    }

    class CashWithdeawalVMFactory(val walletType: String) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked: a CashWithdeawalVM is returned whatever class is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CashWithdeawalVM(walletType) as T
    }
}
