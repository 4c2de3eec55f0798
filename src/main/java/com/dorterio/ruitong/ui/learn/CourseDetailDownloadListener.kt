/*
 * Receives the result of a COS download started from the course detail screen. On success, it
 * closes the wait dialog and converts the review video into a CourseResource owned by the current
 * user. It then saves that resource through the activity's view model and tells the user where the
 * file went. Finally, it marks both objects as downloaded and refreshes the node tree. On failure,
 * it closes the dialog on the main thread, logs both exception kinds and shows a failure toast.
 */
package com.dorterio.ruitong.ui.learn

import com.dorterio.ruitong.data.entities.CourseResource
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.learn.bean.ReviewVideo
import com.dorterio.ruitong.util.toastCenterShow
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

class CourseDetailDownloadListener(
    private val reviewVideo: ReviewVideo,
    private val activity: CourseDetailActivity,
    private val savedFileName: String,
): CosXmlResultListener {
    override fun onSuccess(cosXmlRequest: CosXmlRequest?, cosXmlResult: CosXmlResult?) {
        WaitDialog.dismiss()
        val courseResource = CourseResource.convertToCourseResource(reviewVideo)
        courseResource.userId = UserRepository.mId
        activity.exerciseViewModel.saveResource(courseResource)
        // If downloadParentDir is null, the safe call yields null and the message shows the text
        // "null" before the file name.
        toastCenterShow("文件下载至${activity.downloadParentDir?.absolutePath}${File.separator}$savedFileName")
        // The flag change and adapter refresh run on Main because a RecyclerView adapter must be
        // notified from the UI thread.
        MainScope().launch(Dispatchers.Main) {
            // mark as downloaded
            courseResource.downLoadState = 1
            reviewVideo.downLoadState = 1
            activity.nodeTreeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * p1 carries client-side errors and p2 service-side ones, and both are logged because either
     * may be null.
     */
    override fun onFail(cosXmlRequest: CosXmlRequest?, p1: CosXmlClientException?, p2: CosXmlServiceException?) {
        MainScope().launch(Dispatchers.Main) {
            WaitDialog.dismiss()
        }
        Timber.e("下载文件P1异常$p1")
        Timber.e("下载文件P2异常$p2")
        toastCenterShow("下载失败！")
    }

}
