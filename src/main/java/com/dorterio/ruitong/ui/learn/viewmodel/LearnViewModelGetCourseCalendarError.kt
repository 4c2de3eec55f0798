/*
 * Closes the wait dialog when the course calendar request ends in an error.
 */
package com.dorterio.ruitong.ui.learn.viewmodel

import com.dorterio.ruitong.net.bean.ResponseError
import com.kongzue.dialogx.dialogs.WaitDialog

fun learnViewModelGetCourseCalendarError(e: ResponseError) {
    WaitDialog.dismiss()
}
