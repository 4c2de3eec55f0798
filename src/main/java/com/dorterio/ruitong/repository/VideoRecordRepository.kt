/*
 * Remembers the last watched video for each course and member pair as one JSON map stored under a
 * single key in kv. Each write reads the whole map through getAllLastVideoBean(), changes one
 * entry and re-serialises the map with Gson.
 */
package com.dorterio.ruitong.repository

import com.dorterio.ruitong.ui.learn.bean.SaveVideoRecordRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Description: 视频记录数据
 */
object VideoRecordRepository : BaseRepository() {

    private val gson by lazy { Gson() }

    private const val SAVELASTVIDEO = "save_last_video"

    private const val SAVELASTVIDEO_LIST = "save_last_video_list"

    private const val LAST_VIDEO = "last_video"


    /**
     * 存 map
     */
    private var lastVideoList: String
        get() = kv.decodeString(SAVELASTVIDEO_LIST, "") ?: ""
        set(value) {
            kv.encode(SAVELASTVIDEO_LIST, value)
        }


    /**
     * 添加最后观看的视频
     */
    fun setLastVideo(value: SaveVideoRecordRequest) {
        val videoMap = getAllLastVideoBean().toMutableMap()
        // The key joins courseId and memberId with an underscore, e.g. course "12" and member "7"
        // give "12_7". A later save for the same pair replaces the earlier one.
        videoMap[value.courseId + "_" + value.memberId] = value
        lastVideoList = gson.toJson(videoMap)
    }

    /**
     * 获取最后观看的视频
     */
    fun getLastVideo(courseId: String, memberId: String): SaveVideoRecordRequest? {
        var videoRecord: SaveVideoRecordRequest? = null
        // Scans for the same joined key that setLastVideo builds and returns null when no entry
        // matches.
        for ((key, value) in getAllLastVideoBean()) {
            if (key == courseId + "_" + memberId) {
                videoRecord = value
            }
            if (videoRecord != null) {
                break
            }
        }
        return videoRecord
    }

    /**
     * 修改最后观看的视频
     */
    fun changeLastVideo(courseId: String?, memberId: String?) {
        if (null == courseId) {
            return
        }
        val videoMap = getAllLastVideoBean().toMutableMap()
        // A null memberId still joins as text, giving a key like "12_null".
        val videoRecord = videoMap[courseId + "_" + memberId]
        videoRecord?.isUploadSuccess = 1
        lastVideoList = gson.toJson(videoMap)
    }

    /**
     * 获取所有最后观看的视频
     */
    fun getAllLastVideoBean(): Map<String, SaveVideoRecordRequest> {
        return try {
            val type = object : TypeToken<Map<String, SaveVideoRecordRequest>>() {}.type
            // An empty stored string makes Gson return null, so a fresh store and unparsable JSON
            // both yield an empty map.
            gson.fromJson(lastVideoList, type) ?: mapOf()
        } catch (e: Throwable) {
            mapOf()
        }
    }

    override fun mMKVId(): String {
        return "VideoRecordRepository"
    }
}
