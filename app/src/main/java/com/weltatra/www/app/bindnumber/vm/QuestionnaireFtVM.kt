/*
 * Drives a questionnaire shown one field per page. onCreate fetches the fields for one sampling
 * order and hands them to the pager adapter, and the page LiveData holds the index the view shows.
 * previousCommand and nextCommand move that index one step, and nextCommand only moves forward
 * when answered() accepts the current field. Past the last page nextCommand calls
 * submitSelection(0), which first jumps to the first unanswered field and otherwise posts every
 * field as content. On success it either finishes or posts a NoticePerfectInformationVO event for
 * the wizard host, and every request body is built by body() from the order id and sampling number
 * in parameter.
 */
package com.weltatra.www.app.bindnumber.vm

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.bean.FieldVO
import com.weltatra.www.app.bean.NoticePerfectInformationVO
import com.weltatra.www.app.bean.ParameterOrder
import com.weltatra.www.app.bindnumber.adapter.QuestionnairePagerAdapter
import com.weltatra.www.app.bindnumber.at.PerfectInformationAt
import com.weltatra.www.app.bindnumber.binddata.BindRemoteDataSource
import com.weltatra.www.app.bindnumber.binddata.BindRepository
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

/** Step 1 of the wizard: the kit's questionnaire, one question a page; the answers go back in the template. */
class QuestionnaireFtVM(val at: PerfectInformationAt, private val parameter: ParameterOrder, fm: FragmentManager) : BaseViewModel() {
    /**
     * This is a var because onCreate may replace it with a new adapter; the questions are fetched
     * after that swap, so they land on the adapter the view actually uses.
     */
    var pagerAdapter = QuestionnairePagerAdapter(fm)
    /**
     * Starts at 0. Both commands read it with ?: 0 and write it back, and the view observes it
     * through getPageChangeEvent.
     */
    private val page = MutableLiveData(0)
    private val dataSource = BindRepository(BindRemoteDataSource())

    fun getPageChangeEvent(): LiveData<Int> = page

    /** Goes back a page, or from the first one back to step 0. */
    val previousCommand = BindingCommand<Unit>(BindingAction {
        val p = page.value ?: 0
        // From page 2 this sets 1; from page 0 it never goes below zero and hands control to the
        // wizard instead.
        if (p > 0) {
            page.value = p - 1
        } else {
            EventBus.getDefault().post(NoticePerfectInformationVO(0))
        }
    })

    /** Goes on once the page is answered; after the last page the answers are submitted. */
    val nextCommand = BindingCommand<Unit>(BindingAction {
        val p = page.value ?: 0
        // getOrNull returns null for an index past the loaded fields, for example with an empty
        // list before the request returns, so such a page skips the answered check.
        val field = pagerAdapter.fields.getOrNull(p)
        when {
            // The unanswered check comes first, so even the last page is not submitted while it is
            // blank.
            field != null && !answered(field) -> toast(value = AnswerPrompt)
            // With a count of 4, pages 0 to 2 step forward and page 3 falls through to the submit
            // branch.
            p < pagerAdapter.count - 1 -> {
                page.value = p + 1
            }
            else -> submitSelection(0)
        }
    })

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // A re-created wizard keeps this view model: its pager gets the new activity's fragment
        // manager, and the questions are loaded again below.
        if (lifecycleOwner is Fragment) pagerAdapter = QuestionnairePagerAdapter(lifecycleOwner.requireActivity().supportFragmentManager)
        // No extra keys here, so the body carries only the order id and sampling number.
        request(dataSource.getQuestionnaire(body(emptyMap())), this).subscribe(object : ResponseObserver<IResponse<List<FieldVO>>>() {
            override fun onSuccess(data: IResponse<List<FieldVO>>) {
                // A response with null data leaves the adapter with an empty list, not null.
                pagerAdapter.fields = data.data.orEmpty()
            }

            override fun onError(e: ApiException) {
                toast { e.errorMessage() }
            }
        })
    }

    /**
     * For itemType 1, every child needs a non-empty value, and a field with no children counts as
     * answered because all() is true on an empty list. Any other type needs its own value to be
     * non-empty.
     */
    private fun answered(field: FieldVO) =
        if (field.itemType == 1) field.children.orEmpty().all { !it.value.isNullOrEmpty() } else !field.value.isNullOrEmpty()

    /**
     * Map + extra lets keys in extra override the two base keys. For example, body(mapOf("content"
     * to fields)) yields sampling_order_id, sampling_no and content, serialized by Gson and
     * wrapped by CommonUtils.createJson.
     */
    private fun body(extra: Map<String, Any?>) = CommonUtils.createJson(Gson().toJson(
        mapOf("sampling_order_id" to parameter.samplingOrderId, "sampling_no" to parameter.sampling_no) + extra))

    /** Submits the answers (the first unanswered page is shown instead); type 1 then closes the wizard, 0 goes to step 2. */
    fun submitSelection(type: Int) {
        // This is -1 when every field is answered or the list is empty. For fields answered,
        // answered, blank it gives 2, so the pager jumps to page 2 and nothing is sent.
        val missing = pagerAdapter.fields.indexOfFirst { !answered(it) }
        if (missing >= 0) {
            page.value = missing
            // toast returns Unit, so this both shows the prompt and leaves the function.
            return toast(value = AnswerPrompt)
        }
        request(dataSource.submitQuestionnaire(body(mapOf("content" to pagerAdapter.fields))), this).subscribe(object : ResponseObserver<IResponse<Unit>>() {
            override fun onStart() {
                // The dialog is shown before the request and hidden in both onSuccess and onError,
                // so neither outcome leaves it on screen.
                loadDialog.value = true
            }

            override fun onSuccess(data: IResponse<Unit>) {
                loadDialog.value = false
                if (type == 1) finish() else EventBus.getDefault().post(NoticePerfectInformationVO(2))
            }

            override fun onError(e: ApiException) {
                loadDialog.value = false
                toast { e.errorMessage() }
            }
        })
    }

    /**
     * Passes the activity, the order parameter and the fragment manager to the view model; the
     * unchecked cast relies on the caller asking for QuestionnaireFtVM.
     */
    class QuestionnaireFtVMFactory(private val at: PerfectInformationAt, private val parameter: ParameterOrder, private val fm: FragmentManager) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = QuestionnaireFtVM(at, parameter, fm) as T
    }
}
