/*
 * Models one entry of a video directory and converts it into the Polyv SDK's video list bean. Its
 * children list holds untyped elements.
 */
package com.dorterio.ruitong.ui.learn.bean

import com.easefun.polyvsdk.bean.PolyVideoListBean

data class WeKeVideoDirectory(
    val chapterId: String,
    val children: List<Any>,
    val courseId: String,
    val id: String,
    val parentId: String,
    val polyvVid: String,
    val seq: String,
    val title: String,
    val type: String
){
    companion object{
        /**
         * Copies only id, courseId, polyvVid (as polyvId) and title (as videoName) onto a new
         * bean. chapterId, parentId, seq, type and children are not carried over.
         */
        fun convertToPolyVideoListBean(video: WeKeVideoDirectory): PolyVideoListBean {
            return PolyVideoListBean().apply {
                id = video.id
                courseId = video.courseId
                polyvId = video.polyvVid
                videoName = video.title
            }
        }
    }
}
