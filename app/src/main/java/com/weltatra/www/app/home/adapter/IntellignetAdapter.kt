/*
 * Renders a mixed list of SubHealthData rows as two kinds of card, chosen by each row's type
 * field: type 1 is a detection card and type 2 is an advice card. The delegate set up in init maps
 * the type to a layout, and convertSubHealth then fills the card, building a new nested adapter
 * for the row's inner list on every bind. Taps on inner detection rows are passed out through the
 * listener as a pair: the outer row position and the inner row position. A caller must register
 * the listener with setOnItemClickListener to receive them.
 */
package com.weltatra.www.app.home.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.SubHealthData
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil

class IntellignetAdapter  : BaseQuickAdapter<SubHealthData, BaseViewHolder>(null) {

    override fun convert(holder: BaseViewHolder, item: SubHealthData) {
        convertSubHealth(holder,item)
    }

    init {
        // The delegate returns the entity's type unchanged, so type values must match the ids
        // registered below.
        multiTypeDelegate = object : MultiTypeDelegate<SubHealthData>() {
            protected override fun getItemType(entity: SubHealthData): Int {
                return entity!!.type
            }
        }
        // item type 1: sub-health detection, item type 2: health advice
        this.multiTypeDelegate.registerItemType(1, R.layout.item_sub_health)
                .registerItemType(2, R.layout.item_health_advice)
    }

    protected fun convertSubHealth(holder:BaseViewHolder,data: SubHealthData){
        val type = holder.itemViewType
        when (type) {
            1 -> {
                // Views are recycled, so the card is hidden first and shown again only when the
                // row has a non-empty item list. A null or empty list leaves the icon, title and
                // detection list gone.
                holder.setGone(R.id.iv_icon, false)
                        .setGone(R.id.tv_title, false)
                        .setGone(R.id.rv_detection, false)

                if (data?.item != null ) {
                    if (!data.item!!.isEmpty()) {
                        holder.setGone(R.id.iv_icon, true)
                                .setGone(R.id.tv_title, true)
                                .setGone(R.id.rv_detection, true)
                                .setGone(R.id.tv_beat, !TextUtils.isEmpty(data.title))
                                .setText(R.id.tv_beat, Html.fromHtml(data?.title))

                        // Each known system code picks its icon. An unmatched code sets no image,
                        // so the icon view keeps whatever image it already had.
                        if (data!!.systemCode.equals("NervousSystem")) {
                            holder.setImageResource(R.id.iv_icon, R.drawable.ai_nervous_system)
                        } else if (data!!.systemCode.equals("CirculatorySystem")) {
                            holder.setImageResource(R.id.iv_icon, R.drawable.ai_circulatory_system)
                        } else if (data!!.systemCode.equals("ImmuneSystem")) {
                            holder.setImageResource(R.id.iv_icon, R.drawable.ai_immune_system)
                        } else if (data!!.systemCode.equals("RespiratorySystem")) {
                            holder.setImageResource(R.id.iv_icon, R.drawable.ai_respiratory_system)
                        } else if (data!!.systemCode.equals("DigestiveSystem")) {
                            holder.setImageResource(R.id.iv_icon, R.drawable.ai_digestive_system)
                        } else if (data!!.systemCode.equals("EndocrineSystem")) {
                            holder.setImageResource(R.id.iv_icon, R.drawable.ai_endocrine_system)
                        } else if (data!!.systemCode.equals("LocomotorSystem")) {
                            holder.setImageResource(R.id.iv_icon, R.drawable.ai_skeleton_system)
                        }

                        val rvDetection = holder.getView<RecyclerView>(R.id.rv_detection)
                        rvDetection.setHasFixedSize(true)
                        rvDetection.isNestedScrollingEnabled = false
                        // A new inner adapter is made on each bind and given the row's items
                        // before it is attached to rvDetection.
                        val detectionAdapter = DetectionResultAdapter()
                        detectionAdapter.setNewData(data.item)
                        detectionAdapter.bindToRecyclerView(rvDetection)
                        detectionAdapter.setOnItemChildClickListener(object :BaseQuickAdapter.OnItemChildClickListener{
                            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                                if(view.id==R.id.cl_item){
                                    // holder.layoutPosition is read at tap time, so the outer
                                    // index reflects the card's current position. For example,
                                    // tapping the third inner row of the second card sends (1, 2).
                                    listener?.onItemClick(holder.layoutPosition,position)
                                }
                            }

                        })
                    }
                }
            }
            2 -> {
                // The advice card shows a title plus a nested AiExplainAdapter filled from the
                // row's explaiin list.
                holder.setText(R.id.tv_title,data!!.title)
                val rvExplain = holder.getView<RecyclerView>(R.id.rv_explain)
                rvExplain.setHasFixedSize(true)
                rvExplain.isNestedScrollingEnabled = false
                val explainAdapter = AiExplainAdapter()
                rvExplain.adapter = explainAdapter
                explainAdapter.setNewData(data.explaiin)
                explainAdapter.bindToRecyclerView(rvExplain)

                val layout = holder.getView<LinearLayout>(R.id.ll_item)
                val lp = layout?.layoutParams as RecyclerView.LayoutParams
                // The last row gets a 40dp bottom margin and every other row gets 15dp. The margin
                // is set on every bind because recycled views keep their old layout params.
                if(holder.layoutPosition==itemCount-1){
                    lp.setMargins(0, 0, 0, DensityUtil.dp2px(mContext, 40f))
                }else{
                    lp.setMargins(0, 0, 0, DensityUtil.dp2px(mContext, 15f))
                }
            }
        }
    }

    /**
     * Stays null until setOnItemClickListener is called, and taps before then are dropped by the
     * safe call.
     */
    private var listener:OnRecyclerViewItemClickListener? = null
    fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener){
        this.listener = listener
    }

    /**
     * firstPost is the outer card position and pos is the position within that card's detection
     * list.
     */
    interface OnRecyclerViewItemClickListener{
        fun onItemClick(firstPost:Int, pos: Int)
    }

}
