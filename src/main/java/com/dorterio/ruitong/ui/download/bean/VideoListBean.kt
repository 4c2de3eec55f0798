/*
 * Holds one downloadable video's course, playback-progress and download fields as a Serializable
 * data class, and its companion copies them into the SDK's PolyVideoListBean. Fields declared in
 * the class body (UI state and selection) are left out of the generated equals, hashCode, toString
 * and copy. Download completion is read from downloadState.
 */
package com.dorterio.ruitong.ui.download.bean

import com.easefun.polyvsdk.bean.PolyVideoListBean
import com.easefun.polyvsdk.bean.UISTATE
import java.io.Serializable

/**
 * 下载的视频bean
 */
data class VideoListBean(
    var id: String? = null,//视频id
    var catalogVideoManagerId: String = "",//用来标识视频所属目录
    var classNo: String = "",//所属课程编码
    var courseId: String = "",//保利威视频-课程id
    var courseName: String = "",//保利威课程名称
    var courseNo: String = "",//课程编号
    var polyvId: String = "",//保利威视频-唯一标识
    var videoId: String? = null,//保利威视频ID
    var videoName: String = "",//视频名称
    var videoType: Int = 0,//视频类型
    var isPlay: Boolean = true,
    var keyId: Int = 0,
    var expireTime: String = "",//课程过期时间
    var classId: String = "",//课程Id
    var learnStatus: String? = null,//课程播放状态
    var percent: String? = null,//课程播放时长百分比
    var learnTime: Long? = null,//学习时间
    var newScheduleTime: Long? = null,//最新进度时间
    var time: String? = null,//视频时长
    var downloadState: Int = -1//用来判断视频是否下载完成
) : Serializable {

    companion object {
        /**
         * Null source values become empty strings, except learnStatus, which defaults to "0", and
         * the two times, which default to 0L. keyId, expireTime, time, downloadState, uiState and
         * isSelect are not copied.
         */
        fun convertToPolyVideoList(video: VideoListBean): PolyVideoListBean {
            val bean = PolyVideoListBean()

            bean.id = video.id ?: ""
            bean.catalogVideoManagerId = video.catalogVideoManagerId
            bean.classNo = video.classNo
            bean.videoId = video.videoId ?: ""
            bean.courseId = video.courseId ?: ""
            bean.courseName = video.courseName ?: ""
            bean.courseNo = video.courseNo ?: ""
            bean.polyvId = video.polyvId ?: ""
            bean.videoName = video.videoName ?: ""
            bean.videoType = video.videoType
            bean.isPlay = video.isPlay
            bean.classId = video.classId
            bean.learnStatus = video.learnStatus ?: "0"
            bean.percent = video.percent ?: ""
            bean.learnTime = video.learnTime ?: 0L
            bean.newScheduleTime = video.newScheduleTime ?: 0L
            return bean
        }
    }

    /**
     * 视频当前状态：正在下载、下载等待等。
     */

    var uiState: UISTATE? = null

    var isSelect: Boolean = false

    /**
     * True only when downloadState is 1, so the default of -1 reads as not downloaded.
     */
    val isDownloaded: Boolean
        get() = downloadState == 1
}
