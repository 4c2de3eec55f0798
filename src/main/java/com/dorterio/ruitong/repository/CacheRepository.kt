/*
 * Caches a single string under the my_list key of the "cacheData" store, reading "" until one is
 * written.
 */
package com.dorterio.ruitong.repository

/**
 * @Description: 缓存数据存储层
 */
object CacheRepository : BaseRepository() {

    override fun mMKVId(): String {
        return "cacheData"
    }

    private const val MY_LIST = "my_list"
    var myListData: String
        get() = kv.decodeString(MY_LIST) ?: ""
        set(value) {
            kv.encode(MY_LIST, value)
        }
}
