package com.weltatra.www.app.bean

import com.contrarywind.interfaces.IPickerViewData

/** A province of the region tree (asset region.json, or the bank regions), shown by its label. */
data class ProvinceListVO(
    val value: String? = null,
    val label: String,
    val code: String? = null,
    val children: List<ChildListVO>? = null
) : IPickerViewData {
    /**
     * The picker shows label, which is never null, unlike value and code.
     */
    override fun getPickerViewText() = label
}
