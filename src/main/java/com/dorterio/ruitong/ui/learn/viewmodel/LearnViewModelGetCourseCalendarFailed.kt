/*
 * Closes the wait dialog when the course calendar request returns a failed response.
 */
package com.dorterio.ruitong.ui.learn.viewmodel

import com.dorterio.ruitong.net.bean.ResponseFailed
import com.kongzue.dialogx.dialogs.WaitDialog

fun learnViewModelGetCourseCalendarFailed(bean: ResponseFailed) {
    WaitDialog.dismiss()
}
