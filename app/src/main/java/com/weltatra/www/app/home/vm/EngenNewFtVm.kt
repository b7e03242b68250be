/*
 * Fetches one body system's biochemistry test detail from the remote repository and flattens it
 * into a typed row list shown by EngenNewAdapter. It also routes taps on row children to
 * explanation dialogs or detail screens. onCreate installs the empty view and click listener on
 * the adapter. getBioSystem then posts the request, toggles loadDialog around it and rebuilds
 * bioTestList before handing it to the adapter. The nested factory supplies the system code and
 * context that the constructor needs.
 */
package com.weltatra.www.app.home.vm

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.BioProjectIndex
import com.weltatra.www.app.bean.BioTestDetailVO
import com.weltatra.www.app.bean.BioTestVO
import com.weltatra.www.app.bean.IndexDetailBean
import com.weltatra.www.app.bean.SystemBeanVO
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.home.activity.BiochemistryDetailAt
import com.weltatra.www.app.home.activity.ReportDetailAt
import com.weltatra.www.app.home.adapter.EngenNewAdapter
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.home.repository.HomeRepository
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

/**
 * systemCode is sent as the system_name of the request. context is used only to inflate the empty
 * view.
 */
class EngenNewFtVm(val systemCode: String, val context: Context) : BaseViewModel() {

    /**
     * Starts with no data; rows arrive through setNewData in getBioSystem.
     */
    val adapter = EngenNewAdapter(null)

    /**
     * Reused across requests: it is cleared and refilled on each success, and the same instance is
     * passed to the adapter.
     */
    val bioTestList: MutableList<BioTestVO> = ArrayList()

    private val repository: HomeRepository = HomeRepository(HomeRemoteDataSource())

    /**
     * Configures the adapter once per lifecycle creation, so taps and the empty state work before
     * any data has loaded.
     */
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        val inflate = LayoutInflater.from(context).inflate(R.layout.no_data_layout, null)
        // Match-parent params let the no-data layout fill the list area rather than wrap its
        // content.
        inflate.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        adapter.emptyView = inflate
        // Dispatches on the tapped child view id. Each branch re-reads the row at position and
        // checks its type, so a tap only acts on rows of the kind that carry the needed field.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_test_item -> {
                    val entity: BioTestVO? = adapter.data[position]
                    if (null != entity && entity.type == 3) {//是表格项
                        val bioProjectIndex = entity.bioProjectIndex
                        // Rows flagged "O" only show the explanation dialog, and only when info is
                        // non-empty. Any other flag opens the full detail screen.
                        if (bioProjectIndex?.value_flag == "O") {
                            if (!TextUtils.isEmpty(bioProjectIndex.info)) {
                                DialogUtils.showDialogIndexExplanation(
                                    view.context,
                                    bioProjectIndex.item_name, bioProjectIndex.info
                                )
                            }
                        } else {
                            // Copies the index fields into a parcelable bean. An empty info is
                            // replaced by a fixed placeholder text so the detail screen always has
                            // something to show.
                            val bean =
                                IndexDetailBean(
                                    reportType = bioProjectIndex?.item_name!!,
                                    valueFlag = bioProjectIndex.value_flag,
                                    finalValue = bioProjectIndex.final_value,
                                    range = bioProjectIndex.range,
                                    info = if (TextUtils.isEmpty(bioProjectIndex.info)) "暂无内容" else bioProjectIndex.info,
                                    unit = bioProjectIndex.unit,
                                    reference = bioProjectIndex.reference
                                )
                            val b = Bundle()
                            // Passed under the key "bean" for BiochemistryDetailAt.
                            b.putParcelable("bean", bean)
                            startActivity(BiochemistryDetailAt::class.java, b)
                        }
                    }
                }
                R.id.tv_status_text -> {
                    val entity: BioTestVO? = adapter.data[position]
                    if (null != entity && entity.type == 3) {//是表格项
                        // Only rows that name a source report link out. A null or empty report id
                        // makes the tap do nothing.
                        if (!TextUtils.isEmpty(entity.bioProjectIndex?.item_from_report_id)) {
                            val b2 = Bundle()
                            b2.putString("report_id", entity.bioProjectIndex?.item_from_report_id)
                            startActivity(ReportDetailAt::class.java, b2)
                        }
                    }
                }
                R.id.tv_see_detail -> {
                    val entity: BioTestVO? = adapter.data[position]
                    // Uses the grouped item's name and its item_info.info as the dialog title and
                    // body.
                    if (null != entity && entity.type == 4) {//是分板检测结论
                        DialogUtils.showDialogIndexExplanation(
                            view.context, entity.bioItem?.item_name!!, entity.bioItem?.item_info?.info!!
                        )
                    }
                }
            }
        }
    }

    /**
     * 获取生化指标详情
     */
    fun getBioSystem() {
        // Offline calls stop here, before the loading indicator is shown, and leave the current
        // list untouched.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        // The body is the JSON object {"report_type":"BIO","system_name":systemCode}, wrapped by
        // CommonUtils.createJson.
        val map = mapOf("report_type" to "BIO", "system_name" to systemCode)
        val json = Gson().toJson(map)
        RequestHelper.bindLifecycle(repository.getBioTestDetail(CommonUtils.createJson(json)), this)
            .subscribe(object : ResponseObserver<IResponse<BioTestDetailVO>>() {
                override fun onStart() {
                    super.onStart()
                    loadDialog.value = true
                }

                override fun onSuccess(data: IResponse<BioTestDetailVO>) {
                    // The loading indicator is cleared in success, error and completion, so it
                    // closes whichever way the request ends.
                    loadDialog.value = false
                    val bioTestVO = data.data
                    // Clearing before rebuilding keeps repeated calls from appending duplicates.
                    // If item is null or empty, the list stays empty and the adapter falls back to
                    // its empty view.
                    bioTestList.clear()
                    if (null != bioTestVO?.item && !bioTestVO.item.isEmpty()) {
                        // The summary row counts items, e.g. three items yield "3项".
                        bioTestList.add(BioTestVO(1, systemBeanVO = SystemBeanVO(bioTestVO.system_text, bioTestVO.system_name, "${bioTestVO.item.size}项", bioTestVO.report_explain)))
                        bioTestList.add(BioTestVO(2, headerText = ResourceUtils.getString(R.string.program_data)))
                        //指标项数据项构建、添加
                        bioTestVO.item.forEach {
                            val bioProjectIndex = BioProjectIndex(
                                it.item_name, it.item_status, it.item_status_text, it.item_info.range,
                                it.item_info.unit, it.item_info.value, it.item_info.metric, it.item_info.info,
                                it.item_info.value_flag, it.item_info.value_flag_text, it.item_info.final_value,
                                it.item_from_report, it.item_from_report_id, it.item_info.reference
                            )
                            // One type-3 row per item, in response order, directly after the
                            // header.
                            bioTestList.add(BioTestVO(3, bioProjectIndex = bioProjectIndex))
                        }

                        //分板详情插值
                        var isHaveSmallTitle = true
                        // Second pass: only items whose data_history has more than one entry get a
                        // grouped row. The header is added once, before the first of them.
                        // Example: history sizes 0, 2 and 5 give one header and then two type-4
                        // rows.
                        bioTestVO.item.forEach {
                            if (it.item_info.data_history != null && !it.item_info.data_history.isEmpty() && it.item_info.data_history.size > 1) {
                                if (isHaveSmallTitle) {
                                    isHaveSmallTitle = false
                                    bioTestList.add(BioTestVO(2, headerText = ResourceUtils.getString(R.string.check_result)))
                                }
                                bioTestList.add(BioTestVO(4, bioItem = it))
                            }
                        }
                        // The closing hint row is added only when there were items.
                        bioTestList.add(BioTestVO(5, headerText = ResourceUtils.getString(R.string.engen_hint)))
                    }
                    adapter.setNewData(bioTestList)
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

    class EngenNewFtVmFactory(private val systemCode: String, val context: Context) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds an EngenNewFtVm, so this factory is only meant
            // for requests of that class.
            return EngenNewFtVm(systemCode, context) as T
        }
    }
}
