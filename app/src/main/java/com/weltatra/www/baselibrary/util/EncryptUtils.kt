package com.weltatra.www.baselibrary.util

import java.security.MessageDigest

/**
 * The SHA-1 digest is 20 bytes, so the signature is 40 hex characters; %02x keeps each byte's
 * leading zero.
 */
object EncryptUtils {

    /**
     * The signature the web pages check: the parts sorted, joined without separator and SHA-1
     * hashed, as lower-case hex. The order the parts are given in does not matter.
     */
    fun getIfsign(parts: Array<String>): String =
        MessageDigest.getInstance("SHA-1").digest(parts.sorted().joinToString("").toByteArray())
            .joinToString("") { "%02x".format(it) }
}
