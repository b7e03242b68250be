package com.weltatra.www.app.bean

import androidx.databinding.BaseObservable

/**
 * The real-name authentication form, edited in place by its layout. bank_card_no is the ID card
 * number and bank_id_card_no the bank card number (the server's names).
 */
class AuthenticateVO : BaseObservable() {
    var real_name: String? = null
    var bank_card_no: String? = null
    /**
     * Each region is kept twice: the code in bank_prov/bank_city and the shown text in the
     * matching *_label field.
     */
    var bank_prov: String? = null
    var bank_prov_label: String? = null
    var bank_city: String? = null
    var bank_city_label: String? = null
    var bank_address: String? = null
    var bank_name: String? = null
    var bank_id_card_no: String? = null
    var bank_mobile: String? = null
    var idcard_front: String? = null
    var idcard_back: String? = null
}
