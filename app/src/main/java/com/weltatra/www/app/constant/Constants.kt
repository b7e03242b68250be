package com.weltatra.www.app.constant

import com.weltatra.www.app.meta.UrlConstant

/**
 * The agreement dialog passes INTENT_KEY_DETECT_ID + WEB_SERVICE_URL (or WEB_PRIVACY_URL) as the
 * "singLeType" extra of ProtocolWebActivity: the H5 base followed by the page, i.e. the page's URL.
 */
object Constants {
    /**
     * Being a const val, this requires UrlConstant.WEB_URL to be a compile-time constant as well.
     */
    const val INTENT_KEY_DETECT_ID = UrlConstant.WEB_URL
    const val WEB_SERVICE_URL = "registerAgreement"
    const val WEB_PRIVACY_URL = "privacy"
}
