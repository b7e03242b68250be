/*
 * Fragment bound to FormFtBinding and FormVM by its inherited base, which it supplies with a
 * layout and a variable id; newInstance builds it without arguments.
 */
package com.weltatra.www.app.blood.ft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weltatra.www.app.R
import com.weltatra.www.app.blood.vm.FormVM
import com.weltatra.www.app.databinding.FormFtBinding
import com.weltatra.www.baselibrary.base.view.BaseInjectFragment

class FormFt : BaseInjectFragment<FormFtBinding, FormVM>() {


    companion object {
        fun newInstance(): FormFt {
            val fragment = FormFt()
            return fragment
        }
    }

    override fun initVariableId() = 19
    /**
     * Gives the base class the form_ft layout to inflate.
     */
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        R.layout.form_ft

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
