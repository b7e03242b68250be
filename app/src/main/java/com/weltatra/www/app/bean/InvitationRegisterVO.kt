package com.weltatra.www.app.bean

/** The invitation page: banner, the invite link for the QR code, and the share texts. */
data class InvitationRegisterVO(
        val banner_image: String? = null,
        val qr_url: String = "",
        val title: String = "",
        val content: String = "",
        val head_image: String? = null
)
