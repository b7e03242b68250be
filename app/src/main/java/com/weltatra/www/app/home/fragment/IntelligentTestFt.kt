/*
 * Shows the intelligent-test screen for one body system as a lazily loaded, data-bound fragment. A
 * caller builds it with newInstance, which stores the system code in the arguments. initParam
 * copies that code into systemCode, initViewModel passes it with the host activity to the view
 * model factory, and loadData asks the view model for the sub-health system data.
 */
package com.weltatra.www.app.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.databinding.IntelligentTestFtBinding
import com.weltatra.www.app.home.vm.IntellignetFtVM
import com.weltatra.www.baselibrary.base.view.LazyLoadFragment

@SuppressLint("ValidFragment")
class IntelligentTestFt : LazyLoadFragment<IntelligentTestFtBinding, IntellignetFtVM>() {
    var systemCode: String = "NervousSystem"

    override fun initVariableId(): Int {
        // data-binding variable id of the view model
        return 40
    }

    override fun initViewModel(): IntellignetFtVM? {
        // systemCode is read at this call, so it must already hold the argument value, or the view
        // model is built for the default system.
        return ViewModelProviders.of(this, IntellignetFtVM.IntellignetFtVMFactory(systemCode,activity!!)).get(IntellignetFtVM::class.java)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.intelligent_test_ft
    }

    companion object {
        fun newInstance(systemCode: String): IntelligentTestFt {
            val args = Bundle()
            args.putString("systemCode",systemCode)
            val fragment = IntelligentTestFt()
            fragment.arguments = args
            return fragment
        }
    }

    override fun loadData() {
        viewModel?.getSubHealthSystem()
    }

    override fun initParam() {
        super.initParam()
        // Throws if the fragment was created without a systemCode argument, so it should be
        // created through newInstance.
        systemCode = arguments?.getString("systemCode")!!
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
