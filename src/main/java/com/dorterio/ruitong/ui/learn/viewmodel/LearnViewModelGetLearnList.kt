/*
 * Loads the home course list and publishes it as a pair of a success flag and the list.
 */
package com.dorterio.ruitong.ui.learn.viewmodel

import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.learn.bean.CourseListBean
import com.dorterio.ruitong.ui.learn.bean.SelectCourseListRequest
import com.dorterio.ruitong.util.post

suspend fun LearnViewModel.loadLearnList(courseType: String, type: String) {
    val data = APIRepository.getCourseList(
        SelectCourseListRequest(
            courseType, type
        )
    )
    data.onSuccess { list ->
        post(homeLearnListLiveData, true to list)
    }
        .onFailed {
            // An empty list paired with false lets observers tell a failure apart from an empty
            // success.
            post(homeLearnListLiveData, false to emptyList<CourseListBean>())
        }
}
