/*
 * Binds the sample-report list, where each card shows sample and person details, a status line and
 * up to three buttons. convert first resets colours and hides every button. It then walks the
 * item's btn_action codes, showing buttons and setting an integer action type for each. The click
 * handlers pass that type and the row position to the one listener set through
 * setOnItemClickListener.
 */
package com.weltatra.www.app.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.SampleVO
import com.weltatra.www.app.util.ResourceUtils

class ReportListAdapter : BaseRetryAdapter<SampleVO, BaseViewHolder>(R.layout.item_report_layout){
	/**
	 * Single receiver for all button clicks; while it is null, clicks do nothing.
	 */
	private var listener: OnRecyclerViewItemClickListener? = null

	override fun convert(helper: BaseViewHolder, vo: SampleVO?) {
		// Action codes sent to the listener are 1 contact courier, 2 modify logistics, 3 view
		// logistics, 4 cancel pickup, 5 view report and 6 evaluate. 0 remains when no action set
		// that button.
		var action1Type = 0
		var action2Type = 0
		helper.setText(R.id.tv_number, "样本编号：${vo?.sampling_no}")
				.setText(R.id.tv_detector, "检测人姓名：${vo?.name}")
				.setText(R.id.tv_age, "检测人年龄：${vo?.age}岁")
				.setText(R.id.tv_status_text,vo?.status_text)
				.setText(R.id.tv_status_desc,vo?.status_desc)
		// The colour is reset on every bind because holders are reused; only an EXPRESS sample
		// whose express_status is PICK_UP_FAIL turns text3.
		helper.setTextColor(R.id.tv_status_text,ContextCompat.getColor(mContext, R.color.text))
		if (vo?.status == "EXPRESS" && vo.express_status == "PICK_UP_FAIL"){
			helper.setTextColor(R.id.tv_status_text,ContextCompat.getColor(mContext, R.color.text3))
		}
		val btnEvaluate: TextView = helper.getView(R.id.btn_evaluate)
		btnEvaluate.visibility = View.GONE
		val btnAction1: TextView = helper.getView(R.id.btn_action1)
		btnAction1.visibility = View.GONE
		val btnAction2: TextView = helper.getView(R.id.btn_action2)
		btnAction2.visibility = View.GONE
		// btn_action is expected to be non-null here, since !! throws on null. A later code
		// overwrites an earlier one on the same button. For example,
		// ["GOTO_REPORT","CANCEL_EXPRESS"] leaves button 1 reading cancel pickup with type 4.
		vo?.btn_action!!.forEach {
			when(it){
				"GOTO_REPORT" ->{
					btnAction1.visibility = View.VISIBLE
					btnAction1.text = "查看报告"
					action1Type = 5
				}
				"CANCEL_EXPRESS" ->{
					btnAction1.visibility = View.VISIBLE
					btnAction1.text = "取消上门取件"
					action1Type = 4
				}
				"CALL_EXPRESS" ->{
					// The contact-courier button is shown only when a courier phone number exists;
					// otherwise button 2 keeps any earlier state.
					if (!TextUtils.isEmpty(vo.express_mobile)) {
						btnAction2.visibility = View.VISIBLE
						btnAction2.text = "联系快递"
						action2Type = 1
					}
				}
				"MODIFY_EXPRESS" ->{
					btnAction2.visibility = View.VISIBLE
					btnAction2.text = "修改物流"
					action2Type = 2
				}
				"GOTO_EXPRESS" ->{
					btnAction2.visibility = View.VISIBLE
					btnAction2.text = "查看物流"
					action2Type = 3
				}
				"GOTO_EVALUATE" ->{
					btnEvaluate.visibility = View.VISIBLE
					btnEvaluate.setBackgroundResource(R.drawable.report_btn_bg)
					btnEvaluate.setTextColor(ContextCompat.getColor(mContext, R.color.color_48B79C))
					btnEvaluate.text = ResourceUtils.getString(R.string.to_evaluate)
				}
				"HAS_EVALUATE" ->{
					btnEvaluate.visibility = View.VISIBLE
					btnEvaluate.setBackgroundResource(R.drawable.another_batch_bg)
					btnEvaluate.setTextColor(ContextCompat.getColor(mContext, R.color.line))
					btnEvaluate.text =ResourceUtils.getString(R.string.end_evaluate)
				}
				else ->{}
			}
		}
		// The action type is final once convert returns, but layoutPosition is read at click time,
		// so the position reflects the row's current place.
		btnAction1.setOnClickListener(object : View.OnClickListener {
			override  fun onClick(v: View) {
				listener?.onItemClick(action1Type, helper.layoutPosition )
			}
		})
		btnAction2.setOnClickListener(object : View.OnClickListener {
			override  fun onClick(v: View) {
				listener?.onItemClick(action2Type, helper.layoutPosition )
			}
		})

		// The button is visible in both evaluate states, but only the to_evaluate text sends type
		// 6; a finished evaluation ignores taps.
		btnEvaluate.setOnClickListener(object : View.OnClickListener {
			override  fun onClick(v: View) {
				if(btnEvaluate.text == ResourceUtils.getString(R.string.to_evaluate)){
					listener?.onItemClick(6, helper.layoutPosition )
				}
			}
		})
	}

	fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener) {
		this.listener = listener
	}

	interface OnRecyclerViewItemClickListener{
		fun onItemClick(type: Int, position: Int)
	}
}
