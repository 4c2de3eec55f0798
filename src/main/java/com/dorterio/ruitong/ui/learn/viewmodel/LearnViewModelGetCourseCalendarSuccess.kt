/*
 * Closes the wait dialog, then publishes the course calendar result to its LiveData for observers.
 */
package com.dorterio.ruitong.ui.learn.viewmodel

import com.dorterio.ruitong.ui.learn.bean.CourseCalendarResult
import com.dorterio.ruitong.util.post
import com.kongzue.dialogx.dialogs.WaitDialog

fun LearnViewModel.learnViewModelGetCourseCalendarSuccess(bean: CourseCalendarResult) {
    WaitDialog.dismiss()
    post(courseCalendarLiveData, bean)
}
