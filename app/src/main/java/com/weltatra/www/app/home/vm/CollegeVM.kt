/*
 * The two requests are chained: `load` checks the network and fetches the clinic, and only that
 * call's success starts `loadReports`, which builds the whole list from the captured clinic plus
 * the reports. If the clinic call fails, the refresh ends without loading reports and the old list
 * stays. A click on a report row opens the flora web page or the report detail screen, depending
 * on the report type.
 */
package com.weltatra.www.app.home.vm

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.ClinicUserVO
import com.weltatra.www.app.bean.CollegeVO
import com.weltatra.www.app.bean.SampVO
import com.weltatra.www.app.bean.StoreInfo
import com.weltatra.www.app.home.activity.FloraReportWebAt
import com.weltatra.www.app.home.activity.ReportDetailAt
import com.weltatra.www.app.home.adapter.CollegeAp
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.home.repository.HomeRepository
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

/**
 * 学院: my clinic (header), its clinicians and products, then my reports. The clinic comes from
 * getUserStore, the reports from getSampList; the list is rebuilt when both have answered.
 */
class CollegeVM(val context: Context) : BaseViewModel() {
    /**
     * `HomeRemoteDataSource` is an alias of `HomeDataSource`.
     */
    private val dataSource = HomeRepository(HomeRemoteDataSource())
    /**
     * Starts empty, and every successful report load replaces its whole contents.
     */
    private val adapter = CollegeAp(mutableListOf())
    /**
     * The events are private and exposed only as `LiveData` through the getters, so the screen can
     * observe them but cannot post to them.
     */
    private val finishRefreshEvent = SingleLiveEvent<Unit>()
    private val startRefreshEvent = SingleLiveEvent<Unit>()
    private val storeInfoEvent = SingleLiveEvent<StoreInfo>()
    /**
     * Reloads through the same chain as the first load.
     */
    private val refreshCommand = BindingCommand<Unit>(BindingAction { load() })

    fun getAdapter() = adapter
    fun getRefreshCommand() = refreshCommand
    fun getFinishRefreshEvent(): LiveData<Unit> = finishRefreshEvent
    fun getStartRefreshEvent(): LiveData<Unit> = startRefreshEvent
    fun getStoreInfoEvent(): LiveData<StoreInfo> = storeInfoEvent

    /** The header asks this view model to open screens, since only its events reach the screen. */
    fun getHeadEvent(): BaseViewModel = this

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // Only rows that carry `reportInfo` react, and `getItem` returns null for an out-of-range
        // position.
        adapter.setOnItemChildClickListener { _, view, position ->
            val report = adapter.getItem(position)?.reportInfo
            if (view.id == R.id.cl_report_item && report != null) openReport(report)
        }
        // A refresh start is signalled only before the first load. Loads through `refreshCommand`
        // do not send it.
        startRefreshEvent.call()
        load()
    }

    private fun openReport(report: SampVO) {
        val bundle = Bundle()
        // "SAMPLING_REPORT" opens `FloraReportWebAt` with an int `sampling_id`, the extra that
        // activity reads. Every other type opens `ReportDetailAt` with a string `report_id`.
        if (report.report_type == "SAMPLING_REPORT") {
            bundle.putInt("sampling_id", report.sampling_id)
            startActivity(FloraReportWebAt::class.java, bundle)
        } else {
            bundle.putString("report_id", report.report_id)
            startActivity(ReportDetailAt::class.java, bundle)
        }
    }

    /**
     * Both calls send an empty JSON object, "{}".
     */
    private fun body() = CommonUtils.createJson(Gson().toJson(mapOf<String, Any>()))

    private fun load() {
        // Without a network connection, the method shows a toast, ends the refresh and sends no
        // request.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            finishRefreshEvent.call()
            return
        }
        RequestHelper.request(dataSource.getUserStore(body()), this)
            .subscribe(object : ResponseObserver<IResponse<ClinicUserVO>>() {
                override fun onSuccess(data: IResponse<ClinicUserVO>) {
                    // `storeInfoEvent` is posted only when the clinic has `store_info`, but the
                    // reports still load, even with a null clinic.
                    data.data?.store_info?.let { storeInfoEvent.value = it }
                    // The refresh is not ended here, because `loadReports` ends it.
                    loadReports(data.data)
                }

                // Reports are not loaded after this failure, and the current list is kept.
                override fun onError(e: ApiException) {
                    finishRefreshEvent.call()
                    toast { e.errorMsg }
                }
            })
    }

    private fun loadReports(clinic: ClinicUserVO?) {
        RequestHelper.request(dataSource.getSampList(body()), this)
            .subscribe(object : ResponseObserver<IResponse<List<SampVO>>>() {
                override fun onSuccess(data: IResponse<List<SampVO>>) {
                    val list = mutableListOf<CollegeVO?>()
                    // Each clinic section is added only when its list is non-empty.
                    clinic?.staff_list?.takeIf { it.isNotEmpty() }?.let {
                        list.add(CollegeVO(1, ResourceUtils.getString(R.string.clinicians), staffList = it))
                    }
                    clinic?.goods_list?.takeIf { it.isNotEmpty() }?.let {
                        list.add(CollegeVO(2, ResourceUtils.getString(R.string.clinic_products), goodsList = it))
                    }
                    // A null payload counts as no reports: no header row is added, but the end row
                    // still is.
                    val reports = data.data.orEmpty()
                    if (reports.isNotEmpty()) list.add(CollegeVO(3, ResourceUtils.getString(R.string.all_reports)))
                    reports.forEach { list.add(CollegeVO(4, reportInfo = it)) }
                    // For example, 2 clinicians, no products and 3 reports give 6 rows:
                    // clinicians, report header, three report rows and the end row.
                    list.add(CollegeVO(5, ResourceUtils.getString(R.string.list_end)))
                    adapter.setNewData(list)
                }

                override fun onError(e: ApiException) {
                    finishRefreshEvent.call()
                    toast { e.errorMsg }
                }

                // After a successful load, the refresh ends here.
                override fun onComplete() = finishRefreshEvent.call()
            })
    }

    /**
     * The factory passes in the `Context` that the constructor requires.
     */
    class CollegeVMFactory(val context: Context) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CollegeVM(context) as T
    }
}
