/*
 * Passes a MyNoteListBeanRequest straight to api.getMyNoteList, returning its result.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.ui.learn.bean.MyNoteListBeanRequest

suspend fun getMyNoteList(api: API, request: MyNoteListBeanRequest) = api.getMyNoteList(request)
