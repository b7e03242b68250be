/*
 * Holds two string key constants, each valued as its name in lowercase.
 */
package com.weltatra.www.app.util

object ParamUtil {
    val KEY_TYPE = "key_type"
    val KEY_CONTENT = "key_content"
}
