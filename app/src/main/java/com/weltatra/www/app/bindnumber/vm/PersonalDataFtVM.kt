/*
 * Loads the persons for the kit's order into HistoryListAp on creation, and again whenever a
 * RefreshDetectorList event is posted on the default EventBus. Row taps keep exactly one person
 * checked, and the edit icon opens ModifyInformationAt. Binding sends the checked person to
 * bindDetector and, on success, writes that person's consumer id into the shared ParameterOrder.
 * Registration happens in init and is undone in onCleared.
 */
package com.weltatra.www.app.bindnumber.vm

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.DetectorVO
import com.weltatra.www.app.bean.NoticePerfectInformationVO
import com.weltatra.www.app.bean.ParameterOrder
import com.weltatra.www.app.bean.RefreshDetectorList
import com.weltatra.www.app.bindnumber.adapter.HistoryListAp
import com.weltatra.www.app.bindnumber.at.ModifyInformationAt
import com.weltatra.www.app.bindnumber.at.PerfectInformationAt
import com.weltatra.www.app.bindnumber.binddata.BindRemoteDataSource
import com.weltatra.www.app.bindnumber.binddata.BindRepository
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.ext.rx.request
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** Step 0 of the wizard: choose, add or edit the tested person, then bind the chosen one to the kit. */
class PersonalDataFtVM(val at: PerfectInformationAt, private val parameter: ParameterOrder) : BaseViewModel() {
    val adapter = HistoryListAp()
    val data = MediatorLiveData<String>()
    private val dataSource = BindRepository(BindRemoteDataSource())

    /** Adds a tested person. */
    val itemTypeArray = BindingCommand<Unit>(BindingAction { openModify(null) })

    /** Binds the chosen person and goes on to the questionnaire. */
    val itemTypeArrayTa = BindingCommand<Unit>(BindingAction { selectDetector(0) })

    init {
        // The kit number line is formatted once, at construction, from parameter.sampling_no.
        data.value = ResourceUtils.getString(R.string.bn_kit_number, parameter.sampling_no)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            if (view.id == R.id.iv_to_update) {
                openModify(item)
            } else {
                // The identity comparison leaves the tapped row as the only checked one, which
                // gives single selection.
                adapter.data.forEach { it.is_checked = it === item }
                adapter.notifyDataSetChanged()
            }
        }
        // Registering in init means events can arrive even before the first load in onCreate.
        EventBus.getDefault().register(this)
    }

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        load()
    }

    /**
     * Runs on the posting thread (EventBus's default mode) and reloads the whole list.
     */
    @Subscribe
    fun onRefresh(event: RefreshDetectorList) = load()

    /**
     * Returns null when no row is checked.
     */
    fun getSelectedDetector(): DetectorVO? = adapter.data.firstOrNull { it.is_checked }

    /** Binds the chosen person; type 1 then closes the wizard, 0 goes on to step 1. */
    fun selectDetector(type: Int) {
        // With nothing chosen, it only shows a toast and sends no request.
        val detector = getSelectedDetector() ?: return toast(value = SelectBinderPromptMessage)
        // The body ties the order id, the kit number and the person's id together, e.g.
        // detector_id 7.
        val json = Gson().toJson(mapOf("sampling_order_id" to parameter.samplingOrderId, "sampling_no" to parameter.sampling_no, "detector_id" to detector.id))
        request(dataSource.bindDetector(CommonUtils.createJson(json)), this).subscribe(object : ResponseObserver<IResponse<Unit>>() {
            override fun onStart() {
                loadDialog.value = true
            }

            override fun onSuccess(data: IResponse<Unit>) {
                loadDialog.value = false
                // Written into the shared ParameterOrder, so every holder of the same object sees
                // the bound person's consumer id.
                parameter.consumerId = detector.consumer_id
                if (type == 1) finish() else EventBus.getDefault().post(NoticePerfectInformationVO(1))
            }

            override fun onError(e: ApiException) {
                loadDialog.value = false
                toast { e.errorMessage() }
            }
        })
    }

    private fun openModify(bean: DetectorVO?) {
        val bundle = Bundle()
        bundle.putParcelable("bean", bean)
        // Type 0 opens the edit screen empty, to add a person. Type 1 passes the bean, so that
        // person is edited.
        bundle.putInt("type", if (bean == null) 0 else 1)
        bundle.putInt("sampling_order_id", parameter.samplingOrderId)
        startActivity(ModifyInformationAt::class.java, bundle)
    }

    private fun load() {
        // The list is per order: only sampling_order_id is sent.
        val json = Gson().toJson(mapOf("sampling_order_id" to parameter.samplingOrderId))
        request(dataSource.getDetectorList(CommonUtils.createJson(json)), this).subscribe(object : ResponseObserver<IResponse<List<DetectorVO>>>() {
            override fun onSuccess(data: IResponse<List<DetectorVO>>) {
                // Replaces all rows, so a selection made before the reload survives only if the
                // new items carry is_checked.
                adapter.setNewData(data.data?.toMutableList())
            }

            override fun onError(e: ApiException) {
                toast { e.errorMessage() }
            }
        })
    }

    override fun onCleared() {
        // Unregisters before the base cleanup, so a cleared view model gets no further refresh
        // events.
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    class PersonalDataFtVMFactory(private val at: PerfectInformationAt, private val parameter: ParameterOrder) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = PersonalDataFtVM(at, parameter) as T
    }
}
