/*
 * Loads one report by id from the remote repository and turns it into a toolbar description plus
 * the rows of a report-detail list. onCreate starts the fetch and registers the row click handler.
 * On success the response sets the title, decides whether the toolbar shows the original-report
 * action, and rebuilds reportDetailList as one header row, one row per test item and one risk-hint
 * footer row, then hands the list to the adapter. reportFile is shared between the success
 * callback and rightAction, which opens the file only when it has a non-empty type. Clicking an
 * item row either shows an explanation dialog or opens BiochemistryDetailAt with that item's
 * values.
 */
package com.weltatra.www.app.home.vm

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.BioProjectIndex
import com.weltatra.www.app.bean.CustomBean
import com.weltatra.www.app.bean.IndexDetailBean
import com.weltatra.www.app.bean.ReportDetailListVO
import com.weltatra.www.app.bean.ReportInfoVO
import com.weltatra.www.app.bean.SystemBeanVO
import com.weltatra.www.app.home.activity.BiochemistryDetailAt
import com.weltatra.www.app.home.adapter.ReportDetailAp
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.home.repository.HomeRepository
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.autodispose.bindLifecycle
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import java.text.ParseException

/**
 * 类别：报告详情
 */
class ReportDetailVM(

    val reportId: String,
    val context: Context
) : BaseViewModel() {

    /**
     * Null until a fetch succeeds. Each successful response replaces it, and sets it to null when
     * the report has no file.
     */
    var reportFile: CustomBean? = null
    val titleStr = MutableLiveData<String>("生化指标报告")  //标题1
    val rightStr = MutableLiveData<String>("原版报告")
    val title = MutableLiveData<CommonToolbar>()  //对应报告类型的标题
    /**
     * Created with null data. Its rows are replaced wholesale by setNewData at the end of every
     * successful fetch.
     */
    val adapter = ReportDetailAp(null)  //对应报告类型的适配器

    private val dataSource: HomeRepository = HomeRepository(HomeRemoteDataSource())
    //适配器数据--
    val reportDetailList = mutableListOf<ReportDetailListVO>()

    /**
     * 跳转报告的命令--
     */
    val rightAction = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            // This is the same condition onSuccess uses to decide whether to attach the right-side
            // action. A click before a successful load, or for a report whose file has no type,
            // does nothing.
            if (reportFile != null && !TextUtils.isEmpty(reportFile?.type)) {
                ActivityUtils.setIftarget(context, reportFile!!)
            }
        }
    })

    /**
     *子项点击事件
     */
    @Throws(ParseException::class)
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // The fetch starts before the click listener is set. Rows only exist to be clicked after
        // onSuccess fills the adapter.
        getReportInfo()
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cl_project -> {
                    // position indexes the adapter data, which holds reportDetailList in the same
                    // order: the header is at 0, items start at 1 and the footer is last.
                    val detailItem = adapter.data.get(position)
                    // Only view-type 2 rows, the per-item rows built in onSuccess, react to
                    // clicks. The header (1) and footer (3) rows are ignored.
                    if (detailItem != null && detailItem.type == 2) {
                        val indexDetailBean = detailItem.bioProjectIndex
                        // Items flagged "O" only show a dialog, and only when they have
                        // explanation text. Any other flag opens the detail screen instead.
                        if (indexDetailBean?.value_flag == "O") {
                            if (!TextUtils.isEmpty(indexDetailBean.info)) {
                                DialogUtils.showDialogIndexExplanation(view.context, indexDetailBean.item_name, indexDetailBean.info)
                            }
                        } else {
                            // Copies the display fields into a parcelable bean. An empty info is
                            // replaced by placeholder text, so the detail screen always receives
                            // some explanation.
                            val bean = IndexDetailBean(
                                indexDetailBean?.item_name!!,
                                indexDetailBean!!.value_flag,
                                indexDetailBean!!.final_value,
                                indexDetailBean!!.range,
                                if (TextUtils.isEmpty(indexDetailBean!!.info)) {
                                    "暂无内容"
                                } else indexDetailBean!!.info,
                                indexDetailBean!!.unit,
                                indexDetailBean!!.reference
                            )
                            // The detail screen receives the bean under the key "bean".
                            startActivity(BiochemistryDetailAt::class.java, Bundle().apply {
                                putParcelable("bean", bean)
                            })
                        }
                    }
                }

            }

        }

    }


    /**
     * 获取报告信息
     */
    fun getReportInfo() {
        // Without a network the method only shows a toast and returns, so no request is made, no
        // loading dialog appears and the list does not change.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        // reportId must parse as a decimal Int, because toInt throws otherwise. The request body
        // is a JSON object with that single report_id field.
        val map = mapOf(
            "report_id" to this.reportId.toInt()
        )
        dataSource.fetchReportInfo(CommonUtils.toRequestBody(Gson().toJson(map))).bindLifecycle(this)
            .subscribe(object : ResponseObserver<IResponse<ReportInfoVO>>() {
                override fun onStart() {
                    super.onStart()
                    // The loading dialog is closed in onError, onSuccess and onComplete, so it
                    // closes whichever of them runs.
                    loadDialog.setValue(true) // 显示加载对话框
                }

                /**
                 * 本地错误回调
                 */
                override fun onError(e: ApiException) {
                    loadDialog.setValue(false) // 关闭加载对话框
                    toast { e.errorMessage() }
                }

                override fun onComplete() {
                    loadDialog.setValue(false) // 关闭加载对话框
                }

                /**
                 * 网络请求被执行的回调
                 */
                override fun onSuccess(response: IResponse<ReportInfoVO>) {
                    loadDialog.setValue(false) // 关闭加载对话框
                    val reportInfo = response.data
                    // Stored before the toolbar is rebuilt, so rightAction sees the file from this
                    // response.
                    this@ReportDetailVM.reportFile = reportInfo?.report_file_url
                    // The title becomes the report name followed by 报告, replacing the default set
                    // at construction.
                    this@ReportDetailVM.titleStr.setValue("${reportInfo?.report_name}报告")
                    //根据报告文件的类型，来更改右边显示原版报告的标志
                    if (reportInfo?.report_file_url == null || TextUtils.isEmpty(reportInfo?.report_file_url?.type)) {
                        title.setValue(
                            CommonToolbar(
                                this@ReportDetailVM.titleStr,
                                null,
                                null
                            )
                        )
                    } else {
                        //并更新标题右侧原版报告
                        title.setValue(
                            CommonToolbar(
                                this@ReportDetailVM.titleStr,
                                this@ReportDetailVM.rightStr,
                                this@ReportDetailVM.rightAction
                            )
                        )
                    }

                    //报告列表重置
                    reportDetailList.clear()
                    // With a null or empty item list nothing is added. The cleared list is still
                    // set on the adapter, so any rows from an earlier load disappear, including
                    // the header and footer.
                    if (reportInfo?.item != null && reportInfo.item.isNotEmpty()) {
                        //基本的报告信息
                        reportDetailList.add(
                            ReportDetailListVO(
                                1, headInfo = SystemBeanVO(
                                    reportInfo.report_name,
                                    reportInfo.report_type,
                                    "${reportInfo.item.size}个检测项",
                                    reportInfo.report_explain,
                                    reportInfo.report_at
                                )
                            )
                        )
                            //基础的检测项服务器上有的
                        reportInfo.item.forEachIndexed { index, item ->
                            val bioProjectIndex = BioProjectIndex(
                                item_name = item.item_name,
                                item_status = item.item_status,
                                item_status_text = item.item_status_text,
                                range = item.item_info.range,
                                unit = item.item_info.unit,
                                value = item.item_info.value,
                                metric = item.item_info.metric,
                                info = item.item_info.info,
                                value_flag = item.item_info.value_flag,
                                value_flag_text = item.item_info.value_flag_text,
                                final_value = item.item_info.final_value,
                               reference = item.item_info.reference
                            )
                            // The second argument marks the row's place in the group: first is 1,
                            // last is 3 and the others are 2. For 3 items, indices 0, 1 and 2 map
                            // to 1, 2 and 3; for 2 items they map to 1 and 3. A single item at
                            // index 0 matches the first branch, so it gets 1 and no row gets 3.
                            when(index){
                                0 ->{
                                    //第一个
                                    reportDetailList.add(
                                        ReportDetailListVO(
                                            2,
                                            1,
                                            bioProjectIndex = bioProjectIndex
                                        )
                                    )

                                }

                                (reportInfo.item.size-1) ->{
                                    //第最后一个
                                    reportDetailList.add(
                                        ReportDetailListVO(
                                            2,
                                            3,
                                            bioProjectIndex = bioProjectIndex
                                        )
                                    )
                                }

                                else ->{
                                    //中间的
                                    reportDetailList.add(
                                        ReportDetailListVO(
                                            2,
                                            2,
                                            bioProjectIndex = bioProjectIndex
                                        )
                                    )
                                }
                            }

                        }
                        //尾部风险提示
                        reportDetailList.add(
                            ReportDetailListVO(
                                3,
                                bottomStr = ResourceUtils.instance.getString(R.string.report_hint2)
                            )
                        )
                    }
                    //设置报告列表的适配器的数据，
                    //全部重置
                    adapter.setNewData(reportDetailList)
                }
            })
    }

    /**
     * 产生自定义的viewmodel工厂类
     */
    class ReportDetailVMFactory(private val reportId: String, val context: Context) : ViewModelProvider.Factory {
        /**
         * The requested modelClass is not checked. Every request through this factory receives a
         * ReportDetailVM built from the stored reportId and context, which is why the cast is
         * unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return ReportDetailVM(reportId,context) as T
        }
    }
}
