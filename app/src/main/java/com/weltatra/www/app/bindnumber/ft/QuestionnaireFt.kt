/*
 * A fragment that hosts a ViewPager of questionnaire pages, where the shown page follows an event
 * from the view model. The view model factory gets the host PerfectInformationAt, its
 * getParameter() value and the activity's supportFragmentManager. initViewObservable calls
 * setNoScroll(true) on the pager and then observes the page-change event. submitSelectBean
 * forwards the user's choice to the view model.
 */
package com.weltatra.www.app.bindnumber.ft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.bindnumber.at.PerfectInformationAt
import com.weltatra.www.app.bindnumber.vm.QuestionnaireFtVM
import com.weltatra.www.app.databinding.QuestionnaireFtBinding
import com.weltatra.www.baselibrary.base.view.BaseInjectFragment
import kotlinx.android.synthetic.main.questionnaire_ft.*

class QuestionnaireFt : BaseInjectFragment<QuestionnaireFtBinding, QuestionnaireFtVM>() {
    override fun initViewModel(): QuestionnaireFtVM? {
        val atvm = (activity as PerfectInformationAt)
        // This passes the activity's supportFragmentManager, not this fragment's
        // childFragmentManager. The cast fails under any other host.
        return ViewModelProviders.of(this, QuestionnaireFtVM.QuestionnaireFtVMFactory(atvm, atvm.getParameter(), atvm.supportFragmentManager))
                .get(QuestionnaireFtVM::class.java)
    }

    override fun initVariableId(): Int {
        return 19
    }


    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.questionnaire_ft
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewpager.setNoScroll(true)
        // The observer is bound to the fragment's lifecycle. Each emitted Int is used directly as
        // the target page index.
        viewModel?.getPageChangeEvent()?.observe(this, Observer<Int> { t -> viewpager.setCurrentItem(t) })
    }

    // This is silently ignored while viewModel is null.
    fun submitSelectBean(type: Int) {
        viewModel?.submitSelection(type)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
