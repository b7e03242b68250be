/*
 * Builds a mixed list with five numbered view types. Type 1 is a titled horizontal list of
 * clinicians, type 2 a titled horizontal list of products, type 3 a reports heading, type 4 a
 * single report row and type 5 a footer. BaseMultiItemQuickAdapter picks each row's layout from
 * the item's type. `bindItem` then switches on the holder's view type to fill that layout from the
 * CollegeVO. The two nested lists get their own child adapters, ClinicianAp and ClinicProductsAp.
 */
package com.weltatra.www.app.home.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.CollegeVO

class CollegeAp(data: MutableList<CollegeVO?>?) : BaseMultiItemQuickAdapter<CollegeVO?, BaseViewHolder>(data) {

    /**
     * These numbers must match the item types carried by CollegeVO. `bindItem` switches on the
     * same numbers, so they have to be added or changed in both places together.
     */
    init {
        addItemType(1, R.layout.college_clinician_layout)
        addItemType(2, R.layout.college_clinic_products_layout)
        addItemType(3, R.layout.report_item_title_layout)
        addItemType(4, R.layout.report_item_layout)
        addItemType(5, R.layout.item_footer_layout)
    }

    override fun convert(holder: BaseViewHolder?, item: CollegeVO?) {
        bindItem(holder, item)
    }

    private fun bindItem(holder: BaseViewHolder?, vo: CollegeVO?) {
        if (holder == null) return
        val type = holder.getItemViewType()
        when (type) {
            // Each bind builds a new horizontal LinearLayoutManager and ClinicianAp for the inner
            // list. A recycled row therefore rebuilds its nested list from `staffList` instead of
            // reusing the old adapter. Turning off nested scrolling stops the inner list from
            // passing nested scroll events to a scrolling parent.
            1 -> {
                holder.setText(R.id.clinician, vo?.title)
                val recyclerView = holder.getView<RecyclerView>(R.id.clinician_list)
                recyclerView.setHasFixedSize(true)
                recyclerView.setNestedScrollingEnabled(false)
                val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(mContext)
                (layoutManager as LinearLayoutManager).orientation = RecyclerView.HORIZONTAL
                //设置动画
                (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                //绑定布局管理器
                recyclerView.layoutManager = layoutManager
                val clinicianAp = ClinicianAp()
                clinicianAp.setNewData(vo?.staffList)
                //绑定适配器
                clinicianAp.bindToRecyclerView(recyclerView)
            }
            // Works the same way as type 1, but fills the inner list from `goodsList` through a
            // new ClinicProductsAp.
            2 -> {
                holder.setText(R.id.clinic_products, vo?.title)
                val recyclerView = holder.getView<RecyclerView>(R.id.clinic_products_list)
                recyclerView.setHasFixedSize(true)
                recyclerView.setNestedScrollingEnabled(false)
                val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(mContext)
                (layoutManager as LinearLayoutManager).orientation = RecyclerView.HORIZONTAL
                //设置动画
                (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                //绑定布局管理器
                recyclerView.layoutManager = layoutManager
                val clinicProductsAp = ClinicProductsAp()
                clinicProductsAp.setNewData(vo?.goodsList)
                //绑定适配器
                clinicProductsAp.bindToRecyclerView(recyclerView)
            }
            3 -> holder.setText(R.id.all_reports, vo?.title)
            // The icon depends on `report_type`. "SERUM" shows the biochemical icon and
            // "SAMPLING_REPORT" shows the flora icon. Any other value, including null, keeps the
            // blood routine icon. The literal is on the left side of each comparison, so a null
            // report never throws.
            4 -> {
                var resId = R.drawable.blood_routine_report
                if ("SERUM" == vo?.reportInfo?.report_type) {
                    resId = R.drawable.biochemical_report
                } else if ("SAMPLING_REPORT" == vo?.reportInfo?.report_type) {
                    resId = R.drawable.flora_report
                }
                // The report card is registered for the base adapter's child-click callback, so
                // the hosting screen handles taps on a report.
                holder.addOnClickListener(R.id.cl_report_item)
                        .setText(R.id.tv_report_name, vo?.reportInfo?.name)
                        .setText(R.id.tv_report_sex, vo?.reportInfo?.gender)
                        .setText(R.id.tv_report_title, vo?.reportInfo?.report_name)
                        .setText(R.id.tv_report_time, vo?.reportInfo?.report_at)
                        .setImageResource(R.id.iv_report_icon, resId)
            }
            5 -> holder.setText(R.id.tv_footer_title, vo?.title)
        }
    }

    fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener) {
        this.listener = listener
    }

    private var listener: OnRecyclerViewItemClickListener? = null

    interface OnRecyclerViewItemClickListener {
        fun onItemClick(type: Int)
    }
}
