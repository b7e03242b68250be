/*
 * The Mine tab's response, with each of its four parts null by default.
 */
package com.weltatra.www.app.bean

/** The Mine tab: the user, the member card, the team and the wallet. */
data class UserCenterInfoVO(
        val user_info: UserInfo2? = null,
        val member_card_info: MemberCardInfo? = null,
        val team_info: TeamInfo? = null,
        val wallet: Wallet? = null
)

/**
 * level_number is a string that defaults to "0"; both flags default to false.
 */
data class UserInfo2(
        val level: String? = null,
        val level_number: String = "0",
        val show_store_info: Boolean = false,
        val store_name: String? = null,
        val is_customer: Boolean = false
)

/**
 * card_no and valid_date_hint are var, so they can be changed in place.
 */
data class MemberCardInfo(
        val if_target: CustomBean? = null,
        val card_status: String? = null,
        var card_no: String? = null,
        var valid_date_hint: String? = null,
        val valid_date: String? = null
)
