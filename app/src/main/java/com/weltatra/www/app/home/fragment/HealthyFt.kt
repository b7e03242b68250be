/*
 * Shows a refreshable list with an optional banner header, driven by LiveData from HealthyVM.
 * initViewObservable pads the top bar below the status bar, builds the header and its
 * HealthyHeadVM, then wires the observers. The updateHead observer decides whether the header is
 * attached to the list adapter, and isAdd keeps that state between emissions.
 */
package com.weltatra.www.app.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weltatra.www.app.R
import com.weltatra.www.app.databinding.HealthyFtBinding
import com.weltatra.www.app.databinding.HealthyHeadLayoutBinding
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.home.vm.HealthyHeadVM
import com.weltatra.www.app.home.vm.HealthyVM
import com.weltatra.www.baselibrary.base.view.BaseInjectFragment

class HealthyFt : BaseInjectFragment<HealthyFtBinding, HealthyVM>() {
    var healthyVM: HealthyHeadVM? = null
    var headView: View? = null
    /**
     * True while headView is attached to viewModel.adapter. The updateHead observer reads it to
     * choose between refreshing the banner and attaching the header.
     */
    var isAdd = false
    @SuppressLint("AutoDispose")
    override fun initViewObservable() {
        super.initViewObservable()
        // Top padding equal to the status bar height keeps the head row from sitting under the
        // status bar.
        requireView().findViewById<LinearLayout>(R.id.ll_head).setPadding(0, ActivityUtils.getStatusBarHeight(context!!), 0, 0)
        initListHead()
        //下拉刷新完成
        viewModel?.finishRefresh?.observe(this, androidx.lifecycle.Observer {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false

        })
        //显示下拉刷新
        viewModel?.autoRefresh?.observe(this, androidx.lifecycle.Observer {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true

        })
        viewModel?.updateHead?.observe(this, androidx.lifecycle.Observer {
            // A null or empty list detaches the header. For example, a first non-empty emission
            // with isAdd false attaches the header, and a later empty one removes it and clears
            // isAdd.
            if (it != null && !it.isEmpty()) {
                //头部更新
                if (isAdd) {
                    healthyVM?.updateBanner(it)
                    isAdd = true

                } else {
                    // Removing before adding detaches any copy left from an earlier add, so the
                    // header is not present twice.
                    viewModel?.adapter?.removeHeaderView(headView)
                    viewModel?.adapter?.addHeaderView(headView)
                    healthyVM?.updateBanner(it)
                    isAdd = true
                }
            } else {
                viewModel?.adapter?.removeHeaderView(headView)

                isAdd = false
            }
        })
    }


    private fun initListHead() {
        // Inflated with no parent, so the view only appears once the updateHead observer adds it
        // to the adapter.
        headView = LayoutInflater.from(context).inflate(R.layout.healthy_head_layout, null, false)
        val binding: HealthyHeadLayoutBinding? = DataBindingUtil.bind(headView!!)
        healthyVM = getHeadViewModel()
        // Throws if viewModel or its paramsEvent is null, so the page ViewModel must exist before
        // this runs.
        healthyVM?.bindParams(viewModel?.paramsEvent!!)
        binding?.viewModel = healthyVM


        // Without a lifecycle owner, the binding would not react to LiveData values held in
        // HealthyHeadVM.
        binding?.lifecycleOwner = this

    }

    private fun getHeadViewModel(): HealthyHeadVM? {
// 使用工厂类，生产一个HealthyHeadVM
        val factory: HealthyHeadVM.HealthyHeadVMFactory =
            HealthyHeadVM.HealthyHeadVMFactory(activity!!)
        // Scoped to this fragment, so repeated calls return the same HealthyHeadVM. The factory is
        // given the host activity, which must be attached when this runs.
        return ViewModelProviders.of(this, factory).get(HealthyHeadVM::class.java)
    }

    override fun initVariableId(): Int {
        return 15
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.healthy_ft
    }

}
