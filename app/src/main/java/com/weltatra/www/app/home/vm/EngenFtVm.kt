/*
 * Loads the BIO report detail for one system code and shows it. getBioSystem checks the network
 * and posts a JSON body with report_type and system_name through HomeRepository. It toggles
 * loadDialog around the request. On success it sends every returned item, converted to
 * BioProjectIndex, on sendHeadList and gives the raw items to the adapter. onCreate makes each
 * row's detail button open an explanation dialog with that item's name and info text. The factory
 * builds the view model from the system code and Context it was given.
 */
package com.weltatra.www.app.home.vm

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.BioItem
import com.weltatra.www.app.bean.BioProjectIndex
import com.weltatra.www.app.bean.BioTestDetailVO
import com.weltatra.www.app.home.adapter.EngenFtAdapter
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.home.repository.HomeRepository
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

/**
 * 系脉报表详情ViewModel
 */
class EngenFtVm(val systemCode: String, val context: Context) : BaseViewModel() {

    /**
     * Each view model gets its own repository over a fresh remote data source.
     */
    private val dataSource = HomeRepository(HomeRemoteDataSource())

    /**
     * Its rows are the raw BioItem list from the last successful response, set in onSuccess.
     */
    val adapter = EngenFtAdapter()

    /**
     * Single-shot event carrying the header indicators, one BioProjectIndex per returned item.
     */
    val sendHeadList = SingleLiveEvent<List<BioProjectIndex>>()

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_see_detail -> {
                    // The dialog needs the item's name and item_info.info; the !! on item_name
                    // throws if the position yields no item or the name is null.
                    val bioItem = adapter.getItem(position) as BioItem?
                    DialogUtils.showDialogIndexExplanation(view.context, bioItem?.item_name!!, bioItem.item_info.info)
                }
            }
        }
    }

    /**
     * 请求系脉数据
     */
    fun getBioSystem() {
        // When offline, a toast is shown and no request is made, so the loading dialog never
        // appears and the adapter keeps its old data.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }

        // Gson turns this map into a JSON object with the keys report_type and system_name. For a
        // code such as X that object is {"report_type":"BIO","system_name":"X"}, and
        // CommonUtils.createJson then wraps it for the request.
        val map = mapOf(
            Pair("report_type", "BIO"),
            Pair("system_name", systemCode)
        )


        RequestHelper.async(
            dataSource.getBioTestDetail(
                CommonUtils.createJson(
                    Gson().toJson(
                        map
                    )
                )
            ), this
        ).subscribe(object : ResponseObserver<IResponse<BioTestDetailVO>>() {
            override fun onStart() {
                super.onStart()
                loadDialog.setValue(true)
            }

            // Hides the loading dialog and shows the exception's errorMessage() as a toast; the
            // lists keep their old contents.
            override fun onError(e: ApiException) {
                loadDialog.setValue(false)
                toast { e.errorMessage() }
            }

            override fun onSuccess(data: IResponse<BioTestDetailVO>) {
                loadDialog.setValue(false)
                val bioTestDetailVO = data.data

                // The head list holds one indicator per item; with no items it is sent empty.
                val list = ArrayList<BioProjectIndex>()
                bioTestDetailVO?.item?.let {
                    // Each BioProjectIndex flattens one item: its name, status and report fields
                    // plus the item_info fields, in the order the constructor takes them.
                    if (!it.isEmpty()) it.forEach { item ->
                        list.add(BioProjectIndex(item.item_name, item.item_status, item.item_status_text, item.item_info.range,
                            item.item_info.unit, item.item_info.value, item.item_info.metric, item.item_info.info,
                            item.item_info.value_flag, item.item_info.value_flag_text, item.item_info.final_value,
                            item.item_from_report, item.item_from_report_id, item.item_info.reference))
                    }
                }
                // The header list is sent before the adapter is refreshed. An empty list is still
                // sent, so observers always get a value after success.
                sendHeadList.setValue(list)
                // Passes bioTestDetailVO?.item to the adapter as it is, so a null response or null
                // item list reaches the adapter as null.
                adapter.setNewData(bioTestDetailVO?.item)
            }

            // Hides the dialog again on normal completion, in addition to the hide already done in
            // onSuccess.
            override fun onComplete() {
                loadDialog.setValue(false)
            }
        })
    }


    class EngenFtVmFactory(
        private val systemCode: String,
        val context: Context
    ) : ViewModelProvider.Factory {
        /**
         * Always builds an EngenFtVm from the stored systemCode and context, whatever modelClass
         * is requested.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return EngenFtVm(
                systemCode,
                context
            ) as T
        }
    }
}
