/*
 * Holds the API base address and the web page addresses, each page built at compile time by
 * appending a path to WEB_URL.
 */
package com.weltatra.www.app.meta

/**
 * 地址常量
 */
object UrlConstant {
    /**数据请求基础地址 */
    const val BASE_URL = "https://api.health-app.example/"

    /**
     * Ends with a slash, so each page constant below only appends a bare path, e.g.
     * PRODUCT_DETAIL_URL ends in "/product".
     */
    const val WEB_URL = "https://h5.health-app.example/"

    /**
     * Used as a prefix of the token key in UserPrefs.
     */
    const val URL_TYPE = "release2_"

    //产品详情
    const val PRODUCT_DETAIL_URL = "${WEB_URL}product"

    //健康自测
    const val HEALTH_SELF_TEST_URL = "${WEB_URL}question?token="

    //关于页面
    const val ABOUT_USER = "${WEB_URL}introduce"

    //注册协议
    const val REGISTER_AGREEMENT = "${WEB_URL}registerAgreement"

    //隐私协议
    const val PRIVACY = "${WEB_URL}privacy"

    //血糖血压预测
    const val AI_CHECK = "${WEB_URL}aiCheck"

}
