/*
 * Backs the personal-info editing screen. It loads the user's profile from SetUpRepository into
 * LiveData, lets bound commands change gender, birth date, ethnic group and avatar, and saves the
 * result back. fetchUserInfo fills userInfo, bmi, gender, headUrl and the three display flags. The
 * dialogs and pickers then change the UserInfo held in userInfo in place. clickSave runs
 * checkEmpty, then either calls editUserInfo directly or, after updateAvatar has recorded a new
 * image, calls uploadPictures, which uploads first and chains the same profile update. Body
 * measurements of "0" are blanked on load and turned back into "0" before sending, so empty inputs
 * round-trip.
 */
package com.weltatra.www.app.setup.vm

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.Bmi
import com.weltatra.www.app.bean.UpdateUserInfo
import com.weltatra.www.app.bean.UserInfo
import com.weltatra.www.app.meta.UserPrefs
import com.weltatra.www.app.setup.setUpData.SetUpRepository
import com.weltatra.www.app.setup.setUpData.SetUpServiceImpl
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import com.weltatra.www.baselibrary.util.DateUtil
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * The click commands cast this context to Activity, and the pickers use it as their host. onCreate
 * replaces it with the owning Activity when there is one. It must be an Activity by the time any
 * click runs.
 */
class PersonalInfoVM(var context: Context) : BaseViewModel() {

    /**
     * Built on the first birth-date click and reused after that. onCreate clears it so the next
     * click builds a picker on the current Activity.
     */
    var pvCustomTime: TimePickerView? = null
    /**
     * Built on the first nation click and reused after that. It is cleared in onCreate for the
     * same reason as pvCustomTime.
     */
    var pvCustomOptions: OptionsPickerView<Any>? = null
    /**
     * Set only by updateAvatar, together with localMedia. clickSave reads it to decide whether the
     * save starts with an upload, and it relies on localMedia being non-null whenever this is
     * true.
     */
    var isUpdateAvatar: Boolean = false
    var localMedia: LocalMedia? = null

    val titleStr: MutableLiveData<String> =
        MutableLiveData(ResourceUtils.getString(R.string.personal_info))
    val title: CommonToolbar = CommonToolbar(titleStr)
    /**
     * Shown as the avatar. It holds the server URL after loading, or the local compressed path
     * once updateAvatar has run.
     */
    val headUrl: MediatorLiveData<String> = MediatorLiveData()
    val gender: MutableLiveData<String> = MutableLiveData()
    /**
     * Choices offered by the ethnic-group picker. The picker's first-column index is used directly
     * as an index into this list, so the displayed order and the stored value stay in step.
     */
    val nationList: List<String> = listOf(
        "汉族",
        "蒙古族",
        "回族",
        "藏族",
        "维吾尔族",
        "苗族",
        "彝族",
        "壮族",
        "布依族",
        "朝鲜族",
        "满族",
        "侗族",
        "瑶族",
        "白族",
        "土家族",
        "哈尼族",
        "哈萨克族",
        "傣族",
        "黎族",
        "傈僳族",
        "佤族",
        "畲族",
        "高山族",
        "拉祜族",
        "水族",
        "东乡族",
        "纳西族",
        "景颇族",
        "柯尔克孜族",
        "土族",
        "达斡尔族",
        "仫佬族",
        "羌族",
        "布朗族",
        "撒拉族",
        "毛南族",
        "仡佬族",
        "锡伯族",
        "阿昌族",
        "普米族",
        "塔吉克族",
        "怒族",
        "乌孜别克族",
        "俄罗斯族",
        "鄂温克族",
        "德昂族",
        "保安族",
        "裕固族",
        "京族",
        "塔塔尔族",
        "独龙族",
        "鄂伦春族",
        "赫哲族",
        "门巴族",
        "珞巴族",
        "基诺族"
    )

    /**
     * Carries no data. Each call() from clickOpenPhoto signals the observing view to open image
     * selection.
     */
    val sendOpenPhoto: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Profile as loaded from the server. The gender dialog, the pickers and updateAvatar edit this
     * same object in place instead of posting a new value, and both save paths read their request
     * fields from it.
     */
    val userInfo: MediatorLiveData<UserInfo> = MediatorLiveData()
    /**
     * After loading, this holds the same Bmi object as userInfo's bmi. Measurement edits made
     * through either reference therefore reach the save payload.
     */
    val bmi: MediatorLiveData<Bmi> = MediatorLiveData()

    /**
     * Each display flag is true only when the loaded profile has a non-empty value in its field:
     * card_id, mobile or introduce_name.
     */
    val displayIdNumber: MediatorLiveData<Boolean> = MediatorLiveData()
    val displayMyPhone: MediatorLiveData<Boolean> = MediatorLiveData()
    val displayRecommender: MediatorLiveData<Boolean> = MediatorLiveData()

    private val dataSource: SetUpRepository = SetUpRepository(SetUpServiceImpl())

    /**
     * The keyboard is hidden before anything opens so it does not cover the next view. The same
     * cast to Activity appears in each command below.
     */
    val clickOpenPhoto: BindingCommand<Unit> = BindingCommand(BindingAction {
        CommonUtils.hideSoftKeyboard(context as Activity)
        sendOpenPhoto.call()
    })
    /**
     * The chosen label goes to gender for display, while the matching MALE or FEMALE code is
     * written into userInfo for the request. Choosing cancel changes neither.
     */
    val clickGender: BindingCommand<Unit> = BindingCommand(BindingAction {
        CommonUtils.hideSoftKeyboard(context as Activity)
        DialogUtils.showDialog(context, "男", "女", "取消", object : DialogUtils.OnOptionClickListener {
            override fun onOptionClick() {
                gender.value = "男"
                userInfo.value?.sex = "MALE"
            }
        }, object : DialogUtils.OnOptionClickListener {
            override fun onOptionClick() {
                gender.value = "女"
                userInfo.value?.sex = "FEMALE"
            }
        })
    })
    /**
     * The first click builds the picker, and initTimePicker shows it at the end. Later clicks show
     * the same instance, so its preselected date is the one computed when it was built.
     */
    val clickBirthDate: BindingCommand<Unit> = BindingCommand(BindingAction {
        CommonUtils.hideSoftKeyboard(context as Activity)
        if (pvCustomTime == null) initTimePicker() else pvCustomTime?.show()
    })
    /**
     * Follows the same build-once-then-show pattern as the birth-date picker.
     */
    val clickNation: BindingCommand<Unit> = BindingCommand(BindingAction {
        CommonUtils.hideSoftKeyboard(context as Activity)
        if (pvCustomOptions == null) initOptionsPicker() else pvCustomOptions?.show()
    })
    /**
     * When checkEmpty fails, nothing is sent. With a new avatar, the upload runs first and the
     * profile update is chained to it. Otherwise only the profile update runs.
     */
    val clickSave: BindingCommand<Unit> = BindingCommand(BindingAction {
        if (checkEmpty()) {
            if (isUpdateAvatar) {
                uploadPictures(localMedia!!)
            } else {
                editUserInfo()
            }
        }
    })

    /**
     * Pickers built on an earlier context are dropped so they are rebuilt on this Activity. The
     * profile is reloaded on every onCreate.
     */
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        if (lifecycleOwner is Activity) {
            context = lifecycleOwner
            pvCustomTime = null
            pvCustomOptions = null
        }
        fetchUserInfo()
    }

    /**
     * The stored birthday is preselected only when it splits into exactly three parts and its year
     * lies between 1920 and the current year; otherwise today is preselected. For example,
     * "1990-05-20" sets year 1990, month index 4 and day 20, because Calendar months count from 0.
     */
    private fun initTimePicker() {
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val birthday = userInfo.value?.birthday?.split("-")
        if (birthday != null && birthday.size == 3) {
            if (1920 <= birthday[0].toInt() && birthday[0].toInt() <= DateUtil.currentYear()) {
                selectedDate.set(birthday[0].toInt(), birthday[1].toInt() - 1, birthday[2].toInt())
            }
        }

        // 设置日期
        startDate[1920, 0] = 1
        // The selectable range runs from 1 January 1920 to 31 December of the current year. Month
        // indices 0 and 11 are January and December.
        endDate[DateUtil.currentYear(), 11] = 31
        // On confirm, the chosen date is formatted by DateUtil.formatDate into birthday.
        // notifyChange is needed because the field is changed in place, so bound views would not
        // otherwise refresh.
        pvCustomTime =
            TimePickerBuilder(
                context,
                OnTimeSelectListener { date: Date, v: View ->
                    userInfo.value?.birthday = DateUtil.formatDate(date)
                    userInfo.value?.notifyChange()
                }).setLayoutRes(R.layout.pickerview_custom_time,
                CustomListener { v: View ->
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    val tvTitle = v.findViewById<View>(R.id.tv_title) as TextView
                    val tvSure = v.findViewById<TextView>(R.id.tv_sure)
                    tvTitle.text = "请选择出生日期"
                    tvSure.setOnClickListener {
                        pvCustomTime?.returnData()
                        pvCustomTime?.dismiss()
                    }
                    tvCancel.setOnClickListener { pvCustomTime?.dismiss() }
                }).setContentTextSize(18)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate) //设置起始时间
            .setType(booleanArrayOf(true, true, true, false, false, false)) //设置类型：年月日时分秒
            .setLabel("年", "月", "日", "", "", "") //设置滚轮显示的单位文字
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 0, 0, -40)
            .isCenterLabel(false)
            .setTextColorCenter(ResourceUtils.getColor(R.color.main_color))
            .setDividerColor(ResourceUtils.getColor(R.color.main_color_30))
            .build()
        pvCustomTime?.show()
    }

    /**
     * Only the first wheel is used. For example, options1 = 0 stores nationList[0] as ethnic, and
     * notifyChange refreshes bound views.
     */
    private fun initOptionsPicker() {
        pvCustomOptions = OptionsPickerBuilder(
            context,
            OnOptionsSelectListener { options1: Int, option2: Int, options3: Int, v: View ->
                userInfo.value?.ethnic = nationList[options1]
                userInfo.value?.notifyChange()
            }).setLayoutRes(R.layout.pickerview_custom_options, CustomListener { v: View ->
            val tvTitle = v.findViewById<View>(R.id.tv_title) as TextView
            val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
            val tvSure = v.findViewById<TextView>(R.id.tv_sure)
            tvTitle.text = "请选择所属民族"
            // Confirm calls returnData before dismiss so the select listener runs. Because outside
            // taps are disabled below, confirm or cancel is the only way out.
            tvSure.setOnClickListener {
                pvCustomOptions?.returnData()
                pvCustomOptions?.dismiss()
            }
            tvCancel.setOnClickListener { pvCustomOptions?.dismiss() }
        }).setOutSideCancelable(false)
            .build()
        pvCustomOptions?.setPicker(nationList)
        pvCustomOptions?.show()
    }

    /**
     * Without a network, this only shows a toast and returns. Otherwise the loading dialog opens
     * in onStart and is closed again on error, success or completion.
     */
    fun fetchUserInfo() {
        if (CommonUtils.isNetworkAvailable().not()) {
            toastResource(R.string.network_error_info)
            return
        }
        // An empty map serializes to {}, so the request carries no parameters.
        val goodsParameter: Map<String, Any> = mapOf()

        val json = Gson().toJson(goodsParameter)

        val client: Observable<IResponse<UserInfo>> =
            dataSource.getUserInfo(CommonUtils.createJson(json))

        RequestHelper.request<IResponse<UserInfo>>(client, this)
            .subscribe(object : ResponseObserver<IResponse<UserInfo>>() {
                override fun onStart() {
                    super.onStart()
                    loadDialog.value = true
                }

                override fun onError(e: ApiException) {
                    loadDialog.value = false
                    toast { e.errorMessage() }
                }

                override fun onSuccess(data: IResponse<UserInfo>) {
                    loadDialog.value = false
                    // A response without data leaves every LiveData as it was.
                    data.data?.let {
                        userInfo.value = it
                        // Zero measurements become empty strings so the inputs show blank instead
                        // of "0". Both save paths turn empty values back into "0" before sending.
                        if (it.bmi.height == "0") {
                            it.bmi.height = ""
                        }
                        if (it.bmi.hips == "0") {
                            it.bmi.hips = ""
                        }
                        if (it.bmi.waistline == "0") {
                            it.bmi.waistline = ""
                        }
                        if (it.bmi.weight == "0") {
                            it.bmi.weight = ""
                        }
                        bmi.value = it.bmi

                        // Any sex value other than MALE or FEMALE leaves gender unset. checkEmpty
                        // then blocks saving until one is picked.
                        if (it.sex == "MALE") {
                            gender.value = "男"
                        } else if (it.sex == "FEMALE") {
                            gender.value = "女"
                        }
                        headUrl.value = it.avatar
                        displayMyPhone.value = !TextUtils.isEmpty(it.mobile)
                        displayIdNumber.value = !TextUtils.isEmpty(it.card_id)
                        displayRecommender.value = !TextUtils.isEmpty(it.introduce_name)
                    }
                }

                override fun onComplete() {
                    loadDialog.value = false
                }
            })
    }

    /**
     * Sends the whole profile, not just the fields that changed, built from the current userInfo
     * and bmi.
     */
    fun editUserInfo() {
        if (CommonUtils.isNetworkAvailable().not()) {
            toastResource(R.string.network_error_info)
            return
        }
        val bi: UserInfo? = userInfo.value
        val bm: Bmi? = bmi.value
        // Empty measurements are written back as "0" so the toFloat calls below get a number; for
        // example, a blank height is sent as 0.0. This also changes the shared Bmi object itself.
        if (TextUtils.isEmpty(bm?.height)) {
            bm?.height = "0"
        }
        if (TextUtils.isEmpty(bm?.hips)) {
            bm?.hips = "0"
        }
        if (TextUtils.isEmpty(bm?.waistline)) {
            bm?.waistline = "0"
        }
        if (TextUtils.isEmpty(bm?.weight)) {
            bm?.weight = "0"
        }
        // Keys are server field names. For example, nickname is sent as user_name. A missing
        // userInfo or bmi makes the matching entries null.
        val goodsParameter: Map<String, Any?> = mapOf(
            "user_name" to bi?.nickname,
            "real_name" to bi?.real_name,
            "sex" to bi?.sex,
            "birthday" to bi?.birthday,
            "avatar" to bi?.avatar,
            "ethnic" to bi?.ethnic,
            "height" to bm?.height?.toFloat(),
            "weight" to bm?.weight?.toFloat(),
            "waistline" to bm?.waistline?.toFloat(),
            "hips" to bm?.hips?.toFloat()
        )
        val json = Gson().toJson(goodsParameter)

        val client: Observable<IResponse<Unit>> =
            dataSource.editUserInfo(CommonUtils.createJson(json))

        RequestHelper.request<IResponse<Unit>>(client, this)
            .subscribe(object : ResponseObserver<IResponse<Unit>>() {
                override fun onStart() {
                    super.onStart()
                    loadDialog.value = true
                }

                override fun onError(e: ApiException) {
                    loadDialog.value = false
                    toast { e.errorMessage() }
                }

                // Name, avatar and nickname are copied into UserPrefs, then UpdateUserInfo is
                // posted on the default EventBus so subscribers elsewhere can refresh from those
                // values.
                override fun onSuccess(data: IResponse<Unit>) {
                    loadDialog.value = false
                    UserPrefs.setUserRealName(userInfo.value?.real_name!!)
                    UserPrefs.setUserAvatar(userInfo.value?.avatar!!)
                    UserPrefs.setUserNickName(userInfo.value?.nickname!!)
                    EventBus.getDefault().post(UpdateUserInfo())
                    toastResource(R.string.update_user_success)
                }

                override fun onComplete() {
                    loadDialog.value = false
                }
            })
    }

    /**
     * Checks avatar, nickname and gender in that order and stops at the first gap, showing its
     * toast. A null userInfo already fails on the avatar check.
     */
    fun checkEmpty(): Boolean {
        val bi: UserInfo? = userInfo.value
        if (bi?.avatar.isNullOrEmpty()) {
            toastResource(R.string.select_avatar)
            return false
        }

        if (bi?.nickname.isNullOrEmpty()) {
            toastResource(R.string.edit_nickname)
            return false
        }

        if (gender.value.isNullOrEmpty()) {
            toastResource(R.string.select_sex)
            return false
        }
        return true
    }

    /**
     * The local compressed path is shown at once and stored as avatar so checkEmpty passes. The
     * server URL replaces it only inside uploadPictures, once the upload returns one.
     */
    fun updateAvatar(localMedia: LocalMedia) {
        this.isUpdateAvatar = true
        this.localMedia = localMedia
        headUrl.value = localMedia.compressPath
        userInfo.value?.avatar = localMedia.compressPath
    }

    /**
     * Sends the compressed file as the multipart field "file" with type image/png. In flatMap, it
     * then runs the same profile update as editUserInfo, so a single subscription and a single
     * loading dialog cover both requests.
     */
    fun uploadPictures(list: LocalMedia) {
        if (CommonUtils.isNetworkAvailable().not()) {
            toastResource(R.string.network_error_info)
            return
        }
        val requestBuilder: MultipartBody.Builder =
            MultipartBody.Builder().setType(MultipartBody.FORM)
        val file: File = File(list.compressPath)
        requestBuilder.addFormDataPart(
            "file",
            file.name,
            RequestBody.create(MediaType.parse("image/png"), file)
        )
        val build: MultipartBody = requestBuilder.build()
        dataSource.uploadPictures(build).flatMap { result ->
            if (result?.data?.cloud?.isNullOrEmpty() == false) {
                userInfo.value?.avatar = result.data?.cloud
                val bi: UserInfo? = userInfo.value
                val bm: Bmi? = bmi.value
                if (TextUtils.isEmpty(bm?.height)) {
                    bm?.height = "0"
                }
                if (TextUtils.isEmpty(bm?.hips)) {
                    bm?.hips = "0"
                }
                if (TextUtils.isEmpty(bm?.waistline)) {
                    bm?.waistline = "0"
                }
                if (TextUtils.isEmpty(bm?.weight)) {
                    bm?.weight = "0"
                }
                //更新个人信息
                val goodsParameter: Map<String, Any?> = mapOf(
                    "user_name" to bi?.nickname,
                    "real_name" to bi?.real_name,
                    "sex" to bi?.sex,
                    "birthday" to bi?.birthday,
                    "avatar" to bi?.avatar,
                    "ethnic" to bi?.ethnic,
                    "height" to bm?.height?.toFloat(),
                    "weight" to bm?.weight?.toFloat(),
                    "waistline" to bm?.waistline?.toFloat(),
                    "hips" to bm?.hips?.toFloat()
                )
                val json = Gson().toJson(goodsParameter)
                return@flatMap dataSource.editUserInfo(CommonUtils.createJson(json))
            }
            // When the upload has no cloud URL, the server message goes to onError as the error,
            // which closes the loading dialog and shows it.
            Observable.error<IResponse<Unit>>(ApiException(0, result.message?.toString() ?: ""))
        }.let {
            // The callbacks match editUserInfo's. Here onSuccess means both the upload and the
            // profile update succeeded, and onError covers a failure in either one.
            RequestHelper.request<IResponse<Unit>>(it, this)
                .subscribe(object : ResponseObserver<IResponse<Unit>>() {
                    override fun onStart() {
                        super.onStart()
                        loadDialog.value = true
                    }

                    override fun onError(e: ApiException) {
                        loadDialog.value = false
                        toast { e.errorMessage() }
                    }

                    override fun onSuccess(data: IResponse<Unit>) {
                        loadDialog.value = false
                        UserPrefs.setUserRealName(userInfo.value?.real_name!!)
                        UserPrefs.setUserAvatar(userInfo.value?.avatar!!)
                        UserPrefs.setUserNickName(userInfo.value?.nickname!!)
                        EventBus.getDefault().post(UpdateUserInfo())
                        toastResource(R.string.update_user_success)
                    }

                    override fun onComplete() {
                        loadDialog.value = false
                    }
                })
        }
    }

    /**
     * Lets ViewModelProvider build this view model with a Context argument. It returns a
     * PersonalInfoVM whatever modelClass asks for, which is why the result needs an unchecked cast
     * to T.
     */
    @Suppress("UNCHECKED_CAST")
    class PersonalInfoVMFactory(val context: Context) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PersonalInfoVM(context) as T
        }
    }
}
