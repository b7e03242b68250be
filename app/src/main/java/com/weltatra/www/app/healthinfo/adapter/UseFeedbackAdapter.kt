/*
 * Shows each FeedbackVO as a title and a RadioGroup of up to four buttons, and saves the user's
 * choice back into the item's selectType. An adapter-wide isClick flag enables or disables the
 * buttons in every row. Each item's isHide picks a three-option label set with rb4 hidden, or a
 * four-option set. The group's listener is detached before the saved choice is restored, so
 * restoring never writes to any item.
 */
package com.weltatra.www.app.healthinfo.adapter

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.FeedbackVO

class UseFeedbackAdapter : BaseQuickAdapter<FeedbackVO, BaseViewHolder>(R.layout.item_feedback_layout){
    var isClick = true
    /**
     * Only the field changes here. Rows already bound keep their old enabled state until they are
     * bound again.
     */
    fun setClickType(isClick:Boolean){
        this.isClick = isClick
    }
    override fun convert(
        helper: BaseViewHolder,
        item: FeedbackVO?
    ) {
        helper.setText(
            R.id.tv_title,
            item?.title
        )
        val rg = helper.getView<RadioGroup>(R.id.rg)
        val rb1 = helper.getView<RadioButton>(R.id.rb1)
        val rb2 = helper.getView<RadioButton>(R.id.rb2)
        val rb3 = helper.getView<RadioButton>(
            R.id.rb3
        )
        val rb4 = helper.getView<RadioButton>(
            R.id.rb4
        )
        if (isClick){
            rb1.isEnabled = true
            rb2.isEnabled = true
            rb3.isEnabled = true
            rb4.isEnabled = true
        }else{
            rb1.isEnabled = false
            rb2.isEnabled = false
            rb3.isEnabled = false
            rb4.isEnabled = false
        }
        // The item and its isHide must both be non-null, or the !! throws.
        if (item?.isHide!!) {
            rb4.visibility = View.GONE
            rb1.text = "改善"
            rb2.text = "变差"
            rb3.text = "不变"
        } else {
            rb4.visibility = View.VISIBLE
            rb1.text = "升高"
            rb2.text = "降低"
            rb3.text = "不变"
            rb4.text = "未测"
        }
        rb1.isChecked = false
        rb2.isChecked = false
        rb3.isChecked = false
        rb4.isChecked = false
        // Without detaching, clearCheck and check would fire the listener left from the previous
        // item bound to this recycled view, and that would overwrite its selectType.
        rg.setOnCheckedChangeListener(null)
        rg.clearCheck()
        // selectType is mapped to a button, for example "BAD" checks rb2. Any other value,
        // including null, leaves the group unchecked.
        if (item!!.selectType == "GOOD") {
            rg.check(R.id.rb1)
        } else if (item!!.selectType == "BAD") {
            rg.check(R.id.rb2)
        } else if (item!!.selectType == "UNCHANGING") {
            rg.check(R.id.rb3)
        } else if (item!!.selectType == "UNKNOWN") {
            rg.check(R.id.rb4)
        }
        // The new listener holds this row's item and stores the constant that matches the checked
        // button's id.
        rg.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { radioGroup, i ->
            if (i == rb1.id) {
                item!!.selectType = "GOOD"
            } else if (i == rb2.id) {
                item!!.selectType = "BAD"
            } else if (i == rb3.id) {
                item!!.selectType = "UNCHANGING"
            } else if (i == rb4.id) {
                item!!.selectType = "UNKNOWN"
            }
        })
    }
}
