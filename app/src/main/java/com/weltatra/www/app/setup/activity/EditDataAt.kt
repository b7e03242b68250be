/*
 * Lets the user edit a single text value passed in through the intent and returns it to the
 * caller. The starting text and the hint are set up, and the cursor is placed at the end. A
 * ByteLengthFilter caps input, and a watcher updates the counter label and trims overlong text.
 * The save button returns the current text with RESULT_OK and closes the screen.
 */
package com.weltatra.www.app.setup.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.weltatra.www.app.R
import com.weltatra.www.app.util.ByteLengthFilter
import com.weltatra.www.app.util.ParamUtil
import com.weltatra.www.app.util.toast
import kotlinx.android.synthetic.main.edit_data_at.*

class EditDataAt : Activity() {

	//编辑类型
	private var mType:Int = 0

	//最大可输入字节数
	private var MAX_LENGTH:Int = 8
	private var filter:ByteLengthFilter = ByteLengthFilter()
	override fun onCreate(savedInstanceState:Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.edit_data_at)
		val intent = getIntent()
		mType = intent.getIntExtra(ParamUtil.KEY_TYPE,0)
		val content = intent.getStringExtra(ParamUtil.KEY_CONTENT)
		// The limit is always 16 here, replacing the field default of 8, and the nickname hint is
		// always shown.
		MAX_LENGTH = 16
		et_content.setHint(R.string.edit_nick_hint)
		filter.setMaxLength(MAX_LENGTH)
		// Replaces any filters from the layout, so this filter is the only one on the field.
		et_content.setFilters(kotlin.arrayOf<InputFilter>(filter))
		if (!TextUtils.isEmpty(content)) {
			et_content.setText(content)
			val charSequence:CharSequence? = et_content.getText()
			// Moves the cursor to the end of the preset text so typing appends.
			if (charSequence is Spannable) {
				Selection.setSelection(charSequence,charSequence.length)
			}
			// The counter shows the filter's byte length rather than the character count, so each
			// character can add more than one.
			tv_num_tag.setText("${filter.getByteLength(content)}/$MAX_LENGTH")
		}else{
			tv_num_tag.setText("0/$MAX_LENGTH")
		}
		tv_save_btn.setOnClickListener(object:View.OnClickListener {
			override fun onClick(v:View?) {
				val intent:Intent = Intent(this@EditDataAt,PersonalInfoAt::class.java)
				intent.putExtra(ParamUtil.KEY_CONTENT,et_content.getText().toString())
				setResult(RESULT_OK,intent)
				finish()
			}
		})
		et_content.addTextChangedListener(object:TextWatcher {
			private var selectionStart = 0
			private var selectionEnd = 0
			override fun beforeTextChanged(s:CharSequence,start:Int,count:Int,after:Int) {
			}
			private var currentText:CharSequence? = null
			// Keeps the latest text for afterTextChanged to measure.
			override fun onTextChanged(s:CharSequence,start:Int,before:Int,count:Int) {
				currentText = s
			}
			override fun afterTextChanged(s:Editable) {
				selectionStart = et_content.getSelectionStart()
				selectionEnd = et_content.getSelectionEnd()
				tv_num_tag.setText("${filter.getByteLength(currentText!!.toString())}/$MAX_LENGTH")
				// The trim decision compares character count, not bytes, against MAX_LENGTH.
				if (currentText!!.length > MAX_LENGTH) {
					toast(R.string.edit_over_limit)
					// Removes the character before the cursor plus any selected range; for
					// example, 17 characters with the cursor at 17 deletes index 16, leaving 16.
					s.delete(selectionStart - 1,selectionEnd)
					val tempSelection = selectionStart
					// Detach while replacing the text so this watcher does not run again
					et_content.removeTextChangedListener(this)
					et_content.setText(s)
					et_content.addTextChangedListener(this)
					et_content.setSelection(tempSelection)
				}
			}
		})
	}
}
