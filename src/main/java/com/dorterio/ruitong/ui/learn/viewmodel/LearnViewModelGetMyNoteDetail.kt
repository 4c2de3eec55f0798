/*
 * Fetches one note's detail by id and posts it to myNoteDetailBean only on success; nothing is
 * posted on failure.
 */
package com.dorterio.ruitong.ui.learn.viewmodel

import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.learn.bean.NoteDetailRequest
import com.dorterio.ruitong.util.post

suspend fun LearnViewModel.loadMyNoteDetail(noteId: String) {
    APIRepository.getNoteDetail(NoteDetailRequest(noteId)).onSuccess {
        post(myNoteDetailBean, it)
    }
}
