/*
 * Gives each repository object its own MMKV store, named by mMKVId(), plus helpers that save and
 * load a list as one JSON string per element. The list helpers use the default MMKV instance
 * rather than kv, so every subclass shares the same names.
 */
package com.dorterio.ruitong.repository

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * @Description: 数据存储层基类
 */
abstract class BaseRepository {
    /**
     * Lazy, so mMKVId() is first called after the subclass object exists; multi-process mode lets
     * other app processes open the same store.
     */
    protected val kv: MMKV by lazy { MMKV.mmkvWithID(mMKVId(), MMKV.MULTI_PROCESS_MODE) }

    protected abstract fun mMKVId(): String

    open fun <T> setArray(list: List<T>?, name: String) {
        val mmkv = MMKV.defaultMMKV()
        if (null == list || list.isEmpty()) {
            mmkv.putInt("${name}size", 0)
            val size = mmkv.getInt("${name}size", 0)
            for (i in 0 until size) {
                if (mmkv.getString(name + i, null) != null) {
                    mmkv.remove(name + i)
                }
            }
        } else {
            // Saving a list of 3 under "a" writes "asize" = 3 and keys "a0", "a1" and "a2".
            mmkv.putInt("${name}size", list.size)
            for (i in list.indices) {
                mmkv.putString(name + i, Gson().toJson(list[i]))
            }
        }
        mmkv.commit()
    }

    fun <T> getArray(name: String, bean: Class<T>): ArrayList<T> {
        val mmkv = MMKV.defaultMMKV()
        val list = ArrayList<T>()
        // Only indices below the stored size are read. Missing entries are skipped, and elements
        // that fail to parse are logged and dropped.
        val size = mmkv.getInt("${name}size", 0)
        for (i in 0 until size) {
            if (mmkv.getString(name + i, null) != null) {
                try {
                    list.add(Gson().fromJson(mmkv.getString(name + i, null), bean))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return list
    }
}
