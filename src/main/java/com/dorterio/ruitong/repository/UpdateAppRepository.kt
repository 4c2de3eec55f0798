/*
 * Stores the last update time, a version string and an overridable base service URL in the
 * "updateAppData" store.
 */
package com.dorterio.ruitong.repository

object UpdateAppRepository : BaseRepository() {

    override fun mMKVId(): String {
        return "updateAppData"
    }

    private const val UPDATE_TIME = "update_time"
    private const val UPDATE_VERSION = "update_version"
    private const val UPDATE_DEV_BASE_URL = "update_dev_base_url"
    var updateTime: Long
        get() = kv.decodeLong(UPDATE_TIME, 0L)
        set(value) {
            kv.encode(UPDATE_TIME, value)
        }
    /**
     * Reads "" until set, and updateTime reads 0L.
     */
    var updateVersion: String
        get() = kv.decodeString(UPDATE_VERSION) ?: ""
        set(value) {
            kv.encode(UPDATE_VERSION, value)
        }
    /**
     * Falls back to the fixed service host, so this getter cannot show whether a URL was stored;
     * storedBaseDevUrl returns null instead.
     */
    var baseDevUrl: String
        get() = kv.decodeString(UPDATE_DEV_BASE_URL) ?: "https://service.example"
        set(value) {
            kv.encode(UPDATE_DEV_BASE_URL, value)
        }
    /** The base URL the dev switch stored, or null if none was stored. */
    val storedBaseDevUrl: String?
        get() = kv.decodeString(UPDATE_DEV_BASE_URL)
}
