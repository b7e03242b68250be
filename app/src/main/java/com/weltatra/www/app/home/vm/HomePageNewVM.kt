/*
 * Loads the home page report and turns it into the state of one body system at a time. getHomePage
 * stores the report, publishes its overall system status and picks a system index into
 * selectPostion. The screen is expected to answer with setUpdateData, which fills both adapters
 * with a title row plus indicator rows and emits updateSystem. selectPos is shared by these steps,
 * by the row clicks that open test screens and by the EventBus refresh. EventBus registration in
 * onCreate is paired with unregistration in onDestroy, and the unread-message check drives the
 * reminder bubble.
 */
package com.weltatra.www.app.home.vm

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.HomeCheckNew
import com.weltatra.www.app.bean.HomePageVO
import com.weltatra.www.app.bean.RefreshHomePage
import com.weltatra.www.app.bean.SystemStatus
import com.weltatra.www.app.bean.UnreadMsgData
import com.weltatra.www.app.bean.UpdateUnreadMessage
import com.weltatra.www.app.bean.UpdateUserInfo
import com.weltatra.www.app.home.activity.BioTestAt
import com.weltatra.www.app.home.activity.InspectionServicesAt
import com.weltatra.www.app.home.activity.IntelligentTestAt
import com.weltatra.www.app.home.activity.RobotChatAt
import com.weltatra.www.app.home.adapter.HomeTestAdapter
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.home.repository.HomeRepository
import com.weltatra.www.app.meta.UserPrefs
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页: the body systems' health from the latest report, and for the chosen system its bio-test
 * indicators (adapter) and sub-health indicators (subHealthAp); the assistant's reminder bubble.
 */
class HomePageNewVM : BaseViewModel() {

    /** The system to show and whether it is free of disease (the body animation follows it). */
    class UpdateSystem(val system: String, val isHealth: Boolean)

    private val dataSource = HomeRepository(HomeRemoteDataSource())
    /**
     * The order matters: an index here is selectPos, and it must match the order of the
     * system_status fields listed in setUpdateData.
     */
    private val systems = listOf("NervousSystem", "CirculatorySystem", "ImmuneSystem", "RespiratorySystem",
            "DigestiveSystem", "EndocrineSystem", "LocomotorSystem")
    /**
     * The last home page reply; setUpdateData reads only this, so before the first success every
     * list shows its "not tested" row.
     */
    private var page: HomePageVO? = null
    /**
     * The index into systems of the shown system; it is sent to the test screens and used to
     * reload that system.
     */
    private var selectPos = 0

    val adapter = HomeTestAdapter(null)
    val subHealthAp = HomeTestAdapter(null)
    val nickName = MediatorLiveData<String>()
    val msgRemind = MediatorLiveData<Boolean>()
    val systemStatus = SingleLiveEvent<SystemStatus>()
    /**
     * Emitted after every load attempt, failed ones included, so the screen always gets an index
     * to render.
     */
    val selectPostion = SingleLiveEvent<Int>()
    /**
     * Asks the screen to show its dialog when a bio-test row of type 4 (no result) is tapped.
     */
    val sendDialog = SingleLiveEvent<Unit>()
    val updateSystem = SingleLiveEvent<UpdateSystem>()

    val clickRemind = BindingCommand<Unit>(BindingAction {
        // The bubble is cleared locally before the chat opens; getUnreadMsg sets it again from the
        // server.
        msgRemind.value = false
        startActivity(RobotChatAt::class.java, Bundle().apply { putInt("type", 0) })
    })

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        EventBus.getDefault().register(this)
        // Called directly once so the greeting is filled before any UpdateUserInfo event arrives.
        updateUser(UpdateUserInfo())
        // A tested indicator opens its test screen at this system; an untested one offers a test.
        adapter.setOnItemChildClickListener { _, _, position ->
            if (adapter.getItem(position)?.type == 4) sendDialog.call() else open(BioTestAt::class.java)
        }
        // For sub-health rows, a type 4 row opens the inspection services screen; any other row
        // opens the intelligent test at the current system.
        subHealthAp.setOnItemChildClickListener { _, _, position ->
            if (subHealthAp.getItem(position)?.type == 4) startActivity(InspectionServicesAt::class.java)
            else open(IntelligentTestAt::class.java)
        }
        // An empty system means the report's own system_name decides which system is shown first.
        getHomePage("")
        getUnreadMsg()
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Every test screen opened from a row gets the current selectPos under "selectPos".
     */
    private fun open(cls: Class<*>) = startActivity(cls, Bundle().apply { putInt("selectPos", selectPos) })

    /**
     * Gson turns the empty map into "{}", so these calls send no parameters.
     */
    private fun body() = CommonUtils.createJson(Gson().toJson(mapOf<String, Any>()))

    /** Loads the page; then shows [system], or the report's own system when it is empty. */
    fun getHomePage(system: String) {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            // Without a network the previous selectPos is re-emitted, so the screen redraws from
            // whatever page data it already has.
            selectPostion.value = selectPos
            return
        }
        RequestHelper.request(dataSource.getHomePage(body()), this)
            .subscribe(object : ResponseObserver<IResponse<HomePageVO>>() {
                override fun onSuccess(data: IResponse<HomePageVO>) {
                    page = data.data
                    val report = page?.report_info?.report
                    // A missing report still emits a default SystemStatus, so observers always get
                    // a value.
                    systemStatus.value = report?.system_status ?: SystemStatus()
                    // An unknown or missing name gives indexOf -1, which is raised to 0. Example:
                    // system "" with report system_name "ImmuneSystem" gives 2; system "Skin"
                    // gives 0, NervousSystem.
                    selectPos = systems.indexOf(if (system.isEmpty()) report?.system_name ?: "" else system).coerceAtLeast(0)
                    selectPostion.value = selectPos
                }

                override fun onError(e: ApiException) {
                    selectPostion.value = selectPos
                    toast { e.errorMsg }
                }
            })
    }

    /** Fills both lists for [system] and tells the page which system to show. */
    fun setUpdateData(system: String, pos: Int) {
        // pos is stored as is, while the lists are chosen by the name; the caller keeps the two in
        // step.
        selectPos = pos
        val report = page?.report_info?.report
        // Takes the first bio_info group whose system_name matches; the server supplies both the
        // status text and the value flag text.
        val bio = report?.check_info?.bio_info?.firstOrNull { it.system_name == system }?.item?.map {
            HomeCheckNew.Content(it.item_name, it.item_status, it.item_status_text, it.item_info?.value_flag, it.item_info?.value_flag_text)
        }
        // Sub-health items may be null and are dropped; their status text comes from statusText
        // instead of the server.
        val sub = report?.check_info?.sub_health_info?.firstOrNull { it.system_name == system }?.item?.filterNotNull()?.map {
            HomeCheckNew.Content(it.item_name, it.item_status, statusText(it.item_status))
        }
        adapter.setNewData(rows(R.string.engen_report, 1, bio))
        subHealthAp.setNewData(rows(R.string.ai_report, 2, sub))
        // The seven status fields are read in the same order as systems, so the system's index
        // picks its own field.
        val status = report?.system_status?.let {
            listOf(it.nervous_system, it.circulatory_system, it.immune_system, it.respiratory_system,
                    it.digestive_system, it.endocrine_system, it.locomotor_system).getOrNull(systems.indexOf(system))
        }
        // Only an explicit "DISEASE" marks the system unhealthy; a missing report or an unknown
        // system gives null here, which counts as healthy.
        updateSystem.value = UpdateSystem(system, status != "DISEASE")
    }

    /**
     * Unknown or null statuses get no text.
     */
    private fun statusText(status: String?) = when (status) {
        "SUB_HEALTH" -> ResourceUtils.getString(R.string.sub_health)
        "DISEASE" -> ResourceUtils.getString(R.string.dangerous)
        "HEALTH" -> ResourceUtils.getString(R.string.health)
        else -> null
    }

    /** A title row, then one row per indicator, or a single "not tested" row. */
    private fun rows(title: Int, typeStatus: Int, items: List<HomeCheckNew.Content>?): MutableList<HomeCheckNew> {
        // Row type 1 is the title, 2 an indicator and 4 the "not tested" row. Example: three items
        // give four rows, and null or empty items give two.
        val list = mutableListOf(HomeCheckNew(1, ResourceUtils.getString(title)))
        if (items.isNullOrEmpty()) list.add(HomeCheckNew(4))
        else items.forEach { list.add(HomeCheckNew(2, typeStatus = typeStatus, content = it)) }
        return list
    }

    fun getUnreadMsg() {
        // Without a network the check is skipped silently and the bubble keeps its current value.
        if (!CommonUtils.isNetworkAvailable()) return
        RequestHelper.request(dataSource.getUnreadMsg(body()), this)
            .subscribe(object : ResponseObserver<IResponse<UnreadMsgData>>() {
                override fun onSuccess(data: IResponse<UnreadMsgData>) {
                    // Any non-empty text means there is something unread; null data or empty text
                    // hides the bubble.
                    msgRemind.value = !data.data?.text.isNullOrEmpty()
                }

                // Errors are ignored, so the bubble keeps its last value.
                override fun onError(e: ApiException) {}
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUser(event: UpdateUserInfo) {
        nickName.value = ResourceUtils.getString(R.string.hello_user, UserPrefs.userNickName)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshHomePage(event: RefreshHomePage) = getHomePage(systems[selectPos])

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUnreadMsg(event: UpdateUnreadMessage) = getUnreadMsg()
}
