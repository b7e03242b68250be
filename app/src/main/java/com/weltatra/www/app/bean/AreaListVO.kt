package com.weltatra.www.app.bean

import com.contrarywind.interfaces.IPickerViewData

/** A district of the region tree, shown by its label. */
data class AreaListVO(val code: String?, val label: String) : IPickerViewData {
    /**
     * The picker shows this text for the row, which is why label is non-null while code may be
     * null.
     */
    override fun getPickerViewText() = label
}
