/*
 * Binds a mixed list of BioTestVO rows, with the layout chosen by item types 1 to 5: system card,
 * section title, single index, history line chart and bottom hint. bindTest switches on
 * holder.itemViewType and reads only the part of the BioTestVO that type uses, namely systemBean,
 * title, bioProjectIndex or bioItem. Taps on index rows, report links and chart details reach the
 * adapter through child-click ids.
 */
package com.weltatra.www.app.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.BioTestVO
import com.weltatra.www.baselibrary.util.DecimalUtil
import com.weltatra.www.baselibrary.weight.LineChartView
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil

class EngenNewAdapter : BaseMultiItemQuickAdapter<BioTestVO,BaseViewHolder> {

    constructor(data : MutableList<BioTestVO>?):super(data){
        // Each number pairs an item type with the layout inflated for rows of that type.
        addItemType(1,R.layout.engen_item1_layout)
        addItemType(2,R.layout.engen_item2_layout)
        addItemType(3,R.layout.engen_item3_layout)
        addItemType(4,R.layout.item_engen_line)
        addItemType(5,R.layout.report_bottom_layout)
    }

    override fun convert(helper: BaseViewHolder?, item: BioTestVO?) {
        bindTest(helper, item)
    }

    protected fun bindTest(holder: BaseViewHolder?  , vo: BioTestVO?) {
        when(holder?.itemViewType){
            1->{
                val systemBean = vo?.systemBean
                // A null or unlisted system name falls back to the nerve icon.
                var resId = R.drawable.index_nerve
                when(systemBean?.system_name){
                    "NervousSystem"->resId = R.drawable.index_nerve
                    "RespiratorySystem"-> resId = R.drawable.index_breathe
                    "LocomotorSystem"->resId = R.drawable.index_bones
                    "EndocrineSystem"->resId = R.drawable.index_endocrine
                    "DigestiveSystem"->resId = R.drawable.index_digestion
                    "ImmuneSystem"->resId = R.drawable.index_immune
                    "CirculatorySystem"->resId = R.drawable.index_blood
                }
                holder.setText(R.id.tv_system,systemBean?.title)
                    .setImageResource(R.id.iv_system,resId)
                    .setText(R.id.tv_test_number,systemBean?.number)
                    .setText(R.id.tv_opinion,systemBean?.opinion)
            }
            2->{
                holder.setText(R.id.tv_system_title,vo?.title)
            }
            3->{
                val child = vo?.bioProjectIndex
                val flag = child?.value_flag
                var hvColor = ContextCompat.getColor(mContext, R.color.text_hint2)
                // An L or H flag colours the status text3, N uses color_48B79C, and any other or
                // missing flag uses text_hint2.
                if(flag=="L"||flag=="H"){
                    hvColor = ContextCompat.getColor(mContext, R.color.text3)
                }else if(flag=="N"){
                    hvColor = ContextCompat.getColor(mContext, R.color.color_48B79C)
                }

                holder.setText(R.id.tv_system_text,child?.item_name)
                    .setText(R.id.tv_value,""+child?.value+child?.unit)
                    .setText(R.id.tv_status,child?.value_flag_text)
                    .setTextColor(R.id.tv_status,hvColor)
                    .addOnClickListener(R.id.ll_test_item)
                // The more-arrow and the value are shown only for a recognised L, H or N flag.
                val isVisible = flag=="L"||flag=="H"||flag=="N"
                holder.setGone(R.id.iv_to_more,isVisible)
                    .setGone(R.id.tv_value,isVisible)
                // The report-origin text is shown only when item_from_report is non-empty.
                holder.setGone(R.id.tv_status_text,!TextUtils.isEmpty(child?.item_from_report))
                    .setText(R.id.tv_status_text,child?.item_from_report)
                    .addOnClickListener(R.id.tv_status_text)
            }
            4->{
                val bioItem = vo?.bioItem
                val lineLayout : LinearLayout = holder.getView(R.id.ll_item)
                // A chart row requires data_history. A null list throws here instead of binding.
                val list = bioItem?.item_info?.data_history?:throw java.lang.NullPointerException()
                val b = list.size > 1
                // The chart block is visible only when there are at least two history points.
                lineLayout.visibility = if(b) View.VISIBLE else View.GONE
                val params= lineLayout.layoutParams as RecyclerView.LayoutParams
                // Margins are set in both branches because the layout params travel with the
                // recycled view. The last row gets an extra 40dp at the bottom.
                if(holder.layoutPosition==itemCount-1){
                    params.setMargins(0,DensityUtil.toPx(mContext,10f),0,DensityUtil.toPx(mContext,40f))
                }else{
                    params.setMargins(0,DensityUtil.toPx(mContext,10f),0,0)
                }
                holder.setText(R.id.tv_title,bioItem?.item_name+"("+bioItem?.item_info?.unit+")")

                val lineSearchView = holder.getView<LineChartView>(R.id.line_search_view)
                var mac = "0"
                // Keeps the largest value, starting from "0". A point replaces mac when mac minus
                // it is zero or less, so all-negative data leaves mac at "0".
                for (da in list!!) {
                    val compareTo = DecimalUtil.subtract2(mac, da)
                    if(compareTo.toFloat()<=0f){
                        mac=da
                    }
                }

                // Pad the largest value so the top of the y axis sits above it
                when {
                    // Bands are tested from largest down. For example, a peak of 7 fails the first
                    // two and gains 1 in the >1 branch, giving 8.
                    mac.toFloat()>100-> {
                        mac= DecimalUtil.add2(mac,"5")
                    }
                    mac.toFloat()>10-> {
                        mac= DecimalUtil.add2(mac,"3")
                    }
                    mac.toFloat()>1-> {
                        mac= DecimalUtil.add2(mac,"1")
                    }
                    mac.toFloat()> 0.1->{
                        mac= DecimalUtil.add2(mac,"0.3")
                    }
                    else ->{
                        // At or below 0.1 the peak is scaled by 1.5 instead of padded, so an
                        // all-zero history keeps a top of 0.
                        mac= DecimalUtil.multiply2(mac,"1.5")
                    }
                }
                // The six y labels run from mac down to "0" in steps of mac/5. With mac 8, a is
                // 1.6 and the labels are 8, 6.4, 4.8, 3.2, 1.6 and 0.
                val a = DecimalUtil.divide2(mac,"5")
                val yData = arrayOf(mac, DecimalUtil.multiplyRounded(a,"4",2),
                    DecimalUtil.multiplyRounded(a,"3",2),
                    DecimalUtil.multiplyRounded(a,"2",2),
                    DecimalUtil.multiplyRounded(a,"1",2), "0")
                // Picks the longest label text, with ties keeping the earlier label. The chart
                // receives it with "1" appended.
                var maxString =""
                yData.forEach {
                    if(it.length>maxString.length){
                        maxString=it
                    }
                }
                // Resets any selection from a previous binding before new data is set.
                lineSearchView?.setSelectIndex(-1)
                // The x labels are 1-based point numbers, one per history value. The same array is
                // passed in both x positions of setData.
                val xData = Array(list.size){ (it+1).toString() }
                lineSearchView?.setData(xData,yData,xData, list.toTypedArray(), maxString+"1" )
                holder.addOnClickListener(R.id.tv_see_detail)

            }
            5->{
                val cl = holder.getView<ConstraintLayout>(R.id.cl_hint)
                val params = cl?.layoutParams as RecyclerView.LayoutParams
                // The bottom hint always gets a 10dp top margin and a 15dp bottom margin.
                params.setMargins(0,DensityUtil.toPx(mContext,10f),0,DensityUtil.toPx(mContext,15f))
                holder.setText(R.id.tv_bottom_hint,vo?.title)
            }
        }
    }

}
