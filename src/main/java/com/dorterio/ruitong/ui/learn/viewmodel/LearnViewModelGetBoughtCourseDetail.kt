/*
 * Fetches a bought course by learnId and reduces each series entry to a CourseListBean of vid and
 * name. It then posts them with singleCourse on learnListLiveData, the same LiveData
 * loadActivityList uses.
 */
package com.dorterio.ruitong.ui.learn.viewmodel

import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.learn.bean.BoughtCourseDetailRequest
import com.dorterio.ruitong.ui.learn.bean.CourseListBean
import com.dorterio.ruitong.util.post

/**
 * 获取特定课程下系列课列表
 */
suspend fun LearnViewModel.loadBoughtCourseDetail(learnId: String) {
    APIRepository.boughtCourseDetailByMobile(BoughtCourseDetailRequest(learnId)).onSuccess {
        // If singleCourseList is null, nothing is posted.
        it.singleCourseList?.let { list ->
            val array = mutableListOf<CourseListBean>().apply {
                for (course in list) {
                    // A null entry in the list throws NullPointerException through !!.
                    add(
                        CourseListBean(
                            course!!.vid,
                            course.name
                        )
                    )
                }
            }
            post(learnListLiveData, it.singleCourse to array)
        }
    }
}
