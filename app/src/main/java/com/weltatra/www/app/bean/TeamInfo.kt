/*
 * The team hint text for the Mine tab, null by default.
 */
package com.weltatra.www.app.bean

data class TeamInfo(val team_user_hint: String? = null)
