/*
 * Defines the course_dir_video row, which holds one course video for one user with its download
 * state, learning progress and sort key, and converts it to and from VideoListBean. Room stores
 * every field except isCheck. The two converters are not inverses. Going back to the entity leaves
 * userId, progress, total, downloadState, uiState, coverImage and catalogVideoManagerId at their
 * defaults, so callers must fill these in before inserting.
 */
package com.dorterio.ruitong.data.entities

import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.easefun.polyvsdk.bean.UISTATE
import com.dorterio.ruitong.ui.download.bean.VideoListBean

@Entity(tableName = "course_dir_video") //表名
class CourseDirVideo {
    /**
     * This is the primary key, so the DAO's REPLACE inserts overwrite any row with the same id,
     * even one with a different userId.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = ""

    @ColumnInfo(name = "videoId")
    var videoId: String = ""

    @ColumnInfo(name = "courseId")
    var courseId: String? = null

    @ColumnInfo(name = "coverImage")
    var coverImage: String? = null

    @ColumnInfo(name = "courseName")
    var courseName: String? = null

    @ColumnInfo(name = "courseNo")
    var courseNo: String? = null

    @ColumnInfo(name = "polyvId")
    var polyvId: String? = null

    @ColumnInfo(name = "videoName")
    var videoName: String? = null

    @ColumnInfo(name = "downloadDirNum")
    var downloadDirNum = 0

    @ColumnInfo(name = "userId")
    var userId: String = ""

    @ColumnInfo(name = "progress")
    var progress:Long = 0

    @ColumnInfo(name = "total")
    var total:Long = 0

    /**
     * Nullable. convertToVideoList turns null into -1, which matches none of the companion
     * constants.
     */
    @ColumnInfo(name = "downloadState")
    var downloadState:Int? = null

    /**
     * Stored through the UiStateConverter that is registered on AppDatabase.
     */
    @ColumnInfo(name = "uiState")
    var uiState: UISTATE? = null

    @ColumnInfo(name = "catalogVideoManagerId")
    var catalogVideoManagerId:String = ""

    @ColumnInfo(name = "classNo")
    var classNo: String = ""

    @ColumnInfo(name = "videoType")
    var videoType:Int = 0

    /**
     * A value of 1 means playable, and the converters map it to and from VideoListBean.isPlay.
     */
    @ColumnInfo(name = "canPlay")
    var canPlay:Int = 1

    @ColumnInfo(name = "expireTime")
    var expireTime:Long = 0L

    /**
     * Orders the DAO query results, and it travels as keyId in VideoListBean.
     */
    @ColumnInfo(name = "sortId")
    var sortId:Int = 0

    @ColumnInfo(name = "classId")
    var classId:String? = null

    @ColumnInfo(name = "learnStatus")
    var learnStatus:String = ""

    @ColumnInfo(name = "learnPercent")
    var learnPercent:String? = null

    @ColumnInfo(name = "learnTime")
    var learnTime:Long = 0L

    @ColumnInfo(name = "playProgress")
    var playProgress:Long = 0L

    /**
     * Not a column, so rows loaded from the database always start unchecked.
     */
    @Ignore
    var isCheck:Boolean = false


    companion object{

        /**
         * These are the values for downloadState. The DAO's downloaded-size query hardcodes 1,
         * which is DOWNLOADED.
         */
        const val DOWNLOADING = 0 //下载中

        const val DOWNLOADED = 1//已完成下载

        const val DOWNLOAD_WAIT = 2//等待状态

        const val DOWNLOAD_FAIL = 3 //下载失败

        const val DOWNLOAD_PAUSE = 4 //暂停下载


        /**
         * DownloadDirSQL to videoList
         */
        fun convertToVideoList(dir: CourseDirVideo): VideoListBean {
            val videoList = VideoListBean()
            videoList.id = dir.id
            videoList.catalogVideoManagerId = dir.catalogVideoManagerId
            videoList.classNo = dir.classNo
            videoList.videoId = dir.videoId
            videoList.courseId = dir.courseId?:""
            videoList.courseName = dir.courseName?:""
            videoList.courseNo = dir.courseNo?:""
            videoList.polyvId = dir.polyvId?:""
            videoList.videoName = dir.videoName?:""
            videoList.videoType = dir.videoType
            videoList.downloadState = dir.downloadState?:-1
            videoList.isPlay = dir.canPlay == 1
            // Passed on as a decimal string, so 0L becomes "0", and convertToCourseDirVideo parses
            // that back.
            videoList.expireTime = dir.expireTime.toString()
            videoList.keyId = dir.sortId
            videoList.classId = dir.classId?:""
            videoList.learnStatus = dir.learnStatus
            videoList.percent = dir.learnPercent?:""
            videoList.learnTime = dir.learnTime
            videoList.newScheduleTime = dir.playProgress
            return videoList
        }

        /**
         * videoList to DownloadDirSQL
         */
        fun convertToCourseDirVideo(bean: VideoListBean):CourseDirVideo {
            val video = CourseDirVideo()
            video.id = bean.id?:""
            // A null videoId and an empty one both end up as an empty string.
            video.videoId = if(TextUtils.isEmpty(bean.videoId)){""  } else {bean.videoId?:""}
            video.courseId = bean.courseId
            video.courseName = bean.courseName
            video.courseNo = bean.courseNo
            video.classNo = bean.classNo
            video.polyvId = bean.polyvId
            video.videoName = bean.videoName
            video.videoType = bean.videoType
            video.canPlay = if(bean.isPlay) 1 else 0
            // A non-empty expireTime that is not a whole number, such as "1.5", makes toLong throw
            // NumberFormatException.
            video.expireTime = if(TextUtils.isEmpty(bean.expireTime)) 0L  else bean.expireTime?.toLong()!!
            video.classId = bean.classId
            // A missing learnStatus becomes "0", which matches the migration default rather than
            // the field's own empty default.
            video.learnStatus = bean.learnStatus?:"0"
            video.learnPercent = bean.percent
            video.sortId = bean.keyId
            video.learnTime = bean.learnTime?:0L
            video.playProgress = bean.newScheduleTime?:0L
            return video
        }
    }

}
