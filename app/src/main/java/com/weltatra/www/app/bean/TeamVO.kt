package com.weltatra.www.app.bean

/** A page of a user's team: how many invitees in all, and this page's rows. */
data class TeamVO(val total: Int = 0, val list: List<TeamItemVO>? = null)
