package com.weltatra.www.app.healthinfo.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weltatra.www.app.R
import com.weltatra.www.app.databinding.DietaryProposalFtBinding
import com.weltatra.www.app.healthinfo.viewmodel.DietaryProposalVM
import com.weltatra.www.app.weight.CustomViewPager
import com.weltatra.www.baselibrary.base.view.BaseInjectFragment

/**
 * 膳食建议fragment
 */
@SuppressLint("ValidFragment")
class DietaryProposalFt(vp: CustomViewPager?, pos: Int) : BaseInjectFragment<DietaryProposalFtBinding, DietaryProposalVM>() {

    /** For the fragment manager, which re-creates the page after the activity was re-created. */
    constructor() : this(null, 0)

    companion object {
        fun newInstance(vp: CustomViewPager, pos: Int): DietaryProposalFt {
            val bundle = Bundle()
            // pos is kept in the bundle too, so a re-created page still knows its slot.
            bundle.putInt("pos", pos)
            val fragment = DietaryProposalFt(vp, pos)
            fragment.arguments = bundle
            return fragment
        }
    }

    var vp: CustomViewPager? = vp
    var pos: Int = pos

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.dietary_proposal_ft
    }

    override fun initVariableId(): Int {
        return 24
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Runs after the view exists, so getView() returns this page's root; the pager receives it
        // under pos to match this page to its slot. A re-created page finds the activity's pager.
        pos = requireArguments().getInt("pos", pos)
        (vp ?: requireActivity().findViewById(R.id.viewpager)).addPageView(getView(), pos)
    }
}
