/*
 * Stores three flags in the "userAgreeDialog" store: agreement accepted, first login and classify
 * chosen. Each flag reads false until it is set, so a new store starts with all three off.
 */
package com.dorterio.ruitong.repository

/**
 * @Description: 用户协议弹窗数据
 */
object DialogAgreeRepository : BaseRepository() {

    override fun mMKVId(): String {
        return "userAgreeDialog"
    }

    private const val USER_AGREE = "user_agree"
    private const val FIRST_LOGIN = "first_login"
    private const val USER_CHOICE_CLASSIFY = "user_choice_classify"
    var isAgree: Boolean
        get() = kv.decodeBool(USER_AGREE, false)
        set(value) {
            kv.encode(USER_AGREE, value)
        }
    var isFirstLogin: Boolean
        get() = kv.decodeBool(FIRST_LOGIN, false)
        set(value) {
            kv.encode(FIRST_LOGIN, value)
        }
    var isChoiceClassify: Boolean
        get() = kv.decodeBool(USER_CHOICE_CLASSIFY, false)
        set(value) {
            kv.encode(USER_CHOICE_CLASSIFY, value)
        }
}
