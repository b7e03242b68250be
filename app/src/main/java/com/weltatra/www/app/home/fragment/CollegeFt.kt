/*
 * Shows a list whose adapter comes from CollegeVM, with a header view built here and bound to a
 * second view model, CollegeHeadVM, plus a floating action menu whose two buttons open other
 * activities. Events from CollegeVM turn the swipe-refresh indicator on and off, and each
 * StoreInfo event rebuilds the tag views in the header's flow layout and passes the data to the
 * header view model. The header must be built in initViewObservable before store info arrives,
 * because mTagLayout and collegeHeadVM start null. The menu is closed when the fragment is hidden,
 * when the back key is pressed while it is open, and through getMenuStatus.
 */
package com.weltatra.www.app.home.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.StoreInfo
import com.weltatra.www.app.blood.at.BloodSugarAt
import com.weltatra.www.app.databinding.CollegeFtBinding
import com.weltatra.www.app.databinding.CollegeHeadLayoutBinding
import com.weltatra.www.app.healthinfo.activity.HealthCardAt
import com.weltatra.www.app.home.vm.CollegeHeadVM
import com.weltatra.www.app.home.vm.CollegeVM
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.baselibrary.base.view.BaseInjectFragment
import com.weltatra.www.baselibrary.weight.flowlayout.FlowLayout
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil

/**
 * 学院
 */
class CollegeFt : BaseInjectFragment<CollegeFtBinding, CollegeVM>() {
    /**
     * Both are set only in initListHead. Until then, the null-checked calls on them in the
     * store-info observer do nothing.
     */
    var collegeHeadVM: CollegeHeadVM? = null
    var mTagLayout: FlowLayout? =null

    override fun initVariableId(): Int {
        return 19
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.college_ft
    }

    /**
     * The view model is scoped to this fragment and built by a factory given the host activity.
     * activity!! throws if the fragment is not attached.
     */
    override fun initViewModel(): CollegeVM? {

        return ViewModelProviders.of(
            this,
            CollegeVM.CollegeVMFactory(
                activity!!
            )
        ).get(CollegeVM::class.java)
    }


    @SuppressLint("InflateParams")
    override fun initViewObservable() {
        super.initViewObservable()
        //结束刷新
        viewModel?.getFinishRefreshEvent()?.observe(this,object :Observer<Unit>{
            // The refresh layout is looked up on each event with requireView, which throws if the
            // fragment's view no longer exists.
            override fun onChanged(o: Unit?) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            }
        })
        //开始刷新
        viewModel?.getStartRefreshEvent()?.observe(this,object :Observer<Unit>{
            override fun onChanged(o: Unit?) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
            }
        })

        // Lets a tap outside the open menu close it.
        requireView().findViewById<FloatingActionMenu>(R.id.menu_red).setClosedOnTouchOutside(true)

        //listHead
        initListHead()


        //血糖
        requireView().findViewById<FloatingActionButton>(R.id.fab_blood_sugar).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // Closes the menu with animation before launching the activity, so it is not left
                // open on return.
                requireView().findViewById<FloatingActionMenu>(R.id.menu_red).close(true)
                startActivity(Intent(activity, BloodSugarAt::class.java))
            }
        })

        //打卡
        requireView().findViewById<FloatingActionButton>(R.id.fab_punch).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                requireView().findViewById<FloatingActionMenu>(R.id.menu_red).close(true)
                startActivity(Intent(activity, HealthCardAt::class.java))
            }
        })

        //店铺信息
        viewModel?.getStoreInfoEvent()?.observe(this,object : Observer<StoreInfo>{
            // Each event clears every tag, then adds one TextView per service string. A list of
            // three strings yields three tags, and an empty list leaves the layout empty.
            // Afterwards the whole object goes to the header view model.
            override fun onChanged(t: StoreInfo) {
                mTagLayout?. removeAllViews()
                //商铺标签
                for (s in t.service) {
                    // Inflated against mTagLayout so it gets that parent's layout params, but not
                    // attached yet; addView below attaches it.
                    val tv = LayoutInflater.from(activity).inflate(R.layout.shop_label_item_layout, mTagLayout, false) as TextView
                    val lf = tv
                    tv.text = s
                    // Padding is 6dp left and right and 2dp top and bottom, converted to pixels
                    // for the current screen density.
                    tv.setPadding(DensityUtil.dip2px(activity, 6F), DensityUtil.dip2px(activity, 2F), DensityUtil.dip2px(activity, 6F), DensityUtil.dip2px(activity, 2F))
                    // Passes margins of 0, 6dp, 5dp and 0 to setMargins2 on the same view object
                    // as tv.
                    ActivityUtils.instance.setMargins2(lf, 0, DensityUtil.dip2px(activity, 6F),
                        DensityUtil.dip2px(activity, 5F), 0)
                    tv.setBackgroundResource(R.drawable.line_50_bg)
                    tv.setTextColor(ContextCompat.getColor(activity!!,R.color.text_hint2))

                    mTagLayout?.addView(lf)
                }

                collegeHeadVM?.updateData(t)
            }

        })

        requireView().findViewById<FloatingActionMenu>(R.id.menu_red).setOnMenuToggleListener(object : FloatingActionMenu.OnMenuToggleListener {
            override fun onMenuToggle(opened: Boolean) {
                // Open menu: white button colors and the clinic_plus icon. Closed menu:
                // color_48B79C and the clinic_plus_white icon.
                requireView().findViewById<FloatingActionMenu>(R.id.menu_red).setMenuButtonColorNormalResId(if (opened)R.color.white else R.color.color_48B79C)
                requireView().findViewById<FloatingActionMenu>(R.id.menu_red).setMenuButtonColorPressedResId(if (opened)R.color.white else R.color.color_48B79C)
                requireView().findViewById<FloatingActionMenu>(R.id.menu_red).setMenuButtonColorRippleResId(if (opened)R.color.white else R.color.color_48B79C)
                requireView().findViewById<FloatingActionMenu>(R.id.menu_red).menuIconView.setImageDrawable(resources.getDrawable(if (opened) R.drawable.clinic_plus else R.drawable.clinic_plus_white))

            }
        })

    }

    private fun initListHead() {
        // Inflated with no parent because the adapter, not this fragment, later holds the view as
        // its header.
        val view= LayoutInflater.from(this.context).inflate(R.layout.college_head_layout, null, false)
        mTagLayout =view.findViewById<FlowLayout>(R.id.flow_layout)
        val binding: CollegeHeadLayoutBinding? = DataBindingUtil.bind(view)
        collegeHeadVM=getHeadViewModel()

        // Gives the header view model the same head event object that CollegeVM exposes. The !!
        // throws if either the view model or its event is null.
        collegeHeadVM?.setHeadEvent(viewModel?.getHeadEvent()!!)
        binding?.viewModel = collegeHeadVM
        //让DataBinding可以监听LiveData的数据变化
        binding?.setLifecycleOwner(this)

        // The header is added to whatever adapter CollegeVM returns. Nothing is added if the view
        // model or its adapter is null.
        viewModel?.getAdapter()?.addHeaderView(view)
    }

    private fun getHeadViewModel(): CollegeHeadVM? {

        // Uses the same fragment-scoped store as initViewModel, so both view models share one
        // owner.
        return ViewModelProviders.of(
            this,
            CollegeHeadVM.CollegeHeadVMFactory(
                activity!!
            )
        ).get(CollegeHeadVM::class.java)
    }

    /**
     * fragment隐藏状态改变时被调用
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden){
            // Closes the menu without animation while hidden, so it is already closed when the
            // fragment is shown again.
            if (requireView().findViewById<FloatingActionMenu>(R.id.menu_red).isOpened()) {
                requireView().findViewById<FloatingActionMenu>(R.id.menu_red).close(false)
            }
        }
    }

    /**
     * Returns false while no view exists. Otherwise it returns isOpened() as read before close(true) is
     * called.
     */
    fun getMenuStatus():Boolean{
        var status=false
        if (view?.findViewById<FloatingActionMenu>(R.id.menu_red)!=null){
            status=requireView().findViewById<FloatingActionMenu>(R.id.menu_red).isOpened()
            if (requireView().findViewById<FloatingActionMenu>(R.id.menu_red).isOpened()) {
                requireView().findViewById<FloatingActionMenu>(R.id.menu_red).close(true)
            }
        }
        return status
    }


    override fun onResume() {
        super.onResume()

        // Focus and the key listener are set again on every resume. The view only receives key
        // events while it holds focus.
        getFocus()
    }


    private fun getFocus() {
        view!!.setFocusable(true)
        view!!.setFocusableInTouchMode(true)
        view!!.requestFocus()
        view!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // Handles only the key-down event of the back key. It consumes the key only to
                // close an open menu; otherwise it returns false, so back handling continues
                // normally.
                if (event.action === KeyEvent.ACTION_DOWN && keyCode === KeyEvent.KEYCODE_BACK) {
                    if(requireView().findViewById<FloatingActionMenu>(R.id.menu_red).isOpened()){
                        requireView().findViewById<FloatingActionMenu>(R.id.menu_red).close(true)
                        return true
                    }
                }
                return false
            }
        })
    }

}
