/*
 * Loads a type-filtered list of samples from the home repository into ReportListAdapter and turns
 * taps on a row's buttons into a phone call, screen launches or a pickup cancellation. Row clicks
 * and events only take effect after onCreate, which swaps in the hosting activity as context,
 * registers with EventBus and installs the click listener. onDestroy undoes the registration. The
 * list reloads through getSamplList from three paths: the pull-to-refresh command, the retry view
 * and any UpdateAllSample event. Progress is shown through the base class's loadDialog and
 * finishRefresh.
 */
package com.weltatra.www.app.home.vm

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.SampleVO
import com.weltatra.www.app.bean.UpdateAllSample
import com.weltatra.www.app.bindnumber.at.PerfectInformationAt
import com.weltatra.www.app.home.activity.FloraReportWebAt
import com.weltatra.www.app.home.adapter.ReportListAdapter
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.home.repository.HomeRepository
import com.weltatra.www.app.order.activity.EvaluateAt
import com.weltatra.www.app.order.activity.ViewLogisticsAt
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.base.viewmodel.BaseRefreshViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver as HttpRxObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * type is sent unchanged as the request filter for every list load, and context is replaced in
 * onCreate when the owner is a fragment attached to an activity.
 */
class ReportVM(var type : String,var context : Context) :BaseRefreshViewModel() {
    val titleStr = MutableLiveData(ResourceUtils.getString(R.string.all_reports))
    val title = CommonToolbar(titleStr)
    //适配器
    val reportListAdapter = ReportListAdapter()
    /**
     * Each instance builds its own repository over a remote source, so both requests below go
     * through the network.
     */
    private val dataSource: HomeRepository = HomeRepository(HomeRemoteDataSource())
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        (lifecycleOwner as? Fragment)?.activity?.let { context = it }
        // Registration pairs with the unregister in onDestroy; registering the same subscriber
        // twice makes EventBus throw, so onCreate must not run again without onDestroy in between.
        EventBus.getDefault().register(this)
        reportListAdapter.setOnItemClickListener(object : ReportListAdapter.OnRecyclerViewItemClickListener{
            override fun onItemClick(view: Int, position: Int) {
                // The first argument is an action code rather than a view, and codes other than 1
                // to 6 do nothing; position indexes reportListAdapter.data at the moment of the
                // tap.
                when(view){
                    1->{
                        //拨打电话
                        DialogUtils.showDialogBase(context,"拨打电话："+reportListAdapter.data[position].express_mobile
                            ,ResourceUtils.getString(R.string.cancel),ResourceUtils.getString(R.string.sure),object : DialogUtils.OnOptionClickListener{
                                override fun onOptionClick() {
                                    // The number is read again from the adapter when the user
                                    // confirms, not when the dialog opened.
                                    CommonUtils.callPhone(context,reportListAdapter.data[position].express_mobile)
                                }
                            })
                    }
                    2->{
                        //提交样品资料
                        val bundle = Bundle()
                        // Besides the row's id, consumer_id and sampling_no, the bundle always
                        // carries initializeSelection 2, isOrder true and an empty samplingType.
                        bundle.putInt("initializeSelection",2)
                        bundle.putInt("sampling_order_id",reportListAdapter.data[position].id)
                        bundle.putInt("consumer_id",reportListAdapter.data[position].consumer_id)
                        bundle.putBoolean("isOrder",true)
                        bundle.putString("sampling_no",reportListAdapter.data[position].sampling_no)
                        bundle.putString("samplingType","")
                        startActivity(PerfectInformationAt::class.java,bundle)
                    }
                    3->{
                        //查看物流
                        var bundle = Bundle()
                        bundle.putInt("source",0)
                        // The numeric sample id is sent as text, so id 15 becomes "15", and source
                        // is always 0.
                        bundle.putString("order_code",reportListAdapter.data[position].id.toString())
                        startActivity(ViewLogisticsAt::class.java,bundle)
                    }
                    4->{
                        DialogUtils.showDialogBase(context,"是否取消上门取件",
                            ResourceUtils.getString(R.string.cancel),ResourceUtils.getString(R.string.sure),object : DialogUtils.OnOptionClickListener{
                                override fun onOptionClick() {
                                    //取消上门取件
                                    //获取实验编号,请求接口
                                    cancelPickUp(reportListAdapter.data[position].id,position)
                                }
                            })
                    }
                    5->{
                        //flora_report 跳转到报告页面
                        val bundle = Bundle()
                        bundle.putInt("sampling_id",reportListAdapter.data[position].id)
                        startActivity(FloraReportWebAt::class.java,bundle)
                    }
                    6->{
                        val bundle = Bundle()
                        bundle.putString("sampling_no",reportListAdapter.data[position].sampling_no)
                        startActivity(EvaluateAt::class.java,bundle)
                    }
                }
            }
        })
    }
    /**
     * Any posted UpdateAllSample reloads the full list on the main thread, whichever screen posted
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//事件处理函数 在主线程中
    fun updateAllSample(event : UpdateAllSample){
        getSamplList()
    }
    /**
     * Shared by the pull-to-refresh binding and the retry view in onError, so both run the same
     * load.
     */
    var onRefresh = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            getSamplList()
        }
    })
    //获取列表
    fun getSamplList(){
        // With no network the request is skipped and the loading dialog and the pull to refresh
        // are closed, so neither stays spinning.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            loadDialog.dismiss()
            finishRefresh.call()
            return
        }
        // Gson turns the one-entry map into a JSON object, so type "2" becomes {"type":"2"}.
        val map = mapOf("type" to type)
        val reqBody = Gson().toJson(map)
        RequestHelper.request(dataSource.getSamplList(CommonUtils.createJson(reqBody)),this) .subscribe(object  : HttpRxObserver<IResponse<List<SampleVO>>>() {
            override fun onError(e: ApiException) {
                toast{e.errorMessage()}
                loadDialog.dismiss()
                finishRefresh.call()
                // The retry view only replaces an empty list; if rows were already loaded they
                // stay visible after a failed reload.
                if (reportListAdapter.data.isNullOrEmpty()) {
                    reportListAdapter.showRetryView(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            onRefresh.execute()
                        }
                    })
                }
            }

            override fun onSuccess(data: IResponse<List<SampleVO>>) {
                loadDialog.dismiss()
                val items = data.data
                // A null payload leaves the adapter unchanged, an empty list shows empty2_layout,
                // and a non-empty list replaces all rows.
                if (items!=null){
                    if (items.isNotEmpty()){
                        reportListAdapter.setNewData(items)
                    }else{
                        reportListAdapter.showEmptyView(R.layout.empty2_layout)
                    }
                }

            }

            override fun onComplete() {
                // The dialog is dismissed in success, error and completion alike so it closes
                // whichever callback arrives; the pull-to-refresh header closes with it.
                loadDialog.dismiss()
                finishRefresh.call()

            }
        })


    }
    //取消上门
    fun cancelPickUp(sampId : Int,position : Int){
        // Unlike the list load, no dialog has been opened yet, so only the toast is needed here.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        // The body is {"samp_id":12} for sample id 12.
        val map = mapOf("samp_id" to sampId)
        val reqBody = Gson().toJson(map)
        RequestHelper.request(dataSource.cancelPickUp(CommonUtils.createJson(reqBody)),this)
            .subscribe(object  : HttpRxObserver<IResponse<Unit>>() {
                override fun onStart() {
                    super.onStart()
                    // The dialog is raised when the subscription starts and lowered in each of
                    // error, success and completion.
                    loadDialog.value = true

                }                override fun onError(e: ApiException) {
                loadDialog.value = false
                toast{e.errorMessage()}
            }
                override fun onSuccess(data: IResponse<Unit>) {
                    loadDialog.value = false
                    var items = data.data
                    // The row is dropped locally by index instead of reloading the list.
                    reportListAdapter.remove(position)
                }

                override fun onComplete() {
                    loadDialog.value = false

                }
            })

            }


    /**
     * Returns a ReportVM for any requested class, and the unchecked cast only holds when the
     * caller asks for ReportVM.
     */
    class ReportVMFactory(val type : String,var context: Context) :ViewModelProvider.Factory{
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ReportVM(type,context) as T
        }
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        // Stops event delivery so a destroyed model no longer reloads on UpdateAllSample.
        EventBus.getDefault().unregister(this)
    }

}
