/*
 * Sends a video record for the current user, with mId taken from UserRepository and the other
 * fields given by the caller. On success it calls VideoRecordRepository.changeLastVideo for that
 * course and user; on failure it only logs the message.
 */
package com.dorterio.ruitong.ui.learn.viewmodel

import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.repository.VideoRecordRepository
import com.dorterio.ruitong.ui.learn.bean.SaveVideoRecordRequest
import timber.log.Timber

suspend fun LearnViewModel.submitVideoRecord(
    classId: String,
    courseId: String,
    source: String,
    type: String,
    videoId: String,
    videoName: String,
    totalTime: String,
    vid: String
) {
    APIRepository.saveVideoRecord(
        SaveVideoRecordRequest(
            UserRepository.mId,
            classId,
            courseId,
            source,
            type,
            videoId,
            videoName,
            totalTime,
            vid
        )
    ).onSuccess {
        // This runs only after the save succeeds, so a failed save never moves the last-video
        // marker.
        VideoRecordRepository.changeLastVideo(courseId, UserRepository.mId)
    }.onFailed {
        // Failure is logged and not rethrown, so the caller returns normally either way.
        Timber.e("================${it.msg}")
    }

}
