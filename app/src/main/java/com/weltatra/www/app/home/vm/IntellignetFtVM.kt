/*
 * Loads one system's sub-health report from the remote home repository and shows it as sections in
 * an IntellignetAdapter list. onCreate must run first to install a full-size empty view and the
 * item click handler. getSubHealthSystem then posts a JSON body built from systemCode and, on
 * success, rebuilds the shared list field into up to three sections before handing it to the
 * adapter. The loadDialog flag is raised when the request starts and lowered on error, success or
 * completion.
 */
package com.weltatra.www.app.home.vm

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.SubHealthData
import com.weltatra.www.app.bean.SubHealthVO
import com.weltatra.www.app.home.adapter.IntellignetAdapter
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.home.repository.HomeRepository
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

/**
 * systemCode is sent as system_name and stored on the indicator section; context is used only to
 * inflate the empty view.
 */
class IntellignetFtVM(var systemCode : String ,var context: Context) : BaseViewModel(){

    private val dataSource: HomeRepository = HomeRepository(HomeRemoteDataSource())
    val adapter: IntellignetAdapter = IntellignetAdapter()

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // With a null parent the inflated root gets no layout params from its XML, so MATCH_PARENT
        // params are set on it below to make the empty view fill the list.
        val emptyView: View =
            LayoutInflater.from(context).inflate(R.layout.no_data_layout, null)
        val layoutParams =  ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        emptyView.layoutParams = layoutParams
        adapter.emptyView = emptyView
        adapter.setOnItemClickListener(object: IntellignetAdapter.OnRecyclerViewItemClickListener{
            // position selects the section, itemPosition the indicator inside it
            override fun onItemClick(position: Int, itemPosition: Int) {
                val subHealthData = adapter.getItem(position)
                // Only type 1 sections carry indicator items, so taps on type 2 text sections, or
                // on a missing section, do nothing.
                if(subHealthData?.type ==1 && !subHealthData.item.isNullOrEmpty()){
                    // A dialog needs both a non-null item_info and non-empty info text; otherwise
                    // the empty-explanation toast is shown instead.
                    if(subHealthData.item!![itemPosition].item_info != null && !TextUtils.isEmpty(subHealthData.item!![itemPosition].item_info!!.info)){
                        DialogUtils.showDialogIndexExplanation(adapter.recyclerView.context,subHealthData.item!![itemPosition].item_name,subHealthData.item!![itemPosition].item_info!!.info)
                    }else{
                        toast {
                            ResourceUtils.getString(R.string.empty_explain_hint)
                        }
                    }
                }

            }

        })
    }

    /**
     * The same list object is cleared and refilled on every successful response and then passed to
     * setNewData.
     */
    val list = mutableListOf<SubHealthData>()

    fun getSubHealthSystem(){
        // Without a network the request is never sent, so loadDialog is not changed and the
        // current list stays as it is.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        val params = mapOf(
            "report_type" to "SUB_HEALTH",
            "system_name" to systemCode
        )
        // Gson turns the two-entry map into a JSON object, which createJson wraps as the request
        // body.
        val body = CommonUtils.createJson(Gson().toJson(params))
        val observable = dataSource.getSubHealthSystem(body)
        RequestHelper.request(observable, this)
            .subscribe(object : ResponseObserver<IResponse<SubHealthVO>>() {

                override fun onStart() {
                    super.onStart()
                    loadDialog.value = true
                }

                override fun onError(e: ApiException) {
                    loadDialog.value = false
                    toast {
                        e.errorMessage()
                    }
                }

                // Example: a response with items and advice but empty info yields two sections,
                // the type 1 indicator section followed by the advice section. A null data field
                // yields an empty list, so the empty view is shown.
                override fun onSuccess(data: IResponse<SubHealthVO>) {
                    loadDialog.value = false
                    val subHealthVO = data.data
                    list.clear()
                    // Each section is added only when it has content, and setNewData is always
                    // called so the adapter reflects the cleared list.
                    if(subHealthVO != null){
                        if(subHealthVO.item != null && subHealthVO.item!!.isNotEmpty()){
                            list.add(SubHealthData(type = 1, systemName = systemCode,subHealthVO.item,subHealthVO.beat))
                        }
                        if(subHealthVO.advice != null && subHealthVO.advice!!.isNotEmpty()){
                            list.add(SubHealthData(type = 2, title = "健康建议",content = subHealthVO.advice))
                        }
                        if(subHealthVO.info != null && subHealthVO.info!!.isNotEmpty()){
                            list.add(SubHealthData(type = 2, title = "指标说明",content = subHealthVO.info))
                        }
                    }
                    adapter.setNewData(list)

                }

                override fun onComplete() {
                    loadDialog.value = false
                }
            })
    }


    /**
     * create ignores modelClass and always returns an IntellignetFtVM built with the factory's
     * systemCode and context.
     */
    class  IntellignetFtVMFactory(private val systemCode : String,var context: Context ) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return IntellignetFtVM(systemCode,context) as T
        }
    }
}
