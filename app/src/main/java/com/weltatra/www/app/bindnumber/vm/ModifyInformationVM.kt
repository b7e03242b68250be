/*
 * Backs a screen that adds, edits or deletes one person record held as a DetectorVO, switching
 * behaviour on type (0 add, 1 modify). onCreate seeds detectorBean with the passed record or a
 * blank one and builds the toolbar, adding a delete action behind a confirm dialog only in modify
 * mode. The gender dialog and the date picker write straight into the bean held by detectorBean,
 * and saving runs checkEmpty before addInfo. Each request goes through the shared dataSource and
 * drives loadingState, and on success posts RefreshDetectorList on EventBus and fires finishEvent.
 * The nested factory passes the four constructor arguments into a new instance.
 */
package com.weltatra.www.app.bindnumber.vm

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.DetectorVO
import com.weltatra.www.app.bean.RefreshDetectorList
import com.weltatra.www.app.bindnumber.binddata.BindRemoteDataSource
import com.weltatra.www.app.bindnumber.binddata.BindRepository
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils as ResUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.util.CommonUtils
import com.weltatra.www.baselibrary.util.DateUtil
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

/**
 * Created through the nested factory, which supplies all four constructor arguments.
 */
class ModifyInformationVM : BaseViewModel {

    /**
     * Set from the constructor and replaced with the Activity in onCreate; clickSex and clickBirth
     * cast it to Activity to hide the soft keyboard.
     */
    lateinit var context: Context
    /**
     * Built lazily by initTimePicker on the first birthday tap and reused afterwards; onCreate
     * clears it when the owner is an Activity.
     */
    var pvCustomTime: TimePickerView? = null
    /**
     * Record being edited; null in add mode. The modify branch of addInfo returns without sending
     * anything when it is null.
     */
    var bean: DetectorVO? = null
    /**
     * Values other than 0 and 1 get the modify title and delete action, but addInfo sends no
     * request for them.
     */
    var type:Int = 0 //0代表添加，1代表修改
    /**
     * Sent as sampling_order_id in the update and delete bodies, never in the add body.
     */
    var samplingOrderId:Int = 0

    /**
     * 标题
     */
    val titleStr: MutableLiveData<String> = MutableLiveData()

    /**
     * Wraps titleStr; in modify mode it also carries a delete label and its command.
     */
    val title: MutableLiveData<CommonToolbar> = MutableLiveData()

    /**
     * 护理人员信息
     */
    val detectorBean = MediatorLiveData<DetectorVO>()

    /**
     * Repository over the remote source; addInfo and detectorDelete build all their requests from
     * it.
     */
    val dataSource: BindRepository = BindRepository(BindRemoteDataSource())

    /**
     * Alias for the base class's loadDialog; every request sets it true on start and false on
     * error, success and completion.
     */
    private val loadingState get() = loadDialog

    constructor(
        context: Context,
        bean: DetectorVO? = null,
        type: Int,
        samplingOrderId: Int
    ) : super() {
        this.context = context
        this.bean = bean
        this.type = type
        this.samplingOrderId = samplingOrderId
    }

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // When the owner is an Activity, any picker built for an earlier context is dropped so the
        // next birthday tap rebuilds it against the new one.
        if (lifecycleOwner is Activity) {
            context = lifecycleOwner
            pvCustomTime = null
        }
        val bean = this.bean
        if (bean != null) {
            // In modify mode the passed record itself becomes the form state, so every field edit
            // changes that same object.
            detectorBean.value = bean
        } else {
            // Add mode starts from a blank record with empty strings, so checkEmpty rejects it
            // until name, gender and birthday are filled.
            detectorBean.value = DetectorVO(0, "", "", "", "", 0, "", "", 0, "", "", "", false)
        }
        if (type == 0) {
            titleStr.value = ResUtils.getString(R.string.add_bind_person)
            title.value = CommonToolbar(titleStr)
        } else {
            titleStr.value = ResUtils.getString(R.string.modify_bind_person)
            // 修改时标题栏右侧显示删除按钮
            title.value = CommonToolbar(titleStr, MutableLiveData<String>(ResUtils.getString(R.string.delete)),
                BindingCommand<Unit>(BindingAction {
                    // detectorDelete runs only from the confirm option's listener of this dialog.
                    DialogUtils.showDialogBase(context, ResUtils.getString(R.string.delete_detector),
                        ResUtils.getString(R.string.cancel), ResUtils.getString(R.string.sure),
                        object : DialogUtils.OnOptionClickListener {
                            override fun onOptionClick() {
                                detectorDelete()
                            }
                        })
                }))
        }
    }

    /**
     * Same validate-then-submit path as clickEditSave.
     */
    fun operationDetector() {
        if (checkEmpty()) {
            addInfo()
        }
    }

    /**
     * 性别 - 点击
     */
    val clickSex: BindingCommand<Unit> = BindingCommand<Unit>(BindingAction {
        CommonUtils.hideSoftKeyboard(context as Activity)
        // The first two options pick male or female; each writes both the display text and the
        // MALE/FEMALE code that addInfo sends as gender.
        DialogUtils.showDialog(context,
            "男",
            "女",
            "取消", object : DialogUtils.OnOptionClickListener {
                override fun onOptionClick() {
                    // Fields are changed in place and notifyChange is called on the bean;
                    // detectorBean is not reassigned, so its LiveData observers are not triggered.
                    detectorBean.value?.gender_text = "男"
                    detectorBean.value?.gender =  "MALE"
                    detectorBean.value?.notifyChange()
                }
            },
            object : DialogUtils.OnOptionClickListener {
                override fun onOptionClick() {
                    detectorBean.value?.gender_text = "女"
                    detectorBean.value?.gender = "FEMALE"
                    detectorBean.value?.notifyChange()
                }
            })
    })

    /**
     * 出生日期 - 点击
     */
    val clickBirth: BindingCommand<Unit> = BindingCommand<Unit>(BindingAction {
        CommonUtils.hideSoftKeyboard(context as Activity)
        // The picker is built lazily on the first tap and reused until the screen is recreated, so
        // the preselected date comes from the birthday present when it was built.
        if (pvCustomTime == null) {
            initTimePicker()
        } else {
            pvCustomTime?.show()
        }
    })

    /**
     * 保存 / 修改 - 点击
     */
    val clickEditSave: BindingCommand<Unit> = BindingCommand<Unit>(BindingAction {
        if (checkEmpty()) {
            addInfo()
        }
    })


    /**
     * 输入前判断
     */
    fun checkEmpty(): Boolean {
        // Checks run in a fixed order and stop at the first failure with one toast: name, gender
        // code, birthday, then the mobile number.
        val value: DetectorVO? = detectorBean.getValue()
        if (value?.realname==null || value.realname.isEmpty()) {
            toast(R.string.et_name_hint)
            return false
        } else if (value?.gender==null || value.gender.isEmpty()) {
            toast(R.string.select_sex)
            return false
        } else if (value?.birthday==null || value.birthday.isEmpty()) {
            toast(R.string.select_birthday)
            return false
        } else if(!(value.mobile?.matches(Regex("[0-9]+"))!!)){
            if (value == null || value.mobile == null || value.mobile.length!=11) {
                toast(R.string.phone_number_hint)
                return false
            }
        }
        // Every number that got past the previous branch, digits-only or not, must still satisfy
        // CommonUtils.isPhoneNumber.
        if (!CommonUtils.isPhoneNumber(value?.mobile)) {
            toast(R.string.phone_hint)
            return false
        }
        return true
    }

    /**
     * Builds the year-month-day picker, preselecting the stored birthday when it parses, and shows
     * it; clickBirth calls this only while pvCustomTime is null.
     */
    private fun initTimePicker() {
        //Calendar：日历     可获取本地时间
        val startDate: Calendar = Calendar.getInstance()
        val endDate: Calendar = Calendar.getInstance()
        val selectedDate: Calendar = Calendar.getInstance()
        val value: DetectorVO? = detectorBean.getValue()
        // The preselected date comes from birthday_text, not from the birthday string sent in
        // request bodies.
        val birth: String? = value?.birthday_text
        //设置选中日期
        val birthday: List<String>? = birth?.split("-")
        if (birthday != null) {
            // Only a three-part text with a year from 1920 to the current year is used; otherwise
            // the picker opens on today. For "1990-05-17" the call is set(1990, 4, 17), as
            // Calendar months count from 0.
            if (birthday.size==3 && 1920 <= birthday.get(0).toInt() && birthday.get(0).toInt() <= DateUtil.currentYear()) {
                selectedDate.set(
                    birthday.get(0).toInt(),
                    birthday.get(1).toInt() - 1,
                    birthday.get(2).toInt()
                )
            }
        }
        //设置开始日期
        startDate.set(1920, 0, 1)
        //设置结束日期
        endDate.set(DateUtil.currentYear(), 11, 31)
        //时间选择器
        pvCustomTime = TimePickerBuilder(
            context,
            OnTimeSelectListener { date, v ->

                /**** 注意，时间先设置模型，再Binding界面 */
                val value: DetectorVO? = detectorBean.getValue()
                // birthday gets the formatted date plus a midnight UTC time suffix for the request
                // body, while birthday_text keeps the bare formatted date that initTimePicker
                // parses for preselection.
                value?.birthday = DateUtil.formatDate(date)+"T00:00:00Z"
                value?.birthday_text = DateUtil.formatDate(date)
                detectorBean.getValue()?.notifyChange()
            })
            .setLayoutRes(R.layout.pickerview_custom_time, object: CustomListener {
                override fun customLayout(v: View) {
                    //自定义布局中的控件初始化及事件处理
                    val tvCancel: TextView = v.findViewById(R.id.tv_cancel)
                    val tvTitle: TextView = v.findViewById(R.id.tv_title)
                    val tvSure: TextView = v.findViewById(R.id.tv_sure)
                    tvTitle.setText("请选择出生日期")
                    //点击确定
                    tvSure.setOnClickListener {
                        // returnData runs before dismiss so the wheels' current date reaches the
                        // select listener above before the picker closes.
                        pvCustomTime?.returnData()
                        pvCustomTime?.dismiss()
                    }
                    //点击取消
                    tvCancel.setOnClickListener { pvCustomTime?.dismiss() }
                }
            })
            .setContentTextSize(18)
            .setDate(selectedDate) //设置默认选中的时间
            .setRangDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, true, false, false, false)) //只显示年 月 日
            .setLabel("年", "月", "日", "", "", "").setLineSpacingMultiplier(1.2f) //设置文字间的距离
            .setTextXOffset(0, 0, 0, 0, 0, -40)
            .isCenterLabel(false)
            .setTextColorCenter(ResUtils.getColor(R.color.main_color))
            .setDividerColor(ResUtils.getColor(R.color.main_color_30))
            .build()
        // Shows the picker right after its first build; later taps reuse it through clickBirth.
        pvCustomTime?.show()
    }

    /**
     * 添加 / 修改护理人员
     */
    fun addInfo(){
        // Without a network the method toasts and returns before any loading state is set.
        if (!CommonUtils.isNetworkAvailable()) {
            toast(R.string.network_error_info)
            return
        }
        // Only types 0 and 1 send a request; add mode posts the five editable fields without an
        // id.
        if (type == 0){
            val value: DetectorVO? = detectorBean.getValue()
            val body: MutableMap<String, Any?> = mutableMapOf(
                "realname" to value!!.realname,
                "mobile" to value.mobile,
                "gender" to value.gender,
                "birthday" to value.birthday,
                "wechat_no" to value.wechat_no
            )
            // The body map is serialized with Gson and wrapped by CommonUtils.createJson before
            // being handed to the repository.
            RequestHelper.request(dataSource.addDetector(CommonUtils.createJson(Gson().toJson(body))), this)
                .subscribe(object : ResponseObserver<IResponse<Unit>>() {
                    override fun onStart() {
                        super.onStart()
                        loadingState.value=true
                    }

                    override fun onError(e: ApiException) {
                        loadingState.value=false

                        toast { e.errorMessage() }
                    }

                    override fun onSuccess(data: IResponse<Unit>) {
                        loadingState.value=false
                        // Success posts RefreshDetectorList on EventBus for its subscribers,
                        // toasts, then fires finishEvent.
                        EventBus.getDefault().post(RefreshDetectorList())
                        toast { ResUtils.getString(R.string.add_success) }
                        finishEvent.call()
                    }

                    override fun onComplete() {
                        loadingState.value=false
                    }
                })
        }else if (type == 1){
            // Modify mode needs the original record; without it no update is sent and no toast is
            // shown.
            if(bean == null){
                return
            }
            val value:DetectorVO? = detectorBean.getValue()
            val body: MutableMap<String, Any?> = mutableMapOf(
                "id" to value?.id!!,
                "consumer_id" to value.consumer_id,
                "sampling_order_id" to samplingOrderId,
                "realname" to value.realname,
                "mobile" to value.mobile,
                "gender" to value.gender,
                "birthday" to value.birthday,
                "wechat_no" to value.wechat_no
            )
            RequestHelper.request(dataSource.updateDetector(CommonUtils.createJson(Gson().toJson(body))), this)
                .subscribe(object : ResponseObserver<IResponse<Unit>>() {
                override fun onStart() {
                    super.onStart()
                    loadingState.value=true
                }

                override fun onError(e: ApiException) {
                    loadingState.value=false
                    toast { e.errorMessage() }
                }
                override fun onSuccess(data: IResponse<Unit>) {
                    loadingState.value=false
                    EventBus.getDefault().post(RefreshDetectorList())
                    toast { ResUtils.getString(R.string.modify_success) }
                    finishEvent.call()
                }

                override fun onComplete() {
                    loadingState.value=false
                }
            })
        }
    }

    /**
     * 删除护理人员
     */
    fun detectorDelete() {
        // Without a network only a toast is shown; otherwise the current record's id and
        // consumer_id go with samplingOrderId in the delete body.
        if(CommonUtils.isNetworkAvailable()){
            val value:DetectorVO? = detectorBean.getValue()
            val body: MutableMap<String, Any?> = mutableMapOf(
                "id" to value?.id,
                "consumer_id" to value?.consumer_id,
                "sampling_order_id" to samplingOrderId
            )
                RequestHelper.request(dataSource.deleteDetector(CommonUtils.createJson(Gson().toJson(body))),this)
                    .subscribe(object : ResponseObserver<IResponse<Unit>>(){
                        override fun onStart() {
                            super.onStart()
                            loadingState.value=true

                        }

                        override fun onError(e: ApiException) {

                            loadingState.value=false

                            toast { e.errorMessage() }

                        }

                        override fun onSuccess(data: IResponse<Unit>) {

                            loadingState.value=false
                            // Same success path as add and update: loading off, refresh event,
                            // toast, then finishEvent.
                            EventBus.getDefault().post(RefreshDetectorList())
                            toast { ResUtils.getString(R.string.delete_success) }
                            finishEvent.call()
                        }

                        override fun onComplete() {

                            loadingState.value=false

                        }

                    })
        }else{
            toast(R.string.network_error_info)
        }

    }


    /**
     * Holds the constructor arguments so each create call can build a ModifyInformationVM with
     * them.
     */
    class ModifyInformationVMFactory : ViewModelProvider.Factory{
        val context:Context
        var bean:DetectorVO?
        var type:Int = 0 //0代表添加，1代表修改
        var samplingOrderId:Int =0

        constructor(
            context: Context,
            bean: DetectorVO? = null,
            type: Int,
            samplingOrderId: Int
        ) : super() {
            this.context = context
            this.bean = bean
            this.type = type
            this.samplingOrderId = samplingOrderId
        }

        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Returns a ModifyInformationVM for any requested modelClass through an unchecked
            // cast.
            return ModifyInformationVM(context,bean,type,samplingOrderId) as T
        }

    }

}
