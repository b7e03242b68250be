/*
 * Binds one team member per row, showing a circular avatar, the name, a VIP badge and grade, and
 * extra permission controls when isFirst is true. isFirst is a public var read on every bind, so
 * changing it affects only rows bound afterwards. Clicks on the row and on btn_view go to the
 * adapter's child click listener.
 */
package com.weltatra.www.app.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.TeamItemVO
import com.weltatra.www.app.util.GlideImageLoader
import com.weltatra.www.baselibrary.util.DateUtil
import com.weltatra.www.baselibrary.weight.SwitchView

class MyTeamAdapter (var isFirst:Boolean) : BaseRetryAdapter<TeamItemVO, BaseViewHolder>(R.layout.team_item_layout) {
    override fun convert(holder: BaseViewHolder, item: TeamItemVO) {
        convertTeam(holder,item)
    }

    protected fun convertTeam(helper: BaseViewHolder, vo: TeamItemVO?){
        val imageView = helper.getView<ImageView>(R.id.iv_team_head)
        GlideImageLoader.loadCircleImage(mContext,imageView,vo?.head_img)
        // The VIP icon and grade appear only when level_type is exactly "VIP". level_number must
        // be non-null because of the !!, and a value above 9 picks team_vip2, so grade 10 uses
        // team_vip2 and grade 9 uses team_vip1.
        helper.setText(R.id.tv_team_name,vo?.user_name)
                .setGone(R.id.iv_vip,vo?.level_type.equals("VIP"))
                .setGone(R.id.tv_vip_grade,vo?.level_type.equals("VIP"))
                .setImageResource(R.id.iv_vip,
                        if(vo?.level_number!! > 9) R.drawable.team_vip2 else R.drawable.team_vip1 )
                .setText(R.id.tv_vip_grade,vo?.level_number.toString())
                .addOnClickListener(R.id.cl_team_item)
                .addOnClickListener(R.id.btn_view)

        if(isFirst){
            // The switch, view button and hint show only when is_show_customer_trigger() is true.
            // The hint text and the switch both follow is_customer(), and the switch is open when
            // the member is not a customer.
            helper.setText(R.id.tv_team_time, DateUtil.convertIsoToDateTime(vo?.created_at))
                    .setGone(R.id.tv_team_time,true)
                    .setGone(R.id.sv_jurisdiction,vo?.is_show_customer_trigger()!!)
                    .setGone(R.id.btn_view,vo?.is_show_customer_trigger()!!)
                    .setGone(R.id.tv_jurisdiction_hint,vo?.is_show_customer_trigger()!!)
                    .setText(R.id.tv_jurisdiction_hint,if(vo!!.is_customer()) "邀请奖励权限未开启" else "邀请奖励权限已开启")
            val switchView = helper.getView<SwitchView>(R.id.sv_jurisdiction)
            switchView.setOpened(!vo.is_customer())
        }else{
            helper.setGone(R.id.tv_team_time,true)
                   .setGone(R.id.sv_jurisdiction,false)
                    .setGone(R.id.btn_view,false)
                   .setGone(R.id.tv_jurisdiction_hint,false)
        }
    }
}
