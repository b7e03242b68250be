/*
 * Backs the main screen with tab state and start-up network calls. onCreate selects the home tab,
 * then starts five requests: user config, version info, city list, message check and HMS token.
 * Each request first checks connectivity and, if offline, shows the network toast and returns. Tab
 * commands go through setRadioButtonChecked, which keeps exactly one check flag true, and then
 * push a tab index into btnCheck. Results leave through LiveData and single events (displayClinic,
 * sendVersionInfo) or are saved to AppPreferences and UserPrefs; the city list, city update and
 * version requests toggle loadDialog around the call.
 */
package com.weltatra.www.app.home.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.CityVO
import com.weltatra.www.app.bean.HmsTokenV0
import com.weltatra.www.app.bean.UserConfigVO
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.home.repository.HomeRepository
import com.weltatra.www.app.meta.UserPrefs
import com.weltatra.www.app.pref.AppPreferences
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.bean.VersionUpdateVO
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver as HttpRxObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import com.weltatra.www.baselibrary.weight.citypicker.model.City
import com.weltatra.www.baselibrary.weight.citypicker.model.HotCity

class MainViewModel : BaseViewModel() {

    val checkHome = MutableLiveData<Boolean>()
    /**
     * The click flags start true, and nothing in this class changes them.
     */
    val clickHome = MutableLiveData<Boolean>(true)

    val checkMine = MutableLiveData<Boolean>()
    val clickMine = MutableLiveData<Boolean>(true)
    /**
     * Starts false, so the clinic entry stays hidden until getUserConfig answers; a reply without
     * data sets it to null, not false.
     */
    val displayClinic = MutableLiveData<Boolean>(false)

    val checkHealthy = MutableLiveData<Boolean>()
    val clickHealthy = MutableLiveData<Boolean>(true)

    val checkCollege = MutableLiveData<Boolean>()
    val clickClinic = MutableLiveData<Boolean>(true)

    /**
     * Tab index, delivered once per change: 0 from home, 1 from healthy, 2 from college, 3 from
     * the mine command.
     */
    val btnCheck = SingleLiveEvent<Int>()

    private val dataSource: HomeRepository = HomeRepository(HomeRemoteDataSource())

    /**
     * Filled only by getCityList, which clears both lists before refilling them, so a repeated
     * call replaces the contents rather than appending to them.
     */
    val cityList: MutableList<City> = mutableListOf()
    val hotCityList: MutableList<HotCity> = mutableListOf()
    val sendLocation = SingleLiveEvent<Unit>()
    val sendVersionInfo = SingleLiveEvent<VersionUpdateVO>()

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // Home is selected and index 0 emitted before any request, so the screen starts on a tab
        // even when offline.
        checkHome.value = true
        btnCheck.value = 0
        // Each of these calls checks connectivity on its own, so when offline the network toast is
        // requested once per call.
        getUserConfig()
        getVersionInfo()
        getCityList()
        msgEventCheck()
        getHmsToken()

    }

    //底部菜单按钮点击##################
    //tab 首页命令
    val btnCheckHome = BindingCommand<Unit>(BindingAction {
        setRadioButtonChecked(checkHome)
        btnCheck.value = 0
    })

    //tab 我的命令
    val btnCheckMine = BindingCommand<Unit>(BindingAction {
        setRadioButtonChecked(checkMine)
        // MainActivity maps 0 home, 1 healthy, 2 mine, 3 college: the binding puts this command on
        // the clinic-only button, so it opens the clinic (college) tab.
        btnCheck.value = 3
    })

    //tab 健康命令
    val btnCheckHealthy = BindingCommand<Unit>(BindingAction {
        setRadioButtonChecked(checkHealthy)
        btnCheck.value = 1
    })

    //tab 学院命令
    val btnCheckCollege = BindingCommand<Unit>(BindingAction {
        setRadioButtonChecked(checkCollege)
        btnCheck.value = 2
    })
    //***********底部按钮点击命令

    fun setRadioButtonChecked(radioButton: MutableLiveData<Boolean>) {
        // All four flags are cleared before the chosen one is set; if the chosen flag were set
        // first, these lines would clear it again. The click flags are left untouched.
        checkHome.value = false
        checkMine.value = false
        checkHealthy.value = false
        checkCollege.value = false
        radioButton.value = true

    }

    /**
     * 获取城市列表
     *
     */
    fun getCityList() {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        // Gson turns the empty map into {}, so the endpoint still receives a JSON body.
        var params = mapOf<String, String>()
        val strEntity = Gson().toJson(params)
        val body = CommonUtils.createJson(strEntity)

        RequestHelper.request(dataSource.getCity(body), this)
            .subscribe(object : HttpRxObserver<IResponse<CityVO>>() {

                override fun onStart() {
                    super.onStart()
                    // The loading dialog opens here and is closed by whichever of success, error
                    // or complete fires.
                    loadDialog.value = true
                }

                override fun onSuccess(data: IResponse<CityVO>) {
                    loadDialog.value = false
                    // With null data, both lists and the stored values keep their previous
                    // contents.
                    data.data?.let {
                        cityList.clear()
                        hotCityList.clear()
                        //全部城市列表
                        it.all_city_list.forEach { map ->
                            val key = map.key
                            // The map is flattened and only the names are kept: for {A:[X,Y],
                            // B:[Z]}, cityList becomes X, Y, Z in the map's iteration order.
                            map.value.forEach { name ->
                                cityList.add(City(name, ""))
                            }
                        }
                        // Saved after the flattening, so the stored list matches cityList at this
                        // point.
                        AppPreferences.getInstance().put("city", cityList)
                        it.hot_city_list.forEach { name ->
                            hotCityList.add(HotCity(name))
                        }
                        AppPreferences.getInstance().put("hot_city", hotCityList)
                        // A null or empty pos_city stores a fixed placeholder instead, so any
                        // successful reply with data overwrites the current city.
                        if (!it.pos_city.isNullOrEmpty()) {
                            UserPrefs.setCurrentCity(it.pos_city)

                        } else {
                            UserPrefs.setCurrentCity("暂无")
                        }

                    }

                }

                override fun onError(e: ApiException) {
                    // A failure here only closes the dialog; unlike the other requests, no message
                    // is shown.
                    loadDialog.value = false
                }

                override fun onComplete() {
                    loadDialog.value = false
                }

            })
    }

    /**
     * Sends the chosen city as {city: value}. Success only closes the dialog; no local value, such
     * as the city in UserPrefs, is updated here.
     */
    fun updateCity(city: String) {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        var params = mapOf("city" to city)
        val strEntity = Gson().toJson(params)
        val body = CommonUtils.createJson(strEntity)
        RequestHelper.request(dataSource.updateCity(body), this)
            .subscribe(object : HttpRxObserver<IResponse<Unit>>() {

                override fun onStart() {
                    super.onStart()
                    loadDialog.value = true
                }

                override fun onSuccess(data: IResponse<Unit>) {
                    loadDialog.value = false
                }

                override fun onError(e: ApiException) {
                    loadDialog.value = false
                    // Unlike getCityList, failures here are shown to the user.
                    toast { e.errorMessage() }
                }

                override fun onComplete() {
                    loadDialog.value = false
                }
            })
    }

    fun getVersionInfo() {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        var params = mapOf<String, String>()
        val strEntity = Gson().toJson(params)
        val body = CommonUtils.createJson(strEntity)
        RequestHelper.request(dataSource.getVersionInfo(body), this)
            .subscribe(object : HttpRxObserver<IResponse<VersionUpdateVO>>() {

                override fun onStart() {
                    super.onStart()
                    loadDialog.value = true
                }

                override fun onSuccess(data: IResponse<VersionUpdateVO>) {
                    loadDialog.value = false
                    // When the reply carries no data, null is emitted as is.
                    sendVersionInfo.value = data.data
                }

                override fun onError(e: ApiException) {
                    loadDialog.value = false
                    toast { e.errorMessage() }
                }

                override fun onComplete() {
                    loadDialog.value = false
                }
            })
    }

    /**
     * Runs without the loading dialog and ignores the reply body; only failures reach the user, as
     * a toast.
     */
    fun msgEventCheck() {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        val params = mapOf<String, String>()
        val strEntity = Gson().toJson(params)
        val body = CommonUtils.createJson(strEntity)
        RequestHelper.request(dataSource.msgEventCheck(body), this)
            .subscribe(object : HttpRxObserver<IResponse<Unit>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun onSuccess(data: IResponse<Unit>) {

                }

                override fun onError(e: ApiException) {
                    toast { e.errorMessage() }
                }

                override fun onComplete() {
                }

            })
    }

    fun getHmsToken() {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        val params = mapOf<String, String>()
        val strEntity = Gson().toJson(params)
        val body = CommonUtils.createJson(strEntity)
        // Like msgEventCheck, this request shows no loading dialog.
        RequestHelper.request(dataSource.getHmsToken(body), this)
            .subscribe(object : HttpRxObserver<IResponse<HmsTokenV0>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun onSuccess(data: IResponse<HmsTokenV0>) {
                    // A reply without data or token keeps the stored HMS token.
                    data.data?.getHms_token()?.let { UserPrefs.setHmsToken(it) }
                }

                override fun onError(e: ApiException) {
                    toast { e.errorMessage() }
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Decides whether the clinic entry is shown. It runs without a dialog, and only errors are
     * visible.
     */
    fun getUserConfig() {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        val params = mapOf<String, String>()
        val strEntity = Gson().toJson(params)
        val body = CommonUtils.createJson(strEntity)
        RequestHelper.request(dataSource.getUserConfig(body), this)
            .subscribe(object : HttpRxObserver<IResponse<UserConfigVO>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun onSuccess(data: IResponse<UserConfigVO>) {
                    displayClinic.value = data.data?.is_clinic_user()
                }

                override fun onError(e: ApiException) {
                    toast { e.errorMessage() }
                }

                override fun onComplete() {
                }

            })

    }

}
