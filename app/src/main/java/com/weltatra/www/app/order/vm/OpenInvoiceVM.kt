/*
 * Runs the invoice-request screen for one order. In onCreate it registers with EventBus and loads
 * confirmation data (goods, invoice details and default address) into LiveData that the layout
 * binds to. A chosen address comes back from the picker screen as an UpdataAddress event. That
 * event rewrites addressCode and the shown address and switches between the add-address view and
 * the address view. Submitting first requires a non-empty addressCode, then posts the order and
 * address codes, broadcasts UpdateOrderDetail and closes the screen.
 */
package com.weltatra.www.app.order.vm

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
import com.weltatra.www.app.address.activity.ReceiveAddressAt
import com.weltatra.www.app.bean.AddressVO
import com.weltatra.www.app.bean.ExtendVO
import com.weltatra.www.app.bean.GoodsInfo2
import com.weltatra.www.app.bean.InvoiceConfirmVO
import com.weltatra.www.app.bean.InvoiceInfo
import com.weltatra.www.app.bean.ReceiveAddressVO
import com.weltatra.www.app.bean.UpdataAddress
import com.weltatra.www.app.bean.UpdateOrderDetail
import com.weltatra.www.app.order.orderDate.OrderApiImpl
import com.weltatra.www.app.order.orderDate.OrderRepository
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.util.CommonUtils
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.ParseException

/**
 * orderCode is sent in both requests. In this class, context is used only to turn the image corner
 * radius from dp into pixels.
 */
class OpenInvoiceVM(var orderCode: String, var context: Context) : BaseViewModel() {
    //标题栏
    val titleStr = MutableLiveData<String>(ResourceUtils.getString(R.string.open_invoice2))
    val title = CommonToolbar(titleStr)
    //数据源
    private val dataSource = OrderRepository(OrderApiImpl())
    //商品信息
    val goodsInfo = MediatorLiveData<GoodsInfo2>()
    //商品图片圆角
    val imgRadius = MutableLiveData<Int>(DensityUtil.dp2px(context, 4F))
    //发票信息
    val invoiceInfo=MediatorLiveData<InvoiceInfo>()
    //收货人信息
    val addressInfo=MediatorLiveData<ReceiveAddressVO>()
    //添加地址显示
    val addAddressView=MutableLiveData<Boolean>(true)
    //地址显示
    val addressView=MutableLiveData<Boolean>(false)
    //地址编号
    val addressCode=MediatorLiveData<String>()
    @Throws(ParseException::class)
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // Registration lets updataAddress receive address events. It must stay paired with the
        // unregister in onDestroy, or EventBus keeps holding this ViewModel after the screen is
        // gone.
        EventBus.getDefault().register(this)
        getInvoiceConfirm()
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        EventBus.getDefault().unregister(this)
    }

    /**
     * 条件判断
     */
    fun checkEmpty(): Boolean {
        // TextUtils.isEmpty treats null and "" alike. So a missing default address and an event
        // carrying an empty id both block submission.
        if (TextUtils.isEmpty(addressCode.value)) {
            toastResource(R.string.add_open_address)
            return false
        }
        return true
    }

    /**
     * 选择/添加地址(选择后更新地址)
     */
    val clickAddress = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            val bundle = Bundle().apply {
                putBoolean("place_order", true)
                // The code is null when no address is known yet, for example when the confirm
                // response carried no default address or has not arrived; the picker screen then
                // opens without a preselected address.
                putString("addressId", addressCode.value)
            }
            startActivity(ReceiveAddressAt::class.java, bundle)
        }
    })

    /**
     * 提交申请
     */
    val clickOpenInvoice = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            if (checkEmpty()) {
                postInvoiceApply()
            }
        }

    })

    /**
     * 选择更新地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(event: UpdataAddress) {
        // The event's fields are copied into the existing address object. If addressInfo is still
        // null, the safe calls skip these lines and only the code and the view flags change.
        this.addressCode.value=event.addressId
        addressInfo.value?.name=event.name
        addressInfo.value?.mobile=event.mobile
        addressInfo.value?.address_code=event.addressId
        // Builds a new ExtendVO with an empty list, so any other extended data on the old
        // address_info is dropped.
        addressInfo.value?.address_info= ExtendVO(AddressVO(event.province,event.city,event.district,event.detail),ArrayList())
        // Changing fields in place never calls setValue, so LiveData observers are not told. This
        // call on the object itself is what refreshes the bound views.
        addressInfo.value?.notifyChange()
        // Example: an event with a non-empty id hides the add-address view and shows the address.
        // An event with an empty id switches back to the add-address view.
        if (!TextUtils.isEmpty(addressCode.value)) {
            addAddressView.value = false
            addressView.value = true
        } else {
            addAddressView.value = true
            addressView.value = false
        }
    }

    /**
     * 开票信息确认
     */
    fun getInvoiceConfirm() {
        // Without a network no request is made. The LiveData fields keep their initial values, so
        // the add-address view stays visible.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        val orders = mapOf<String, String>(
            "order_code" to orderCode
        )
        // Produces a JSON body with the single key order_code.
        val body = CommonUtils.createJson(Gson().toJson(orders))
        RequestHelper.request(dataSource.getInvoiceConfirm(body), this!!).subscribe(
            object : ResponseObserver<IResponse<InvoiceConfirmVO>>() {
                override fun onStart() {
                    super.onStart()
                    // The dialog is cleared in onError, onSuccess and onComplete, so whichever
                    // terminal callback runs hides it. Setting false more than once does no harm.
                    loadDialog.value = true
                }

                override fun onError(e: ApiException) {
                    loadDialog.value = false
                    toast { e.errorMessage() }
                }

                override fun onSuccess(t: IResponse<InvoiceConfirmVO>) {
                    loadDialog.value = false
                    goodsInfo.value = t.data?.goods_info
                    invoiceInfo.value=t.data?.invoice_info
                    addressInfo.value=t.data?.default_address
                    // This local name shadows the addressCode property, which is why the next line
                    // needs the this@OpenInvoiceVM qualifier.
                    val addressCode=t.data?.default_address?.address_code
                    this@OpenInvoiceVM.addressCode.value=addressCode
                    // There is no else branch here, unlike in updataAddress. An empty default
                    // address leaves the views as initialised, with add-address shown.
                    if (!TextUtils.isEmpty(addressCode)) {
                        addAddressView.value = false
                        addressView.value = true
                    }
                }

                override fun onComplete() {
                    loadDialog.value = false
                }

            }
        )
    }

    /**
     * 提交开票申请
     */
    fun postInvoiceApply() {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        // The value type is String? because addressCode.value is nullable. Callers are expected to
        // pass checkEmpty first, as clickOpenInvoice does.
        val orders = mapOf<String, String?>(
            "order_code" to orderCode,
            "address_code" to addressCode.value
        )
        val body = CommonUtils.createJson(Gson().toJson(orders))
        RequestHelper.request(dataSource.postInvoiceApply(body), this!!).subscribe(
            object : ResponseObserver<IResponse<Unit?>>() {
                override fun onStart() {
                    super.onStart()
                    loadDialog.value = true
                }

                override fun onError(e: ApiException) {
                    loadDialog.value = false
                    toast { e.errorMessage() }
                }

                override fun onSuccess(t: IResponse<Unit?>) {
                    loadDialog.value = false
                    // Lets any UpdateOrderDetail subscriber refresh its order data before this
                    // screen finishes.
                    EventBus.getDefault().post(UpdateOrderDetail())
                    toast { ResourceUtils.getString(R.string.successful_application) }
                    finish()
                }

                override fun onComplete() {
                    loadDialog.value = false
                }

            }
        )
    }

    /**
     * The ViewModel has no no-argument constructor, so this factory passes orderCode and context
     * through.
     */
    class OpenInvoiceVMFactory(var orderCode: String, var context: Context) :
        ViewModelProvider.Factory {

        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // This is an unchecked cast, so an OpenInvoiceVM is returned whatever modelClass is
            // asked for.
            return OpenInvoiceVM(orderCode, context) as T
        }
    }

}
