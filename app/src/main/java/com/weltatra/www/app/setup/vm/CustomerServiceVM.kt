/*
 * Fills the customer-service screen's question list at construction from two string arrays in
 * resources. Each question is paired with the answer at the same index, and every row starts
 * closed.
 */
package com.weltatra.www.app.setup.vm

import androidx.lifecycle.MutableLiveData
import com.weltatra.www.app.R
import com.weltatra.www.app.RsjApp
import com.weltatra.www.app.bean.ProblemResultData
import com.weltatra.www.app.setup.adapter.ProblemListAdapter
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel

/** 联系客服: the frequent questions, each opening to its answer. */
class CustomerServiceVM : BaseViewModel() {

    val title = ToolbarConfig(MutableLiveData(ResourceUtils.getString(R.string.customer_service)))

    val problemAdapter = ProblemListAdapter()

    init {
        val res = RsjApp.appContext.resources
        val answers = res.getStringArray(R.array.faq_answers)
        // answers[i] requires the answer array to be at least as long as the question array. Extra
        // answers are ignored.
        problemAdapter.setNewData(res.getStringArray(R.array.faq_questions).mapIndexed { i, q ->
            ProblemResultData(q, false, answers[i])
        })
    }
}
