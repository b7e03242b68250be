/*
 * Backs the incomplete-kits screen: it loads the list on every resume, shows it in
 * IncompleteListAdapter, and routes row child clicks to a confirmed delete or to
 * PerfectInformationAt. A successful delete reloads the list. Only the delete call shows
 * loadDialog around its request; the plain load does not.
 */
package com.weltatra.www.app.bindnumber.vm

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.NotCompleteVO
import com.weltatra.www.app.bindnumber.adapter.IncompleteListAdapter
import com.weltatra.www.app.bindnumber.at.IncompleteListAt
import com.weltatra.www.app.bindnumber.at.PerfectInformationAt
import com.weltatra.www.app.bindnumber.binddata.BindRemoteDataSource
import com.weltatra.www.app.bindnumber.binddata.BindRepository
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.ext.rx.request
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

/** The user's kits whose information is incomplete: each row opens the wizard at its step or is deleted. */
class IncompleteListVM(at: IncompleteListAt) : BaseViewModel() {
    val adapter = IncompleteListAdapter()
    val titleConfig = ToolbarConfig(MutableLiveData(ResourceUtils.getString(R.string.incomplete_list)))
    private val dataSource = BindRepository(BindRemoteDataSource())

    init {
        // A child click on any view other than tv_delete opens the wizard. The position indexes
        // adapter.data as it stood at the click.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            if (view.id == R.id.tv_delete) {
                AlertDialog.Builder(view.context).setMessage(R.string.bn_delete_sample)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.sure) { _, _ -> delete(item) }.show()
            } else {
                val bundle = Bundle()
                // Maps the server status to the first wizard step. "EXPRESS" opens step 2, "INFO"
                // or "ARCHIVE" opens step 1, and any other value opens step 0.
                bundle.putInt("initializeSelection", when (item.status) { "EXPRESS" -> 2; "INFO", "ARCHIVE" -> 1; else -> 0 })
                bundle.putInt("sampling_order_id", item.sampling_order_id)
                bundle.putInt("consumer_id", item.consumer_id)
                bundle.putString("sampling_no", item.sampling_no)
                bundle.putString("samplingType", item.detect_item_name)
                startActivity(PerfectInformationAt::class.java, bundle)
            }
        }
    }

    // Reloaded on every resume, so a kit completed in the wizard leaves the list.
    override fun onResume(lifecycleOwner: LifecycleOwner) {
        super.onResume(lifecycleOwner)
        load()
    }

    private fun load() {
        // Sends an empty JSON object; no parameter narrows the list.
        request(dataSource.getNotCompleteList(CommonUtils.createJson("{}")), this)
            .subscribe(object : ResponseObserver<IResponse<List<NotCompleteVO>>>() {
                override fun onSuccess(data: IResponse<List<NotCompleteVO>>) {
                    adapter.setNewData(data.data?.toMutableList())
                    // Emptiness is checked on adapter.data after the new data is in place, so an
                    // empty result shows the empty view.
                    if (adapter.data.isEmpty()) adapter.showEmptyView()
                }

                override fun onError(e: ApiException) {
                    toast { e.errorMessage() }
                }
            })
    }

    private fun delete(item: NotCompleteVO) {
        // The body names the kit by both its number and its order id, e.g. sampling_order_id 12
        // with that row's sampling_no.
        val json = Gson().toJson(mapOf("sampling_no" to item.sampling_no, "sampling_order_id" to item.sampling_order_id))
        request(dataSource.deleteNotComplete(CommonUtils.createJson(json)), this)
            .subscribe(object : ResponseObserver<IResponse<Unit>>() {
                override fun onStart() {
                    loadDialog.value = true
                }

                override fun onSuccess(data: IResponse<Unit>) {
                    loadDialog.value = false
                    toast(R.string.delete_success)
                    // Reloading the list, rather than removing the row locally, keeps the rows in
                    // step with the server.
                    load()
                }

                override fun onError(e: ApiException) {
                    loadDialog.value = false
                    toast { e.errorMessage() }
                }
            })
    }

    /**
     * Lets ViewModelProvider build a view model that needs a constructor argument. It ignores
     * modelClass and builds IncompleteListVM.
     */
    class IncompleteListVMFactory(private val at: IncompleteListAt) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = IncompleteListVM(at) as T
    }
}
