/*
 * A fragment for one questionnaire page that shows a FieldVO's content in a vertical, non-nested
 * RecyclerView. newInstance packs the bean, position and itemCount into arguments under fixed
 * keys. initParam reads them back into fields, and initViewModel hands them to the view model
 * factory. So initParam must run before initViewModel, or bean!! throws.
 */
package com.weltatra.www.app.bindnumber.ft

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.FieldVO
import com.weltatra.www.app.bindnumber.vm.QuestionnaireItem2VM
import com.weltatra.www.app.databinding.QuestionItem2LalyoutBinding
import com.weltatra.www.baselibrary.base.view.BaseInjectFragment
import kotlinx.android.synthetic.main.question_item2_lalyout.*

class QuestionnaireItem2Ft : BaseInjectFragment<QuestionItem2LalyoutBinding, QuestionnaireItem2VM>() {
    // This stays null until initParam runs, and initViewModel dereferences it with !!.
    var bean: FieldVO? = null
    var position: Int = 0
    var itemCount: Int = 0
    // This is a member, not a companion function, so it needs an existing instance. It builds and
    // returns a separate new fragment and leaves the receiver's fields untouched. Its keys must
    // match those read in initParam.
    fun newInstance(bean: FieldVO, position: Int, itemCount: Int): QuestionnaireItem2Ft {
        val bundle = Bundle()
        val ft = QuestionnaireItem2Ft()
        bundle.putParcelable("bean", bean)
        bundle.putInt("position", position)
        bundle.putInt("itemCount", itemCount)
        ft.arguments = bundle
        return ft
    }

    override fun initParam() {
        super.initParam()
        bean = arguments?.getParcelable("bean")
        // arguments!! throws if the fragment was created without arguments. getInt yields 0 when
        // the key is absent.
        position = arguments!!.getInt("position")
        itemCount = arguments!!.getInt("itemCount")
    }

    override fun initViewModel(): QuestionnaireItem2VM? {
        // itemCount is read from arguments again here, and it equals the field set in initParam.
        return ViewModelProviders.of(this, QuestionnaireItem2VM.QuestionnaireItem2VMFactory(this.bean!!, this.position, this.arguments!!.getInt("itemCount")))
                .get(QuestionnaireItem2VM::class.java)
    }

    override fun initVariableId(): Int {
        return 19
    }


    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.question_item2_lalyout
    }

    // This silences lint's WrongConstant check on the orientation assignment below.
    @SuppressLint("WrongConstant")
    override fun initViewObservable() {
        super.initViewObservable()
        var man = LinearLayoutManager(activity)
        man.orientation = LinearLayoutManager.VERTICAL
        rv_item2.layoutManager = man
        rv_item2.setHasFixedSize(true)
        rv_item2.isNestedScrollingEnabled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
