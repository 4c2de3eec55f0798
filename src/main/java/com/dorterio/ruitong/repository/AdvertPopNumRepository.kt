/*
 * Persists one advert's id, a pop count and a timestamp in the "advertPopNum" MMKV store, each
 * read and written on its own.
 */
package com.dorterio.ruitong.repository

object AdvertPopNumRepository : BaseRepository() {

    override fun mMKVId(): String {
        return "advertPopNum"
    }
    private const val ADVERT_ID = "advert_id"
    private const val ADVERT_POP_NUM = "advert_pop_num"
    private const val ADVERT_TIME = "advert_time"

    /**
     * Reads -1 until an id has been stored; the count reads 0 and the time 0L.
     */
    var advertId: Int
        get() = kv.decodeInt(ADVERT_ID, -1)
        set(value) {
            kv.encode(ADVERT_ID, value)
        }
    var advertPopNum: Int
        get() = kv.decodeInt(ADVERT_POP_NUM, 0)
        set(value) {
            kv.encode(ADVERT_POP_NUM, value)
        }
    var advertTime: Long
        get() = kv.decodeLong(ADVERT_TIME, 0L)
        set(value) {
            kv.encode(ADVERT_TIME, value)
        }
}
