/*
 * Builds the download screen's video list and category data by joining server-side course videos
 * with the current user's download records stored in Room. Each public method starts its own IO
 * coroutine on viewModelScope and hands its result to the post helper on one of the three public
 * LiveData, each backed by a private MutableLiveData. The methods share no in-memory state, only
 * the Room table and UserRepository.mId, so they can be called in any order.
 */
package com.dorterio.ruitong.ui.download.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.easefun.polyvsdk.bean.DOWNLOAD
import com.dorterio.ruitong.data.RoomDao
import com.dorterio.ruitong.data.entities.CourseDirVideo
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.download.bean.VideoListBean
import com.dorterio.ruitong.ui.download.bean.VideoTypeBean
import com.dorterio.ruitong.ui.learn.bean.CourseDownloadRequest
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DownloadViewModel : ViewModel() {

    private val _videoLiveData = MutableLiveData<List<VideoListBean>>()
    val videoLiveData: LiveData<List<VideoListBean>>
        get() = _videoLiveData

    private val _videoTypeLiveData = MutableLiveData<List<VideoTypeBean>>()
    val videoTypeLiveData: LiveData<List<VideoTypeBean>>
        get() = _videoTypeLiveData

    private val _videoDownloadingNumLiveData = MutableLiveData<Int>()
    val videoDownloadingNumLiveData: LiveData<Int>
        get() = _videoDownloadingNumLiveData


    /**
     * Local rows are read before the network call, so items fetched here are tagged from records
     * as they stood when the method began.
     */
    fun getVideoList(classNo: String, courseCode: String, courseId: String?, incomeCode: String, type: Int, classId: String) = viewModelScope.launch(
        Dispatchers.IO) {

        // videoId -> locally stored download state (-1 when unknown)
        val localMap = mutableMapOf<String, Int>()
        val localList = RoomDao.courseDirVideoDao.selectVideoByUserId(UserRepository.mId)
        if (localList.isNotEmpty()) {
            for (item in localList) {
                // If a videoId appears twice, the later row overwrites the earlier one, and a null
                // state becomes -1 so it reaches the else branch below.
                localMap[item.videoId] = item.downloadState ?: -1
            }
        }


        val response = APIRepository.selectCourseDownloadData(
            CourseDownloadRequest(
                classNo,
                courseCode,
                courseId,
                incomeCode,
                type,
                classId,
            )
        )

        // Only success is handled; on failure nothing is posted and observers keep whatever list
        // they last received.
        response.onSuccess {
            it.forEach { item ->
                item.classId = classId
                // Videos with no local row give null here; for example, stored state 2 gives
                // WAIT_DOWNLOAD, while no row with isPlay false gives EXPIRED.
                val state = localMap[item.videoId]
                // map the stored download state onto the list item's UI state
                when(state) {
                    0 -> item.uiState = DOWNLOAD.DOWNLOADING
                    1 -> item.uiState = DOWNLOAD.DOWNLOADED
                    2 -> item.uiState = DOWNLOAD.WAIT_DOWNLOAD
                    3 -> item.uiState = DOWNLOAD.DOWNLOADING
                    4 -> item.uiState = DOWNLOAD.DOWNLOADING
                    else -> {
                        if (item.isPlay) {
                            item.uiState = DOWNLOAD.UNSELECT
                        } else {
                            item.uiState = DOWNLOAD.EXPIRED
                        }
                    }
                }
            }
            videoLiveData.post(it)
        }
    }

    /**
     * The default state 0 is the value getVideoList maps to DOWNLOADING, and every row is stamped
     * with the current user id before one batch insert.
     */
    fun saveCourseDirVideo(video: List<VideoListBean>, downloadStatue: Int = 0) = viewModelScope.launch(
        Dispatchers.IO) {

        val result = mutableListOf<CourseDirVideo>()

        video.forEach {
            val temp = CourseDirVideo.convertToCourseDirVideo(it)
            temp.downloadState = downloadStatue
            temp.userId = UserRepository.mId
            result.add(temp)
        }

        RoomDao.courseDirVideoDao.insert(result)

    }

    fun getDownloadingNum() = viewModelScope.launch(Dispatchers.IO) {
        // Passes 1, the stored state that getVideoList maps to DOWNLOADED, and posts the Int the
        // query returns.
        val result = RoomDao.courseDirVideoDao.selectVideoByDownloading(UserRepository.mId, 1)
        videoDownloadingNumLiveData.post(result)
    }

    fun getVideoTypeData(reviewList: List<VideoListBean>, previewList: List<VideoListBean>, liveList: List<VideoListBean>, courseList: List<VideoListBean>, recordList: List<VideoListBean>, courseId: String) = viewModelScope.launch(Dispatchers.IO) {

        // The third argument is the type code, matching the code string given to each
        // VideoTypeBean below, so 2 pairs with reviewList.
        val isDownloadReview = RoomDao.courseDirVideoDao.selectVideoByVideoType(UserRepository.mId, 1, 2, courseId)
        val isDownloadPreview = RoomDao.courseDirVideoDao.selectVideoByVideoType(UserRepository.mId, 1, 1, courseId)
        val isDownloadLive = RoomDao.courseDirVideoDao.selectVideoByVideoType(UserRepository.mId, 1, 3, courseId)
        val isDownloadCourse = RoomDao.courseDirVideoDao.selectVideoByVideoType(UserRepository.mId, 1, 4, courseId)
        val isDownloadRecord = RoomDao.courseDirVideoDao.selectVideoByVideoType(UserRepository.mId, 1, 5, courseId)

        // Entries are posted in review, preview, replay, course, record order rather than by
        // numeric code, and each list is used only to test whether it is non-empty.
        videoTypeLiveData.post(
            listOf(
                VideoTypeBean("复习", "2", isDownloadReview, reviewList.isNotEmpty()),
                VideoTypeBean("预习", "1", isDownloadPreview, previewList.isNotEmpty()),
                VideoTypeBean("课程回放", "3", isDownloadLive, liveList.isNotEmpty()),
                VideoTypeBean("课程视频", "4", isDownloadCourse, courseList.isNotEmpty()),
                VideoTypeBean("录播视频", "5", isDownloadRecord, recordList.isNotEmpty()),
            )
        )
    }
}
