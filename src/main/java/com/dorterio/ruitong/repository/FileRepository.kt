/*
 * Records file names keyed by path; isContain checks only whether a path key exists.
 */
package com.dorterio.ruitong.repository

/**
 * @Description: 数据缓存
 */
object FileRepository : BaseRepository() {

    override fun mMKVId(): String {
        return "file_path"
    }


    fun isContain(path: String): Boolean{
        return kv.contains(path)
    }

    fun putPath(path: String, fileName: String) {
        kv.encode(path,fileName)
    }

}
