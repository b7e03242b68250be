/*
 * Turns a list of FieldVO questions into pager pages, building a fresh fragment for each position.
 * Assigning fields triggers notifyDataSetChanged, so the pager recounts its pages. Only the
 * current fragment is resumed, as set by the behavior flag.
 */
package com.weltatra.www.app.bindnumber.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.weltatra.www.app.bean.FieldVO
import com.weltatra.www.app.bindnumber.ft.QuestionnaireItem2Ft
import com.weltatra.www.app.bindnumber.ft.QuestionnaireItemFt

/** One page a question: a block of sub-questions (QuestionnaireItemFt) or a choice or text question (QuestionnaireItem2Ft). */
class QuestionnairePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var fields: List<FieldVO> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount() = fields.size

    override fun getItem(position: Int): Fragment = fields[position].let {
        // An itemType of 1 picks the block page. Any other value gets the single-question page,
        // which also gets its position and the total count, e.g. 2 of 5.
        if (it.itemType == 1) QuestionnaireItemFt().newInstance(it) else QuestionnaireItem2Ft().newInstance(it, position, count)
    }
}
