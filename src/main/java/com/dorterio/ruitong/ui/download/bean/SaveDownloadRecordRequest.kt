package com.dorterio.ruitong.ui.download.bean

/**
 * 保存下载记录
 */
data class SaveDownloadRecordRequest(
    /*课程编号。*/
    val classId: String,
    /*课程编号。*/
    val courseId: String,
    /*  会员编号。*/
    val memberId: String,
    /*  视频Id。*/
    val vid: String,
    /*  视频名称。*/
    val videoName: String,
    /*  视频类型。*/
    val videoType: Int
)
