/*
 * Binds Item rows into the item_engen_child layout. convert passes each row to bindItem, which
 * fills the title and value from item_info and shows the range line only when a range exists. It
 * also colours the value and sets a trailing icon from the metric string.
 */
package com.weltatra.www.app.home.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.Item

class EngenAdapter : BaseQuickAdapter<Item,BaseViewHolder>(R.layout.item_engen_child){
    override fun convert(helper: BaseViewHolder?, item: Item?) {
        bindItem(helper,item)
    }

    protected fun bindItem(holder : BaseViewHolder?,item:Item?){
        // The divider is hidden only on the final row, where layoutPosition equals itemCount-1.
        // Both branches set it because rows are recycled.
        if(holder!=null&&holder.layoutPosition==itemCount-1){
            holder.setGone(R.id.line,false)
        }else if (holder!=null){
            holder.setGone(R.id.line,true)
        }
        holder?.run {
            setText(R.id.tv_engen_title,item?.item_name)
                .setText(R.id.tv_value,item?.item_info?.value)
        }
        val range = item?.item_info?.range
        // A null or empty range hides the description. Otherwise the description shows the prefix
        // label, then the range, then the unit in parentheses.
        if(TextUtils.isEmpty(range)){
            holder?.setGone(R.id.tv_engen_desc,false)
        }else{
            holder?.setGone(R.id.tv_engen_desc,true)
            holder?.setText(R.id.tv_engen_desc,"正常范围："+range+"("+item?.item_info?.unit+")")
        }

        val tv = (holder?.getView<TextView>(R.id.tv_value))
        var drawableRight : Drawable?=null
        var colorDrawableRight = ContextCompat.getColor(mContext, R.color.text2)
        // A null metric, or any value other than DROPPED or BOOSTS, keeps the text2 colour and no
        // icon. DROPPED and BOOSTS switch to text3 with the sleep_decline or weight_gain drawable.
        item?.item_info?.metric?.run {
            if(equals("DROPPED")){
                drawableRight = mContext.resources.getDrawable(R.drawable.sleep_decline)
                colorDrawableRight = ContextCompat.getColor(mContext,R.color.text3)
            }else if(equals("BOOSTS")){
                drawableRight = mContext.resources.getDrawable(R.drawable.weight_gain)
                colorDrawableRight = ContextCompat.getColor(mContext,R.color.text3)
            }else if(equals("NORMAL")){
                colorDrawableRight = ContextCompat.getColor(mContext,R.color.text2)
            }
        }
        tv?.setTextColor(colorDrawableRight)
        // Setting the right drawable on every bind, null included, clears an icon left over from a
        // recycled row.
        tv?.setCompoundDrawablesWithIntrinsicBounds(null,null, drawableRight,null)
        holder?.addOnClickListener(R.id.ll_item)
    }
}
