/*
 * Holds one bio-test row, and getItemType returns type so a multi-type adapter picks the row's
 * layout.
 */
package com.weltatra.www.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A bio-test row: 1 summary, 2 title, 3 indicator, 4 history chart, 5 hint. */
class BioTestVO(
        val type: Int,
        systemBeanVO: SystemBeanVO? = null,
        headerText: String? = null,
        val bioProjectIndex: BioProjectIndex? = null,
        val bioItem: BioItem? = null
) : MultiItemEntity {
    /**
     * systemBeanVO and headerText are exposed as systemBean and title.
     */
    val systemBean = systemBeanVO
    val title = headerText
    override fun getItemType() = type
}
