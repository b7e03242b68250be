/*
 * Drives a paged blood sugar record list: getBloodSugarList asks the repository for page
 * selectPosition, flattens each day group into one header row (type 1) followed by its record rows
 * (type 2), and either replaces or appends the adapter data. Refresh, load-more, the EventBus
 * update event and the initial auto-refresh all go through that one loader, and the shared
 * selectPosition counter decides whether a result replaces or extends the list. A long press on a
 * record row stores its position in pageNum and then calls deleteRecord, whose success handler
 * removes that row and trims the matching header. A tap opens either the glucose or the medication
 * record screen, chosen by info_type, and the add command offers the same two screens for a new
 * entry. onCreate registers the view model with EventBus, and onDestroy unregisters it.
 */
package com.weltatra.www.app.blood.vm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.BloodSugarData
import com.weltatra.www.app.bean.BloodSugarItem
import com.weltatra.www.app.bean.BloodSugarVO
import com.weltatra.www.app.bean.ExtendsVO
import com.weltatra.www.app.bean.UpdateBloodSuger
import com.weltatra.www.app.blood.BloodApiImpl
import com.weltatra.www.app.blood.BloodRepository
import com.weltatra.www.app.blood.ap.BloodRecordAp
import com.weltatra.www.app.blood.at.BloodGlucoseRecordAt
import com.weltatra.www.app.blood.at.MedicationRecordAt
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseRefreshViewModel
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc 血糖记录
 **/

class BloodSugarVM(
    var context: Context
) :
    BaseRefreshViewModel() {


    /**
     * Holds the mixed list of header rows (type 1) and record rows (type 2). getBloodSugarList and
     * deleteRecord change it directly, so its positions must stay in step with pageNum.
     */
    val adapter = BloodRecordAp()

    /**
     * The repository is built here with its API implementation, and every request in this class
     * goes through it.
     */
    private val dataSource: BloodRepository = BloodRepository(BloodApiImpl())

    /** 列表附加信息 */
    val sendExtends: SingleLiveEvent<ExtendsVO> = SingleLiveEvent()

    /**
     * If the lifecycle owner is a Context, it replaces the context passed to the factory, so the
     * empty view inflation and the dialogs use that owner. The EventBus registration here must be
     * paired with the unregister in onDestroy.
     */
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        if (lifecycleOwner is Context) context = lifecycleOwner
        EventBus.getDefault().register(this)
        // The layout is inflated with no parent, so its layout params are set by hand on the next
        // line to make it fill the list area.
        emptyView = LayoutInflater.from(context)
            .inflate(R.layout.empty2_layout, null)
        emptyView!!.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Only the hint text stays visible in the empty view, and the image is hidden.
        emptyView!!.findViewById<ImageView>(R.id.empty_image).visibility = View.GONE
        val text: TextView = emptyView!!.findViewById<TextView>(R.id.empty_text)
        text.text = ResourceUtils.getString(R.string.blood_sugar_hint)
        adapter.setEmptyView(emptyView)
        // Starts the first load through the base class auto-refresh event, so the list fills
        // without user action.
        autoRefreshEvent().call()
        // The long-press handler returns true, so the press is consumed and no click is delivered
        // after it.
        adapter.setOnItemChildLongClickListener { _, view, position ->
            when (view.id) {
                R.id.record_item -> {
                    DialogUtils.showDialogLongDelete(
                        context,
                        object : DialogUtils.OnOptionTwoClickListener {
                            override fun onOptionClick(str: String) {
                                // Only type 2 rows can be deleted, and header rows fall through
                                // silently. The position is saved in pageNum before the request,
                                // because the success callback removes the row at that index. The
                                // !! calls throw if the row lacks bs_code, record_code or
                                // info_type.
                                val baseItem: BloodSugarItem =
                                    adapter.data[position] as BloodSugarItem
                                when (baseItem.type) {
                                    2 -> {
                                        pageNum = position
                                        deleteRecord(
                                            baseItem.bs_code!!,
                                            baseItem.record_code!!,
                                            baseItem.info_type!!
                                        )
                                    }
                                }
                            }
                        }
                    )
                }
            }
            true
        }
        // A tap on a type 2 row opens an edit screen chosen by info_type. BLOOD_SUGAR goes to the
        // glucose screen and MEDICINE to the medication screen, and any other value does nothing.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.record_item -> {
                    when ((adapter.data[position] as BloodSugarItem).type) {
                        //子项点击
                        2 -> {
                            //跳转到指定每日记录界面
                            if ((adapter.data[position] as BloodSugarItem).info_type == "BLOOD_SUGAR") {
                                // The glucose screen is given the row's record_code and
                                // record_time.
                                val bundle = Bundle()
                                bundle.putString(
                                    "record_code",
                                    (adapter.data[position] as BloodSugarItem).record_code
                                )
                                bundle.putString(
                                    "record_time",
                                    (adapter.data[position] as BloodSugarItem).record_time
                                )
                                startActivity(
                                    BloodGlucoseRecordAt::class.java,
                                    bundle
                                )
                            } else if ((adapter.data[position] as BloodSugarItem).info_type == "MEDICINE") {
                                // The medication screen is given bs_code and record_code instead
                                // of the record time.
                                val bundle = Bundle()
                                bundle.putString(
                                    "bs_code",
                                    (adapter.data[position] as BloodSugarItem).bs_code
                                )
                                bundle.putString(
                                    "record_code",
                                    (adapter.data[position] as BloodSugarItem).record_code
                                )
                                startActivity(
                                    MedicationRecordAt::class.java,
                                    bundle
                                )
                            }

                        }
                    }
                }
            }
        }
    }

    /** 待删除条目的位置 */
    var pageNum = 0

    /** 默认没有数据的页面 */
    var emptyView: View? = null

    /**
     * @param bsCode 用户血糖code
     * @param recordCode 记录code
     * @param recordType 记录类型
     */
    fun deleteRecord(
        bsCode: String,
        recordCode: String,
        recordType: String
    ) {
        // When offline, the request is skipped and only a toast is shown, so the row stays in the
        // list.
        if (CommonUtils.isNetworkAvailable().not()) {
            toast(R.string.network_error_info)
            return
        }
        // The request body holds the three identifiers, serialised as JSON with Gson.
        val map: MutableMap<String, Any> =
            mutableMapOf()
        map["bs_code"] = bsCode
        map["record_code"] = recordCode
        map["record_type"] = recordType
        val json = Gson().toJson(map)
        val request = dataSource.deleteBloodSugarRecord(CommonUtils.createJson(json))
        // The subscription is bound to this view model's lifecycle through RequestHelper, and the
        // loading dialog is shown in onStart and hidden on every exit path.
        RequestHelper.bindLifecycle(request, this).subscribe(object : ResponseObserver<IResponse<Unit>>() {
            override fun onError(e: ApiException) {
                loadDialog.value = false
                toast(value = {
                    e.errorMessage()
                })
            }

            override fun onComplete() {
                loadDialog.value = false
            }

            override fun onStart() {
                super.onStart()
                loadDialog.value = true
            }

            // The row saved in pageNum is removed first. Then the loop looks for the first header
            // whose recordCodeList contains the deleted code, drops that code, and removes the
            // header once its list is empty. For example, with header [A,B] at 0, A at 1 and B at
            // 2, deleting B leaves header [A]. Deleting A after that also removes the header at 0.
            // The break stops after one header, since the loop has changed the list.
            override fun onSuccess(data: IResponse<Unit>) {
                loadDialog.value = false
                val use = data.data
                adapter.remove(pageNum)
                for ((position, item) in (adapter.data as MutableList<BloodSugarItem>).withIndex()) {
                    if (item.type == 1 && item.recordCodeList.contains(
                            recordCode
                        )
                    ) {
                        item.recordCodeList.remove(recordCode)
                        if (item.recordCodeList.size == 0) {
                            adapter.remove(position)
                        }
                        break
                    }
                }
            }
        })

    }

    /**
     * Requests page selectPosition with a fixed page size of 20. The finish events on every exit
     * path stop the refresh and load-more indicators.
     */
    fun getBloodSugarList() {
        //判断网络状态
        if (CommonUtils.isNetworkAvailable().not()) {
            //网络连接错误
            toast(R.string.network_error_info)
            // Offline, a page advanced by load-more is moved back so the next attempt asks for the
            // same page again, and the counter never drops below 1. For example, load-more sets it
            // to 3, and being offline returns it to 2.
            if (selectPosition > 1) selectPosition -= 1
            finishRefreshEvent().call()
            finishLoadMoreEvent().call()
            return
        }
        val map = mutableMapOf<String, Any>()
        map["page"] = selectPosition
        map["page_size"] = 20
        val json = Gson().toJson(map)
        val request = dataSource.getBloodSugarList(CommonUtils.createJson(json))
        RequestHelper.bindLifecycle(request, this).subscribe(object : ResponseObserver<IResponse<BloodSugarVO>>(),
            View.OnClickListener {
            override fun onClick(v: View?) {
                autoRefreshEvent().call()
            }

            // On failure the same rollback runs, so a failed page 3 request leaves selectPosition
            // at 2 before the indicators stop.
            override fun onError(e: ApiException) {
                toast(value = {
                    e.errorMessage()
                })
                if (selectPosition > 1) selectPosition -= 1
                finishRefreshEvent().call()
                finishLoadMoreEvent().call()
            }

            // Also stops the indicators when the stream completes after a success.
            override fun onComplete() {
                finishRefreshEvent().call()
                finishLoadMoreEvent().call()
            }

            // Extra list information is published through sendExtends only when the response
            // carries it, so observers keep the last value otherwise.
            override fun onSuccess(data: IResponse<BloodSugarVO>) {
                val use = data.data
                val bloodSugarData: MutableList<BloodSugarData>?
                if (use?.extends != null) {
                    sendExtends.value = data.data?.extends
                }

                bloodSugarData = data.data?.data
                //最后需要的数据
                val useList = ArrayList<BloodSugarItem>()
                // Page 1 replaces the whole adapter list. An empty or null first page clears the
                // list, so the empty view shows, and also signals that no more data exists.
                if (selectPosition == 1) {
                    if (!bloodSugarData.isNullOrEmpty()) {
                        for (item in bloodSugarData) {
                            // Each header collects the record codes of its children. deleteRecord
                            // uses this list to decide when the header has no rows left. The !!
                            // throws if a child has no record_code.
                            val recordCodeList = ArrayList<String>()
                            for (itemChild in item.item) {
                                recordCodeList.add(itemChild.record_code!!)
                            }
                            useList.add(
                                BloodSugarItem(
                                    1,
                                    item.bs_code,
                                    record_time = item.record_time,
                                    recordCodeList = recordCodeList

                                )
                            )

                            // Child rows are added right after their header, in server order. This
                            // keeps each group together in the adapter.
                            for (itemChild in item.item) {
                                useList.add(
                                    BloodSugarItem(
                                        2,
                                        item.bs_code,
                                        info_type = itemChild.info_type,
                                        notice = itemChild.notice,
                                        record_date = itemChild.record_date,
                                        record_name = itemChild.record_name,
                                        record_code = itemChild.record_code,
                                        record_time = itemChild.record_time,
                                        state_text = itemChild.state_text,
                                        state = itemChild.state
                                    )
                                )
                            }
                        }
                        // setNewData discards any rows from earlier pages.
                        adapter.setNewData(useList)
                    } else {
                        //告知UI层，没有数据了
                        completeLoadMore.postValue(true)
                        adapter.setNewData(arrayListOf())

                    }

                } else {
                    // On later pages, an empty or null result only signals the end of data and
                    // keeps the existing rows.
                    if (bloodSugarData.isNullOrEmpty()) {
                        //告知UI层，没有数据了
                        completeLoadMore.postValue(true)
                    }
                    // Uses the same flattening as page 1. For example, one day with three records
                    // adds four rows: one header and three records.
                    if (bloodSugarData != null && bloodSugarData.isNotEmpty()) {
                        for (item in bloodSugarData) {
                            val recordCodeList = ArrayList<String>()
                            for (itemChild in item.item) {
                                recordCodeList.add(itemChild.record_code!!)
                            }
                            useList.add(
                                BloodSugarItem(
                                    1,
                                    item.bs_code,
                                    record_time = item.record_time,
                                    recordCodeList = recordCodeList

                                )
                            )
                            for (itemChild in item.item) {
                                useList.add(
                                    BloodSugarItem(
                                        2,
                                        item.bs_code,
                                        info_type = itemChild.info_type,
                                        notice = itemChild.notice,
                                        record_date = itemChild.record_date,
                                        record_name = itemChild.record_name,
                                        record_code = itemChild.record_code,
                                        record_time = itemChild.record_time,
                                        state_text = itemChild.state_text,
                                        state = itemChild.state
                                    )
                                )
                            }
                        }
                        // addData appends after the rows already loaded, without touching earlier
                        // headers. A day split across two pages therefore gets two headers.
                        adapter.addData(useList)
                    }
                }
            }
        })

    }

    /**
     * 当前页码
     */
    var selectPosition = 1

    /*没有更多数据*/
    val completeLoadMore: SingleLiveEvent<Boolean> =
        SingleLiveEvent<Boolean>()

    /*加载下一页*/
    var onLoadMore: BindingCommand<Unit> =
        BindingCommand<Unit>(object :
            BindingAction {
            // This command moves to the next page before loading. If the request fails,
            // selectPosition is moved back.
            override fun call() {
                selectPosition += 1
                getBloodSugarList()
            }
        })

    /*从第一页重新加载*/
    var onRefresh: BindingCommand<Unit> =
        BindingCommand<Unit>(object :
            BindingAction {
            // Resetting to page 1 makes the next result replace the list instead of appending to
            // it.
            override fun call() {
                selectPosition = 1
                getBloodSugarList()
            }
        })


    /* 点击添加钮*/
    val clickAddRecord = BindingCommand<Unit>(object : BindingAction {

        // Shows a dialog with a glucose option, a medication option and a cancel option. Each
        // option opens the matching screen with empty-string values under the same keys the row
        // tap uses for an existing record.
        override fun call() {
            DialogUtils.showDialog(
                context,
                "血糖记录",
                "用药记录",
                "取消",
                object : DialogUtils.OnOptionClickListener {

                    override fun onOptionClick() {
                        val bundle = Bundle()
                        bundle.putString("record_code", "")
                        bundle.putString("record_time", "")
                        startActivity(
                            BloodGlucoseRecordAt::class.java,
                            bundle
                        )
                    }
                },
                object : DialogUtils.OnOptionClickListener {

                    override fun onOptionClick() {
                        val bundle = Bundle()
                        bundle.putString("bs_code", "")
                        bundle.putString("record_code", "")
                        startActivity(
                            MedicationRecordAt::class.java,
                            bundle
                        )
                    }
                }
            )
        }
    })

    /***
     * 通过eventbus 通知列表刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateBloodSuger(event: UpdateBloodSuger) {
        // This reloads from page 1, so after paging the whole list is rebuilt.
        selectPosition = 1
        getBloodSugarList()
    }

    /**
     * Unregistering here pairs with the register call in onCreate, so the bus drops its reference
     * to this view model.
     */
    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        EventBus.getDefault().unregister(this)
    }

    /**
     * The factory builds a BloodSugarVM from the stored context and casts it to whatever type T is
     * requested, with an unchecked cast.
     */
    class BloodSugarVMFactory
        (var context: Context) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BloodSugarVM(
                context = context
            ) as T
        }
    }
}
