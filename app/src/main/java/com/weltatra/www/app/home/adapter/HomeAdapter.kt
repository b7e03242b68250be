/*
 * Binds a home-page list with four registered row types, each with its own layout, and fills each
 * row from the matching part of a HomeCheck. Inside a row, a section type value chooses which view
 * is visible: the empty text, the placeholder image or the data views. AI and engen rows hold a
 * nested list that gets a new inner adapter on every bind. Taps on ll_item in those nested lists
 * go to the single listener as the row's type number. Other taps are registered as child clicks on
 * this adapter.
 */
package com.weltatra.www.app.home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.HomeCheck
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.GlideImageLoader
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil

//检测多类型的adapter
class HomeAdapter  (data: List<HomeCheck>?) :
    BaseMultiItemQuickAdapter<HomeCheck, BaseViewHolder>(data) {

    /**
     * These numbers are the same ones convertItem switches on, so a new row kind needs an entry in
     * both places.
     */
    init {
        addItemType(1, R.layout.item_home_ai)

        addItemType(2, R.layout.item_home_engen)

        addItemType(3, R.layout.item_home_floar)

        addItemType(4, R.layout.item_home_sc)
    }
    /**
     * Delegates to convertItem; a null holder matches no branch there.
     */
    override fun convert(helper: BaseViewHolder, item: HomeCheck) {

        convertItem(helper,item)

    }

    protected fun convertItem(holder: BaseViewHolder?, check: HomeCheck?) {

        when (holder?.itemViewType) {
            1 -> {
                //AI

                holder.setGone(R.id.iv_empty_data,false)
                    .setGone(R.id.ai_list,false)
                    .setGone(R.id.tv_empty_data,false)


                // All three views are hidden first because rows are recycled. Type 1 then shows
                // the empty text, 2 the grid and 3 the placeholder; any other value, null
                // included, leaves the row blank.
                when (check?.aiData?.type) {
                    1 -> holder.setGone(R.id.tv_empty_data,true)
                    2 ->{
                        holder.setGone(R.id.ai_list,true)
                        val list = holder.getView<RecyclerView>(R.id.ai_list)
                        // Fixed size and disabled nested scrolling leave all scrolling to the
                        // outer list.
                        list.setHasFixedSize(true)
                        list.isNestedScrollingEnabled = false
                        // With three columns, seven infos lay out as rows of 3, 3 and 1.
                        list.layoutManager =  GridLayoutManager(mContext,3)
                        // A new inner adapter is created and bound on each bind, replacing
                        // whatever a recycled row held.
                        val ai = AiAdapter()
                        ai.setNewData(check.aiData?.infos)
                        ai.bindToRecyclerView(list)

                        // The listener is read at tap time, so one set after binding still
                        // receives 1. Only ll_item taps are forwarded.
                        ai.setOnItemChildClickListener{_,v,_ ->

                            when(v.id){
                                R.id.ll_item ->{
                                    listener?.onItemClick(1)
                                }
                            }

                        }

                    }
                    3 -> {
                        holder.setGone(R.id.iv_empty_data,true)
                        GlideImageLoader.loadRoundedImage(mContext,holder.getView(R.id.iv_empty_data),check.aiData?.defaultImgUrl,DensityUtil.dp2px(mContext, 4f))

                    }
                }
                // These child clicks go to this adapter's own child-click listener, not to
                // listener.
                holder.addOnClickListener(R.id.iv_empty_data).addOnClickListener(R.id.ai_list)
            }
            2 -> {

                // Same recycling reset as the AI row, with engen_list in place of ai_list.
                holder.setGone(R.id.iv_empty_data,false)
                    .setGone(R.id.engen_list,false)
                    .setGone(R.id.tv_empty_data,false)

                when (check?.engenData?.type) {
                    1 -> holder.setGone(R.id.tv_empty_data,true)
                    2 ->{
                        holder.setGone(R.id.engen_list,true)
                        val list = holder.getView<RecyclerView>(R.id.engen_list)
                        list.setHasFixedSize(true)
                        list.isNestedScrollingEnabled = false
                        val engen = EngenAdapter()
                        engen.setNewData(check.engenData?.infos)
                        engen.bindToRecyclerView(list)
                        engen.setOnItemChildClickListener{_,v,_ ->

                            when(v.id){
                                R.id.ll_item ->{

                                    // Reporting 2 lets the shared listener tell an engen tap from
                                    // an AI tap.
                                    listener?.onItemClick(2)
                                }
                            }
                        }

                    }
                    3 -> {
                        holder.setGone(R.id.iv_empty_data,true)
                        GlideImageLoader.loadRoundedImage(mContext,holder.getView(R.id.iv_empty_data),check.engenData?.defaultImgUrl,DensityUtil.dp2px(mContext, 4f))

                    }
                }
                holder.addOnClickListener(R.id.iv_empty_data)
            }
            3 -> {

                // Each branch sets both the placeholder and fl_data, so no reset comes first. Type
                // 1 shows the image, type 2 the report block.
                when (check?.floarReport?.type) {
                    1 -> {
                        holder.setGone(R.id.iv_empty_data,true)
                            .setGone(R.id.fl_data,false)

                        GlideImageLoader.loadRoundedImage(mContext,holder.getView(R.id.iv_empty_data),check.floarReport?.default_img,DensityUtil.dp2px(mContext, 4f))

                    }
                    2 ->{
                        holder.setGone(R.id.iv_empty_data,false) .setGone(R.id.fl_data,true)

                        if (check.floarReport?.info != null) {

                            holder.setText(R.id.tv_name, check.floarReport?.info?.real_name)

                            // equals on a nullable String returns false for null, so a missing
                            // status matches neither branch.
                            if (check.floarReport?.info?.status.equals("PROCESSING")) {

                                holder.setText(R.id.tv_status_hint,"您的报告正在生成中…").setText(R.id.tv_status,"检测中")

                            } else if (check.floarReport?.info?.status.equals("REPORTED")) {

                                // A score of 86 shows "86分"; a score of 0 or below shows the
                                // view-report text instead.
                                holder.setText(R.id.tv_status_hint,"你的报告已生成，点击查看报告")
                                    .setText(R.id.tv_status,if (check.floarReport?.info!!.score > 0) check.floarReport?.info!!.score.toString() + "分" else "查看报告")

                            }

                        }

                    }
                }

                holder.addOnClickListener(R.id.ll_floar).addOnClickListener(R.id.iv_empty_data)
            }
            4 -> {

                // Type 1 shows the placeholder image; type 2 shows the result block with its image
                // and description.
                when (check?.selfCheck?.type) {
                    1 -> {
                        holder.setGone(R.id.iv_empty_data,true)
                            .setGone(R.id.ll_sc_data,false)
                        GlideImageLoader.loadRoundedImage(mContext,holder.getView(R.id.iv_empty_data),check.selfCheck?.self_info?.default_img,DensityUtil.dp2px(mContext, 4f))

                    }
                    2 -> {
                        holder.setGone(R.id.iv_empty_data,false)
                            .setGone(R.id.ll_sc_data,true)
                        GlideImageLoader.loadImage(mContext,holder.getView(R.id.iv_self),check.selfCheck?.self_info?.result_img)
                        // result_desc must be non-null for type 2, or the !! throws before any
                        // text is set.
                        holder.setText(R.id.tv_unscramble, ActivityUtils.getString(check.selfCheck?.self_info?.result_desc!!).toString())

                    }
                }
                holder.addOnClickListener(R.id.ll_item)
            }
        }

    }

    /**
     * Receives 1 or 2 to name the section whose nested list item was tapped.
     */
    interface OnRecyclerViewItemClickListener {
        fun onItemClick(type: Int)
    }

    /**
     * Stays null until set; taps before then are dropped by the safe call.
     */
    private var listener: OnRecyclerViewItemClickListener? = null

    fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener) {
        this.listener = listener
    }

}
