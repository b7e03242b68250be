/*
 * Sets up the home page: a list with pull-down refresh only, two looping Lottie animations, a
 * header bound to HomeHeadVM, and a dialog that leads to the store list. Data flows both ways
 * between the two ViewModels. HomePageVM.updateHead is passed into HomeHeadVM, and
 * HomeHeadVM.updateAIBio is passed back to HomePageVM. initListHead must run before the observers
 * are registered, because the observer on homeHeadVM uses a safe call and would silently register
 * nothing if homeHeadVM were still null.
 */
package com.weltatra.www.app.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.weltatra.www.app.R
import com.weltatra.www.app.databinding.FragmentHomePageFtBinding
import com.weltatra.www.app.databinding.HomePageHeadLayoutBinding
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.home.vm.HomeHeadVM
import com.weltatra.www.app.home.vm.HomePageVM
import com.weltatra.www.app.shop.activity.StoreListAt
import com.weltatra.www.baselibrary.base.view.BaseInjectFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class HomePageFt : BaseInjectFragment<FragmentHomePageFtBinding, HomePageVM>() {

    var homeHeadVM: HomeHeadVM? = null

    override fun initVariableId(): Int {

        return 2
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Here the head row is pushed down with a top margin equal to the status bar height rather
        // than with padding.
        ActivityUtils.setMargins(
            requireView().findViewById<LinearLayout>(R.id.ll_head),
            0, ActivityUtils.getStatusBarHeight(context!!), 0, 0
        )
        // The image folder is set before the animation is loaded, so images named in data.json are
        // looked up under airbnb_loader/.
        requireView().findViewById<LottieAnimationView>(R.id.lavRobot).imageAssetsFolder =
            "airbnb_loader/"
        requireView().findViewById<LottieAnimationView>(R.id.lavRobot)
            .setAnimation("data.json")
        requireView().findViewById<LottieAnimationView>(R.id.lavRobot)
            .loop(true)
        requireView().findViewById<LottieAnimationView>(R.id.lavRobot).playAnimation()


        // The second robot view gets the same setup and loads the same asset file.
        requireView().findViewById<LottieAnimationView>(R.id.lavRobot2).imageAssetsFolder =
            "airbnb_loader/"
        requireView().findViewById<LottieAnimationView>(R.id.lavRobot2)
            .setAnimation("data.json")
        requireView().findViewById<LottieAnimationView>(R.id.lavRobot2)
            .loop(true)
        requireView().findViewById<LottieAnimationView>(R.id.lavRobot2).playAnimation()


        initListHead()
        // Load-more is turned off, so this list only refreshes by pulling down.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        //下拉刷新完成
        viewModel?.finishRefresh?.observe(this, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        })
        //显示下拉刷新
        viewModel?.autoRefresh?.observe(this, Observer {
            // Plays the refresh animation without triggering the layout's refresh listener.
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefreshAnimationOnly()

        })
        viewModel?.updateHead?.observe(this, Observer {
            // Unlike the healthy page, the value is forwarded as is, including null or empty
            // values, and the header stays attached.
            homeHeadVM?.updateData(it)

        })
        homeHeadVM?.updateAIBio?.observe(this, Observer {
            viewModel?.updateAIBio(it)

        })

        viewModel?.sendDialog?.observe(this, Observer {
            // Each sendDialog emission opens a new confirm dialog. Only the confirm option
            // navigates to StoreListAt, with is_select set to false.
            DialogUtils.showDialogBase(activity!!, ResourceUtils.getString(R.string.select_shop_hint), ResourceUtils.getString(R.string.cancel),
                ResourceUtils.getString(R.string.sure), object : DialogUtils.OnOptionClickListener {
                    override fun onOptionClick() {
                        val bundle = Bundle()

                        bundle.putBoolean("is_select", false)
                        bundle.putString("store_code", "")
                        startActivity(
                            Intent(context, StoreListAt::class.java)
                                .putExtras(bundle)
                        )

                    }
                })
        })

    }

    private var anim = R.style.DefaultCityPickerAnimation
    /**
     * The header is added to the adapter once here and is not removed anywhere in this fragment,
     * so it is always present in the list.
     */
    private fun initListHead() {
        val view = LayoutInflater.from(context).inflate(R.layout.home_page_head_layout, null, false)
        val binding: HomePageHeadLayoutBinding? = DataBindingUtil.bind(view)
        homeHeadVM = getHeadViewModel()
        // Throws if viewModel or its paramsEvent is null.
        homeHeadVM?.bindParams(viewModel?.paramsEvent!!)
        binding?.headVM = homeHeadVM
        binding?.lifecycleOwner = this
        viewModel?.adapter?.addHeaderView(view)
    }

    private fun getHeadViewModel(): HomeHeadVM? {
// 使用工厂类，生产一个homeHeadVM
        val factory: HomeHeadVM.HomeHeadVMFactory = HomeHeadVM.HomeHeadVMFactory()
        // Scoped to this fragment, so repeated calls return the same HomeHeadVM for as long as the
        // fragment's ViewModel store lives.
        return ViewModelProviders.of(this, factory).get(HomeHeadVM::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_home_page_ft
    }
}
