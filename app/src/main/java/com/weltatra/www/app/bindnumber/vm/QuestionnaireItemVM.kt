/*
 * Feeds a block question's children into QuestionnaireItem1Ap and, on a row tap, lists that
 * child's option titles in an AlertDialog. Picking one writes both the option value and its title
 * into the child, then redraws the rows.
 */
package com.weltatra.www.app.bindnumber.vm

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.weltatra.www.app.bean.FieldVO
import com.weltatra.www.app.bindnumber.adapter.QuestionnaireItem1Ap
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel

/** A page of sub-questions: a tap on a row offers its options; the choice is kept in the row's value. */
class QuestionnaireItemVM(bean: FieldVO) : BaseViewModel() {
    val adapter = QuestionnaireItem1Ap()

    init {
        adapter.setNewData(bean.children)
        adapter.setOnItemClickListener { _, view, position ->
            val child = adapter.data[position]
            // A child without options gets an empty list, so nothing can be picked.
            val options = child.options.orEmpty()
            AlertDialog.Builder(view.context).setTitle(child.title)
                .setItems(options.map { it.title }.toTypedArray()) { _, which ->
                    child.value = options[which].value
                    child.valueContent = options[which].title
                    adapter.notifyDataSetChanged()
                }.show()
        }
    }

    class QuestionnaireItemVMFactory(private val bean: FieldVO) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = QuestionnaireItemVM(bean) as T
    }
}
