/*
 * Drives an order payment screen: the user picks one of two payment options, the shop backend
 * returns payment parameters for the order, and these go to native WeChat pay, a WeChat mini
 * program or a web page, depending on platformChannel and payType. onCreate sets up the WeChat
 * API, subscribes to EventBus and decides whether the fast payment option is shown. onDestroy
 * undoes both registrations. A successful getPayParams sets isQuery, so the next onResume, after
 * returning from WeChat or the web page, calls orderPayType to check the order status. When the
 * order is paid, success events are posted, the success screen opens and this one finishes; a
 * PaymentSuccessVO2 event instead clears isQuery and finishes directly.
 */
package com.weltatra.www.app.shop.vm

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.OrderIsPayVO
import com.weltatra.www.app.bean.PayParamsInfo
import com.weltatra.www.app.bean.PaymentSuccessVO
import com.weltatra.www.app.bean.PaymentSuccessVO2
import com.weltatra.www.app.bean.UpdateShopDetails
import com.weltatra.www.app.bean.WeChatPayParamsInfo
import com.weltatra.www.app.setup.activity.CurrencyWebAt
import com.weltatra.www.app.shop.shopData.ShopApiClient
import com.weltatra.www.app.shop.shopData.ShopRepository
import com.weltatra.www.app.shop.activity.PaymentSuccessAt
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.command.BindingConsumer
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * orderCode and platformChannel are read at request time and go into both request bodies,
 * getPayParams and orderPayType.
 */
class OrderPaymentVM(var orderCode: String, var platformChannel: String, var context: Context) : BaseViewModel() {
    private var api: IWXAPI? = null
    /**
     * Records whether weChatPay's own registerApp call has succeeded, so that call is made only
     * until it first succeeds; the registration in onCreate does not set it.
     */
    private var hasRegisterToWechat = false
    // Set once payment params were fetched; the order status is then checked on resume
    var isQuery = false
    val titleStr = MutableLiveData(ResourceUtils.getString(R.string.order_payment))
    val title = CommonToolbar(titleStr)

    private val dataSource = ShopRepository(ShopApiClient())

    /**
     * The default matches the WeChat option that onCreate marks as selected; it is read only in
     * getPayParams, and only on the yeepay channel.
     */
    var payType = "app_weapp"
    /**
     * The click and consumer commands keep these two flags opposite to each other.
     */
    val quickPaymentStatus = MediatorLiveData<Boolean>()
    val weChatPaymentStatus = MediatorLiveData<Boolean>()
    /**
     * Stays unset for any channel other than the two checked in onCreate.
     */
    val displayFastPayment = MutableLiveData<Boolean>()

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        EventBus.getDefault().register(this)
        api = WXAPIFactory.createWXAPI(context, context.resources.getString(R.string.wechat_id))
        api?.registerApp(context.resources.getString(R.string.wechat_id))
        // Both flags must hold a value before any click command runs, because those commands read
        // them with !!.
        weChatPaymentStatus.value = true
        quickPaymentStatus.value = false
        // Cleared so that resuming does not query the order status before payment parameters have
        // been fetched.
        isQuery = false

        if (platformChannel == "weltatra_weixin") {
            displayFastPayment.value = false
        } else if (platformChannel == "yeepay") {
            displayFastPayment.value = true
        }
    }

    override fun onResume(lifecycleOwner: LifecycleOwner) {
        super.onResume(lifecycleOwner)
        // Example: the first resume after onCreate has isQuery false, so nothing is queried; an
        // empty orderCode also skips the check.
        if (!TextUtils.isEmpty(orderCode) && isQuery) {
            orderPayType()
        }
    }

    /**
     * payType is read at call time, so the option selected last is the one requested.
     */
    fun getPayParams() {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        val map: MutableMap<String, String> = mutableMapOf()
        map["platform_channel"] = platformChannel
        map["platform_type"] = payType
        map["order_code"] = orderCode

        // The map serializes to a body such as
        // {"platform_channel":"yeepay","platform_type":"ncpay","order_code":"..."}.
        val json = Gson().toJson(map)
        RequestHelper.request(dataSource.payParams(CommonUtils.createJson(json)), this)
            .subscribe(object : ResponseObserver<IResponse<PayParamsInfo?>>() {
                // The loading dialog is shown on start and cleared on error, success and
                // completion, so every ending path hides it.
                override fun onStart() {
                    super.onStart()
                    loadDialog.value = true
                }

                override fun onError(e: ApiException) {
                    loadDialog.value = false
                    toast { e.errorMessage() }
                }

                override fun onSuccess(data: IResponse<PayParamsInfo?>) {
                    loadDialog.value = false
                    val d = data.data
                    // A null payload ends here and leaves isQuery unchanged.
                    if (d != null) {
                        // This is set before dispatch, so the next resume checks order status even
                        // if no branch below launches anything.
                        isQuery = true
                        // payType only matters for the yeepay channel. The weltatra_weixin channel
                        // always goes through the native WeChat pay request.
                        if (platformChannel == "weltatra_weixin") {
                            weChatPay(d.wechat_pay_params)
                        } else if (platformChannel == "yeepay") {
                            if (payType == "app_weapp") {
                                if (d.yeepay_weapp_pay_params != null) {
                                    // Payment is completed inside the WeChat mini program
                                    val req = WXLaunchMiniProgram.Req()
                                    req.userName = "YOUR_MINI_PROGRAM_ID"
                                    // The goods name and order code in the path come from the
                                    // response, not from the local orderCode.
                                    req.path = "pages/trade/pay?goods_name=${d.yeepay_weapp_pay_params.goods_name}" +
                                            "&order_code=${d.yeepay_weapp_pay_params.order_code}"
                                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                                    api?.sendReq(req)
                                }
                            } else if (payType == "ncpay") {
                                if (d.yeepay_ncpay_pay_params != null) {
                                    val bundle = Bundle()
                                    bundle.putString("web_url", d.yeepay_ncpay_pay_params.url)
                                    // The same url is passed under both keys.
                                    bundle.putString("target_page_url", d.yeepay_ncpay_pay_params.url)
                                    bundle.putInt("web_type", 4)
                                    launchActivity(CurrencyWebAt::class.java, bundle)
                                }
                            }
                        }
                    }
                }

                override fun onComplete() {
                    loadDialog.value = false
                }
            })
    }

    // Registers the app with WeChat once, then sends the payment request
    private fun weChatPay(bean: WeChatPayParamsInfo) {
        // The fields returned by the server are copied one-to-one into PayReq; packageX becomes
        // packageValue.
        val req = PayReq()
        req.appId = bean.appid
        req.partnerId = bean.partnerid
        req.prepayId = bean.prepayid
        req.nonceStr = bean.noncestr
        req.timeStamp = bean.timestamp
        req.packageValue = bean.packageX
        req.sign = bean.sign
        // The checks run in order: installed, API supported, registered, sent. The first two
        // failures each show their own toast, and a failed registerApp or sendReq share one.
        if (api!!.isWXAppInstalled) {
            if (api!!.isWXAppSupportAPI) {
                var isOk = false
                if (hasRegisterToWechat) {
                    isOk = true
                } else {
                    // Registers with the appid from the payment parameters rather than the
                    // wechat_id resource used in onCreate.
                    isOk = api!!.registerApp(req.appId)
                    if (isOk) {
                        hasRegisterToWechat = true
                    }
                }
                if (isOk) {
                    isOk = api!!.sendReq(req)
                }
                if (!isOk) {
                    toast { "订单支付失败" }
                }
            } else {
                toast { "当前微信版本不支持支付，请更新微信后再进行支付" }
            }
        } else {
            toast { "抱歉，您尚未安装微信！" }
        }
    }

    /**
     * Checks once per call with no retry; an unpaid order leaves the screen open until the next
     * onResume.
     */
    fun orderPayType() {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        val map: MutableMap<String, String> = mutableMapOf()
        map["order_code"] = orderCode
        map["platform_channel"] = platformChannel

        val json = Gson().toJson(map)
        RequestHelper.request(dataSource.orderStatus(CommonUtils.createJson(json)), this)
            .subscribe(object : ResponseObserver<IResponse<OrderIsPayVO?>>() {
                override fun onStart() {
                    super.onStart()
                    loadDialog.value = true
                }

                override fun onError(e: ApiException) {
                    loadDialog.value = false
                    toast { e.errorMessage() }
                }

                override fun onSuccess(data: IResponse<OrderIsPayVO?>) {
                    loadDialog.value = false
                    val d = data.data
                    // A null result or an unpaid order only hides the dialog.
                    if (d != null && d.is_pay()) {
                        // Both events are posted before the success screen launches and this
                        // screen finishes.
                        EventBus.getDefault().post(PaymentSuccessVO())
                        EventBus.getDefault().post(UpdateShopDetails())
                        val bundle = Bundle()
                        bundle.putString("order_code", orderCode)
                        launchActivity(PaymentSuccessAt::class.java, bundle)
                        finish()
                    }
                }

                override fun onComplete() {
                    loadDialog.value = false
                }
            })
    }

    /**
     * Moves the highlight to the WeChat option and returns early if it is already selected;
     * payType is not changed here, only wechatPayment changes it.
     */
    val clickWeChatPayment = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            if (weChatPaymentStatus.value!!) {
                return
            }
            weChatPaymentStatus.value = true
            quickPaymentStatus.value = false
        }
    })

    /**
     * Consumer form of the same choice; false is ignored, so unchecking never clears the
     * selection.
     */
    val wechatPayment = BindingCommand(object : BindingConsumer<Boolean> {
        override fun call(value: Boolean) {
            if (value) {
                payType = "app_weapp"
                weChatPaymentStatus.value = true
                quickPaymentStatus.value = false
            }
        }
    })

    /**
     * Mirror of clickWeChatPayment for the quick option; payType stays as it was.
     */
    val clickQuickPayment = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            if (quickPaymentStatus.value!!) {
                return
            }
            weChatPaymentStatus.value = false
            quickPaymentStatus.value = true
        }
    })

    /**
     * Sets payType to "ncpay", which getPayParams uses on the yeepay channel to open the web
     * payment page.
     */
    val quickPayment = BindingCommand(object : BindingConsumer<Boolean> {
        override fun call(value: Boolean) {
            if (value) {
                payType = "ncpay"
                weChatPaymentStatus.value = false
                quickPaymentStatus.value = true
            }
        }
    })

    val clickPayment = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            getPayParams()
        }
    })

    /**
     * Delivered on the main thread; clearing isQuery keeps onResume from checking the order while
     * the screen finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayEvent2(wxPayVO: PaymentSuccessVO2) {
        isQuery = false
        finish()
    }

    class OrderPaymentVMFactory(var orderCode: String, var platformChannel: String, var context: Context) : ViewModelProvider.Factory {
        /**
         * Builds the view model from the factory's stored arguments and casts it to whatever
         * modelClass was requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OrderPaymentVM(orderCode, platformChannel, context) as T
        }
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        // Pairs with the registrations in onCreate; unregistering from EventBus stops
        // onWxPayEvent2 from running after the screen is destroyed.
        api?.unregisterApp()
        EventBus.getDefault().unregister(this)
    }
}
