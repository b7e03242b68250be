/*
 * Key names for extras passed when opening web pages and target pages.
 */
package com.weltatra.www.app.meta

//web跳转传参
const val WEB_TITLE = "WEB_TITLE"
const val WEB_URL = "web_url"
const val WEB_TYPE = "web_type"
const val SHOP_SERVICE = "shop_service"

//其他
const val TARGET_PAGE = "target_page_url"
