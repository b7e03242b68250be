/*
 * Names the keys under which the logged-in user's data is saved, and exposes each value as a
 * property of UserPrefs that reads and writes through PrefsHelper on every access. Every value
 * except versionNew lives in the USER_INFO store; versionNew uses the default store instead. Every
 * setter passes true as the third argument of put. clearUserInfo resets the login fields through
 * those same setters. The set/get functions at the end forward to the properties and carry JVM
 * names that keep them apart from the accessors Kotlin generates.
 */
package com.weltatra.www.app.meta

import com.weltatra.www.app.util.PrefsHelper

//登录参数
const val USER_INFO = "userInfo"

/**
 * Built from URL_TYPE, so the key reads "release2_ttoken"; if URL_TYPE changes, a token saved
 * under the old key is no longer read.
 */
const val USER_TTOKEN = "${UrlConstant.URL_TYPE}ttoken"

const val USER_CODE = "user_code"

const val USER_ID = "id"

const val USER_WECHAT_ID = "wechat_id"

const val USER_PHONE = "phone"
const val USER_REAL_NAME = "realname"
const val USER_AVATAR = "userAvatar"
const val USER_NICK_NAME = "nickname"
const val CURRENT_CITY = "currentCity"
const val IS_BIND_WECHAT = "is_bind_wechat"
/**
 * Unlike the other keys, this one is read and written in the default store, not the USER_INFO
 * store.
 */
const val VERSION_NEW = "version_new"
const val VERSION_INFO = "version_info"

//分享码
const val SHARE_CODE = "share_code"

//参数
const val USER = "user"

const val HMS_TOKEN = "hms_token"

const val CITY_INFO = "city_info"


/**
 * The logged-in user, kept in the "userInfo" store. Callers use the properties or the setX/getX
 * functions below (the same values).
 */
object UserPrefs {

//登录token
var ttoken: String
    get() = PrefsHelper.store(USER_INFO).getString(USER_TTOKEN)
    set(value) {
        PrefsHelper.store(USER_INFO).put(USER_TTOKEN, value, true)
    }

//用户唯一标识
var userCode: String
    get() = PrefsHelper.store(USER_INFO).getString(USER_CODE)
    set(value) {
        PrefsHelper.store(USER_INFO).put(USER_CODE, value, true)
    }

//用户id
var userId: String
    get() = PrefsHelper.store(USER_INFO).getString(USER_ID)
    set(value) {
        PrefsHelper.store(USER_INFO).put(USER_ID, value, true)
    }
//微信id
var userWeChatId: String
    get() = PrefsHelper.store(USER_INFO).getString(USER_WECHAT_ID)
    set(value) {
        PrefsHelper.store(USER_INFO).put(USER_WECHAT_ID, value, true)
    }

//用户手机号
var userPhone: String
    get() = PrefsHelper.store(USER_INFO).getString(USER_PHONE)
    set(value) {
        PrefsHelper.store(USER_INFO).put(USER_PHONE, value, true)
    }

//用户真实姓名
var userRealName: String
    get() = PrefsHelper.store(USER_INFO).getString(USER_REAL_NAME)
    set(value) {
        PrefsHelper.store(USER_INFO).put(USER_REAL_NAME, value, true)
    }

/**
 * 用户昵称
 */
var userNickName: String
    get() = PrefsHelper.store(USER_INFO).getString(USER_NICK_NAME)
    set(value) {
        PrefsHelper.store(USER_INFO).put(USER_NICK_NAME, value, true)
    }

/**
 * 用户头像
 */
var userAvatar: String
    get() = PrefsHelper.store(USER_INFO).getString(USER_AVATAR)
    set(value) {
        PrefsHelper.store(USER_INFO).put(USER_AVATAR, value, true)
    }

/**
 * 定位城市
 */
var currentCity: String
    get() = PrefsHelper.store(USER_INFO).getString(CURRENT_CITY)
    set(value) {
        PrefsHelper.store(USER_INFO).put(CURRENT_CITY, value, true)
    }

/**
 * 是否有绑定微信
 */
var isBindWeChat: Boolean
    get() = PrefsHelper.store(USER_INFO).getBool(IS_BIND_WECHAT)
    set(value) {
        // This Boolean is read with getBool from the USER_INFO store, unlike versionNew.
        PrefsHelper.store(USER_INFO).put(IS_BIND_WECHAT, value, true)
    }

/**
 * 分享码
 */
var shareCode: String
    get() = PrefsHelper.store(USER_INFO).getString(SHARE_CODE)
    set(value) {
        PrefsHelper.store(USER_INFO).put(SHARE_CODE, value, true)
    }

//用户工号
var user: String
    get() = PrefsHelper.store(USER_INFO).getString(USER)
    set(value) {
        PrefsHelper.store(USER_INFO).put(USER, value, true)
    }


//HMS token
var hmsToken: String
    get() = PrefsHelper.store(USER_INFO).getString(HMS_TOKEN)
    set(value) {
        PrefsHelper.store(USER_INFO).put(HMS_TOKEN, value, true)
    }

//系统城市数据
var cityData: String
    get() = PrefsHelper.store(USER_INFO).getString(CITY_INFO)
    set(value) {
        PrefsHelper.store(USER_INFO).put(CITY_INFO, value, true)
    }
//是否有新版本
var versionNew: Boolean
    get() = PrefsHelper.defaultStore().getBoolean(VERSION_NEW, false)
    set(value) {
        // Written to the default store to match the getter, which calls getBoolean with false, so
        // a missing key reads as false.
        PrefsHelper.defaultStore().put(VERSION_NEW, value, true)
    }
//新版本详情
var versionInfo: String
    get() = PrefsHelper.store(USER_INFO).getString(VERSION_INFO)
    set(value) {
        PrefsHelper.store(USER_INFO).put(VERSION_INFO, value, true)
    }
/**
 * 清除登录用户信息
 */
fun clearUserInfo() {
    // Each assignment runs the property setter, so each field is a separate put. currentCity,
    // cityData, versionNew and versionInfo are not touched, so, e.g., the located city keeps its
    // value after this call.
    ttoken = ""
    userId = ""
    userCode = ""
    userPhone = ""
    userRealName = ""
    userAvatar = ""
    userNickName = ""
    userWeChatId = ""
    isBindWeChat=false
    shareCode = ""
    user = ""
    hmsToken = ""
}

    /**
     * Kotlin already generates setTtoken and getTtoken for the ttoken property, so these functions
     * need other JVM names to avoid a signature clash.
     */
    @JvmName("putTtoken") fun setTtoken(value: String) { ttoken = value }
    @JvmName("readTtoken") fun getTtoken(): String = ttoken
    /**
     * No property generates this name, so it needs no rename; it returns the same value as
     * readTtoken.
     */
    fun getToken(): String = ttoken
    @JvmName("putUserCode") fun setUserCode(value: String) { userCode = value }
    @JvmName("readUserCode") fun getUserCode(): String = userCode
    /**
     * userPhone and userRealName get only a setter forwarder; their values are read through the
     * properties.
     */
    @JvmName("putUserPhone") fun setUserPhone(value: String) { userPhone = value }
    @JvmName("putUserRealName") fun setUserRealName(value: String) { userRealName = value }
    @JvmName("putUserNickName") fun setUserNickName(value: String) { userNickName = value }
    @JvmName("readUserNickName") fun getUserNickName(): String = userNickName
    @JvmName("putUserAvatar") fun setUserAvatar(value: String) { userAvatar = value }
    @JvmName("readUserAvatar") fun getUserAvatar(): String = userAvatar
    @JvmName("putCurrentCity") fun setCurrentCity(value: String) { currentCity = value }
    /**
     * For a property named isBindWeChat, the generated JVM setter is setBindWeChat, so this
     * function also needs a rename.
     */
    @JvmName("putBindWeChat") fun setBindWeChat(value: Boolean) { isBindWeChat = value }
    @JvmName("putShareCode") fun setShareCode(value: String) { shareCode = value }
    @JvmName("putUser") fun setUser(value: String) { user = value }
    @JvmName("putHmsToken") fun setHmsToken(value: String) { hmsToken = value }
    @JvmName("readHmsToken") fun getHmsToken(): String = hmsToken
    @JvmName("putCityData") fun setCityData(value: String) { cityData = value }
    /**
     * userId, userWeChatId and versionNew have no forwarders; callers use those properties
     * directly.
     */
    @JvmName("putVersionInfo") fun setVersionInfo(value: String) { versionInfo = value }
}
