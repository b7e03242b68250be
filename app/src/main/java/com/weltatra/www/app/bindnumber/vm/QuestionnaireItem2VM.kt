package com.weltatra.www.app.bindnumber.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.weltatra.www.app.bean.FieldVO
import com.weltatra.www.app.bindnumber.adapter.QuestionnaireItem2Ap
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel

/**
 * A question page: its options (several for type "checkbox", else one) or, without options, free
 * text. The text box also takes the extra input of a chosen option that has one (extend_field).
 * The answer is kept in the bean: the chosen values joined by "," or the text.
 */
class QuestionnaireItem2VM(val bean: FieldVO, position: Int, itemCount: Int) : BaseViewModel() {
    private val options = bean.options.orEmpty()
    val adapter = QuestionnaireItem2Ap()
    val label = MediatorLiveData<String>()
    val editable = MediatorLiveData<Boolean>()
    val hint = MediatorLiveData<String>()
    /**
     * Writes made through setValue, whether from the view or from refresh(), go straight into the
     * answer. With no options they go to bean.value, otherwise to the chosen option's
     * extend_field, and nowhere if no chosen option has one.
     */
    val text: MediatorLiveData<String> = object : MediatorLiveData<String>() {
        override fun setValue(value: String?) {
            super.setValue(value)
            if (options.isEmpty()) bean.value = value else extra()?.value = value
        }
    }

    init {
        // Shows a 1-based position, e.g. position 0 of 5 shows "1/5".
        label.value = "${position + 1}/$itemCount"
        // A null is_checked is set to false, so the toggle and the filters below only ever see
        // true or false.
        options.forEach { if (it.is_checked == null) it.is_checked = false }
        adapter.setNewData(options)
        adapter.setOnItemChildClickListener { _, _, p ->
            val option = options[p]
            // A "checkbox" question toggles the tapped option. Any other type checks only the
            // tapped option, and tapping it again leaves it checked.
            if (bean.type == "checkbox") option.is_checked = option.is_checked != true
            else options.forEach { it.is_checked = it === option }
            adapter.notifyDataSetChanged()
            refresh()
        }
        refresh()
    }

    /**
     * When several checked options have extend_field, only the first in list order is edited
     * through the text box.
     */
    private fun extra() = options.firstOrNull { it.is_checked == true && it.extend_field != null }?.extend_field

    private fun refresh() {
        if (options.isEmpty()) {
            editable.value = true
            hint.value = bean.attr?.data_remark
            text.value = bean.value
        } else {
            // For example, checked options with values "2" and "5" give "2,5". A checked option
            // whose value is null adds an empty part. With nothing checked the answer is "".
            bean.value = options.filter { it.is_checked == true }.joinToString(",") { it.value.orEmpty() }
            editable.value = extra() != null
            hint.value = extra()?.placeholder
            text.value = extra()?.value
        }
    }

    class QuestionnaireItem2VMFactory(private val bean: FieldVO, private val position: Int, private val itemCount: Int) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = QuestionnaireItem2VM(bean, position, itemCount) as T
    }
}
