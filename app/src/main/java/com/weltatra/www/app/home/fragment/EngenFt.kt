/*
 * Shows one system code's data in a fragment. The code travels through the arguments set by
 * newInstance, is read in initParam, and reaches the EngenFtVm factory. initViewObservable adds a
 * list header backed by EngenHeadVm, forwards sendHeadList to that header, and answers header item
 * taps. loadData starts getBioSystem.
 */
package com.weltatra.www.app.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.weltatra.www.app.R
import com.weltatra.www.app.databinding.EngenFgBinding
import com.weltatra.www.app.databinding.EngenFtHeadBinding
import com.weltatra.www.app.home.vm.EngenFtVm
import com.weltatra.www.app.home.vm.EngenHeadVm
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.baselibrary.base.view.LazyLoadFragment

class EngenFt : LazyLoadFragment<EngenFgBinding, EngenFtVm>() {

    var systemCode: String = "NervousSystem"
    var engenHeadVM: EngenHeadVm? = null

    override fun initParam() {
        super.initParam()
        // Throws if the fragment was not created through newInstance, because the arguments or the
        // "systemCode" key would be missing, so the default value is always replaced or never
        // reached.
        systemCode = arguments?.getString("systemCode")!!
    }

    override fun initViewModel(): EngenFtVm? {
        // systemCode and a non-null activity are passed to the factory, so initParam must already
        // have run when this is called.
        return ViewModelProviders.of(
            this,
            EngenFtVm.EngenFtVmFactory(systemCode, activity!!)
        )
            .get(EngenFtVm::class.java)
    }

    // Inflates the list header and attaches it to the adapter
    private fun initListHead() {
        val headView = LayoutInflater.from(context).inflate(R.layout.engen_ft_head, null, false)
        val binding = DataBindingUtil.bind<EngenFtHeadBinding>(headView)
        // ViewModelProviders caches view models per fragment and class, so both calls return the
        // same EngenHeadVm, and the field and the binding share one instance.
        engenHeadVM = getHeadViewModel()
        binding?.vm = getHeadViewModel()
        binding?.lifecycleOwner = this
        viewModel?.adapter?.addHeaderView(headView)
    }

    private fun getHeadViewModel() : EngenHeadVm{
        return ViewModelProviders.of(
            this,
            EngenHeadVm.EngenHeadVmFactory()
        ).get(EngenHeadVm::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.isLayoutFrozen = true
        // This must come before the observers below because it sets engenHeadVM; while that field
        // is null, the itemEvent observer is never registered.
        initListHead()
        viewModel?.sendHeadList?.observe(this, Observer {
            engenHeadVM?.setList(it)
        })
        engenHeadVM?.itemEvent?.observe(this, Observer {
            // isEmpty is true for both null and empty info, so items without an explanation show a
            // hint toast instead of a dialog.
            if (!TextUtils.isEmpty(it.info)) {
                activity?.let { it1 -> DialogUtils.showDialogIndexExplanation(it1, it?.item_name!!, it.info) }
            } else {
                toast { ResourceUtils.getString(R.string.empty_explain_hint) }
            }
        })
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
        return R.layout.engen_fg
    }

    companion object{
        fun newInstance(systemCode :String):EngenFt{
            val bundle = Bundle()
            val ft = EngenFt()
            bundle.putString("systemCode",systemCode)
            ft.arguments = bundle
            return ft
        }
    }
}
