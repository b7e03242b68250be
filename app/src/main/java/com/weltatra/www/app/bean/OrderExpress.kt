package com.weltatra.www.app.bean

import androidx.databinding.BaseObservable

/** How the sample is sent: by the user (express company and number, sender) or picked up (name, phone, address). */
class OrderExpress : BaseObservable() {
    /**
     * Every field starts null, so a screen must allow any of them to be missing.
     */
    var express_company_text: String? = null
    var express_no: String? = null
    var location: String? = null
    var pick_up_address: String? = null
    var pick_up_mobile: String? = null
    var pick_up_name: String? = null
    var sampling_at_text: String? = null
    var shipLocation: String? = null
    var ship_address: String? = null
    var ship_mobile: String? = null
    var ship_name: String? = null
}
