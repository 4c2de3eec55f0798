package com.dorterio.ruitong.ui.learn.bean

import java.io.Serializable

/**
 * 用户学习日志（type=9）接口使用
 * vstatus：0--开始学习，2--结束学习
 * vSource：来源：默认1，1手机、2网页
 * classId：班次编号
 * extend2：看视频需要传递此值，值为"1" 看文档时传递此值，值为"2"
 */
data class CourseSendBean(
    val courseId: String,
    val courseName: String,
    val ip: String,
    val project: Int = 9,
    val vId: String,
    val vname: String,
    val vsTime: Int,
    val vSource: Int=1,
    val vstatus: Int,
    val vtime: Int,
    val vTypeId: String,
    val learnTime: Long,//看视频时，learnTime传0
    val extend1: String,
    val extend2: String = "1",
    val classId: String,
    val videoId: String
) : Serializable
