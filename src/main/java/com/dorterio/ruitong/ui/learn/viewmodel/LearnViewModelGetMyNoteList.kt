/*
 * Requests the note list for a class and course and posts it to myNoteBean on success.
 */
package com.dorterio.ruitong.ui.learn.viewmodel

import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.learn.bean.MyNoteListBeanRequest
import com.dorterio.ruitong.util.post

/**
 * videoId may be null and is passed into the request unchanged; every other filter is required.
 */
suspend fun LearnViewModel.loadMyNoteList(classNo: String, courseId: String, videoId: String?, orderByType: String, videoSource: String) {
    APIRepository.getMyNoteList(MyNoteListBeanRequest(classNo, courseId, videoId, orderByType, videoSource)).onSuccess {
        post(myNoteBean, it)
    }
}
