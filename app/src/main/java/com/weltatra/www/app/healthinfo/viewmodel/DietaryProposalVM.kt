/*
 * Holds one dietary adapter and, when its lifecycle owner is created, gives it a fixed list of
 * three strings.
 */
package com.weltatra.www.app.healthinfo.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.weltatra.www.app.healthinfo.adapter.DietaryAdapter
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel

/**
 * 膳食建议viewModel
 */
class DietaryProposalVM : BaseViewModel() {

    val adapter = DietaryAdapter()

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        // The base class's create handling runs first, before the list is loaded.
        super.onCreate(lifecycleOwner)
        val list = listOf("1", "" , "")
        adapter.setNewData(list)
    }
}
