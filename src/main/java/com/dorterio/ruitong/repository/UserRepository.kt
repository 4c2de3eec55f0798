/*
 * Keeps the signed-in user's profile, tokens and last played course in the repository's key-value
 * store kv, each property reading its own key with a fallback when the key is unset. The mId and
 * mobile setters also push the new value into the Polyv SDK, so both must go through these
 * properties for the SDK to stay in step. clear() logs the SDK out before wiping every stored key.
 */
package com.dorterio.ruitong.repository

import com.easefun.polyvsdk.PolyvApplication
import com.easefun.polyvsdk.PolyvSDKClient
import com.dorterio.ruitong.ui.learn.bean.CourseResVO

/**
 * Description: 用户数据
 */
object UserRepository : BaseRepository() {
    override fun mMKVId(): String {
        return "userRepository"
    }

    /**
     * Storage keys; renaming one leaves values saved under the old key unreadable.
     */
    private const val M_ID = "mId"
    private const val USER_NAME = "name"
    private const val USER_EMAIL = "email"
    private const val USER_MOBILE = "mobile"
    private const val USER_AVATAR = "avatar"
    private const val USER_MONEY = "money"
    private const val OAUTH_TOKEN = "oauth_token"
    private const val OAUTH_TOKEN_SECRET = "oauth_token_secret"
    private const val POLYV_TOKEN = "POLYV_token"
    private const val POLYV_PRIVATE_KEY = "POLYV_privateKey"
    private const val BRUSH_SOURCE = "brush_que_source"
    private const val COURSERESVO = "COURSERESVO" // 保存播放课程信息

    /**
     * token
     */
    var oauth_token: String
        get() = kv.decodeString(OAUTH_TOKEN, "") ?: ""
        set(value) {
            kv.encode(OAUTH_TOKEN, value)
        }

    /**
     * 用户id
     */
    var mId: String
        get() = kv.decodeString(M_ID, "") ?: ""
        set(value) {
            kv.encode(M_ID, value)
            // Reads mId back through the getter, so the SDK receives the string just stored.
            PolyvSDKClient.getInstance().setViewerId(mId)
            PolyvApplication.login(mId)
        }

    /**
     * 登陆凭证
     */
    var POLYV_token: String
        get() = kv.decodeString(POLYV_TOKEN, "") ?: ""
        set(value) {
            kv.encode(POLYV_TOKEN, value)
        }

    var POLYV_privateKey: String
        get() = kv.decodeString(POLYV_PRIVATE_KEY, "") ?: ""
        set(value) {
            kv.encode(POLYV_PRIVATE_KEY, value)
        }

    /**
     * 手机号
     */
    var mobile: String
        get() = kv.decodeString(USER_MOBILE, "") ?: ""
        set(value) {
            // After saving, the stored number is handed to PolyvApplication as its login mobile.
            kv.encode(USER_MOBILE, value)
            // 保存保利威手机号
            PolyvApplication.setLoginMobile(mobile)
        }
    var userName: String
        get() = kv.decodeString(USER_NAME, "") ?: ""
        set(value) {
            kv.encode(USER_NAME, value)
        }
    var userEmail: String
        get() = kv.decodeString(USER_EMAIL, "") ?: ""
        set(value) {
            kv.encode(USER_EMAIL, value)
        }
    var avatar: String
        get() = kv.decodeString(USER_AVATAR, "") ?: ""
        set(value) {
            kv.encode(USER_AVATAR, value)
        }
    var money: String
        get() = kv.decodeString(USER_MONEY, "") ?: ""
        set(value) {
            kv.encode(USER_MONEY, value)
        }

    /**
     * 刷题登陆来源
     */
    var brush_que_source: String
        get() = kv.decodeString(BRUSH_SOURCE, "1") ?: "1"
        set(value) {
            // Unlike the other strings, an unset source reads as "1" rather than empty.
            kv.encode(BRUSH_SOURCE, value)
        }

    /**
     * 保存视频信息
     */
    var courseResVO: CourseResVO?
        get() = kv.decodeParcelable(COURSERESVO, CourseResVO::class.java)
        set(value) {
            // Stored as a Parcelable, so CourseResVO must stay parcelable for the getter to decode
            // it.
            kv.encode(COURSERESVO, value)
        }

    /**
     * The SDK is logged out and its mobile blanked first, because clearAll() only wipes kv and
     * runs none of the setters that notify the SDK.
     */
    fun clear() {
        PolyvApplication.logout()
        // 保存保利威手机号
        PolyvApplication.setLoginMobile("")
        kv.clearAll()
    }
}
