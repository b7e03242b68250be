/*
 * Runs the confirm-order screen. At creation it registers on EventBus and asks the server for
 * confirm data for the goods code and current count, then fills in the goods, default address,
 * store, pay-type text and amounts. The count field, the address and store pickers and submit all
 * meet in shared state: confirm, addressCode and the address and store LiveData. recalc turns
 * confirm and the count into the money texts. submit checks the address and store before creating
 * the order and passing its code, channel and amount to OrderPaymentAt. Picked addresses and
 * stores come back as EventBus events until onDestroy unregisters.
 */
package com.weltatra.www.app.shop.vm

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.address.activity.ReceiveAddressAt
import com.weltatra.www.app.bean.AddressVO
import com.weltatra.www.app.bean.CreateOrderVO
import com.weltatra.www.app.bean.DefaultAddress
import com.weltatra.www.app.bean.GoodsInfo
import com.weltatra.www.app.bean.OrderConfirmVO
import com.weltatra.www.app.bean.ShopRealNameVO
import com.weltatra.www.app.bean.Store
import com.weltatra.www.app.bean.UpdataAddress
import com.weltatra.www.app.shop.activity.OrderPaymentAt
import com.weltatra.www.app.shop.activity.StoreListAt
import com.weltatra.www.app.shop.adapter.OrderServiceAd
import com.weltatra.www.app.shop.shopData.ShopApiClient
import com.weltatra.www.app.shop.shopData.ShopRepository
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

/**
 * Confirm order: the goods and policy holder from the shop's page, the server's confirm data
 * (default address, price, post fee, discount, store, pay channel), count +/−, then the order is
 * created and paid in OrderPaymentAt. totalPrice = price × count; totalAmount is the post fee
 * (freight row); payAmount = totalPrice + post fee − discount, never below 0. The default address
 * is shown and ordered to as one picked from the address list.
 */
class ShopToOrderVM(val context: Context, val realName: ShopRealNameVO) : BaseViewModel() {
    private val repository = ShopRepository(ShopApiClient())
    /**
     * Null until the confirm request succeeds. While it is null, recalc fills no amounts and
     * submit does nothing.
     */
    private var confirm: OrderConfirmVO? = null
    /**
     * The address the order goes to, where empty means none is chosen. It is set from the default
     * address and then from each picked address, and it is also sent to the address list as
     * addressId.
     */
    private var addressCode = ""

    val toolbarConfig = ToolbarConfig(MutableLiveData(ResourceUtils.getString(R.string.confirm_order)))
    val serviceAdapter = OrderServiceAd()
    val realNameInfo = MediatorLiveData<ShopRealNameVO>().apply { value = realName }
    /**
     * The policy-holder section shows only when the holder name is non-empty, and the
     * social-security row only when policy_holder_contain_xnh is not null. Both are fixed at
     * construction from realName.
     */
    val policyHolderVisible = MediatorLiveData<Boolean>().apply { value = !realName.policy_holder_name.isNullOrEmpty() }
    val topLayoutVisible = MutableLiveData(!realName.policy_holder_name.isNullOrEmpty())
    val socialSecurityVisible = MediatorLiveData<Boolean>().apply { value = realName.policy_holder_contain_xnh != null }
    val goodsImageUrl = MediatorLiveData<String>().apply { value = realName.goods_img_url }
    val imagePlaceholder = MutableLiveData(R.drawable.default_diagram)
    val goodsInfo = MutableLiveData<GoodsInfo>()
    val defaultAddress = MutableLiveData<DefaultAddress>()
    /**
     * Four empty strings, so the bindings to the address parts have text before any address is
     * known.
     */
    val addressVO = MutableLiveData(AddressVO("", "", "", ""))
    val addressVisible = MutableLiveData(false)
    val addAddressVisible = MutableLiveData(true)
    val store = MediatorLiveData<Store>()
    val storeVisible = MediatorLiveData<Boolean>().apply { value = false }
    val storePhoneVisible = MediatorLiveData<Boolean>().apply { value = false }
    val countLayoutVisible = MediatorLiveData<Boolean>().apply { value = true }
    val countTextVisible = MediatorLiveData<Boolean>().apply { value = true }
    val countClickFlag = MutableLiveData(false)
    /**
     * Starts disabled to match the initial count of 1. recalc switches it to the enabled icon for
     * any count above 1.
     */
    val reduceIconRes = MutableLiveData(R.drawable.count_reduce_disabled)
    val totalPrice = MediatorLiveData<String>()
    val totalAmount = MediatorLiveData<String>()
    val discountAmount = MediatorLiveData<String>()
    val payAmount = MediatorLiveData<String>()
    val payTypeText = MediatorLiveData<String>()
    val wechatVisible = MediatorLiveData<Boolean>().apply { value = true }

    /** The count as typed or stepped; every change recomputes the amounts. */
    val count = object : MediatorLiveData<String>() {
        override fun setValue(value: String?) {
            super.setValue(value)
            // Every assignment recomputes, including the "1" set at construction, so the fields
            // recalc touches must stay declared above count. The text is kept as typed, but the
            // quantity used is at least 1; for example "", "0", "-3" and "abc" all count as 1
            // while the field still shows that text.
            recalc(value?.toIntOrNull()?.coerceAtLeast(1) ?: 1)
        }
    }.apply { value = "1" }

    /**
     * Steps from the parsed quantity, not the raw text, so a field showing "abc" becomes "2".
     */
    val addCountCommand = BindingCommand<Unit>(BindingAction { count.value = (quantity() + 1).toString() })

    val reduceCountCommand = BindingCommand<Unit>(BindingAction {
        // Stops at 1: the reduce step is ignored when the quantity is already 1.
        if (quantity() > 1) count.value = (quantity() - 1).toString()
    })

    val selectAddressCommand = BindingCommand<Unit>(BindingAction {
        startActivity(ReceiveAddressAt::class.java, Bundle().apply {
            putBoolean("place_order", true)
            // Opens the address list with place_order set and the current addressCode as addressId
            // (empty when none is chosen). The pick comes back through onAddress.
            putString("addressId", addressCode)
        })
    })

    val selectStoreCommand = BindingCommand<Unit>(BindingAction {
        startActivity(StoreListAt::class.java, Bundle().apply {
            putBoolean("is_select", true)
            // Passes the current store code, or empty, as store_code. In select mode, StoreListVM
            // posts the tapped Store on EventBus, and it arrives here at onStore.
            putString("store_code", store.value?.store_code ?: "")
        })
    })

    val submitOrderCommand = BindingCommand<Unit>(BindingAction { submit() })

    /**
     * Same rule as the count's setter: text that cannot be parsed, or is below 1, reads as 1.
     */
    private fun quantity(): Int = count.value?.toIntOrNull()?.coerceAtLeast(1) ?: 1

    /**
     * Missing or unparsable amounts count as zero, so a null post fee or discount still gives a
     * total.
     */
    private fun money(s: String?): BigDecimal = s?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /**
     * For example, price "12.5", count 3, post fee "10" and discount "5" give totalPrice 37.5 and
     * payAmount 37.5 + 10 − 5 = 42.5. With discount "60", the sum of −12.5 is raised to 0. The
     * reduce icon updates even before confirm arrives, but the money texts stay empty until then.
     */
    private fun recalc(quantity: Int = quantity()) {
        reduceIconRes.value = if (quantity > 1) R.drawable.count_reduce else R.drawable.count_reduce_disabled
        val c = confirm ?: return
        val goods = money(c.goods_info.price).multiply(BigDecimal(quantity))
        val pay = goods.add(money(c.post_fee)).subtract(money(c.pre_order_discount_money)).max(BigDecimal.ZERO)
        // toPlainString keeps the scale taken from the parsed strings and never uses exponent
        // notation; for example, "12.50" × 2 shows "25.00".
        totalPrice.value = goods.toPlainString()
        totalAmount.value = money(c.post_fee).toPlainString()
        discountAmount.value = money(c.pre_order_discount_money).toPlainString()
        payAmount.value = pay.toPlainString()
    }

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // Registered before the request so picks made on other screens are received from the
        // start. The unregister in onDestroy must stay paired with this call.
        EventBus.getDefault().register(this)
        // The confirm data is fetched once, for the count at creation, which is 1 unless it
        // changed before onCreate. Later count changes recompute locally without a new request.
        val body = mapOf("goods_code" to realName.goods_code, "quantity" to quantity())
        RequestHelper.request(repository.orderConfirm(CommonUtils.createJson(Gson().toJson(body))), this)
                .subscribe(object : ResponseObserver<IResponse<OrderConfirmVO>>() {
                    override fun onSuccess(data: IResponse<OrderConfirmVO>) {
                        val c = data.data ?: return
                        confirm = c
                        goodsInfo.value = c.goods_info
                        // A default address counts only if it has a non-empty name. Otherwise the
                        // add-address row stays shown and addressCode stays empty.
                        c.default_address?.takeIf { !it.name.isNullOrEmpty() }?.let {
                            addressCode = it.address_code.orEmpty()
                            setAddress(it, AddressVO(it.province, it.city, it.district, it.detail))
                        }
                        // need_service_store_code decides whether the store row shows and, in
                        // submit, whether a store is required.
                        storeVisible.value = c.need_service_store_code
                        // A store the server already assigns is applied in the same way as one the
                        // user picked.
                        if (!c.service_store_info?.store_code.isNullOrEmpty()) onStore(c.service_store_info)
                        payTypeText.value = ResourceUtils.getString(
                                if (c.payment_channel == "yeepay") R.string.pay_type_yeepay else R.string.pay_type_wechat)
                        // Runs after confirm is set, because the count's first recalc happened
                        // while confirm was still null.
                        recalc()
                    }

                    override fun onError(e: ApiException) {
                        toast { e.errorMessage() }
                    }
                })
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Keeps the two rows exclusive: a null address hides the address row and shows the add-address
     * row, and any non-null address does the reverse. submit reads addressVisible as meaning an
     * address is chosen.
     */
    private fun setAddress(address: DefaultAddress?, parts: AddressVO?) {
        defaultAddress.value = address
        addressVO.value = parts
        addressVisible.value = address != null
        addAddressVisible.value = address == null
    }

    /** An address picked in ReceiveAddressAt; an empty id means the chosen one was deleted. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddress(event: UpdataAddress) {
        // An empty id also clears addressCode, so submit asks for an address again.
        addressCode = event.addressId
        if (event.addressId.isEmpty()) setAddress(null, AddressVO("", "", "", ""))
        else setAddress(DefaultAddress(event.name, event.mobile), AddressVO(event.province, event.city, event.district, event.detail))
    }

    /** A store picked in StoreListAt (select mode). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStore(event: Store) {
        store.value = event
        // The phone row shows only when the store has a number.
        storePhoneVisible.value = !event.mobile.isNullOrEmpty()
    }

    private fun submit() {
        // Before the confirm data has loaded, submit does nothing and shows no message.
        val c = confirm ?: return
        if (addressVisible.value != true) {
            toastResource(R.string.please_select_address)
            return
        }
        // A store is required only when the confirm data says so. Otherwise an empty store_code is
        // sent.
        if (c.need_service_store_code && store.value?.store_code.isNullOrEmpty()) {
            toastResource(R.string.please_select_store)
            return
        }
        val body = mapOf("goods_code" to realName.goods_code, "quantity" to quantity(), "address_code" to addressCode,
                "store_code" to (store.value?.store_code ?: ""), "payment_channel" to c.payment_channel)
        RequestHelper.request(repository.createOrder(CommonUtils.createJson(Gson().toJson(body))), this)
                .subscribe(object : ResponseObserver<IResponse<CreateOrderVO>>() {
                    override fun onStart() {
                        loading.value = true
                    }

                    override fun onSuccess(data: IResponse<CreateOrderVO>) {
                        loading.value = false
                        // If the order data is null, loading is cleared and the screen stays open.
                        val order = data.data ?: return
                        startActivity(OrderPaymentAt::class.java, Bundle().apply {
                            putString("order_code", order.order_code)
                            // The server's channel and total are used first. The local channel and
                            // payAmount text are used only when those come back null.
                            putString("platform_channel", order.payment_channel ?: c.payment_channel)
                            putString("totalAmount", order.total_amount ?: payAmount.value)
                        })
                        // This screen closes right after OrderPaymentAt starts, so it is no longer
                        // in the back stack behind payment.
                        finish()
                    }

                    override fun onError(e: ApiException) {
                        loading.value = false
                        toast { e.errorMessage() }
                    }
                })
    }

    class ShopToOrderVMFactory(val context: Context, val realName: ShopRealNameVO) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds ShopToOrderVM with the given realName.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ShopToOrderVM(context, realName) as T
    }
}
