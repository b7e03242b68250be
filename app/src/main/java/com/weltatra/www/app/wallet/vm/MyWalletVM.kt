/*
 * Loads and shows the user's wallet overview, and opens the wallet and withdrawal screens. On
 * create it registers with EventBus and fetches the overview, and every UpdateWallet event fetches
 * it again. A successful response fills the balance and wallet LiveData and sets isAuth, which
 * decides whether the withdrawal command opens CashWithdrawalAt or fires sendRealAuthentication.
 * The register call in onCreate is paired with the unregister call in onDestroy.
 */
package com.weltatra.www.app.wallet.vm

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.UpdateWallet
import com.weltatra.www.app.bean.WalletOverviewVO
import com.weltatra.www.app.bean.WalletVO
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.wallet.walletData.WalletDataSource
import com.weltatra.www.app.wallet.walletData.WalletRepository
import com.weltatra.www.app.wallet.at.CashWithdrawalAt
import com.weltatra.www.app.wallet.at.WalletAt
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.autodispose.bindLifecycle
import com.weltatra.www.baselibrary.util.CommonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyWalletVM : BaseViewModel() {

    val titleStr = MutableLiveData<String>(ResourceUtils.getString(R.string.my_wallet))
    val title = CommonToolbar(titleStr)
    val dataSource = WalletRepository(WalletDataSource())
    val totalBalance = MediatorLiveData<String>(); //钱包总额度
    val clinicWallet = MediatorLiveData<WalletVO>() // 发放钱包额度
    val weltatraWallet = MediatorLiveData<WalletVO>() //保管钱包额度
    val sendRealAuthentication = SingleLiveEvent<Unit>() //提现时弹出是否实名认证

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // EventBus registration needs at least one @Subscribe method on this class, which
        // updateWallet provides; without one, register throws.
        EventBus.getDefault().register(this)
        getWalletOverview()

    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        // Unregistering stops the bus from keeping this ViewModel and from calling
        // getWalletOverview after the screen is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery runs the refetch on the main thread, where the observer's LiveData assignments
     * are made with value rather than postValue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateWallet(event: UpdateWallet) {
        getWalletOverview()
    }


    /**
     * Stays false until an overview request succeeds, so until then clickCash only fires the
     * authentication prompt.
     */
    var isAuth: Boolean = false


    /**
     * 进入钱包
     */
    val clickTreeFamilyWallet = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            val bundle = Bundle()
            // WalletAt picks which wallet to show from the "wallet_type" extra, WELTATRA here and
            // CLINIC below.
            bundle.putString("wallet_type", "WELTATRA")
            startActivity(WalletAt::class.java, bundle)
        }
    })


    /**
     * 进入诊所钱包
     */
    val clickClinicWallet = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            val bundle = Bundle()
            bundle.putString("wallet_type", "CLINIC")
            startActivity(WalletAt::class.java, bundle)
        }
    })

    /**
     * 提现
     */
    val clickCash = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            if (isAuth) {
                val bundle = Bundle()
                // Withdrawal is only opened for the WELTATRA wallet type, never for CLINIC.
                bundle.putString("wallet_type", "WELTATRA")
                startActivity(CashWithdrawalAt::class.java, bundle)
            } else {
                // Nothing is started here; the view observes this one-shot event and decides how
                // to ask for real-name authentication.
                sendRealAuthentication.call()
            }
        }
    })

    fun getWalletOverview() {

        // When offline, the method shows a toast and returns without touching loading, so the
        // previously loaded values stay on screen.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }

        // Gson turns the empty map into the body "{}", so the overview request sends no
        // parameters.
        val map = emptyMap<String, Any>()
        val json = Gson().toJson(map)

        dataSource.getWalletOverview(CommonUtils.createJson(json)).bindLifecycle(this)
                .subscribe(object : ResponseObserver<IResponse<WalletOverviewVO>>() {
                    override fun onStart() {
                        super.onStart()
                        // Whichever callback ends the request, onError, onSuccess or onComplete,
                        // sets loading back to false, so the indicator always clears.
                        loading.value = true
                    }

                    override fun onError(e: ApiException) {
                        loading.value = false
                        toast { e.errorMessage() }
                    }

                    override fun onSuccess(response: IResponse<WalletOverviewVO>) {
                        loading.value = false
                        val data = response.getData()
                        // A response with null data sets all three LiveData to null, which clears
                        // values from any earlier load.
                        totalBalance.value = data?.totalBalance
                        clinicWallet.value = data?.clinic_wallet
                        weltatraWallet.value = data?.weltatra_wallet
                        // If the response carries no data, or is_auth is null, isAuth is treated
                        // as false.
                        isAuth = data?.is_auth == true
                    }

                    override fun onComplete() {
                        loading.value = false
                    }
                })

    }



}
