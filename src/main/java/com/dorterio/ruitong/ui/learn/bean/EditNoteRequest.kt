/*
 * Carries the fields sent to edit a note: its video position, class, course and image URLs.
 */
package com.dorterio.ruitong.ui.learn.bean

data class EditNoteRequest(
    val noteId:String,
    val videoId:String,
    val content:String,
    val videoType:String,
    val videoTimeNode:String,
    val classNo: String,
    val courseId:String,
    val imgUrlList :List<String>
)
