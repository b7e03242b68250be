/*
 * A fragment that shows a list (rv_history) and lets its host, PerfectInformationAt, read or
 * change the selected detector through a view model. The view model is built by a factory from the
 * host activity and the value from its getParameter(), so the fragment must be attached to that
 * activity. Both selection methods only forward to the view model, and they do nothing or return
 * null until the view model exists.
 */
package com.weltatra.www.app.bindnumber.ft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.DetectorVO
import com.weltatra.www.app.bindnumber.at.PerfectInformationAt
import com.weltatra.www.app.bindnumber.vm.PersonalDataFtVM
import com.weltatra.www.app.databinding.PersonalDataFtBinding
import com.weltatra.www.baselibrary.base.view.BaseInjectFragment
import kotlinx.android.synthetic.main.personal_data_ft.*

class PersonalDataFt : BaseInjectFragment<PersonalDataFtBinding, PersonalDataFtVM>() {
    override fun initViewModel(): PersonalDataFtVM? {
        // This cast throws ClassCastException if the fragment is attached to any other activity.
        val atvm = (activity as PerfectInformationAt)
        return ViewModelProviders.of(this, PersonalDataFtVM.PersonalDataFtVMFactory(atvm, atvm.getParameter()))
                .get(PersonalDataFtVM::class.java)
    }

    override fun initVariableId(): Int {
        // This is the binding variable id handed to the base class, and the other two fragments
        // here return the same value.
        return 19
    }


    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.personal_data_ft
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Fixed size skips a relayout when the adapter's contents change, and turning off nested
        // scrolling leaves scrolling to an enclosing container.
        rv_history.setHasFixedSize(true)
        rv_history.isNestedScrollingEnabled = false
    }

    // Returns null while viewModel is null; otherwise it returns whatever the view model reports.
    fun getSelectBean(): DetectorVO? {
        return viewModel?.getSelectedDetector()
    }

    fun setSelectBean(type: Int) {
        viewModel?.selectDetector(type)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
