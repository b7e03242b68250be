/*
 * Models one entry of a multi-type report detail list; fields other than type have defaults.
 */
package com.weltatra.www.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.weltatra.www.app.meta.Poko

@Poko
data class ReportDetailListVO(
    var type: Int,
    var bgType: Int? = 0,
    // 报告头部信息
    var headInfo: SystemBeanVO? = null,
    var bioProjectIndex: BioProjectIndex? = null,
    var bottomStr: String? = null
):MultiItemEntity{
    /**
     * Multi-item adapters pick the row layout from this value.
     */
    override fun getItemType(): Int {
        return type
    }
}
