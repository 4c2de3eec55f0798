/*
 * Models a last-watched video record and converts it to and from SaveVideoRecordRequest. The
 * companion's two functions map the fields one by one. Converting to LastVideoBean fills the
 * record-only fields with placeholders: id, createTime and updateTime become "" and deleted
 * becomes 0. Converting back drops those fields, so a round trip never keeps them.
 */
package com.dorterio.ruitong.ui.learn.bean

data class LastVideoBean(
    val classId: String?,
    val courseId: String,
    val createTime: String,
    val deleted: Int,
    val id: String,
    val memberId: String,
    val source: String,
    val totalTime: String,
    val type: String,
    val updateTime: String,
    val vid: String,
    val videoId: String,
    val videoName: String
) {
    companion object {
        /**
         * Null request fields become "", except classId, which is copied as is and may stay null.
         */
        fun convertToLastVideoBean(video: SaveVideoRecordRequest): LastVideoBean {
            return LastVideoBean(
                classId = video.classId,
                courseId = video.courseId ?: "",
                createTime = "",
                deleted = 0,
                id = "",
                memberId = video.memberId ?:"",
                source = video.source ?:"",
                totalTime = video.totalTime ?:"",
                type = video.type ?:"",
                updateTime = "",
                vid = video.vid ?:"",
                videoId = video.videoId ?:"",
                videoName = video.videoName ?:""
            )
        }

        /**
         * A null classId becomes ""; every other field here is non-null and copied directly.
         */
        fun convertToSaveVideoRecord(video: LastVideoBean): SaveVideoRecordRequest {
            return SaveVideoRecordRequest(
                memberId = video.memberId,
                classId = video.classId ?: "",
                courseId = video.courseId,
                source = video.source,
                type = video.type,
                videoId = video.videoId,
                videoName = video.videoName,
                totalTime = video.totalTime,
                vid = video.vid,
            )
        }
    }
}
