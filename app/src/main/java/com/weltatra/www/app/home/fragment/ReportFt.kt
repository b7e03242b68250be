/*
 * Shows one tab of a sample-report list as a lazily loaded, data-bound fragment. newInstance
 * stores a tab position in the arguments. initParam maps that position to a status filter,
 * initViewModel passes the filter to the view model factory, and loadData asks the view model for
 * the sample list. The view model's finishRefresh and finishLoadMore signals are observed so that
 * the refresh layout's indicators stop.
 */
package com.weltatra.www.app.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.databinding.FragmentReportFtBinding
import com.weltatra.www.app.home.vm.ReportVM
import com.weltatra.www.baselibrary.base.view.LazyLoadFragment
import kotlinx.android.synthetic.main.fragment_report_ft.*

class ReportFt : LazyLoadFragment<FragmentReportFtBinding, ReportVM>() {
    // Status filter for the list, which stays empty for position 0 and for any position without a
    // mapping.
    var type: String = ""
    var position: Int? = 0
    override fun initVariableId(): Int {
        // data-binding variable id of the view model
        return 19
    }

    override fun initViewModel(): ReportVM? {
        // type must already be set by initParam here, because the factory receives it only when
        // the view model is built.
        return ViewModelProviders.of(this, ReportVM.ReportVMFactory(type, activity!!))
            .get(ReportVM::class.java)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_report_ft
    }

    companion object {
        fun newInstance(pos: Int): ReportFt {
            val args = Bundle()
            val fragment = ReportFt()
            args.putInt("pos", pos)
            fragment.arguments = args
            return fragment
        }
    }

    override fun loadData() {
        viewModel?.getSamplList()
    }

    override fun initParam() {
        super.initParam()
        // A missing pos argument gives 0, so the fragment falls back to the unfiltered list.
        position = arguments?.getInt("pos", 0)
        // For example, newInstance(2) gives position 2, which sets type to "COMPLETED".
        when (position) {
            0 -> {
                type = ""
            }
            1 -> {
                type = "TO_DETECT"
            }
            2 -> {
                type = "COMPLETED"
            }
            3 -> {
                type = "SHIPPED"
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViewObservable() {
        // Each emission only ends the layout's pull-to-refresh animation.
        viewModel?.finishRefresh?.observe(this, Observer {
            refreshLayout.finishRefresh()
        })

        viewModel?.finishLoadMore?.observe(this, Observer {
            refreshLayout.finishLoadMore()
        })
    }


}
