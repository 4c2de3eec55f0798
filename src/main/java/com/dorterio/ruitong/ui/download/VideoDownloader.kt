/*
 * Holds process-wide download state: the Application set by init, one optional UI callback, and
 * the last list passed to start. Every Downloader is created with proxyCallback. For each event it
 * copies the cover image, progress, total or state onto the CourseDirVideo, writes the row to Room
 * on an IO coroutine, then forwards the event to the registered callback if there is one. init
 * must run before any start method, because application is lateinit.
 */
package com.dorterio.ruitong.ui.download

import android.app.Application
import com.easefun.polyvsdk.PolyvDownloaderManager
import com.dorterio.ruitong.data.RoomDao
import com.dorterio.ruitong.data.entities.CourseDirVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

object VideoDownloader {

    private lateinit var application: Application

    /**
     * Holds one listener at a time: setCallback replaces it and removeCallback clears it. While it
     * is cleared, events still update the database but reach no UI.
     */
    private var onDownloaderCallback: OnDownloaderCallback? = null

    private val mainScope by lazy { MainScope() }

    /**
     * Replaced by start and reused by startAll; until start runs it is empty, so startAll then
     * starts nothing.
     */
    private var list: List<CourseDirVideo> = ArrayList()

    /**
     * 初始化
     */
    fun init(app: Application) {
        this.application = app
    }

    /**
     * 注册下载状态回调
     * @param callback 回调接口引用
     */
    fun setCallback(callback: OnDownloaderCallback) {
        onDownloaderCallback = callback
    }

    /**
     * 移除回调
     */
    fun removeCallback() {
        onDownloaderCallback = null
    }

    private fun updateCourseDirVideo(data: CourseDirVideo): Job {
        // The returned Job is not awaited by any caller here, so the forwarded callback can run
        // before the row is written.
        return mainScope.launch(Dispatchers.IO) {
            Timber.e("wkm----数据库更新了-----")
            RoomDao.courseDirVideoDao.update(data)
        }
    }

    private val proxyCallback = object : OnDownloaderCallback {
        override fun onInfo(position: Int, data: CourseDirVideo, img: String) {
            data.coverImage = img
            updateCourseDirVideo(data)
            onDownloaderCallback?.onInfo(position, data, img)
        }

        override fun onProgress(position: Int, data: CourseDirVideo, current: Long, total: Long) {
            data.progress = current
            data.total = total
            updateCourseDirVideo(data)
            onDownloaderCallback?.onProgress(position, data, current, total)
        }

        override fun onFinish(position: Int, success: Boolean, data: CourseDirVideo) {
            // A successful download gets state 1 and a failed one gets 3. onStatus leaves state 1
            // untouched afterwards.
            data.downloadState = if (success) 1 else 3
            updateCourseDirVideo(data)
            onDownloaderCallback?.onFinish(position, success, data)
        }

        override fun onStatus(position: Int, data: CourseDirVideo, status: Int) {
            Timber.e("wkm===更新了===${status}")
            // A finished download keeps its state
            if (data.downloadState == null || data.downloadState != 1) {
                data.downloadState = status
                updateCourseDirVideo(data)
            }
            onDownloaderCallback?.onStatus(position, data, status)
        }
    }

    fun start(list: List<CourseDirVideo>) {
        this.list = list
        // Only entries whose downloadState is 0 are started. The index in this list is the
        // position handed back in every callback.
        list.forEachIndexed { index, courseDirVideo ->
            if (courseDirVideo.downloadState == 0) {
                val downloader = Downloader(index, courseDirVideo).init(proxyCallback)
                if (downloader != null) {
                    if (!downloader.isDownloading()) {
                        downloader.start(application)
                    }
                }
            }
        }
    }

    fun startOne(position: Int, video: CourseDirVideo) {
        val downloader = Downloader(position, video).init(proxyCallback)
        if (downloader != null) {
            // Acts as a toggle: state 0 leads to stop. Any other state, null included, leads to
            // start unless a download is already running.
            if (video.downloadState == 0) {
                downloader.stop()
            } else {
                if (!downloader.isDownloading()) {
                    downloader.start(application)
                }
            }
        }
    }

    fun startAll() {
        // The queue count is only logged; it does not affect which entries start.
        val downloadQueueCount = PolyvDownloaderManager.getDownloadQueueCount()
        Timber.e("下载队列===%s", downloadQueueCount)

        // Unlike start, this ignores downloadState and starts every entry of the stored list that
        // is not already downloading.
        list.forEachIndexed { index, courseDirVideo ->
            val downloader = Downloader(index, courseDirVideo).init(proxyCallback)
            if (downloader != null && !downloader.isDownloading()) downloader.start(application)
        }
    }

    fun stopAll() {
        // Delegates to the Polyv downloader manager; the stored list and the registered callback
        // are left as they are.
        PolyvDownloaderManager.stopAll()
    }
}
