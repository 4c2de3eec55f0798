/*
 * Stores the login popup's show time and the last mobile and password in the "loginPopData" store.
 */
package com.dorterio.ruitong.repository

object LoginPopRepository : BaseRepository() {

    override fun mMKVId(): String {
        return "loginPopData"
    }

    private const val SHOW_TIME = "show_time"
    private const val LOGIN_MOBILE = "login_mobile"
    private const val LOGIN_PWD = "login_pwd"
    var showTime: Long
        get() = kv.decodeLong(SHOW_TIME, 0L)
        set(value) {
            kv.encode(SHOW_TIME, value)
        }
    /**
     * Both string fields read "" until set, and showTime reads 0L.
     */
    var loginPwd: String
        get() = kv.decodeString(LOGIN_PWD, "") ?: ""
        set(value) {
            kv.encode(LOGIN_PWD, value)
        }
    var loginMobile: String
        get() = kv.decodeString(LOGIN_MOBILE, "") ?: ""
        set(value) {
            kv.encode(LOGIN_MOBILE, value)
        }
}
