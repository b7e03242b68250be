/*
 * Shows HealthCardData rows in one of two layouts, chosen by each item's type. Types 1 and 2 share
 * a layout and show a selected or unselected image and title colour from isSelect. Type 2 also
 * shows an icon. Type 3 shows six radio buttons: isClick decides whether they are enabled, and
 * selectTitle decides which one is checked. Clicks are not handled here. Each row only registers
 * its clickable child ids, and because every checked state is rebuilt from the data, a click
 * changes the screen only after the data changes and the row is bound again.
 */
package com.weltatra.www.app.healthinfo.adapter

import android.text.TextUtils
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.HealthCardData

class HealthCardListAdapter :
    BaseQuickAdapter<HealthCardData, BaseViewHolder>(null) {
    init {
        multiTypeDelegate = object : MultiTypeDelegate<HealthCardData>(){
            // The view type is read straight from the item's type field, so type must be set
            // before the item reaches the adapter.
            override fun getItemType(entity: HealthCardData): Int {
                return entity.type
            }
        }
        // Types 1 and 2 map to the same layout, so the only difference between them is made in
        // convert: iv_shape is hidden for type 1 and shown with an icon for type 2.
        multiTypeDelegate
            .registerItemType(1, R.layout.item1_health_card_layout)
            .registerItemType(2, R.layout.item1_health_card_layout)
            .registerItemType(3, R.layout.item2_health_card_layout)
    }

    override fun convert(holder: BaseViewHolder, data: HealthCardData) {
        when (holder.itemViewType) {
            1 -> {
                // In this library the flag means visible, so false sets iv_shape to GONE.
                holder.setGone(R.id.iv_shape,false)
                // isSelect must be non-null, or the !! throws while binding.
                if (data.isSelect!!) {
                    holder.setImageResource(R.id.iv_select, R.drawable.clock_in_choice)
                        .setTextColor(R.id.tv_title,
                            ContextCompat.getColor(mContext,R.color.main_color))
                } else {
                    holder.setImageResource(R.id.iv_select, R.drawable.clock_in)
                        .setTextColor(R.id.tv_title,
                            ContextCompat.getColor(mContext,R.color.text))
                }
                holder.setText(R.id.tv_title, data.title)
                // The whole row is a child-click target rather than an item click, so the host
                // listens through the child-click listener with ll_item's id.
                holder.addOnClickListener(R.id.ll_item)
            }
            2 -> {
                holder.setGone(R.id.iv_shape,true)
                if (data.isSelect!!) {
                    holder.setImageResource(R.id.iv_select, R.drawable.clock_in_choice)
                        .setTextColor(R.id.tv_title,
                            ContextCompat.getColor(mContext,R.color.main_color))
                } else {
                    holder.setImageResource(R.id.iv_select, R.drawable.clock_in)
                        .setTextColor(R.id.tv_title,
                            ContextCompat.getColor(mContext,R.color.text))
                }
                // icon must be a non-null drawable resource id.
                holder.setImageResource(R.id.iv_shape,data.icon!!)
                holder.setText(R.id.tv_title, data.title)
                holder.addOnClickListener(R.id.ll_item)
            }
            3 -> {
                holder.setText(R.id.tv_title, data.title)
                val rb1 = holder.getView<RadioButton>(R.id.rb1)
                val rb2 = holder.getView<RadioButton>(R.id.rb2)
                val rb3 = holder.getView<RadioButton>(R.id.rb3)
                val rb4 = holder.getView<RadioButton>(R.id.rb4)
                val rb5 = holder.getView<RadioButton>(R.id.rb5)
                val rb6 = holder.getView<RadioButton>(R.id.rb6)
                // isClick must be non-null. The same flag enables or disables all six buttons at
                // once.
                rb1.isEnabled = data.isClick!!
                rb2.isEnabled = data.isClick!!
                rb3.isEnabled = data.isClick!!
                rb4.isEnabled = data.isClick!!
                rb5.isEnabled = data.isClick!!
                rb6.isEnabled = data.isClick!!
                // Recycled views keep their old checked state, so all six are cleared before the
                // item's own choice is applied.
                rb1.isChecked = false
                rb2.isChecked = false
                rb3.isChecked = false
                rb4.isChecked = false
                rb5.isChecked = false
                rb6.isChecked = false
                // At most one button is checked. If selectTitle is empty or matches none of the
                // six strings, all stay unchecked. For example, a title equal to the third case
                // checks only rb3.
                if (!TextUtils.isEmpty(data.selectTitle)){
                    when(data.selectTitle){
                        "素菜" ->{
                            rb1.isChecked = true
                        }
                        "肉" ->{
                            rb2.isChecked = true
                        }
                        "米面" ->{
                            rb3.isChecked = true
                        }
                        "均衡" ->{
                            rb4.isChecked = true
                        }
                        "代餐" ->{
                            rb5.isChecked = true
                        }
                        "空腹" ->{
                            rb6.isChecked = true
                        }
                    }
                }
                // The buttons report clicks as child clicks, and nothing in this method writes the
                // chosen value back into data.
                holder.addOnClickListener(R.id.rb1)
                holder.addOnClickListener(R.id.rb2)
                holder.addOnClickListener(R.id.rb3)
                holder.addOnClickListener(R.id.rb4)
                holder.addOnClickListener(R.id.rb5)
                holder.addOnClickListener(R.id.rb6)
            }
        }

    }
}
