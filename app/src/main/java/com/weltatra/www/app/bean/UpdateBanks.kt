package com.weltatra.www.app.bean

/** The bank and branch picked for real-name authentication, posted on the EventBus. */
class UpdateBanks(val bank_name: String, val bank_address: String)
