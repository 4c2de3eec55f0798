/*
 * Forwards a NoteDetailRequest to api.getMyNoteDetail and returns that call's result.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.ui.learn.bean.NoteDetailRequest

suspend fun getNoteDetail(api: API, request: NoteDetailRequest) = api.getMyNoteDetail(request)
