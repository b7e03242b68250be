/*
 * Binds a report-detail list whose rows come in three layouts: a header, one row per test item,
 * and a footer hint. BaseMultiItemQuickAdapter picks the layout from each ReportDetailListVO's
 * item type, and convert switches on the holder's view type to fill that layout. Item rows take
 * their status colour and which views show from value_flag, and their rounded background from
 * bgType. Click listeners are registered only on item rows.
 */
package com.weltatra.www.app.home.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.ReportDetailListVO

class ReportDetailAp(data: MutableList<ReportDetailListVO>?) :BaseMultiItemQuickAdapter<ReportDetailListVO, BaseViewHolder>(data){

	/**
	 * Maps item types 1, 2 and 3 to the header, item and footer layouts; an item whose type is not
	 * registered here has no layout.
	 */
	init {
		addItemType(1, R.layout.report_head_layout)
		addItemType(2, R.layout.report_content_layout)
		addItemType(3, R.layout.report_bottom_layout)
	}

	override fun convert(holder: BaseViewHolder?, vo: ReportDetailListVO?) {
		when (holder?.itemViewType) {
			1 -> {
				val headInfo = vo?.headInfo
				// setGone shows the view on true and hides it with GONE on false, so the status
				// icon appears only for SERUM or BLOOD_ROUTINE. The image is biochemical for SERUM
				// and blood-routine otherwise.
				holder.setText(R.id.tv_test_time, "报告时间：${headInfo?.reportTime}")
						.setText(R.id.tv_report_title,headInfo?.title)
						.setText(R.id.tv_report_number,headInfo?.number)
						.setGone(R.id.iv_status, headInfo?.system_name == "SERUM" ||
								headInfo?.system_name == "BLOOD_ROUTINE")
						.setImageResource(R.id.iv_status,if(headInfo?.system_name == "SERUM")
								R.drawable.report_biochemical else R.drawable.report_blood_routine)
						.setText(R.id.tv_opinion_text,headInfo?.opinion)
			}
			2 ->{
				val bioProjectIndex = vo?.bioProjectIndex
				// Worked case: value_flag "H" or "L" gives colour text3 and "N" gives
				// colour_48B79C. Any other flag, including null, gives text_hint2 and also hides
				// the arrow and value below.
				val color = when {
					bioProjectIndex?.value_flag == "L" || bioProjectIndex?.value_flag == "H" ->{
						ContextCompat.getColor(mContext, R.color.text3)
					}
					bioProjectIndex?.value_flag == "N" ->{
						ContextCompat.getColor(mContext, R.color.color_48B79C)
					}
					else -> {
						ContextCompat.getColor(mContext, R.color.text_hint2)
					}
				}
				holder.setText(R.id.tv_report_text,bioProjectIndex?.item_name)
						.setText(R.id.tv_value,"${bioProjectIndex?.value}${bioProjectIndex?.unit}")
						.setText(R.id.tv_status,bioProjectIndex?.value_flag_text)
						.setTextColor(R.id.tv_status,color)
						.addOnClickListener(R.id.cl_project)
						.setGone(R.id.iv_to_more,if (bioProjectIndex?.value_flag == "L" || bioProjectIndex?.value_flag == "H"
								|| bioProjectIndex?.value_flag == "N") true else false)
						.setGone(R.id.tv_value,if (bioProjectIndex?.value_flag == "L" || bioProjectIndex?.value_flag == "H"
							|| bioProjectIndex?.value_flag == "N") true else false)
				// Holders are recycled, so the white background and the visible divider are reset
				// before bgType is applied. bgType 1 gives a rounded top, bgType 3 gives a rounded
				// bottom with no divider, and any other value stays plain white.
				var bgId = 0
				holder.setBackgroundColor(R.id.cl_project,ContextCompat.getColor(mContext, R.color.white))
						.setGone(R.id.content_line,true)
				when(vo?.bgType){
					1 ->{
						bgId = R.drawable.white4_top_bg
					}
					3 ->{
						bgId = R.drawable.white4_bottom_bg
						holder.setGone(R.id.content_line,false)
					}
				}
				if (bgId != 0)
					holder.setBackgroundRes(R.id.cl_project,bgId)
			}
			3 ->{
				holder.setText(R.id.tv_bottom_hint,vo?.bottomStr)
			}
		}
	}
}
