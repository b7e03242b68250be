package com.weltatra.www.app.bean

/** An address that was deleted, posted on the EventBus. */
class removeAddress(val addressId: String)
