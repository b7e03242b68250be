/*
 * Drives a real-name verification screen. It gathers name, ID number, bank region, branch and
 * reserved mobile into the AuthenticateVO held in bean, and gets two ID-card photos through the
 * sendOpenPhoto event. onCreate registers with EventBus, puts a fresh AuthenticateVO in bean and
 * loads the province/city tree for the region picker; onDestroy unregisters. The branch arrives
 * later through the UpdateBanks event. Submitting validates the fields, uploads the front image,
 * then the back image, then posts the form, with each step chained so a failed step stops the
 * rest; the result either finishes the screen or opens a signing web page.
 */
package com.weltatra.www.app.wallet.vm

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.AuthenticateSuccessVO
import com.weltatra.www.app.bean.AuthenticateVO
import com.weltatra.www.app.bean.ChildListVO
import com.weltatra.www.app.bean.CloseRealAuthentication
import com.weltatra.www.app.bean.ProvinceListVO
import com.weltatra.www.app.bean.UpdateBanks
import com.weltatra.www.app.bean.UploadPicturesVO
import com.weltatra.www.app.setup.activity.CurrencyWebAt
import com.weltatra.www.app.setup.setUpData.SetUpRepository
import com.weltatra.www.app.setup.setUpData.SetUpServiceImpl
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.wallet.at.SelectAccountBankAt
import com.weltatra.www.app.wallet.walletData.WalletDataSource
import com.weltatra.www.app.wallet.walletData.WalletRepository
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil
import java.io.File
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The context must be an Activity, because the click commands cast it to Activity to hide the soft
 * keyboard; it also builds the picker and converts the corner radius.
 */
class RealAuthenticationVM(
        val context: Context
) : BaseViewModel() {
    val titleStr: MutableLiveData<String> = MutableLiveData(ResourceUtils.getString(R.string.real_authentication))//".real_authentication"
    val title = CommonToolbar(titleStr)
    val dataSource = WalletRepository(WalletDataSource())
    /**
     * Sent by the first upload in uploadPictures; its URL ends up in idcard_front.
     */
    var idPositive: LocalMedia? = null//身份证正面
    /**
     * Sent by the second upload, only after the first one returned a URL; its URL ends up in
     * idcard_back.
     */
    var idBack: LocalMedia? = null//身份证反面
    /**
     * Filled by setCityList; entry i pairs with cityList[i], so both lists must grow together for
     * the picker indexes to line up.
     */
    private val provinceList = mutableListOf<ProvinceListVO>()//开户行省的数据源
    private val cityList = mutableListOf<List<ChildListVO>>()//开户行地级市的数据源
    /**
     * Form fields are changed in place on the held object and then announced with notifyChange,
     * rather than by setting a new value on the LiveData.
     */
    val bean = MediatorLiveData<AuthenticateVO>()
    /**
     * Stays empty until a region is picked, so clickLocation and checkEmpty use it as the
     * region-chosen flag.
     */
    val bankProvCity = MediatorLiveData<String>()
    /**
     * Carries 1 for the front photo and 2 for the back; the chosen image is expected back through
     * updateId with the same number.
     */
    val sendOpenPhoto = SingleLiveEvent<Int>()
    val ivIdBack = MutableLiveData<String>()//身份证反面
    val ivPositive = MutableLiveData<String>()//身份证正面
    /**
     * 4dp turned into pixels for the current screen density.
     */
    val positiveRadius = MutableLiveData<Int>(DensityUtil.dip2px(context, 4f))//圆角
    private val setUpDataSource = SetUpRepository(SetUpServiceImpl())
    /**
     * Built on the first tap and reused afterwards, so its listener and styling are set up only
     * once.
     */
    var pvCustomOptions: OptionsPickerView<Any>? = null//地区选择器

    //选择开户行省市
    val clickDepositBank = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            CommonUtils.hideSoftKeyboard(context as Activity)
            if (pvCustomOptions == null) {
                showPickerView()
            } else {
                pvCustomOptions?.show()
            }
        }
    })

    //选择支行
    val clickLocation = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            // A branch can only be picked after a region, because the province and city codes are
            // passed on to the branch screen.
            if (!TextUtils.isEmpty(bankProvCity.value)) {
                val value = bean.value
                val bundle = Bundle()
                bundle.putString("province", value?.bank_prov)
                bundle.putString("city", value?.bank_city)
                launchActivity(SelectAccountBankAt::class.java, bundle)
            } else {
                toast { ResourceUtils.getString(R.string.deposit_bank_province_hint) }//".deposit_bank_province_hint"
            }
        }
    })

    //身份证正面
    val clickIdPositive = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            CommonUtils.hideSoftKeyboard(context as Activity)
            // 1 marks the front side; updateId uses the same number to decide which slot the
            // result fills.
            sendOpenPhoto.value = (1)
        }
    })

    //身份证反面
    val clickIdBack = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            CommonUtils.hideSoftKeyboard(context as Activity)
            sendOpenPhoto.value = (2)
        }
    })

    //提交
    val clickSubmit = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            // Nothing is uploaded unless every field and both images pass validation.
            if (checkEmpty()) {
                uploadPictures()
            }
        }
    })

    /**
     * Writes the chosen bank name and branch address into the current form and refreshes its
     * bindings; if bean holds no value, nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//订阅响应事件
    fun updateBanks(event: UpdateBanks) {
        bean.value?.bank_address = event.bank_address
        bean.value?.bank_name = event.bank_name
        bean.value?.notifyChange()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//订阅响应事件
    fun closeRealAuthentication(event: CloseRealAuthentication) {
        // Lets another screen close this one by posting CloseRealAuthentication.
        finishEvent().call()
    }

    /**
     * Type 1 fills idPositive, and any other number fills idBack. Each branch also stores the
     * compressed path in an image LiveData that the view shows and checkEmpty tests.
     */
    fun updateId(localMedia: LocalMedia, type: Int) {
        if (type == 1) {
            this.idPositive = localMedia
            ivIdBack.value = localMedia.compressPath
        } else {
            this.idBack = localMedia
            ivPositive.value = localMedia.compressPath
        }
    }

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to this
        // view model after the screen is gone.
        EventBus.getDefault().register(this)
        // Each onCreate starts with an empty form before the province list is requested.
        bean.value = (AuthenticateVO())
        getBankProvinceCity()
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        EventBus.getDefault().unregister(this)
    }

    //验证是为空
    fun checkEmpty(): Boolean {
        val value = bean.value
        if (TextUtils.isEmpty(value?.real_name)) {
            toastResource(R.string.name_hint)//".name_hint"
            return false
        } else if (TextUtils.isEmpty(value?.bank_card_no)) {
            toastResource(R.string.id_number_hint)//".id_number_hint"
            return false
        } else if (TextUtils.isEmpty(bankProvCity.value)) {
            toastResource(R.string.deposit_bank_province_hint)//".deposit_bank_province_hint"
            return false
        } else if (TextUtils.isEmpty(value?.bank_name)) {
            toastResource(R.string.deposit_bank_hint)//".deposit_bank_hint"
            return false
        } else if (TextUtils.isEmpty(value?.bank_address)) {
            toastResource(R.string.sub_branch_hint)//".sub_branch_hint"
            return false
        } else if (TextUtils.isEmpty(value?.bank_id_card_no)) {
            toastResource(R.string.bank_card_number_hint)////".bank_card_number_hint"
            return false
        } else if (TextUtils.isEmpty(value?.bank_mobile)) {
            toastResource(R.string.reserved_mobile_hint)//".reserved_mobile_hint"
            return false
        } else if (!value?.bank_mobile!!.matches(Regex("[0-9]+")) || value?.bank_mobile?.length != 11 || !CommonUtils.isPhoneNumber(value?.bank_mobile!!)) {
            toastResource(R.string.phone_hint)//".phone_hint"
            return false
        }
        if (TextUtils.isEmpty(ivIdBack.value)) {
            toastResource(R.string.id_positive_hint)//".id_positive_hint"
            return false
        } else if (TextUtils.isEmpty(ivPositive.value)) {
            toastResource(R.string.id_back_hint)//".id_back_hint"
            return false
        }
        return true
    }

    //获取开户行省市
    fun getBankProvinceCity() {
        // Without a network the request is skipped, and the picker lists stay empty.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)//".network_error_info"
            return
        }
        // An empty map serializes to the JSON body "{}".
        val map = mapOf<String, Any>()
        val s = Gson().toJson(map)
        RequestHelper.bindLifecycle(dataSource.getProvinceList(CommonUtils.createJson(s)), this)
                .subscribe(object : ResponseObserver<IResponse<List<ProvinceListVO>>>() {
                    override fun onStart() {
                        super.onStart()
                        loading.value = true
                    }

                    override fun onError(e: ApiException) {
                        loading.value = false
                        toast { e.errorMessage() }
                    }

                    override fun onSuccess(t: IResponse<List<ProvinceListVO>>) {
                        loading.value = false
                        // The response is turned into the two picker lists.
                        setCityList(t.data!!)
                    }

                    override fun onComplete() {
                        loading.value = false
                    }
                })
    }

    //省市区目录数据赋值,方便查询目录
    private fun setCityList(cityLists: List<ProvinceListVO>) {
        // Only two levels are kept, and any deeper children are dropped. Each province adds
        // exactly one city list, so for example three provinces give cityList indexes 0 to 2.
        cityLists.forEach { t1 ->
            provinceList.add(ProvinceListVO(t1.value, t1.label))
            val cityItem = mutableListOf<ChildListVO>()//只添加二级目录
            t1.children!!.forEach { t2 ->
                cityItem.add(ChildListVO(t2.value, t2.label))
            }
            cityList.add(cityItem)
        }
    }

    /**
     * 显示选择器
     */
    private fun showPickerView() {// 弹出选择器
        // options1 is the province index and options2 the city index; options3 is not read because
        // only two lists are handed to the picker.
        pvCustomOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, options2, options3, v ->
            val value = bean.value
            //返回的分别是三个级别的选中位置
            if (provinceList.size > 0) {
                value?.bank_prov_label = provinceList[options1].label
                value?.bank_prov = provinceList[options1].value!!
            }
            // The size checks avoid indexing into a province that has no cities; in that case the
            // previous city fields stay unchanged.
            if (cityList.size > 0 && cityList[options1].size > 0) {
                value?.bank_city_label = cityList[options1][options2].label
                value?.bank_city = cityList[options1][options2].value!!
            }
            bean.value?.notifyChange()
            // The shown text is the province label followed directly by the city label, with no
            // separator; either is left out when its list has nothing at that place. This value is
            // also what clickLocation and checkEmpty test to decide whether a region was chosen.
            bankProvCity.value = provinceList.getOrNull(options1)?.label.orEmpty() + cityList.getOrNull(options1)?.getOrNull(options2)?.label.orEmpty()
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("地区选择")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setContentTextSize(20)
                .isCenterLabel(true)
                .setTitleColor(ResourceUtils.getColor(R.color.text))
                .setSubmitColor(ResourceUtils.getColor(R.color.main_color))
                .setCancelColor(ResourceUtils.getColor(R.color.text_hint2))
                .setTitleBgColor(ResourceUtils.getColor(R.color.white))
                .setBgColor(ResourceUtils.getColor(R.color.white))
                .setDividerColor(ResourceUtils.getColor(R.color.main_color_30))
                .setTextColorCenter(ResourceUtils.getColor(R.color.main_color))
                .build()
        // Passing two lists gives a two-wheel picker whose second wheel follows the selected
        // province.
        pvCustomOptions?.setPicker(provinceList, cityList)
        pvCustomOptions?.show()

    }

    //上传图片
    fun uploadPictures() {
        // The network is checked once, before the chain starts; the later requests in the chain
        // are not checked again.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)//".network_error_info"
            return
        }
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val file = File(idPositive?.compressPath)
        builder.addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("image/png"), file))

        val build = builder.build()
        // If the front upload returns no data or an empty cloud URL, the chain emits an
        // ApiException with the server message, so the back image and the form are never sent.
        val authenticateData = setUpDataSource.uploadPictures(build).flatMap<IResponse<UploadPicturesVO>> { u ->
            if (u.data != null && !TextUtils.isEmpty(u.data!!.cloud)) {
                bean.value?.idcard_front = u.data!!.cloud
                val builder2 = MultipartBody.Builder().setType(MultipartBody.FORM)
                val file1 = File(idBack?.compressPath)
                builder2.addFormDataPart("file", file1.name, RequestBody.create(MediaType.parse("image/png"), file1))
                setUpDataSource.uploadPictures(builder2.build())
            } else {
                loading.value = false
                Observable.error<IResponse<UploadPicturesVO>>(ApiException(0, u.message.toString()))
            }
        }.flatMap { u ->
            if (u.data != null && !TextUtils.isEmpty(u.data!!.cloud)) {
                bean.value?.idcard_back = u.data!!.cloud
                val value = bean.value
                // Spaces are removed before sending, so "1234 5678" goes out as "12345678".
                val bankCardNo = value!!.bank_card_no!!.replace(" ", "")
                val bankIdCardNo = value.bank_id_card_no!!.replace(" ", "")

                // Keys match the AuthenticateVO fields, and both image URLs come from the two
                // uploads just above.
                val map = mapOf<String, Any?>(
                        "real_name" to value.real_name,
                        "bank_card_no" to bankCardNo,
                        "bank_prov" to value.bank_prov,
                        "bank_city" to value.bank_city,
                        "bank_address" to value.bank_address,
                        "bank_name" to value.bank_name,
                        "bank_id_card_no" to bankIdCardNo,
                        "bank_mobile" to value.bank_mobile,
                        "idcard_front" to value.idcard_front,
                        "idcard_back" to value.idcard_back
                )
                val s = Gson().toJson(map)
                dataSource.submitAuthentication(CommonUtils.createJson(s))
            } else {
                loading.value = false
                Observable.error<IResponse<AuthenticateSuccessVO>>(ApiException(0, u.message.toString()))
            }
        }
        // Nothing is uploaded until this subscribe; onStart turns loading on before the first
        // request.
        RequestHelper.bindLifecycle(authenticateData, this).subscribe(object : ResponseObserver<IResponse<AuthenticateSuccessVO>>() {
            override fun onStart() {
                super.onStart()
                loading.value = true
            }

            override fun onError(e: ApiException) {
                loading.value = false
                toast { e.errorMessage() }
            }

            override fun onComplete() {
                loading.value = false
            }

            override fun onSuccess(t: IResponse<AuthenticateSuccessVO>) {
                loading.value = false
                // When the status is "SIGNED", the screen shows a success toast and closes.
                if (t.data?.status.equals("SIGNED")) {//已签署
                    toast { ResourceUtils.getString(R.string.certification_success)}//".certification_success"
                    finishEvent().call()
                } else {
                    // Otherwise a non-empty contract URL opens a web page as both the page and its
                    // target, and this screen stays open. With an empty URL nothing happens after
                    // the loading indicator clears.
                    if (!TextUtils.isEmpty(t.data?.contract_sign_url)) {
                        val bundle = Bundle()
                        bundle.putString("web_url", t.data?.contract_sign_url)//链接
                        bundle.putString("target_page_url", t.data?.contract_sign_url)//目标页面链接
                        bundle.putString("WEB_TITLE", "签署文件")
                        bundle.putInt("web_type", 0)
                        launchActivity(CurrencyWebAt::class.java, bundle)
                    }
                }
            }
        })
    }

    /**
     * Ignores modelClass and always builds a RealAuthenticationVM with the given context, which
     * must be an Activity for the click commands to work.
     */
    class RealAuthenticationVMFactory(val context: Context) : ViewModelProvider.Factory {

        /**
         * The unchecked cast only holds when this factory is asked for RealAuthenticationVM.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RealAuthenticationVM(context) as T
        }
    }
}
