/*
 * Wraps one course video in a Polyv SDK downloader and turns the SDK's listener events into
 * OnDownloaderCallback calls tagged with the list position and the video entry. Callers call init
 * once with their callback and get back the configured PolyvDownloader, or null if setup threw.
 * When a download succeeds, a record is posted to the server on an IO coroutine. The callback
 * hears of the finish right away, without waiting for that request.
 */
package com.dorterio.ruitong.ui.download

import com.easefun.polyvsdk.PolyvBitRate
import com.easefun.polyvsdk.PolyvDownloader
import com.easefun.polyvsdk.PolyvDownloaderErrorReason
import com.easefun.polyvsdk.PolyvDownloaderManager
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2
import com.dorterio.ruitong.data.entities.CourseDirVideo
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.download.bean.SaveDownloadRecordRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal class Downloader(val position: Int, val data: CourseDirVideo) {

    /**
     * Created lazily on first access, which happens in the success handler. The scope defaults to
     * the main dispatcher, but the save request overrides it with IO.
     */
    internal val mainScope: CoroutineScope by lazy {
        MainScope()
    }

    fun init(callback: OnDownloaderCallback): PolyvDownloader? {
        return try {
            // A null polyvId becomes an empty id, and the downloader is requested at the
            // high-definition bit rate. Any exception from here to the end of setup makes init
            // return null.
            val video = PolyvDownloaderManager.getPolyvDownloader(data.polyvId ?: "", PolyvBitRate.gaoQing.num, 0)
            //设置视频信息的监听器
            video.setPolyvDownloadVideoInfoListener {callback.onInfo(position, data, it.firstImage)}
            //设置进度的监听器
            video.setPolyvDownloadProressListener2(object : IPolyvDownloaderProgressListener2 {
                override fun onDownload(progress: Long, total: Long) {
                    Timber.e("wkm---已下载视频文件-%s", progress)
                    // Progress reports of zero bytes are dropped, so the callback only sees
                    // progress after some data has arrived.
                    if (progress != 0L) {
                        callback.onProgress(position, data, progress, total)
                    }
                }
                override fun onDownloadSuccess(bitrate: Int) {
                    Timber.e("wkm===下载成功===" + data.videoName)
                    mainScope.launch(Dispatchers.IO) {
                        val request = SaveDownloadRecordRequest(
                            data.classId ?: "",
                            data.courseId ?: "",
                            UserRepository.mId,
                            data.polyvId ?: "",
                            data.videoName ?: "",
                            data.videoType
                        )
                        APIRepository.saveDownloadRecord(request)
                    }
                    callback.onFinish(position, true, data)
                }

                override fun onDownloadFail(error: PolyvDownloaderErrorReason) {
                    Timber.e("wkm===下载失败===%s", error.toString())
                    callback.onFinish(position, false, data)
                }
            })

            // status codes: 4 stopped, 0 started, 2 waiting in queue
            video.setPolyvDownloadStopListener {
                Timber.e("wkm=====暂停")
                callback.onStatus(position, data, 4)
            }
            video.setPolyvDownloadStartListener2 {
                Timber.e("wkm==开始下载")
                callback.onStatus(position, data, 0)
            }
            video.setPolyvDownloadWaitingListener {
                Timber.e("wkm==在队列中")
                callback.onStatus(position, data, 2)
            }

            video
        } catch (e: Exception) {
            null
        }
    }

}
