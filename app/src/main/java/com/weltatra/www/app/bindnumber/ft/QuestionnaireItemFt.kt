/*
 * Shows one questionnaire field as a vertical list: the FieldVO is read from the fragment
 * arguments under "bean" and passed to the view model factory, and rv_item1 gets a vertical
 * LinearLayoutManager. initParam has to run before initViewModel, because the factory call
 * dereferences bean with !!.
 */
package com.weltatra.www.app.bindnumber.ft

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.FieldVO
import com.weltatra.www.app.bindnumber.vm.QuestionnaireItemVM
import com.weltatra.www.app.databinding.QuestionItem1LayoutBinding
import com.weltatra.www.baselibrary.base.view.BaseInjectFragment
import kotlinx.android.synthetic.main.question_item1_layout.*

class QuestionnaireItemFt :
    BaseInjectFragment<QuestionItem1LayoutBinding, QuestionnaireItemVM>() {
    // Stays null until initParam reads it from the arguments.
    var bean: FieldVO? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.question_item1_layout

    override fun initVariableId(): Int = 19

    override fun initParam() {
        super.initParam()
        bean = arguments?.getParcelable("bean")
    }

    // bean!! throws a NullPointerException if the arguments had no parcelable under "bean" or
    // initParam has not yet run.
    override fun initViewModel(): QuestionnaireItemVM? = ViewModelProviders.of(
        this,
        QuestionnaireItemVM.QuestionnaireItemVMFactory(
            bean!!
        )
    ).get(QuestionnaireItemVM::class.java)

    @SuppressLint("WrongConstant")
    override fun initViewObservable() {
        super.initViewObservable()
        val linearLayout = LinearLayoutManager(activity)
        linearLayout.orientation = RecyclerView.VERTICAL
        rv_item1.layoutManager = linearLayout
    }

    // Stores the bean under the same "bean" key that initParam reads back. This is an instance
    // method, so callers need an existing QuestionnaireItemFt to get a new one.
    fun newInstance(bean: FieldVO): QuestionnaireItemFt {
        val bundle = Bundle()
        val ft = QuestionnaireItemFt()
        bundle.putParcelable("bean", bean)
        ft.arguments = bundle
        return ft
    }

}
