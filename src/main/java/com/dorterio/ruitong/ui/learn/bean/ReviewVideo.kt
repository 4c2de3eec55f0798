package com.dorterio.ruitong.ui.learn.bean

import java.io.Serializable

/**
 * 复习下载视频
 * @param createTime String 创建时间
 * @param polyvIdEnc String 加密视频ID
 * @param singleUrl String url地址
 * @param source String 视频来源
 * @param videoManagerId Int 视频管理id
 * @param chapterId String 章节id
 * @param courseId String 课程ID
 * @param polyvVid 保利威id
 * @param children List<ReviewVideo>
 */
data class ReviewVideo(
    var children: MutableList<ReviewVideo> = arrayListOf(),
    var courseId: String = "",
    var expanded: String = "",
    var id: String = "",
    var parentId: String = "",
    var rank: String = "",
    var title: String = "",
    var type: String = "",
    var vType: String = "",
    var vid: String = "",
    var catalogVideoManagerId: String = "",
    var createTime: String = "",//创建时间
    var isPlay: Boolean = false,
    var polyvIdEnc: String = "",//加密视频ID
    var source: String = "",//视频来源
    var videoManagerId: Int = 0,//视频管理id
    var chapterId: String = "",//章节id
    var polyvVid: String = "",//保利威id
    var seq: String = "",
    var isWkBuy: Int = 0,//是否购买
    var param1: String = "",
    var param2: String = "",
    var singleUrl: String = "",//url地址
    var lbType: String = "",
    var downLoadState: Int = 0,
    val learnStatus: String = "",
    val percent: String? = null,
) : Serializable
