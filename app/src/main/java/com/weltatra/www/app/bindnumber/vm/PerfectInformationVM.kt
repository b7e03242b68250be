/*
 * Holds the wizard's page state: switchEvent starts at the step index passed in and is nullable,
 * and the toolbar title comes from a string resource. The factory exists because that index is a
 * constructor argument.
 */
package com.weltatra.www.app.bindnumber.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.weltatra.www.app.R
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel

/** The information wizard: switchEvent gives the step (0 person, 1 questionnaire, 2 mailing) to show first. */
class PerfectInformationVM(initializeSelection: Int) : BaseViewModel() {
    /**
     * For example, the incomplete list passes 1 for a kit with status "INFO".
     */
    val switchEvent = MutableLiveData<Int?>(initializeSelection)
    val toolbarConfig = ToolbarConfig(MutableLiveData(ResourceUtils.getString(R.string.bn_perfect_information)))

    class PerfectInformationVMFactory(private val initializeSelection: Int) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = PerfectInformationVM(initializeSelection) as T
    }
}
