package com.weltatra.www.app.bean

/** A branch of a bank (type 0), or the trailing "type it in" row (type 1). */
data class BranchBanksVO(var type: Int, var branch_bank: String? = null, var bank_icon: String? = null)
