/*
 * Loads one order's detail by its order_code and spreads it over the LiveData fields the layout
 * binds to. loadOrderDetail sends the request; on success, show writes every field from the
 * response, including the three list adapters and the main button's text and color. The buttons
 * read the stored orderDetail when tapped. EventBus subscriptions, held from onCreate to
 * onDestroy, run the same reload, and a kit binding also asks the order list to reload. The
 * factory passes in the order code and a Context, which the constructor needs for the dp
 * conversion.
 */
package com.weltatra.www.app.order.vm

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.AddDetectionBoxItem
import com.weltatra.www.app.bean.ConsigneeInfo
import com.weltatra.www.app.bean.DetectionBoxItemVO
import com.weltatra.www.app.bean.OrderDetailVO
import com.weltatra.www.app.bean.OrderGoodsInfo
import com.weltatra.www.app.bean.PolicyHolderInfo
import com.weltatra.www.app.bean.UpdateOrderDetail
import com.weltatra.www.app.bean.UpdateOrderList
import com.weltatra.www.app.bindnumber.at.BindNumberAt
import com.weltatra.www.app.order.activity.OpenInvoiceAt
import com.weltatra.www.app.order.activity.ViewInvoiceAt
import com.weltatra.www.app.order.activity.ViewLogisticsAt
import com.weltatra.www.app.order.adapter.DetectionBoxAdapter
import com.weltatra.www.app.order.adapter.RecommendShopAdapter
import com.weltatra.www.app.order.orderDate.OrderApiImpl
import com.weltatra.www.app.order.orderDate.OrderRepository
import com.weltatra.www.app.shop.adapter.OrderServiceAd
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订单详情. The main button binds a test kit while a self-delivered order has fewer sampling
 * numbers than units bought, else opens or shows the invoice; the second one shows the parcel of a
 * shipped logistics order. Reloads when an invoice was applied for or a kit was bound.
 */
class OrderDetailVM(val orderCode: String, val context: Context) : BaseViewModel() {
    /**
     * The repository wraps OrderApiImpl, so each detail request goes through the retried network
     * call.
     */
    private val dataSource = OrderRepository(OrderApiImpl())
    /**
     * This holds the last detail that loaded. buttonCommand reads it and does nothing until the
     * first load has succeeded.
     */
    val orderDetail = MediatorLiveData<OrderDetailVO>()
    val goods = MediatorLiveData<OrderGoodsInfo>()
    val consignee = MediatorLiveData<ConsigneeInfo>()
    val policyHolder = MediatorLiveData<PolicyHolderInfo>()
    /**
     * This is set only at the end of show, so the content stays hidden until a detail has loaded;
     * a failed or offline load leaves it hidden.
     */
    val contentVisible = MediatorLiveData<Boolean>()
    val detectionVisible = MediatorLiveData<Boolean>()
    val policyHolderVisible = MediatorLiveData<Boolean>()
    val serviceVisible = MediatorLiveData<Boolean>()
    val extraInfoVisible = MediatorLiveData<Boolean>()
    val extraInfoText = MediatorLiveData<String>()
    val buttonText = MediatorLiveData<String>()
    val buttonTextColor = MediatorLiveData<Int>()
    val secondButtonVisible = MediatorLiveData<Boolean>()
    // The goods image's corner radius.
    val imagePlaceholder = MutableLiveData(DensityUtil.dp2px(context, 4f))
    val detectionBoxAdapter = DetectionBoxAdapter()
    val recommendShopAdapter = RecommendShopAdapter()
    val orderServiceAdapter = OrderServiceAd()

    val buttonCommand = BindingCommand<Unit>(BindingAction {
        val d = orderDetail.value ?: return@BindingAction
        when {
            // Branch order matters: binding wins over the invoice. For example, a self-delivered
            // order with 2 sampling numbers for 3 units bought opens BindNumberAt even when
            // is_invoiced is true. isMine is passed as false.
            canBind(d) -> startWithOrder(BindNumberAt::class.java, Bundle().apply { putBoolean("isMine", false) })
            d.is_invoiced -> startWithOrder(ViewInvoiceAt::class.java)
            else -> startWithOrder(OpenInvoiceAt::class.java)
        }
    })

    val secondButtonCommand = BindingCommand<Unit>(BindingAction {
        // ViewLogisticsAt gets source 1 along with the order code.
        startWithOrder(ViewLogisticsAt::class.java, Bundle().apply { putInt("source", 1) })
    })

    /**
     * A null sampling_nos counts as 0 and an unparsable total_quantity counts as 0. For example,
     * SELF_DELIVERY with 1 number and "2" gives 1 < 2, so a kit can be bound. With 2 numbers it
     * gives 2 < 2, which is false. A total of "abc" gives 0, so binding is never offered.
     */
    private fun canBind(d: OrderDetailVO) = d.delivery_type == "SELF_DELIVERY" &&
            (d.sampling_nos?.size ?: 0) < (d.total_quantity?.toIntOrNull() ?: 0)

    /**
     * order_code is added last, so it overwrites any entry under that key already in the bundle.
     */
    private fun startWithOrder(cls: Class<*>, bundle: Bundle = Bundle()) =
        startActivity(cls, bundle.apply { putString("order_code", orderCode) })

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // This is paired with unregister in onDestroy; only between the two do the @Subscribe
        // methods below receive events, delivered on the main thread.
        EventBus.getDefault().register(this)
        // The placeholder row ("N more can be activated") binds a kit like the main button.
        detectionBoxAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.cl_item_box && !detectionBoxAdapter.data[position].dataAvailable) buttonCommand.execute()
        }
        // The first load starts as soon as the view model is created for its owner.
        loadOrderDetail()
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateOrderDetail(event: UpdateOrderDetail) {
        // This reloads the whole detail, and show then overwrites every field.
        loadOrderDetail()
    }

    /** A kit was bound to an order (BindNumberAt): reload, and let the order list reload too. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addDetectionBox(event: AddDetectionBoxItem) {
        loadOrderDetail()
        // The order list's own subscriber, not this class, decides what UpdateOrderList does.
        EventBus.getDefault().post(UpdateOrderList())
    }

    fun loadOrderDetail() {
        // Offline, nothing is requested and the current values stay. The toast is the only
        // feedback, and the loading dialog never shows.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        // The body is the JSON object {"order_code": orderCode}, e.g. {"order_code":"A1"} for the
        // code A1.
        val body = CommonUtils.createJson(Gson().toJson(mapOf("order_code" to orderCode)))
        RequestHelper.request(dataSource.getOrderDetail(body), this)
            .subscribe(object : ResponseObserver<IResponse<OrderDetailVO>>() {
                override fun onStart() {
                    // The dialog shown here is hidden again on both error and success, so it does
                    // not stay on screen after either outcome.
                    loadDialog.value = true
                }

                override fun onError(e: ApiException) {
                    loadDialog.value = false
                    toast { e.errorMessage() }
                }

                override fun onSuccess(data: IResponse<OrderDetailVO>) {
                    loadDialog.value = false
                    // A successful response without data only hides the dialog; the previous
                    // values remain.
                    data.data?.let { show(it) }
                }
            })
    }

    private fun show(d: OrderDetailVO) {
        // orderDetail is stored first; the later canBind call and any button tap use this new
        // value.
        orderDetail.value = d
        goods.value = d.goods_info
        consignee.value = d.consignee_info
        policyHolder.value = d.policy_holder_info
        policyHolderVisible.value = d.policy_holder_info != null
        extraInfoText.value = d.remark
        // A null or empty remark hides the extra-info row.
        extraInfoVisible.value = !d.remark.isNullOrEmpty()
        detectionVisible.value = d.delivery_type == "SELF_DELIVERY"
        // The number of boxes comes from total_quantity, and an unparsable value gives 0. Each
        // sampling number becomes one filled row built with the flag true.
        detectionBoxAdapter.setDate(d.total_quantity?.toIntOrNull() ?: 0, false,
            d.sampling_nos.orEmpty().map { DetectionBoxItemVO(it, "", true) }.toMutableList())
        recommendShopAdapter.setNewData(d.recommend_goods)
        orderServiceAdapter.setNewData(d.services)
        serviceVisible.value = !d.services.isNullOrEmpty()
        // canBind is computed once, so the text and the color always agree.
        val bind = canBind(d)
        buttonText.value = ResourceUtils.getString(
            if (bind) R.string.order_bind_kit else if (d.is_invoiced) R.string.view_invoice else R.string.open_invoice2)
        buttonTextColor.value = ResourceUtils.getColor(if (bind) R.color.main_color else R.color.text)
        // This is independent of the main button, so a shipped logistics order can show both
        // buttons.
        secondButtonVisible.value = d.delivery_type == "LOGISTICS" && d.status == "SHIPPED"
        contentVisible.value = true
    }

    class OrderDetailVMFactory(val orderCode: String, val context: Context) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = OrderDetailVM(orderCode, context) as T
    }
}
