package com.dorterio.ruitong.ui.learn.viewmodel

import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.learn.bean.EditNoteRequest

/**
 * Every argument is passed through unchecked, nulls included, in the EditNoteRequest constructor's
 * order.
 */
suspend fun LearnViewModel.editNote(
    noteId: String?,
    videoId: String?,
    content: String?,
    videoType: String?,
    videoTimeNode: String?,
    classNo: String?,
    courseId: String?,
    imgUrlList: List<String>?,
) {
    val data = APIRepository.editNote(
        EditNoteRequest(
            noteId, videoId, content, videoType, videoTimeNode, classNo, courseId, imgUrlList
        )
    )
    // onFailed is applied to the result of onSuccess
    data.onSuccess(editNoteOnSuccess(this))
        .onFailed(editNoteOnFailed(this))
}
