package com.weltatra.www.app.home.vm

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.meta.UserPrefs
import com.weltatra.www.app.bean.AIData
import com.weltatra.www.app.bean.Engendering
import com.weltatra.www.app.bean.FloarReport
import com.weltatra.www.app.bean.HomeCheck
import com.weltatra.www.app.bean.HomePageHeadData
import com.weltatra.www.app.bean.HomePageVO
import com.weltatra.www.app.bean.Item
import com.weltatra.www.app.bean.ItemX
import com.weltatra.www.app.bean.RefreshHomePage
import com.weltatra.www.app.bean.SelfCheck
import com.weltatra.www.app.bean.UnreadMsgData
import com.weltatra.www.app.bean.UpdateAIBioInfo
import com.weltatra.www.app.bean.UpdateCity
import com.weltatra.www.app.bean.UpdateUnreadMessage
import com.weltatra.www.app.bean.UpdateUserInfo
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.home.repository.HomeRepository
import com.weltatra.www.app.home.activity.BioTestAt
import com.weltatra.www.app.home.activity.FloraReportWebAt
import com.weltatra.www.app.home.activity.HealthSelfAt
import com.weltatra.www.app.home.activity.InspectionServicesAt
import com.weltatra.www.app.home.activity.IntelligentTestAt
import com.weltatra.www.app.home.activity.RobotChatAt
import com.weltatra.www.app.home.adapter.HomeAdapter
import com.weltatra.www.app.setup.activity.CurrencyWebAt
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.baselibrary.base.viewmodel.BaseRefreshViewModel
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.util.CommonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Describe:首页
 */
class HomePageVM : BaseRefreshViewModel() {
    private val dataSource = HomeRepository(HomeRemoteDataSource())
    val adapter = HomeAdapter(null)//适配器
    val homeCheckList = mutableListOf<HomeCheck>()
    val homePageInfo = MediatorLiveData<HomePageVO>()
    val sendDialog = SingleLiveEvent<Unit>()
    val nickName = MediatorLiveData<String>()//用户别名
    val unreadMsg = MediatorLiveData<String>()//未读消息
    val remind = MediatorLiveData<Boolean>()//提示
    val remind2 = MediatorLiveData<Boolean>()//提示2
    var selectPos: Int = 0

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        EventBus.getDefault().register(this)
        remind.value = true
        remind2.value = false
        nickName.value = UserPrefs.userNickName + " 你好！"
        getHomePage()
        loadUnreadMsg()
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_item -> {
                    var info: HomeCheck? = adapter.getItem(position) as HomeCheck?
                    if (info != null && info.type == 4) {
                        val selfCheck = info?.selfCheck
                        if (selfCheck != null && selfCheck.type == 1) {
                            val bundle = Bundle()
                            bundle.putString(
                                "web_url",
                                "https://app.example/question?token=${UserPrefs.ttoken}"
                            )
                            bundle.putString(
                                "target_page_url",
                                "https://app.example/question?token=${UserPrefs.ttoken}"
                            )
                            bundle.putString("WEB_TITLE", "健康自测")
                            bundle.putInt("web_type", 2)
                            startActivity(
                                CurrencyWebAt::class.java,
                                bundle
                            )
                        } else if (selfCheck != null && selfCheck.type == 2) {
                            startActivity(HealthSelfAt::class.java)
                        }
                    }
                }
                R.id.ll_floar -> {
                    var info: HomeCheck? = adapter.getItem(position) as HomeCheck?
                    if (info != null && info.type == 3) {
                        val status = info?.floarReport?.info?.status
                        if (status=="PROCESSING"){
                            if (!TextUtils.isEmpty(adapter.data[position]?.floarReport?.info?.goods_url)){
                                val bundle = Bundle()
                                bundle.putString(
                                    "web_url",
                                    ActivityUtils.getGoodsUrl(adapter.data[position]?.floarReport?.info?.goods_url)
                                )
                                bundle.putString(
                                    "target_page_url",
                                    ActivityUtils.getGoodsUrl(adapter.data[position]?.floarReport?.info?.goods_url)
                                )
                                startActivity(
                                    CurrencyWebAt::class.java,
                                    bundle
                                )
                            }
                        }else{
                            val bundle = Bundle()
                            bundle.putInt("sampling_id", 0)// 送检id
                            startActivity(FloraReportWebAt::class.java, bundle)
                        }
                    }
                }
                R.id.iv_empty_data -> {
                    var info: HomeCheck? = adapter.getItem(position) as HomeCheck?
                    if (info != null && info.type == 1) {
                        val aiData = info?.aiData
                        if (aiData != null && aiData.type == 3) {
                            startActivity(InspectionServicesAt::class.java)
                        }
                    } else if (info != null && info.type == 2) {
                        val engenData = info?.engenData
                        if (engenData != null && engenData.type == 3) {
                            sendDialog.call()
                        }
                    } else if (info != null && info.type == 3) {
                        if (!TextUtils.isEmpty(adapter.data[position]?.floarReport?.info?.goods_url)){
                            val bundle = Bundle()
                            bundle.putString(
                                "web_url",
                                ActivityUtils.getGoodsUrl(adapter.data[position]?.floarReport?.info?.goods_url)
                            )
                            bundle.putString(
                                "target_page_url",
                                ActivityUtils.getGoodsUrl(adapter.data[position]?.floarReport?.info?.goods_url)
                            )
                            startActivity(
                                CurrencyWebAt::class.java,
                                bundle
                            )
                        }
                    }
                }
            }
        }
        adapter.setOnItemClickListener(object : HomeAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(viewType: Int) {
                if (viewType == 1) {
                    var bundle = Bundle().apply {
                        putInt("selectPos", selectPos)
                    }
                    startActivity(IntelligentTestAt::class.java, bundle)
                } else if (viewType == 2) {
                    var bundle = Bundle().apply {
                        putInt("selectPos", selectPos)
                    }
                    startActivity(BioTestAt::class.java, bundle)
                }
            }
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBus.getDefault().unregister(this)
    }

    var onRefresh: BindingCommand<Unit> = BindingCommand(object : BindingAction {
        override fun call() {
            getHomePage()
        }
    })

    /** Handed to the header's view model, which opens screens through this one's events. */
    val paramsEvent: BaseViewModel get() = this

    val updateHead = SingleLiveEvent<HomePageHeadData>() //无报告提示用户去检测 检测中提示正在检测中

    private fun getHomePage() {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            loadDialog.dismiss()
            return
        }
        val map = mapOf<String, String>()
        val requestHelper = RequestHelper.request(
            dataSource.getHomePage(
                CommonUtils.createJson(
                    Gson().toJson(
                        map
                    )
                )
            ), this
        )
        requestHelper.subscribe(object : ResponseObserver<IResponse<HomePageVO>>() {
            override fun onError(e: ApiException) {
                toast { e.errorMessage() }
                loadDialog.dismiss()
            }

            override fun onSuccess(data: IResponse<HomePageVO>) {
                loadDialog.dismiss()
                var pageData = data.data
                if (pageData != null) {
                    homePageInfo.value = pageData
                    homeCheckList.clear()
                    if (pageData?.report_info?.check_status == "CHECKED") {
                        var type = pageData?.report_info?.report?.system_name
                        if (type == "NervousSystem") {
                            selectPos = 0
                        } else if (type == "CirculatorySystem") {
                            selectPos = 1
                        } else if (type == "ImmuneSystem") {
                            selectPos = 2
                        } else if (type == "RespiratorySystem") {
                            selectPos = 3
                        } else if (type == "DigestiveSystem") {
                            selectPos = 4
                        } else if (type == "EndocrineSystem") {
                            selectPos = 5
                        } else if (type == "LocomotorSystem") {
                            selectPos = 6
                        }
                        updateHead.value = HomePageHeadData(
                            type,
                            pageData?.report_info?.report?.system_status,
                            pageData?.tips,
                            pageData?.report_info?.check_status
                        )
                        /**
                         * 亚健康
                         */
                        val aiData = AIData(1)
                        val check = HomeCheck(1, aiData = aiData)
                        pageData?.report_info?.report?.check_info?.sub_health_info?.forEach {
                            if (type == it?.system_name) {
                                if (it?.system_status == "WITHOUT") {
                                    check.aiData = aiData
                                } else {
                                    val itemxList = arrayListOf<ItemX>()
                                    it?.item?.forEach {
                                        itemxList += it!!
                                    }
                                    check.aiData =
                                        AIData(setState = 2, itemxList = itemxList)
                                }
                            }
                        }
                        homeCheckList.add(check)
                        /**
                         * 生物测评
                         */
                        val engendering = Engendering(1)
                        val check2 = HomeCheck(2, engenData = engendering)
                        pageData?.report_info?.report?.check_info?.bio_info?.forEach {
                            if (type == it.system_name) {
                                if (it?.system_status == "WITHOUT") {
                                    check2.engenData = engendering
                                } else {
                                    val itemList = arrayListOf<Item>()
                                    it?.item?.forEach {
                                        itemList += it
                                    }
                                    check2.engenData =
                                        Engendering(setState = 2, itemList = itemList)
                                }
                            }
                        }
                        homeCheckList.add(check2)
                    } else if (pageData?.report_info?.check_status == "UNCHECK") { //检测
                        updateHead.value = HomePageHeadData(
                            tips = pageData?.tips,
                            checkStatus = pageData?.report_info?.check_status
                        )
                        /**
                         * 亚健康
                         */
                        homeCheckList.add(
                            HomeCheck(
                                1,
                                aiData = AIData(
                                    setState = 3,
                                    healthDefaultImage = pageData?.report_info?.sub_health_default_image
                                )
                            )
                        )
                        /**
                         * 生物测评
                         */
                        homeCheckList.add(
                            HomeCheck(
                                2,
                                engenData = Engendering(
                                    setState = 3,
                                    bioDefaultImage = pageData?.report_info?.bio_default_image
                                )
                            )
                        )
                    }
                    /**
                     * 菌群报告
                     */
                    if (pageData?.samp_report?.info?.status == "REPORTED" || pageData?.samp_report?.info?.status == "PROCESSING") {
                        homeCheckList.add(
                            HomeCheck(
                                3,
                                floarReport =
                                FloarReport(
                                    2,
                                    info =
                                    pageData?.samp_report?.info
                                )
                            )
                        )
                    } else {
                        homeCheckList.add(
                            HomeCheck(
                                3,
                                floarReport =
                                FloarReport(
                                    1,
                                    defaultImg = pageData?.samp_report?.default_img,
                                    info =
                                    pageData?.samp_report?.info
                                )
                            )
                        )
                    }
                    /**
                     * 健康自测
                     */
                    if (!TextUtils.isEmpty(pageData?.self_test_info?.default_img)) {
                        homeCheckList.add(
                            HomeCheck(
                                4,
                                selfCheck = SelfCheck(
                                    1,
                                    pageData?.self_test_info
                                )
                            )
                        )
                    } else if (pageData?.self_test_info?.result_desc == null || pageData?.self_test_info?.result_desc!!.isEmpty()) {
                        homeCheckList.add(
                            HomeCheck(
                                4,
                                selfCheck = SelfCheck(
                                    1,
                                    pageData?.self_test_info
                                )
                            )
                        )
                    } else {
                        homeCheckList.add(
                            HomeCheck(
                                4,
                                selfCheck = SelfCheck(
                                    2,
                                    pageData?.self_test_info
                                )
                            )
                        )
                    }
                }
                adapter.setNewData(homeCheckList)
            }

            override fun onComplete() {
                loadDialog.dismiss()
            }
        })
    }


    /**
     * 点击事件
     */
    val clickRemind: BindingCommand<Unit> = BindingCommand(object : BindingAction {
        override fun call() {
            val bundle = Bundle()
            bundle.putInt("type", 0)
            startActivity(RobotChatAt::class.java, bundle)
        }
    })
    val clickRemind2: BindingCommand<Unit> = BindingCommand(object : BindingAction {
        override fun call() {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            startActivity(RobotChatAt::class.java, bundle)
            remind.value = true
            remind2.value = false
        }
    })

    /**
     * 更新用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUser(userInfo: UpdateUserInfo) {
        nickName.value = UserPrefs.userNickName + " 你好！"
    }

    /**
     * 刷新首页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshHomePage(event: RefreshHomePage) {
        getHomePage()
    }

    /**
     * 刷新未读消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUnreadMsg(event: UpdateUnreadMessage) {
        loadUnreadMsg()
    }

    /**
     * 更新首页亚健康和生物测评
     */
    fun updateAIBio(bean: UpdateAIBioInfo) {
        var system = bean.system
        selectPos = bean.selectPos
        if (homePageInfo.value == null) {
            return
        }
        var checkList = adapter.data
        // only the first sub-health item is updated
        run aiLoop@{
            checkList.forEachIndexed { index, homeCheck ->
                if (homeCheck.type == 1) {
                    checkList[index].aiData = AIData(setState = 1)
                    homePageInfo.value?.let {
                        if (it?.report_info?.report?.check_info?.sub_health_info != null) {
                            run jumpOut@{
                                homePageInfo.value?.report_info?.report?.check_info?.sub_health_info?.forEach {
                                    if (system == it?.system_name) {
                                        if (it?.system_status == "WITHOUT") {
                                            checkList[index].aiData = AIData(setState = 1)
                                        } else {
                                            val itemxList = arrayListOf<ItemX>()
                                            it?.item?.forEach {
                                                itemxList += it!!
                                            }
                                            checkList[index].aiData =
                                                AIData(setState = 2, itemxList = itemxList)
                                        }
                                        return@jumpOut
                                    }
                                }
                            }
                        }
                    }
                    adapter.notifyItemChanged(index + 1)
                    return@aiLoop
                }
            }
        }
        checkList.forEachIndexed { index, homeCheck ->
            if (homeCheck.type == 2) {
                checkList[index].engenData = Engendering(1)
                homePageInfo.value?.let {
                    if (it?.report_info?.report?.check_info?.bio_info != null) {
                        run jumpOut@{
                            homePageInfo.value?.report_info?.report?.check_info?.bio_info?.forEach {
                                if (system == it?.system_name) {
                                    if (it?.system_status == "WITHOUT") {
                                        checkList[index].engenData = Engendering(1)
                                    } else {
                                        val itemList = arrayListOf<Item>()
                                        it?.item?.forEach {
                                            itemList += it!!
                                        }
                                        checkList[index].engenData =
                                            Engendering(setState = 2, itemList = itemList)
                                    }
                                    return@jumpOut
                                }
                            }
                        }
                    }
                }
                adapter.notifyItemChanged(index + 1)
                return
            }
        }
    }

    /**
     * 更新地区
     */
    fun updateCity(city: String) {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        var map = mapOf("city" to city)
        val requestHelper = RequestHelper.request(
            dataSource.updateCity(
                CommonUtils.createJson(
                    Gson().toJson(
                        map
                    )
                )
            ), this
        )
        requestHelper.subscribe(object : ResponseObserver<IResponse<Unit>>() {
            override fun onStart() {
                super.onStart()
                loading.value = true
            }

            override fun onError(e: ApiException) {
                loading.value = false
                toast { e.errorMessage() }
            }

            override fun onSuccess(data: IResponse<Unit>) {
                loading.value = false
                EventBus.getDefault().post(UpdateCity(city))
            }

            override fun onComplete() {
                loading.value = false
            }
        })
    }

    /**
     * 加载未读消息 (named apart from the unreadMsg property, whose Java getter the binding reads)
     */
    fun loadUnreadMsg() {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        val map = mapOf<String, String>()
        val requestHelper = RequestHelper.request(
            dataSource.getUnreadMsg(
                CommonUtils.createJson(
                    Gson().toJson(
                        map
                    )
                )
            ), this
        )
        requestHelper.subscribe(object : ResponseObserver<IResponse<UnreadMsgData>>() {
            override fun onStart() {
                super.onStart()
            }

            override fun onError(e: ApiException) {
                toast { e.errorMessage() }
            }

            override fun onSuccess(data: IResponse<UnreadMsgData>) {
                var res = data.data
                if (res != null && !TextUtils.isEmpty(res?.text)) {
                    unreadMsg.value = res?.text
                    remind.value = false
                    remind2.value = true
                }
            }

            override fun onComplete() {
            }
        })
    }
}
