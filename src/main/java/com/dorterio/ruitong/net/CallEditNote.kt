/*
 * Forwards an EditNoteRequest to API.editNote, returning the BaseResponse<Any> exactly as
 * received.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.learn.bean.EditNoteRequest

internal suspend fun API.callEditNote(request: EditNoteRequest): BaseResponse<Any> {
    return editNote(request)
}
