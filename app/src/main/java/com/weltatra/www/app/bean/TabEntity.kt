package com.weltatra.www.app.bean

import com.weltatra.www.baselibrary.weight.flyco.listener.CustomTabEntity

/** A tab with a title only. */
class TabEntity(private val title: String) : CustomTabEntity {
    /**
     * Fixed at construction; there is no setter.
     */
    override fun getTabTitle() = title
}
