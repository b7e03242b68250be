package com.weltatra.www.app.bean

import com.contrarywind.interfaces.IPickerViewData

/** A city of the region tree, shown by its label. */
data class ChildListVO(
    val value: String? = null,
    val label: String,
    val code: String? = null,
    val children: List<AreaListVO>? = null
) : IPickerViewData {
    /**
     * The picker shows this text for the row.
     */
    override fun getPickerViewText() = label
}
