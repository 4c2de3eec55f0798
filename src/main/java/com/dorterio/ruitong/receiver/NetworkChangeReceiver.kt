/*
 * Listens for connectivity broadcasts and, when online with a non-empty user token, uploads
 * locally stored video progress. Each broadcast first re-runs the video SDK setup, then may start
 * two IO coroutines: one sends last-played records not yet marked uploaded and marks each success,
 * the other sends queued study records and saves back only those that failed. Atomic flags stop a
 * repeat broadcast from starting a duplicate upload while one is running. When connectivity drops,
 * both jobs are cancelled.
 */
package com.dorterio.ruitong.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.blankj.utilcode.util.NetworkUtils
import com.easefun.polyvsdk.PolyvApplication
import com.dorterio.ruitong.InitializationVideoSdk
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.repository.VideoRecordRepository
import com.dorterio.ruitong.ui.learn.bean.CourseSendBean
import com.dorterio.ruitong.ui.learn.bean.SaveVideoRecordRequest
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 上传视频
 * 登录后上传最后一个视频
 * 在登录后监听网络连接上传视频记录，用本地集合（statisticsReportVideo）来存
 */
class NetworkChangeReceiver : BroadcastReceiver() {

    private val mainScope by lazy { MainScope() }  // 协程作用域

    // 原子布尔值（确保多线程安全）
    private val isUploadLastVideo = AtomicBoolean(false)   // 是否正在上传最后播放视频记录
    private val isUploadRecord = AtomicBoolean(false)    // 是否正在上传学习记录

    private var isHaveNet: Boolean = false //是否存在网络

    /**
     * Kept so the offline branch can cancel whichever upload is still running; each is overwritten
     * on the next launch.
     */
    private var uploadLastVideoJob: Job? = null
    private var uploadRecordJob: Job? = null

    override fun onReceive(context: Context, intent: Intent) {
        // Runs on every broadcast, connected or not; the callback passes the fetched token and key
        // to the SDK's init.
        InitializationVideoSdk.getPolyvToken { token, privateKey ->     //Polyv的session  防止初始化失败
            PolyvApplication.onCreate(context, token, privateKey)
        }
        if (NetworkUtils.isConnected()) { // 判断网络连通性（NetworkUtils库）
            //用户没有登录，所以不用再执行了
            if (UserRepository.oauth_token.isEmpty()) return

            // 上传最后播放视频记录，同一时间只执行一次
            if (isUploadLastVideo.compareAndSet(false, true)) {
                uploadLastVideoJob = mainScope.launch(Dispatchers.IO) { // IO协程
                    try {
                        // 获取本地记录
                        val allLastVideoBean = VideoRecordRepository.getAllLastVideoBean()
                        // Only records with isUploadSuccess equal to 0 are collected, so records
                        // already marked are not sent again.
                        val map = mutableMapOf<String, SaveVideoRecordRequest>()
                        allLastVideoBean.forEach { (key, value) ->
                            if (value.isUploadSuccess == 0) map.put(key, value)
                        }
                        // 遍历上传
                        map.forEach { (_, value) ->
                            val response = APIRepository.saveVideoRecord(value)
                            // A failed response leaves the record unmarked, so it is retried on
                            // the next connected broadcast.
                            if (response.isSuccess) {
                                VideoRecordRepository.changeLastVideo(
                                    value.courseId,
                                    value.memberId,
                                )
                            }
                        }
                    } finally {
                        // Cleared in finally so that an exception or cancellation still lets a
                        // later broadcast start a new upload.
                        isUploadLastVideo.set(false)
                    }
                }
            }

            // 上传学习记录
            if (isUploadRecord.compareAndSet(false, true)) {
                uploadRecordJob = mainScope.launch(Dispatchers.IO) {
                    try {
                        // 获取学习记录录数据
                        val statisticsReportVideo = UserRepository.getArray("statisticsReportVideo", CourseSendBean::class.java)
                        // 没数据就退出，有就循环上传
                        if (statisticsReportVideo.size <= 0) {
                            Timber.e("NetworkChangeReceiver 上传离线记录    end  ${statisticsReportVideo.size}")
                            UserRepository.setArray(statisticsReportVideo, "statisticsReportVideo")
                            // Returning here skips the inner finally, but the outer one still
                            // clears the flag.
                            return@launch
                        }
                        try {
                            statisticsReportVideo.iterator().let { iterator ->
                                while (iterator.hasNext()) {    //上传成功再消耗
                                    val next = iterator.next()
                                    Timber.e("NetworkChangeReceiver 上传离线记录   $next")
                                    APIRepository.videoRecord(next).onSuccess {
                                        // Removing on success leaves only failed records in the
                                        // list; with three records where the second fails, one
                                        // record is written back.
                                        iterator.remove()
                                    }
                                }
                            }
                        } finally {
                            Timber.e("NetworkChangeReceiver 上传离线记录    end  ${statisticsReportVideo.size}")
                            // Saving in finally keeps partial progress even if the loop throws or
                            // is cancelled, so records already sent are not resent.
                            UserRepository.setArray(statisticsReportVideo, "statisticsReportVideo")
                        }
                    } finally {
                        isUploadRecord.set(false)
                    }
                }
            }
        } else {
            Toast.makeText(context, "当前网络已经断开", Toast.LENGTH_SHORT).show()
            // Cancelling lets the jobs' finally blocks run, which clears the flags and saves the
            // remaining study records.
            uploadLastVideoJob?.cancel()
            uploadRecordJob?.cancel()
        }
    }
}
