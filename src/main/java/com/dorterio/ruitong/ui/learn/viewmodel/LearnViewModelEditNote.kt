/*
 * Sends an edited note to APIRepository.editNote and reports the result on editeNoteLiveData as a
 * pair of a success flag and a message. The two private factories below build the handlers that
 * are chained after the request.
 */
package com.dorterio.ruitong.ui.learn.viewmodel

import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.net.bean.ResponseFailed
import com.dorterio.ruitong.ui.learn.bean.EditNoteRequest
import com.dorterio.ruitong.util.post

/**
 * Every argument is passed through unchecked, in the EditNoteRequest constructor's
 * order.
 */
suspend fun LearnViewModel.editNote(
    noteId: String,
    videoId: String,
    content: String,
    videoType: String,
    videoTimeNode: String,
    classNo: String,
    courseId: String,
    imgUrlList: List<String>,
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

/**
 * The success payload is ignored; observers only get true and a fixed confirmation text.
 */
private fun editNoteOnSuccess(model: LearnViewModel): suspend (Any) -> Unit =
    { model.editeNoteLiveData.post(true to "编辑成功") }

/**
 * Forwards the server's msg paired with false, so observers can show why the edit was rejected.
 */
private fun editNoteOnFailed(model: LearnViewModel): suspend (ResponseFailed) -> Unit =
    { model.editeNoteLiveData.post(false to it.msg) }
