/*
 * Sends page-view and click analytics to the TalkingData SDK. Page views go through onPageBegin
 * and onPageEnd. Each click method builds a parameter map and passes it to onEvent with a value of
 * 0.0. Calendar-based events start their map from learnClick, which reads the bean's own fields,
 * or from learnDetailClick, which reads its nested courseResVO. Course-list events start from
 * courseList. Callers then add keys such as beforeview to the fresh map before toMap hands a
 * read-only copy to the SDK.
 */
package com.dorterio.ruitong.util

import android.content.Context
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.learn.bean.CourseCalendarBean
import com.dorterio.ruitong.ui.learn.bean.CourseListBean
import com.tendcloud.tenddata.TalkingDataSDK

object TalkingDataUtil {
    /**
     * Event id strings for callers to use, for example as the eventId argument that learnDetailMd
     * and learnDataDownloadClick forward unchanged to onEvent.
     */
    const val courseRemindClick: String = "courseRemindClick"
    const val courseTestClick: String = "courseTestClick"
    const val myDataClick: String = "myDataClick"
    const val dataMaileSureClick: String = "dataMaileSureClick"
    const val myNoteClick: String = "myNoteClick"
    const val addWeChatClick: String = "addWeChatClick"
    const val learnDataDownloadClick: String = "learnDataDownloadClick"
    const val learnTestMaileClick: String = "learnTestMaileClick"
    const val copyMessageNo: String = "copyMessageNo"


    /**
     * The page name passed here should be the same string later given to endPage, so the SDK can
     * match the begin and end of that page.
     */
    fun startPage(context: Context, pageName: String) {
        TalkingDataSDK.onPageBegin(context, pageName)
    }

    fun endPage(context: Context, pageName: String) {
        TalkingDataSDK.onPageEnd(context, pageName)
    }

    //注册成功
    fun registerSuccessClick(context: Context) {
        // The user id and name are read from UserRepository when the event fires. The profile type
        // is always the same fixed label, whatever the user's state.
        TalkingDataSDK.onEvent(
            context, "registerSuccessClick", 0.0, mapOf(
                Pair("userid", UserRepository.mId),
                Pair("profiletype", "手机注册"),
                Pair("name", UserRepository.userName)
            )
        )
    }

    //登录成功
    fun loginSuccessClick(context: Context) {
        TalkingDataSDK.onEvent(
            context, "loginSuccessClick", 0.0, mapOf(
                Pair("userid", UserRepository.mId),
                Pair("profiletype", "手机注册"),
                Pair("name", UserRepository.userName)
            )
        )
    }

    //点击关闭登录成功弹窗
    fun closeBtnClick(context: Context) {
        // Only the single loginclose key is sent here; no user or course fields are attached.
        TalkingDataSDK.onEvent(
            context, "loginSuccessClick", 0.0, mapOf(
                Pair("loginclose", "关闭登录")
            )
        )
    }

    //今日课程点击
    fun todayCourseClick(context: Context, courseCal: CourseCalendarBean) {
        TalkingDataSDK.onEvent(context, "todayCourseClick", 0.0, learnClick(courseCal).toMap())
    }

    //点击全部课程
    fun courseClick(context: Context, courseCal: CourseListBean) {
        TalkingDataSDK.onEvent(context, "couseClick", 0.0, courseList(courseCal).toMap())
    }

    //点击课程分类
    fun courseStyleClick(context: Context, coursestyle: String) {
        // Only the codes "1", "2" and "3" get their own labels. Any other value, including an
        // empty string, is reported with the "all" label.
        val type = when (coursestyle) {
            "1" -> "课程"
            "2" -> "活动"
            "3" -> "微课"
            else -> "全部"
        }
        TalkingDataSDK.onEvent(context, "courseStyleClick", 0.0, mapOf(Pair("coursestyle", type)))
    }

    //时间点击
    fun courseLearningClick(context: Context, type: String) {
        // The type string is sent unchanged as coursetime, with no mapping applied.
        TalkingDataSDK.onEvent(context, "courseLearningClick", 0.0, mapOf(Pair("coursetime", type)))
    }

    //定位
    fun mapClick(context: Context, courseCal: CourseCalendarBean) {
        TalkingDataSDK.onEvent(context, "mapClick", 0.0, learnClick(courseCal).toMap())
    }

    //点击电话
    fun phoneClick(context: Context, courseCal: CourseCalendarBean) {
        TalkingDataSDK.onEvent(context, "phoneClick", 0.0, learnClick(courseCal).toMap())
    }

    //点击加入直播
    fun joinLivingClick(context: Context, courseCal: CourseCalendarBean) {
        TalkingDataSDK.onEvent(
            context,
            "joinLivingClick",
            0.0,
            learnClick(courseCal).toMap()
        )
    }

    //弹窗点击复制会议号
    fun copyWindowLivingMessageNoClick(
        context: Context,
        courseCal: CourseCalendarBean,
        livingnoaddress: String
    ) {
        // learnClick builds a new map on each call, so adding livingnoaddress here affects only
        // this one event.
        val map = learnClick(courseCal)
        map["livingnoaddress"] = livingnoaddress
        TalkingDataSDK.onEvent(
            context,
            "copyWindowLivingMessageNoClick",
            0.0,
            map.toMap()
        )
    }


    //学习资料
    //添加微信群
    fun addWeChatClick(context: Context, courseCal: CourseListBean) {
        // beforeview is added after courseList returns, so the event carries nine keys: the eight
        // shared keys plus this one.
        val data = courseList(courseCal)
        data["beforeview"] = "学习"
        TalkingDataSDK.onEvent(
            context,
            "addWeChatClick",
            0.0,
            data.toMap()
        )
    }

    //学习资料填写信息
    fun completeDataClick(context: Context, courseCal: CourseListBean) {
        val data = courseList(courseCal)
        data["beforeview"] = "学习"
        TalkingDataSDK.onEvent(
            context,
            "completeDataClick",
            0.0,
            data.toMap()
        )
    }

    //学员信息之后确定
    fun completeDataSure(context: Context, courseCal: CourseListBean) {
        val data = courseList(courseCal)
        data["beforeview"] = "学习"
        TalkingDataSDK.onEvent(
            context,
            "completeDataSure",
            0.0,
            data.toMap()
        )
    }

    //审批状态点击
    fun cispDataClick(context: Context, courseCal: CourseListBean) {
        val data = courseList(courseCal)
        data["beforeview"] = "学习"
        TalkingDataSDK.onEvent(
            context,
            "cispDataClick",
            0.0,
            data.toMap()
        )

    }

    //审批之后的确定
    fun cispDataSure(context: Context, courseCal: CourseListBean) {
        val data = courseList(courseCal)
        data["beforeview"] = "学习"
        TalkingDataSDK.onEvent(
            context,
            "cispDataSure",
            0.0,
            data.toMap()
        )

    }

    //进入课程
    fun learnDetailMd(context: Context, courseCal: CourseCalendarBean, eventId: String) {
        // The event id comes from the caller, so this one map layout can be reported under several
        // event names.
        val data = learnDetailClick(courseCal)
        data["beforeview"] = "学习首页"
        TalkingDataSDK.onEvent(
            context,
            eventId,
            0.0,
            data.toMap()
        )

    }


    fun courseTypeClick(context: Context, courseCal: CourseCalendarBean, type: String) {
        // Uses the nested courseResVO fields and then adds the learning type. lessonClick, by
        // contrast, uses the bean's top-level fields.
        val data = learnDetailClick(courseCal)
        data["beforeview"] = "学习首页"
        data["courselearnttype"] = type
        TalkingDataSDK.onEvent(
            context,
            "courseTypeClick",
            0.0,
            data.toMap()
        )


    }

    //点击课程
    fun lessonClick(
        context: Context,
        courseCal: CourseCalendarBean,
        lessonname: String,
        type: String
    ) {
        // Starts from the top-level calendar fields and then adds the lesson name, the source
        // screen and the learning type.
        val data = learnClick(courseCal)
        data["lessonname"] = lessonname
        data["beforeview"] = "学习首页"
        data["courselearnttype"] = type
        TalkingDataSDK.onEvent(
            context,
            "lessonClick",
            0.0,
            data.toMap()
        )


    }

    //点击资料下载
    fun learnDataDownloadClick(
        context: Context,
        courseCal: CourseCalendarBean,
        dataname: String,
        eventId: String
    ) {
        val data = learnDetailClick(courseCal)
        data["datatype"] = "学习资料"
        // The source-screen label is built by joining the nested course name with a fixed suffix.
        data["beforeview"] = courseCal.courseResVO.name + "我的资料"
        data["dataname"] = dataname
        TalkingDataSDK.onEvent(
            context,
            eventId,
            0.0,
            data.toMap()
        )


    }


    /**
     * Status codes: "0" and any unrecognised code, null included, give the same not-started label;
     * "1" gives live and "2" gives ended. For coursetype, only "1" maps to face-to-face, and every
     * other value maps to live.
     */
    private fun learnClick(courseCal: CourseCalendarBean): MutableMap<String, String?> {
        val couresestatus =
            when (courseCal.courseSpeed) {
                "0" -> "未上课"
                "1" -> "进入直播"
                "2" -> "已结束"
                else -> "未上课"
            }
        return mutableMapOf(
            "coursename" to courseCal.courseName,
            "courseid" to courseCal.courseId,
            "coursetype" to if (courseCal.studentTeachingType == "1") "面授" else "直播",
            "teachername" to courseCal.teacherName,
            "couseno" to courseCal.classNo,
            "address" to courseCal.classRoomAddress,
            "telephone" to courseCal.masterMobile,
            "couresestatus" to couresestatus
        )
    }

    /**
     * Returns the same eight keys as learnClick, with the same status and type rules. Every value
     * except courseId is read from courseResVO, so the bean must have courseResVO set.
     */
    private fun learnDetailClick(courseCal: CourseCalendarBean): MutableMap<String, String?> {
        val couresestatus =
            when (courseCal.courseResVO.courseSpeed) {
                "0" -> "未上课"
                "1" -> "进入直播"
                "2" -> "已结束"
                else -> "未上课"
            }
        return mutableMapOf(
            "coursename" to courseCal.courseResVO.name,
            "courseid" to courseCal.courseId,
            "coursetype" to if (courseCal.courseResVO.studentTeachingType == "1") "面授" else "直播",
            "teachername" to courseCal.courseResVO.teacherName,
            "couseno" to courseCal.courseResVO.bh,
            "address" to courseCal.courseResVO.classRoomAddress,
            "telephone" to courseCal.courseResVO.bzrSjhm,
            "couresestatus" to couresestatus
        )
    }

    private fun courseList(courseCal: CourseListBean): MutableMap<String, String?> {
        // sklx1 codes: "0" is mixed, "1" is face-to-face, "2" is live, and anything else gives an
        // empty label.
        val courseList = when (courseCal.sklx1) {
            "0" -> "面授+直播"
            "1" -> "面授"
            "2" -> "直播"
            else -> ""
        }

        // Fields that CourseListBean does not supply are filled with empty strings. This keeps the
        // same eight keys as the two calendar builders.
        return mutableMapOf(
            "coursename" to courseCal.name,
            "courseid" to "",
            "coursetype" to courseList,
            "teachername" to "",
            "couseno" to courseCal.courseNo,
            "address" to "",
            "telephone" to "",
            "couresestatus" to ""
        )
    }

}
