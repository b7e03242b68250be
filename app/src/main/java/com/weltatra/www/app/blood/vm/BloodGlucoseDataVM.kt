/*
 * Holds the blood glucose screen's toolbar title and the pager adapter for its pages. The adapter
 * is first built on the fragment manager handed to the factory. onCreate replaces it with one on
 * the owner's own manager when the owner is a FragmentActivity.
 */
package com.weltatra.www.app.blood.vm

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.weltatra.www.app.R
import com.weltatra.www.app.blood.ap.BloodGlucoseDataAp
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel

/** Blood-sugar data: a title and the table and curve pages. */
class BloodGlucoseDataVM(fm: FragmentManager) : BaseViewModel() {
    /**
     * The title string is resolved once, when the view model is constructed.
     */
    val bean = ToolbarConfig(MutableLiveData(ResourceUtils.getString(R.string.blood_glucose_data)))
    var adapter = BloodGlucoseDataAp(fm)

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // A re-created screen keeps this view model: its pager gets the new fragment manager.
        if (lifecycleOwner is FragmentActivity) adapter = BloodGlucoseDataAp(lifecycleOwner.supportFragmentManager)
    }

    /**
     * The factory is the only way the fragment manager reaches the constructor; the cast relies on
     * the caller asking for BloodGlucoseDataVM.
     */
    class BloodGlucoseDataVMFactory(private val fm: FragmentManager) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = BloodGlucoseDataVM(fm) as T
    }
}
