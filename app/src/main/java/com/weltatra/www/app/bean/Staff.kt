package com.weltatra.www.app.bean

/** A clinician. */
data class Staff(val avatar: String? = null, val real_name: String? = null, val title: String? = null)
