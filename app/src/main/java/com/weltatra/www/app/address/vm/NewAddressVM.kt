/*
 * Backs the form for creating (type 0) or editing (type 1) an address. Field values live in
 * LiveData that the form binds to, while the chosen province, city and district names and codes
 * are kept in plain fields. onCreate must run first: it loads the three-level region tree from the
 * region.json asset into parallel lists for a linked picker, and in edit mode it fills the fields
 * from the passed AddressListVO. Saving validates the fields with checkEmpty and sends an add or
 * edit request through AddressRepository; the toolbar's delete action sends a delete request. Each
 * successful request posts EventBus events so other screens can update, then finishes.
 */
package com.weltatra.www.app.address.vm

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weltatra.www.app.R
import com.weltatra.www.app.RsjApp
import com.weltatra.www.app.bean.AddressListVO
import com.weltatra.www.app.bean.AddressVO
import com.weltatra.www.app.bean.AreaListVO
import com.weltatra.www.app.bean.ChildListVO
import com.weltatra.www.app.bean.ExtendVO
import com.weltatra.www.app.bean.ProvinceListVO
import com.weltatra.www.app.bean.RefreshAddress
import com.weltatra.www.app.bean.UpdataAddress
import com.weltatra.www.app.bean.removeAddress
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.AssetFileReader
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.util.CommonUtils
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.app.address.addressData.AddressRepository
import com.weltatra.www.app.address.addressData.AddressRemoteDataSource
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.command.BindingConsumer
import com.weltatra.www.baselibrary.ext.rx.send
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import org.greenrobot.eventbus.EventBus

/**
 * 删除地址
 * 选择地址
 * 保存
 * 开关
 */
class NewAddressVM : BaseViewModel {

    /**
     * Replaced in onCreate when the lifecycle owner is itself a Context. It is used for the delete
     * dialog and the picker, and it is cast to Activity when hiding the keyboard.
     */
    private lateinit var context: Context
    private var bean: AddressListVO? = null  //地址数据
    /**
     * Values other than 0 and 1 give the plain toolbar in onCreate and make operationAddress send
     * no request.
     */
    private var type: Int = 0  //0字段代表新建地址，1代表编辑地址
    private var mPlaceOrder: Boolean = false

    constructor(
        context: Context,
        bean: AddressListVO? = null,
        type: Int,
        mPlaceOrder: Boolean
    ) {
        this.context = context
        this.bean = bean
        this.type = type
        this.mPlaceOrder = mPlaceOrder
    }

    /**
     * Starts as the add-new title and is switched to the edit title in onCreate. The same LiveData
     * instance is handed to CommonToolbar, so the toolbar shows that change.
     */
    private val titleStr: MutableLiveData<String> = MutableLiveData(ResourceUtils.getString(R.string.add_new_address))
    private val title = MutableLiveData<CommonToolbar>()
    private val name: MediatorLiveData<String> = MediatorLiveData()
    private val mobile: MediatorLiveData<String> = MediatorLiveData()
    private val location: MediatorLiveData<String> = MediatorLiveData()
    private val addressDetail: MediatorLiveData<String> = MediatorLiveData()
    /**
     * State of the default-address switch. onCreate resets it to false and, in edit mode, sets it
     * from is_default; saving sends it as "YES" or "NO".
     */
    private val isOpened: MediatorLiveData<Boolean> = MediatorLiveData()
    /**
     * Built on the first location tap and reused afterwards. onCreate clears it when it takes a
     * new Context, so the next tap builds a picker for that Context.
     */
    private var pvCustomOptions: OptionsPickerView<Any>? = null
    /**
     * The names and codes below are filled either from the bean in edit mode or by the picker
     * listener. operationAddress reads the three names with !!, so all of them must be set before
     * saving.
     */
    private var province: String? = null
    private var city: String? = null
    private var district: String? = null
    private var provinceCode: String? = null
    private var cityCode: String? = null
    private var districtCode: String? = null
    /**
     * Set to true whenever the switch is toggled, even if it is toggled back. After a successful
     * edit it decides between posting RefreshAddress and posting the edited item.
     */
    private var updateDefault: Boolean = false
    /**
     * The three lists share their indices: provinceList[i] has cities cityList[i], and
     * cityList[i][j] has districts areaList[i][j]. These are the same positions the picker reports
     * as options1, options2 and options3.
     */
    private val provinceList: MutableList<ProvinceListVO> = arrayListOf()
    private val cityList: MutableList<MutableList<ChildListVO>> = arrayListOf()
    private val areaList: MutableList<MutableList<MutableList<AreaListVO>>> = arrayListOf()

    private val dataSource = AddressRepository(AddressRemoteDataSource())

    /**
     * The region lists must be filled before the picker is built and before edit data is shown.
     */
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        if (lifecycleOwner is Context) {
            context = lifecycleOwner
            pvCustomOptions = null
        }
        isOpened.value = false
        updateDefault = false
        // Read through RsjApp.instance rather than the stored context, so it does not depend on
        // which context onCreate received.
        var jsonString = AssetFileReader().readAssetFile(RsjApp.instance, "region.json")
        //解析数据
        val regionList = Gson().fromJson<List<ProvinceListVO>>(jsonString, object : TypeToken<List<ProvinceListVO>>() {}.type)
        // Appends to the region lists without clearing them first.
        setCityList(regionList)
        if (type == 1) {  //编辑状态
            // Edit mode copies every field out of the bean; each bean access is null-safe.
            name.value = bean?.name
            mobile.value = bean?.mobile
            // The three names are joined with no separator, so province "A", city "B" and district
            // "C" are shown as "ABC".
            location.value = "${bean?.address_info?.address?.province}${bean?.address_info?.address?.city}${bean?.address_info?.address?.district}"
            province = bean?.address_info?.address?.province
            city = bean?.address_info?.address?.city
            district = bean?.address_info?.address?.district
            bean?.address_info?.area_code?.let {
                // Codes are filled by list length: a list of 3 sets province, city and district
                // codes, a list of 2 the province and city codes, and a list of 1 the province
                // code. Codes not set stay null.
                if (bean?.address_info?.area_code!!.size > 0) provinceCode = bean?.address_info?.area_code!![0]
                if (bean?.address_info?.area_code!!.size > 1) cityCode = bean?.address_info?.area_code!![1]
                if (bean?.address_info?.area_code!!.size == 3) districtCode = bean?.address_info?.area_code!![2]
            }
            addressDetail.value = bean?.address_info?.address?.detail
            // The String? equals extension returns false when is_default is null, so a missing
            // flag leaves the switch off.
            isOpened.value = bean?.is_default.equals("YES")
            titleStr.value = ResourceUtils.getString(R.string.edit_address)
            // rightAction is a property initialised when the object is built, so it already exists
            // when onCreate uses it here, even though it is declared further down.
            title.value = CommonToolbar(titleStr, MutableLiveData(ResourceUtils.getString(R.string.delete)), rightAction)
        } else {
            title.value = CommonToolbar(titleStr)
        }
    }

    /**
     * Asks for confirmation first. Only the dialog's confirm option deletes, and it uses the
     * bean's address_code; with no bean nothing is sent.
     */
    val rightAction = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            DialogUtils.showDialogBase(
                context, ResourceUtils.getString(R.string.delete_address_hint),
                ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.sure),
                object : DialogUtils.OnOptionClickListener {
                    override fun onOptionClick() {
                        bean?.let {
                            deleteAddress(it.address_code!!)
                        }
                    }
                })
        }
    })

    /**
     * Hides the soft keyboard before opening the picker. The picker is built on the first tap and
     * only re-shown on later taps, so its last selection is kept.
     */
    val clickLocation = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            //隐藏键盘
            CommonUtils.hideSoftKeyboard(context as Activity)
            if (getPvCustomOptions() == null) showPickerView()
            else {
                getPvCustomOptions()?.show()
            }
        }
    })

    /**
     * Stores the switch state and marks the default flag as changed, which affects how a
     * successful edit is announced.
     */
    val clickSwitchOpen = BindingCommand(object : BindingConsumer<Boolean> {
        override fun call(checked: Boolean) {
            isOpened().value = checked
            setUpdateDefault(true)
        }
    })

    /**
     * 三级城市联动
     */
    private fun setCityList(list: List<ProvinceListVO>) {
        // Copies only code and label from each node into the three parallel lists. For example, a
        // province P with cities C1 (districts a, b) and C2 (district c) gives provinceList [P],
        // cityList [[C1, C2]] and areaList [[[a, b], [c]]]. children is read with !!, so every
        // province and city in the JSON must have a children array.
        for (provinceListVO in list) {
            provinceList.add(ProvinceListVO(code = provinceListVO.code, label = provinceListVO.label))
            var proCityList = ArrayList<ChildListVO>()
            var areaList = ArrayList<MutableList<AreaListVO>>()
            for (cityListVO in provinceListVO.children!!) {
                proCityList.add(ChildListVO(code = cityListVO.code, label = cityListVO.label))
                var cityAreaList = ArrayList<AreaListVO>()
                for (areaListVO in cityListVO.children!!) {
                    cityAreaList.add(AreaListVO(code = areaListVO.code, label = areaListVO.label))
                }
                areaList.add(cityAreaList)
            }
            this.cityList.add(proCityList)
            this.areaList.add(areaList)
        }
    }

    /**
     * 展示省市区的弹框
     */
    private fun showPickerView() {// 弹出选择器
        // The listener receives the three selected positions. Each level is written only when the
        // list for the chosen parent is non-empty; a level that is skipped keeps its earlier name
        // and code.
        val listener = OnOptionsSelectListener { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            //设置省
            if (provinceList.size > 0) {
                setProvinceCode(provinceList[options1].code)
                setProvince(provinceList[options1].label)
            }
            // Sets the city name and code from the selected position inside the chosen province's
            // city list.
            if (cityList.size > 0 && cityList[options1].size > 0) {
                //设置市
                setCity(cityList[options1][options2].label)
                setCityCode(cityList[options1][options2].code)
            }
            // Sets the district name and code only when the chosen city has districts.
            if (cityList.size > 0 && areaList[options1].isNotEmpty() && areaList[options1][options2].isNotEmpty()) {
                //设置区
                setDistrict(areaList[options1][options2][options3].label)
                setDistrictCode(areaList[options1][options2][options3].code)
            }
            // Rebuilds the display string from the current fields, in the same joined form used in
            // edit mode.
            location.value = province + city + district
        }
        // The picker shows the prepared lists as three linked wheels, with its own button texts,
        // colours and sizes.
        pvCustomOptions = OptionsPickerBuilder(context, listener)
            .setSubmitText("确定").setCancelText("取消").setTitleText("城市选择").setSubCalSize(18).setTitleSize(20).setContentTextSize(20)
            .isCenterLabel(true).setTitleColor(ResourceUtils.getColor(R.color.text))
            .setSubmitColor(ResourceUtils.getColor(R.color.main_color)).setCancelColor(ResourceUtils.getColor(R.color.text_hint2))
            .setTitleBgColor(ResourceUtils.getColor(R.color.white)).setBgColor(ResourceUtils.getColor(R.color.white)).setDividerColor(ResourceUtils.getColor(R.color.main_color_30))
            .setTextColorCenter(ResourceUtils.getColor(R.color.main_color)).build()
        // The lists must be nested to match one another, as setCityList builds them, so that each
        // wheel follows the selection in the wheel before it.
        pvCustomOptions?.setPicker(provinceList, cityList, areaList)//三级选择器
        pvCustomOptions?.show()
    }

    /**
     * Only sends a request when checkEmpty passes; otherwise checkEmpty has already shown a toast.
     */
    val clickSave = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            if (checkEmpty()) operationAddress()
        }
    })

    /**
     * Stops with a toast when there is no network. Otherwise it sends a JSON body of the form
     * {"address_code": id} and shows the loading dialog while the request runs.
     */
    fun deleteAddress(addressId: String) {
        if (!CommonUtils.isNetworkConnected()) {
            toastResource(R.string.network_error_info)
            return
        }
        val map = mapOf("address_code" to addressId)
        dataSource.deleteAddress(CommonUtils.toRequestBody(Gson().toJson(map))).send(this)
            .subscribe(object : ResponseObserver<IResponse<Unit>>() {
                override fun onStart() {
                    super.onStart()
                    loadDialog.value = true
                }

                override fun onError(apiException: ApiException) {
                    // Loading is cleared in both onError and onComplete, so it ends whichever
                    // callback arrives.
                    loadDialog.value = false
                    toast { apiException.errorMsg }
                }

                override fun onSuccess(data: IResponse<Unit>) {
                    loadDialog.value = false
                    // Posts an UpdataAddress event and a removeAddress event carrying the deleted
                    // code, so other screens can update, then closes the screen.
                    val upDataAddress = UpdataAddress("", "", "", "", "", "", "")
                    EventBus.getDefault().post(upDataAddress)
                    EventBus.getDefault().post(removeAddress(addressId))
                    toast { ResourceUtils.getString(R.string.delete_success) }
                    finish()
                }

                override fun onComplete() {
                    loadDialog.value = false
                }
            })
    }

    /**
     * Builds the request map from the form: area_code is a list of three strings in province,
     * city, district order, and is_default is "YES" or "NO". The !! reads assume checkEmpty has
     * passed and that a region has been chosen.
     */
    fun operationAddress() {
        if (!CommonUtils.isNetworkConnected()) {
            toastResource(R.string.network_error_info)
            return
        }
        var params: Map<String, Any> = mapOf(
            "name" to name.value!!,
            "mobile" to mobile.value!!,
            "province" to province!!,
            "city" to city!!,
            "district" to district!!,
            "detail" to addressDetail.value!!,
            "area_code" to listOf(provinceCode.toString(), cityCode.toString(), districtCode.toString()),
            "is_default" to if (isOpened.value!!) "YES" else "NO"
        )
        // A new address is announced with a plain RefreshAddress event, so listeners reload.
        if (type == 0) {  //新建
            dataSource.addAddress(CommonUtils.toRequestBody(Gson().toJson(params))).send(this)
                .subscribe(object : ResponseObserver<IResponse<Unit>>() {
                    override fun onStart() {
                        super.onStart()
                        loadDialog.value = true
                    }

                    override fun onError(apiException: ApiException) {
                        loadDialog.value = false
                        toast { apiException.errorMsg }
                    }

                    override fun onSuccess(data: IResponse<Unit>) {
                        loadDialog.value = false
                        EventBus.getDefault().post(RefreshAddress())
                        toast { ResourceUtils.getString(R.string.add_success) }
                        finish()
                    }

                    override fun onComplete() {
                        loadDialog.value = false
                    }
                })
        } else if (type == 1) {  //编辑
            // An edit needs the bean's address_code, so without a bean no request is sent; the map
            // is rebuilt with that code added in front of the same fields.
            if (bean == null) return
            params = mapOf(
                "address_code" to bean?.address_code!!,
                "name" to name.value!!,
                "mobile" to mobile.value!!,
                "province" to province!!,
                "city" to city!!,
                "district" to district!!,
                "detail" to addressDetail.value!!,
                "area_code" to listOf(provinceCode.toString(), cityCode.toString(), districtCode.toString()),
                "is_default" to if (isOpened.value!!) "YES" else "NO"
            )
            dataSource.editAddress(CommonUtils.toRequestBody(Gson().toJson(params))).send(this)
                .subscribe(object : ResponseObserver<IResponse<Unit>>() {
                    override fun onStart() {
                        super.onStart()
                        loadDialog.value = true
                    }

                    override fun onError(apiException: ApiException) {
                        loadDialog.value = false
                        toast { apiException.errorMsg }
                    }

                    override fun onSuccess(data: IResponse<Unit>) {
                        loadDialog.value = false
                        // Rebuilds an AddressListVO from the saved form values, using the same
                        // shape as the loaded bean, so a listener can replace the entry it holds.
                        val address = AddressVO(getProvince()!!, getCity()!!, getDistrict()!!, getAddressDetail().value!!)
                        val areaCode = listOf(getProvinceCode().toString(), getCityCode().toString(), getDistrictCode().toString())
                        val ext = ExtendVO(address, areaCode)
                        val listVO = AddressListVO(
                            getBean()?.address_code!!, getName().value!!, getMobile().value!!,
                            if (isOpened().value!!) "YES" else "NO", ext
                        )
                        // When the default switch was touched, a full RefreshAddress is posted
                        // instead of the single edited item.
                        if (isUpdateDefault()) {
                            EventBus.getDefault().post(RefreshAddress())
                        } else {
                            EventBus.getDefault().post(listVO)
                        }
                        toast { ResourceUtils.getString(R.string.modify_success) }
                        finish()
                    }

                    override fun onComplete() {
                        loadDialog.value = false
                    }
                })
        }
    }

    /**
     * 参数校验
     */
    fun checkEmpty(): Boolean {
        // Checks run in this order: name, mobile, mobile format, region, detail. The first failing
        // check shows its toast and returns false.
        if (name.value == null || name.value!!.isEmpty()) {
            toastResource(R.string.ed_consignee)
            return false
        }
        if (mobile.value == null || mobile.value!!.isEmpty()) {
            toastResource(R.string.ed_contact_number)
            return false
        }
        if (!mobile.value!!.matches("[0-9]+".toRegex()) && mobile.value?.length != 11) {
            toastResource(R.string.phone_hint)
            return false
        }
        // The mobile number must also pass CommonUtils.isMobile.
        if (!CommonUtils.isMobile(mobile.value!!)) {
            toastResource(R.string.phone_hint)
            return false
        }
        if (location.value == null || location.value!!.isEmpty()) {
            toastResource(R.string.please_select_address)
            return false
        }
        if (addressDetail.value == null || addressDetail.value!!.isEmpty()) {
            toastResource(R.string.ed_detailed_address)
            return false
        }
        return true
    }

    /**
     * The accessors that follow return or replace the fields directly; the edit success handler
     * reads the form through them.
     */
    fun getPvCustomOptions(): OptionsPickerView<Any>? {
        return pvCustomOptions
    }

    fun setPvCustomOptions(pvCustomOptions: OptionsPickerView<Any>?) {
        this.pvCustomOptions = pvCustomOptions
    }

    fun getProvince(): String? {
        return province
    }

    fun setProvince(province: String?) {
        this.province = province
    }

    fun getCity(): String? {
        return city
    }

    fun setCity(city: String?) {
        this.city = city
    }

    fun getDistrict(): String? {
        return district
    }

    fun setDistrict(district: String?) {
        this.district = district
    }

    fun getProvinceCode(): String? {
        return provinceCode
    }

    fun setProvinceCode(provinceCode: String?) {
        this.provinceCode = provinceCode
    }

    fun getCityCode(): String? {
        return cityCode
    }

    fun setCityCode(cityCode: String?) {
        this.cityCode = cityCode
    }

    fun getDistrictCode(): String? {
        return districtCode
    }

    fun setDistrictCode(districtCode: String?) {
        this.districtCode = districtCode
    }

    fun isUpdateDefault(): Boolean {
        return updateDefault
    }

    fun setUpdateDefault(updateDefault: Boolean) {
        this.updateDefault = updateDefault
    }

    /************* get set方法*****************/

    fun getContext(): Context {
        return context
    }

    fun getBean(): AddressListVO? {
        return bean
    }

    fun setBean(bean: AddressListVO?) {
        this.bean = bean
    }

    fun getType(): Int {
        return type
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun getMPlaceOrder(): Boolean {
        return mPlaceOrder
    }

    fun setMPlaceOrder(mPlaceOrder: Boolean) {
        this.mPlaceOrder = mPlaceOrder
    }

    fun getTitleStr(): MutableLiveData<String> {
        return titleStr
    }

    fun getTitle(): MutableLiveData<CommonToolbar> {
        return title
    }

    fun getName(): MediatorLiveData<String> {
        return name
    }

    fun getMobile(): MediatorLiveData<String> {
        return mobile
    }

    fun getLocation(): MediatorLiveData<String> {
        return location
    }

    fun getAddressDetail(): MediatorLiveData<String> {
        return addressDetail
    }

    /**
     * This function shares its name with the isOpened property; inside the class, isOpened.value
     * reads the property and isOpened() calls this getter.
     */
    fun isOpened(): MediatorLiveData<Boolean> {
        return isOpened
    }

    /**
     * Holds the same four constructor arguments and passes them to a new NewAddressVM.
     */
    class NewAddressVMFactory :
        ViewModelProvider.Factory {

        private lateinit var context: Context
        private var bean: AddressListVO? = null
        private var type: Int = 0
        private var mPlaceOrder: Boolean = false

        /**
         * create ignores modelClass and always builds a NewAddressVM, so the unchecked cast only
         * succeeds when a NewAddressVM is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return NewAddressVM(context, bean, type, mPlaceOrder) as T
        }

        constructor(
            context: Context,
            bean: AddressListVO? = null,
            type: Int,
            mPlaceOrder: Boolean
        ) {
            this.context = context
            this.bean = bean
            this.type = type
            this.mPlaceOrder = mPlaceOrder
        }

        fun getContext(): Context {
            return context
        }

        fun getBean(): AddressListVO? {
            return bean
        }

        fun setBean(bean: AddressListVO?) {
            this.bean = bean
        }

        fun getType(): Int {
            return type
        }

        fun setType(type: Int) {
            this.type = type
        }

        fun getMPlaceOrder(): Boolean {
            return mPlaceOrder
        }

        fun setMPlaceOrder(mPlaceOrder: Boolean) {
            this.mPlaceOrder = mPlaceOrder
        }
    }
}
