/*
 * Builds analytics events for the course detail and video playback screens and hands them to
 * saveLearnData for upload. Each Tracking function fills an insertion-ordered map with fixed page,
 * event and category strings, plus fields read from the course beans and from the caller. Three of
 * the functions turn the teaching-type code into a label in the same way. Sending runs in a new
 * coroutine on the IO dispatcher, so callers return at once and no upload result reaches them.
 */
package com.dorterio.ruitong.util

import com.blankj.utilcode.util.NetworkUtils
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.learn.bean.CourseCalendarBean
import com.dorterio.ruitong.ui.learn.bean.CourseResVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object TrackingUtil {
    /**
     * Every event sends this as its terminal value.
     */
    const val terminal = 0    //来源
    fun TrackingCourseDetail(
        viewStatus: String,
        pageTime: String,
        courseName: String
    ) {
        // linkedMapOf builds a LinkedHashMap, so iterating the map gives keys in the order they
        // are set below.
        val map: HashMap<String, Any> = linkedMapOf()
        map["terminal"] = terminal
        map["pageName"] = "courseDetaileView"
        map["eventName"] = viewStatus
        map["catagory"] = "appPageView"
        map["pageTime"] = pageTime
        map["time"] = currentDataSSS
        // The course name is joined with a fixed suffix, so "Math" becomes "Math课程详情".
        map["pageStartName"] = "${courseName}课程详情"
        saveLearnData(map)
    }

    fun TrackingCourseTab(
        courseCalendarBean: CourseCalendarBean, videoType: String, pageTime: String
    ) {
        val map: HashMap<String, Any> = linkedMapOf()
        val studentTeachingType = courseCalendarBean.courseResVO.studentTeachingType
        // Only the codes "1" and "2" get a label, and any other value, including an unexpected
        // one, sends an empty string.
        val courseType = when (studentTeachingType) {
            "1" -> "面授"
            "2" -> "直播"
            else -> ""
        }
        map["videoType"] = videoType
        map["courseName"] = courseCalendarBean.courseResVO.name
        // A null courseId is sent as an empty string, because the map takes only non-null values.
        map["courseId"] = courseCalendarBean.courseId ?: ""
        map["courseType"] = courseType
        map["teacherName"] = courseCalendarBean.courseResVO.teacherName
        map["couseNo"] = courseCalendarBean.courseResVO.bh
        map["address"] = courseCalendarBean.courseResVO.classRoomAddress
        map["telephone"] = courseCalendarBean.courseResVO.bzrSjhm
        map["terminal"] = terminal
        map["pageName"] = "courseDetaileView"
        map["eventName"] = "recordedVideoTypeClick"
        map["catagory"] = "appClick"
        map["pageTime"] = pageTime
        map["time"] = currentDataSSS
        saveLearnData(map)
    }

    fun TrackingCourseDirectory(
        courseCalendarBean: CourseCalendarBean,
        pageTime: String,
        lessonDetailType: String,
        lessonDetailName: String
    ) {
        val map: HashMap<String, Any> = linkedMapOf()
        val studentTeachingType = courseCalendarBean.courseResVO.studentTeachingType
        val courseType = when (studentTeachingType) {
            "1" -> "面授"
            "2" -> "直播"
            else -> ""
        }
        map["courseName"] = courseCalendarBean.courseResVO.name
        map["courseId"] = courseCalendarBean.courseId ?: ""
        map["courseType"] = courseType
        map["teacherName"] = courseCalendarBean.courseResVO.teacherName
        map["couseNo"] = courseCalendarBean.courseResVO.bh
        map["address"] = courseCalendarBean.courseResVO.classRoomAddress
        map["telephone"] = courseCalendarBean.courseResVO.bzrSjhm
        map["terminal"] = terminal
        map["pageName"] = "courseDetaileView"
        map["eventName"] = "lessonCellClick"
        map["catagory"] = "appClick"
        map["pageTime"] = pageTime
        map["time"] = currentDataSSS
        map["lessonDetailType"] = lessonDetailType
        map["lessonDetailName"] = lessonDetailName
        saveLearnData(map)
    }

    fun TrackingVideoListType(
        courseResVO: CourseResVO, courseId: String, pageTime: String, noteLisType: String
    ) {
        val studentTeachingType = courseResVO.studentTeachingType
        val courseType = when (studentTeachingType) {
            "1" -> "面授"
            "2" -> "直播"
            else -> ""
        }
        // Maps status codes "0", "1" and "2" to ended, in class and not started, and anything else
        // becomes an empty string.
        val courseStatus = when (courseResVO.courseStatus) {
            "0" -> "已结束"
            "1" -> "上课中"
            "2" -> "未上课"
            else -> ""
        }
        val map: HashMap<String, Any> = linkedMapOf()
        map["pageTime"] = pageTime
        map["courseName"] = courseResVO.name
        // Unlike the functions above, this one takes the course id from the caller, not from a
        // calendar bean.
        map["courseId"] = courseId
        map["courseType"] = courseType
        map["teacherName"] = courseResVO.teacherName
        map["couseNo"] = courseResVO.bh
        map["address"] = courseResVO.classRoomAddress
        map["telephone"] = courseResVO.bzrSjhm
        map["courseStatus"] = courseStatus
        map["terminal"] = terminal
        map["pageName"] = "videoPlayView"
        map["eventName"] = "listClassClick"
        map["catagory"] = "appClick"
        map["noteLisType"] = noteLisType
        map["time"] = currentDataSSS
        saveLearnData(map)
    }

    /**
     * Every Tracking function ends here, and each call starts its own coroutine instead of sharing
     * one scope.
     */
    fun saveLearnData(map: MutableMap<String, Any>) {
        MainScope().launch(Dispatchers.IO) {
            // The connection is checked on the IO thread, and the event is dropped instead of
            // being queued when the device is offline.
            if (!NetworkUtils.isConnected()) {  //无网络不转化
                return@launch
            }
            APIRepository.saveLearnData(map).onSuccess {
            }
        }
    }


}
