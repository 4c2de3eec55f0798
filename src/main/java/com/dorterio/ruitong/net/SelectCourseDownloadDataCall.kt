/*
 * Passes a CourseDownloadRequest to selectCourseDownloadData and returns its response, whose
 * payload is a list of VideoListBean entries.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.download.bean.VideoListBean
import com.dorterio.ruitong.ui.learn.bean.CourseDownloadRequest

suspend fun API.selectCourseDownloadDataCall(request: CourseDownloadRequest):BaseResponse<List<VideoListBean>>{
    return selectCourseDownloadData(request)
}
