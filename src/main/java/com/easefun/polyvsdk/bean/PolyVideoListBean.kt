/*
 * Holds one video entry of a course list as a serializable data class whose defaults let it be
 * built empty and filled field by field. The sixteen constructor properties alone drive equals,
 * hashCode and toString. The two body properties, isSelect and uiState, stay outside all three, so
 * changing an item's selection or UI state never changes how it compares or hashes.
 */
package com.easefun.polyvsdk.bean

import java.io.Serializable

//视频列表 true-点播 false-直播
data class PolyVideoListBean(
    var id: String = "",
    var catalogVideoManagerId: String = "",
    var classNo: String = "",
    var courseId: String = "",
    var polyvId: String = "",
    var videoId: String = "",
    var videoName: String = "",
    var videoType: Int = 0,
    var isPlay: Boolean = true, // true-点播 false-直播
    var classId: String = "",
    var learnStatus: String = "",
    var percent: String? = null, // 学习进度
    var courseName: String = "",
    var courseNo: String = "", // 课程编号
    var learnTime: Long = 0,
    var newScheduleTime: Long = 0 //开课时间
    ) : Serializable {
    /**
     * Kept out of the constructor, so it is not compared or hashed, and a copy() starts with it
     * false.
     */
    var isSelect = false
    /**
     * Takes any UISTATE value, such as a DELETE or DOWNLOAD constant; it is null until set and
     * resets to null on copy().
     */
    var uiState: UISTATE? = null

    /**
     * Checks the constructor properties in declaration order and returns false at the first
     * mismatch. The nullable percent is compared with !=, so two null values count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PolyVideoListBean) return false

        if (id != other.id) return false
        if (catalogVideoManagerId != other.catalogVideoManagerId) return false
        if (classNo != other.classNo) return false
        if (courseId != other.courseId) return false
        if (polyvId != other.polyvId) return false
        if (videoId != other.videoId) return false
        if (videoName != other.videoName) return false
        if (videoType != other.videoType) return false
        if (isPlay != other.isPlay) return false
        if (classId != other.classId) return false
        if (learnStatus != other.learnStatus) return false
        if (percent != other.percent) return false
        if (courseName != other.courseName) return false
        if (courseNo != other.courseNo) return false
        if (learnTime != other.learnTime) return false
        if (newScheduleTime != other.newScheduleTime) return false

        return true
    }

    /**
     * Folds the same fields as equals with the multiplier 31, so equal beans give equal hashes; a
     * null percent adds 0 and isPlay adds 1 or 0. Every field is a var, so changing one while the
     * bean is a HashMap key or HashSet element changes its hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + catalogVideoManagerId.hashCode()
        result = 31 * result + classNo.hashCode()
        result = 31 * result + courseId.hashCode()
        result = 31 * result + polyvId.hashCode()
        result = 31 * result + videoId.hashCode()
        result = 31 * result + videoName.hashCode()
        result = 31 * result + videoType
        result = 31 * result + (if (isPlay) 1 else 0)
        result = 31 * result + classId.hashCode()
        result = 31 * result + learnStatus.hashCode()
        result = 31 * result + (percent?.hashCode() ?: 0)
        result = 31 * result + courseName.hashCode()
        result = 31 * result + courseNo.hashCode()
        result = 31 * result + learnTime.hashCode()
        result = 31 * result + newScheduleTime.hashCode()
        return result
    }

    /**
     * Prints constructor properties only, so isSelect and uiState never appear in the output.
     */
    override fun toString(): String {
        return "PolyVideoListBean(id=$id, catalogVideoManagerId=$catalogVideoManagerId, classNo=$classNo, courseId=$courseId, polyvId=$polyvId, videoId=$videoId, videoName=$videoName, videoType=$videoType, isPlay=$isPlay, classId=$classId, learnStatus=$learnStatus, percent=$percent, courseName=$courseName, courseNo=$courseNo, learnTime=$learnTime, newScheduleTime=$newScheduleTime)"
    }


}
