/*
 * Keeps one tips flag in the "tipsDialog" store; it reads false until set.
 */
package com.dorterio.ruitong.repository

object DialogSetRepository : BaseRepository() {

    override fun mMKVId(): String {
        return "tipsDialog"
    }

    private const val No_TIPS = "tips"
    var isNoTips: Boolean
        get() = kv.decodeBool(No_TIPS, false)
        set(value) {
            kv.encode(No_TIPS, value)
        }
}
