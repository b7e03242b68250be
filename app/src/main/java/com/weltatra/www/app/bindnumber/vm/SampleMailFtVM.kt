/*
 * Keeps one OrderExpress in orderExpress; every picker writes into it and then calls notifyChange
 * so the bound views refresh. The pickUp flag set by mode() decides both which groups are visible
 * and which fields submit() requires. On creation the view model fetches TargetInfo, whose address
 * the copy command uses. Submitting sends the order id and kit number with the mode, the express
 * object and the pick-up window. On success it posts NoticePerfectInformationVO(3).
 */
package com.weltatra.www.app.bindnumber.vm

import android.app.DatePickerDialog
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.NoticePerfectInformationVO
import com.weltatra.www.app.bean.OrderExpress
import com.weltatra.www.app.bean.ParameterOrder
import com.weltatra.www.app.bean.PickUpTimeVO
import com.weltatra.www.app.bean.TargetInfo
import com.weltatra.www.app.bindnumber.at.PerfectInformationAt
import com.weltatra.www.app.bindnumber.binddata.BindRemoteDataSource
import com.weltatra.www.app.bindnumber.binddata.BindRepository
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.ext.rx.request
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

/**
 * Step 2 of the wizard: how the sample reaches the laboratory, sent by the user (express company
 * and number) or picked up (time, name, phone, region and address); submitting ends the wizard.
 */
class SampleMailFtVM(val at: PerfectInformationAt, private val parameter: ParameterOrder) : BaseViewModel() {
    val deliverGoodsGroup = MutableLiveData<Boolean>()
    val pickUpGroup = MutableLiveData<Boolean>()
    val deliverGoodsIcon = MutableLiveData<Int>()
    val pickUpIcon = MutableLiveData<Int>()
    val hintText = MediatorLiveData<String>()
    val submitButtonText = MediatorLiveData<String>()
    val laterLogisticsStatus = MediatorLiveData<Boolean>()
    val laterLogisticsText = MediatorLiveData<SpannableString>()
    val orderExpress = MediatorLiveData<OrderExpress>()
    val pickUpTimeVO = MediatorLiveData<PickUpTimeVO>()
    val targetInfo = MediatorLiveData<TargetInfo>()
    /**
     * Exposed only as LiveData through getScanExpressEvent, so observers can react to it but
     * cannot fire it.
     */
    private val scanExpressEvent = SingleLiveEvent<Unit>()
    /**
     * The forced non-null value relies on init setting orderExpress before any command can run.
     */
    private val express: OrderExpress get() = orderExpress.value!!
    /**
     * Mirrors the last mode() call; it stays false (the user sends the sample) until pick-up is
     * chosen.
     */
    private var pickUp = false
    private val dataSource = BindRepository(BindRemoteDataSource())

    fun getScanExpressEvent(): LiveData<Unit> = scanExpressEvent

    val clickDeliverGoods = BindingCommand<Unit>(BindingAction { mode(false) })
    val clickPickUp = BindingCommand<Unit>(BindingAction { mode(true) })
    val clickScanExpress = BindingCommand<Unit>(BindingAction { scanExpressEvent.call() })
    val clickCopy = BindingCommand<Unit>(BindingAction {
        // Copies an empty string while the TargetInfo has no address yet.
        ActivityUtils.copyText(at, targetInfo.value?.address.orEmpty(), ResourceUtils.getString(R.string.bn_copy_success))
    })
    val clickExpress = BindingCommand<Unit>(BindingAction { choose(R.array.bn_express_companies) { express.express_company_text = it } })
    /**
     * The ship region goes to location and the pick-up region to shipLocation. Only shipLocation
     * is checked by submit, and only in pick-up mode.
     */
    val clickShipAddress = BindingCommand<Unit>(BindingAction { choose(R.array.bn_regions) { express.location = it } })
    val clickPickUpAddress = BindingCommand<Unit>(BindingAction { choose(R.array.bn_regions) { express.shipLocation = it } })
    val clickDispatchDate = BindingCommand<Unit>(BindingAction {
        val c = Calendar.getInstance()
        DatePickerDialog(at, { _, y, m, d ->
            express.sampling_at_text = String.format("%d-%02d-%02d", y, m + 1, d)
            express.notifyChange()
        }, c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH]).show()
    })
    val clickPickUpTime = BindingCommand<Unit>(BindingAction {
        // Opens with the last chosen slot, or with an empty PickUpTimeVO when none has been
        // chosen.
        DialogUtils.showDialogPickUpDate(at, pickUpTimeVO.value ?: PickUpTimeVO(), object : DialogUtils.OnOptionClickListenerPickUp {
            override fun onOptionClick(bean: PickUpTimeVO) {
                // The first ten characters of start_time are taken as the day. A slot without a
                // start_time is ignored, so the earlier choice stays.
                val day = bean.start_time?.take(10) ?: return
                bean.title = "$day ${bean.time_content}"
                pickUpTimeVO.value = bean
            }
        })
    })
    val clickPreviousStep = BindingCommand<Unit>(ClickPreviousStepAction())
    val clickNextStep = BindingCommand<Unit>(BindingAction { submit() })

    init {
        orderExpress.value = OrderExpress()
        targetInfo.value = TargetInfo()
        submitButtonText.value = ResourceUtils.getString(R.string.bn_submit)
        // The later-logistics link shows only when parameter.order is false.
        laterLogisticsStatus.value = !parameter.order
        val later = SpannableString(ResourceUtils.getString(R.string.bn_later_logistics))
        // The span covers the whole string, from 0 to its length.
        later.setSpan(ForegroundColorSpan(ResourceUtils.getColor(R.color.main_color)), 0, later.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        laterLogisticsText.value = later
        // Starts in the mode where the user sends the sample.
        mode(false)
    }

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        request(dataSource.getTargetInfo(body(emptyMap())), this).subscribe(object : ResponseObserver<IResponse<TargetInfo>>() {
            override fun onSuccess(data: IResponse<TargetInfo>) {
                // A null payload keeps the empty TargetInfo set in init, so the bindings never see
                // null.
                data.data?.let { targetInfo.value = it }
            }

            override fun onError(e: ApiException) {
                toast { e.errorMessage() }
            }
        })
    }

    private fun mode(pickUp: Boolean) {
        // Stored so that submit() can choose the required fields and the "type" value.
        this.pickUp = pickUp
        pickUpGroup.value = pickUp
        deliverGoodsGroup.value = !pickUp
        pickUpIcon.value = if (pickUp) R.drawable.login_choice else R.drawable.login_no_choice
        deliverGoodsIcon.value = if (pickUp) R.drawable.login_no_choice else R.drawable.login_choice
        hintText.value = ResourceUtils.getString(if (pickUp) R.string.bn_pick_up_hint else R.string.bn_deliver_goods_hint)
    }

    private fun choose(items: Int, set: (String) -> Unit) {
        // Here items is an array resource id. The tapped entry goes to set, e.g. tapping the
        // second region stores texts[1].
        val texts = at.resources.getStringArray(items)
        AlertDialog.Builder(at).setItems(texts) { _, which ->
            set(texts[which])
            express.notifyChange()
        }.show()
    }

    private fun body(extra: Map<String, Any?>) = CommonUtils.createJson(Gson().toJson(
        mapOf("sampling_order_id" to parameter.samplingOrderId, "sampling_no" to parameter.sampling_no) + extra))

    private fun submit() {
        val e = express
        val time = pickUpTimeVO.value
        // Any null or empty entry in the chosen list stops submission with a toast, before any
        // request is made.
        val needed = if (pickUp) listOf(e.sampling_at_text, time?.start_time, e.pick_up_name, e.pick_up_mobile, e.shipLocation, e.pick_up_address)
        else listOf(e.sampling_at_text, e.express_company_text, e.express_no)
        if (needed.any { it.isNullOrEmpty() }) return toast(R.string.bn_express_info_hint)
        // The pick-up window is sent in both modes; its values are null when no slot was chosen.
        val extra = mapOf("type" to if (pickUp) "PICK_UP" else "DELIVER", "express" to e,
            "pick_up_start_time" to time?.start_time, "pick_up_end_time" to time?.end_time)
        request(dataSource.submitExpress(body(extra)), this).subscribe(object : ResponseObserver<IResponse<Unit>>() {
            override fun onStart() {
                loadDialog.value = true
            }

            override fun onSuccess(data: IResponse<Unit>) {
                loadDialog.value = false
                // The wizard is not closed here; only the event is posted.
                EventBus.getDefault().post(NoticePerfectInformationVO(3))
            }

            override fun onError(e: ApiException) {
                loadDialog.value = false
                toast { e.errorMessage() }
            }
        })
    }

    /**
     * Needed because the view model takes the activity and the shared ParameterOrder as
     * constructor arguments.
     */
    class SampleMailFtVMFactory(private val at: PerfectInformationAt, private val parameter: ParameterOrder) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = SampleMailFtVM(at, parameter) as T
    }
}
