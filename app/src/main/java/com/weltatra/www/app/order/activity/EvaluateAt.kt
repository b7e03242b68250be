/*
 * Reads the sampling number from the launching intent and builds EvaluateVM through its factory,
 * so the view model is created with that number. initViewModel uses the samplingNo that initParam
 * has set.
 */
package com.weltatra.www.app.order.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.EvaluateAtBinding
import com.weltatra.www.app.order.vm.EvaluateVM

/** Rating the staff who handled the sample given as extra "sampling_no". */
class EvaluateAt : BaseInjectActivity<EvaluateAtBinding, EvaluateVM>() {
    private var samplingNo = ""

    override fun initParam() {
        // If the extras bundle or the key is missing, samplingNo keeps the empty default.
        samplingNo = intent.extras?.getString("sampling_no") ?: ""
    }

    override fun initViewModel(): EvaluateVM? =
        ViewModelProviders.of(this, EvaluateVM.EvaluateVMFactory(samplingNo)).get(EvaluateVM::class.java)

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.evaluate_at

    override fun initVariableId() = 19
}
