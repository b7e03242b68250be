/*
 * Holds the title for a biological test report screen, shown in a white-styled CommonToolbar. The
 * title text is set from a string resource in onCreate, so it is empty until then.
 */
package com.weltatra.www.app.home.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.weltatra.www.app.R
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.app.weight.ToolbarStyle
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel

/**
 * @Description: 生物检测报告
 */
class BioTestVM : BaseViewModel() {
    // 标题
    val titleStr = MutableLiveData<String>()
    val title = CommonToolbar(titleStr, null, null, null, ToolbarStyle.White)

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)

        titleStr.value = ResourceUtils.getString(R.string.engen_report)
    }

}
