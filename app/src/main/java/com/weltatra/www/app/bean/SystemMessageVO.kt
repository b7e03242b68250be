package com.weltatra.www.app.bean

/** A system notice; iftarget is where a tap goes. */
data class SystemMessageVO(
        val id: Int = 0,
        val title: String? = null,
        val content: String? = null,
        val created_at: String? = null,
        val iftarget: CustomBean = CustomBean()
)
