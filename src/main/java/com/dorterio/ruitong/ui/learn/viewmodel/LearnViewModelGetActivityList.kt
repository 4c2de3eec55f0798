/*
 * Requests the course list for a courseType and type, and posts it to learnListLiveData; a failure
 * posts nothing.
 */
package com.dorterio.ruitong.ui.learn.viewmodel

import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.learn.bean.SelectCourseListRequest
import com.dorterio.ruitong.util.post

/**
 * 获取活动列表
 */
suspend fun LearnViewModel.loadActivityList(
    courseType: String,
    type: String,
) {
    APIRepository.getCourseList(
        SelectCourseListRequest(courseType, type)
    ).onSuccess {
        // The first slot is null here, while loadBoughtCourseDetail fills it with singleCourse on
        // the same LiveData.
        post(learnListLiveData, null to it)
    }
}
