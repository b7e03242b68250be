/*
 * Binds BioProjectIndex rows into the same item_engen_child layout, reading range, unit, value and
 * metric directly from the index. convert passes each row to bindIndex, which sets divider, range
 * text, value colour and trend icon on every bind so recycled rows start clean.
 */
package com.weltatra.www.app.home.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.BioProjectIndex

class EngenHeadAdapter : BaseQuickAdapter<BioProjectIndex,BaseViewHolder>(R.layout.item_engen_child){
    override fun convert(helper: BaseViewHolder?, item: BioProjectIndex?) {
        bindIndex(helper,item)
    }

    protected fun bindIndex(holder : BaseViewHolder?, index:BioProjectIndex?){
        // Only the last position hides its divider. All other positions show it.
        if(holder!=null&&holder.layoutPosition==itemCount-1){
            holder.setGone(R.id.line,false)
        }else if (holder!=null){
            holder.setGone(R.id.line,true)
        }
        holder?.run {
            setText(R.id.tv_engen_title,index?.item_name)
                .setText(R.id.tv_value,index?.value)
        }
        val range = index?.range
        // The range line appears only for a non-empty range. It joins the prefix label, the range
        // and the unit in parentheses.
        if(TextUtils.isEmpty(range)){
            holder?.setGone(R.id.tv_engen_desc,false)
        }else{
            holder?.setGone(R.id.tv_engen_desc,true)
            holder?.setText(R.id.tv_engen_desc,"正常范围："+range+"("+index?.unit+")")
        }

        val tv = (holder?.getView<TextView>(R.id.tv_value))
        var drawableRight : Drawable?=null
        var colorDrawableRight = ContextCompat.getColor(mContext, R.color.text2)
        // Kotlin's nullable String.equals returns false for a null metric. So a missing metric,
        // like NORMAL or any unknown value, leaves text2 and no icon.
        if(index?.metric.equals("DROPPED")){
            drawableRight = mContext.resources.getDrawable(R.drawable.sleep_decline)
            colorDrawableRight = ContextCompat.getColor(mContext,R.color.text3)
        }else if(index?.metric.equals("BOOSTS")){
            drawableRight = mContext.resources.getDrawable(R.drawable.weight_gain)
            colorDrawableRight = ContextCompat.getColor(mContext,R.color.text3)
        }else if(index?.metric.equals("NORMAL")){
            colorDrawableRight = ContextCompat.getColor(mContext,R.color.text2)
        }
        tv?.setTextColor(colorDrawableRight)
        tv?.setCompoundDrawablesWithIntrinsicBounds(null,null, drawableRight,null)
        // Registers ll_item as a child-click target for the adapter's item-child click listener.
        holder?.addOnClickListener(R.id.ll_item)
    }
}
