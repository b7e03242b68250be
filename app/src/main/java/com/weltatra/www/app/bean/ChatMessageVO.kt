package com.weltatra.www.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A chat message: type 1 assistant with buttons, 2 assistant text, 3 the user's own. */
data class ChatMessageVO(
        val type: Int = 2,
        val title: String? = null,
        val content: String? = null,
        val time: String? = null,
        val buttons: List<ToolBean>? = null
) : MultiItemEntity {
    /**
     * With the default type 2, a message built without a type shows as plain assistant text.
     */
    override fun getItemType() = type
}
