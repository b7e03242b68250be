/*
 * Binds one insurance policy per row, showing its name, holder and validity range. The row
 * container is registered for child clicks, so the hosting screen handles taps. The status string
 * then chooses between normal and dimmed styling.
 */
package com.weltatra.www.app.home.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.InsuranceVO

class MyInsurancePolicyAdapter : BaseRetryAdapter<InsuranceVO, BaseViewHolder>(R.layout.insureance_policy_item_layout) {
    override fun convert(holder: BaseViewHolder, item: InsuranceVO) {
        convertPolicy(holder,item)
    }

    protected fun convertPolicy(helper: BaseViewHolder, vo: InsuranceVO?){
        helper.setText(R.id.tv_policy_title,vo?.policy_name)
                .setText(R.id.tv_policy_name,vo?.policy_holder_name)
                .setText(R.id.tv_policy_time,vo?.valid_date_range)
                .addOnClickListener(R.id.cl_insurance_item)
        // Only an exact "VALID" status gets the normal text colours and icon. Any other value, or
        // a null policy or status, falls through to the hint colour and the invalid icon.
        if(vo?.status.equals("VALID")){
            helper.setTextColor(R.id.tv_policy_title,ContextCompat.getColor(mContext, R.color.text))
                  .setTextColor(R.id.tv_policy_name,ContextCompat.getColor(mContext, R.color.text2))
                  .setTextColor(R.id.tv_policy_time,ContextCompat.getColor(mContext, R.color.text2))
                  .setImageResource(R.id.iv_status,R.drawable.insurance_normal_icon)
        }else{
            helper.setTextColor(R.id.tv_policy_title,ContextCompat.getColor(mContext, R.color.text_hint2))
                    .setTextColor(R.id.tv_policy_name,ContextCompat.getColor(mContext, R.color.text_hint2))
                    .setTextColor(R.id.tv_policy_time,ContextCompat.getColor(mContext, R.color.text_hint2))
                    .setImageResource(R.id.iv_status,R.drawable.insurance_invalid_icon)
        }
    }
}
