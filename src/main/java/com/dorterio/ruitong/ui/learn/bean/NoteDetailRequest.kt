package com.dorterio.ruitong.ui.learn.bean

//笔记详情请求
data class NoteDetailRequest(
    val noteId: String
)
