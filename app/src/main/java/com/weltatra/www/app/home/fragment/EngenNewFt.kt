/*
 * Shows one system code's data in a fragment. The code is passed through newInstance arguments and
 * used to build EngenNewFtVm, which is asked for data through getBioSystem; unlike EngenFt, this
 * fragment adds no list header and registers no observers.
 */
package com.weltatra.www.app.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.weltatra.www.app.R
import com.weltatra.www.app.databinding.EngenNewFtBinding
import com.weltatra.www.app.home.vm.EngenNewFtVm
import com.weltatra.www.baselibrary.base.view.LazyLoadFragment

class EngenNewFt : LazyLoadFragment<EngenNewFtBinding, EngenNewFtVm>() {

    var systemCode: String = "NervousSystem"

    override fun initParam() {
        super.initParam()
        // Throws unless the fragment was created through newInstance, which stores the
        // "systemCode" key read here.
        systemCode = arguments?.getString("systemCode")!!
    }

    override fun initViewModel(): EngenNewFtVm? {
        // The factory receives systemCode, so initParam must have run before this is called.
        return ViewModelProviders.of(
            this,
            EngenNewFtVm.EngenNewFtVmFactory(systemCode, activity!!)
        )
            .get(EngenNewFtVm::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Freezing the RecyclerView stops its layout passes and scrolling until it is unfrozen.
        requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.isLayoutFrozen = true
    }

    override fun loadData() {
        viewModel?.getBioSystem()
    }

    override fun initVariableId(): Int {
        return 20
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.engen_new_ft
    }

    companion object{
        fun newInstance(systemCode :String):EngenNewFt{
            val bundle = Bundle()
            val ft = EngenNewFt()
            bundle.putString("systemCode",systemCode)
            ft.arguments = bundle
            return ft
        }
    }
}
