/*
 * Supplies the toolbar for the intelligent-test report screen. The toolbar is built at
 * construction around titleStr, and onCreate later fills that LiveData with the ai_report string,
 * so the title appears once the lifecycle starts.
 */
package com.weltatra.www.app.home.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.weltatra.www.app.R
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.app.weight.ToolbarStyle
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel

class IntelligentTestVM : BaseViewModel() {
    val titleStr = MutableLiveData<String>()
    val title = CommonToolbar(titleStr, null, null, null, ToolbarStyle.White)
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        titleStr.value = ResourceUtils.getString(R.string.ai_report)
    }
}
