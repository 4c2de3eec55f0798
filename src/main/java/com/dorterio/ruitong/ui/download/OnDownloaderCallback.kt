/*
 * Event contract for one video's download, giving its list position and CourseDirVideo with cover
 * info, progress, completion or status changes.
 */
package com.dorterio.ruitong.ui.download

import com.dorterio.ruitong.data.entities.CourseDirVideo

interface OnDownloaderCallback {
    fun onInfo(position: Int, data: CourseDirVideo, img: String)

    fun onProgress(position: Int, data: CourseDirVideo, current: Long, total: Long)

    fun onFinish(position: Int, success: Boolean, data: CourseDirVideo)

    fun onStatus(position: Int, data: CourseDirVideo, status: Int)
}
