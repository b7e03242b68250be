/*
 * Shows a list of options as selectable tags and reports the user's choice to the view model. Each
 * time the view model's sendOptions emits a SelectOptionVO, a new tag adapter is built from its
 * list and the stored tag is preselected. Tapping tags hands the chosen Option objects back
 * through updateSelect.
 */
package com.weltatra.www.app.healthinfo.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.Option
import com.weltatra.www.app.bean.SelectOptionVO
import com.weltatra.www.app.databinding.HealthGoalAtBinding
import com.weltatra.www.app.healthinfo.viewmodel.HealthGoalVM
import com.weltatra.www.baselibrary.weight.flowlayout.FlowLayout
import com.weltatra.www.baselibrary.weight.flowlayout.TagAdapter
import com.weltatra.www.baselibrary.weight.flowlayout.TagFlowLayout
import kotlinx.android.synthetic.main.health_goal_at.*

class HealthGoalAt:BaseInjectActivity<HealthGoalAtBinding,HealthGoalVM>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.health_goal_at
    }

    override fun initVariableId(): Int {
        return 11
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Every emission swaps in a fresh adapter, so earlier tags and their selection are
        // replaced.
        viewModel?.sendOptions?.observe(this,
            Observer { optionVO: SelectOptionVO ->
                var  myAdapter =  object :
                    TagAdapter<Option>(optionVO.list){
                    override fun getView(parent: FlowLayout?, position: Int, t: Option?): View {
                        // The view is inflated with tag_layout as parent but not attached, so the
                        // flow layout adds it itself.
                        val tv: TextView = LayoutInflater.from(this@HealthGoalAt).inflate(R.layout.health_goal_label, tag_layout,
                            false) as TextView
                        tv.text=t?.title
                        return tv
                    }
                }
                tag_layout.adapter = myAdapter
                // Preselect the stored tag, if any
                if (optionVO.selectTagCode >=0)
                    // The code is used as a list position, so 2 selects the third tag.
                    myAdapter.setSelectedList(intArrayOf(optionVO.selectTagCode))
            })
        tag_layout.setOnSelectListener(object :TagFlowLayout.OnSelectListener{
            override fun onSelected(set: MutableSet<Int>?) {


                // Each selected position is forwarded, so updateSelect runs once per tag in the
                // set.
                for (lo in set!!) {
                    var option = tag_layout.adapter.getItem(lo) as Option
                    viewModel?.updateSelect(option)
                }
            }

        })
    }
}
