/*
 * Keeps the current user's locally stored course video rows in sync through RoomDao and asks
 * APIRepository about course validity and class numbers. Every function launches a coroutine in
 * viewModelScope and returns its Job. The Room work runs on IO, and results go to post() together
 * with a LiveData field that is exposed as read-only but built as MutableLiveData. Deletes remove
 * the Room row first and then clear the matching Polyv download, swallowing any SDK exception.
 * Nothing waits for completion, so callers must observe the LiveData instead of reading it right
 * after a call.
 */
package com.dorterio.ruitong.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.easefun.polyvsdk.PolyvBitRate
import com.easefun.polyvsdk.PolyvDownloaderManager
import com.easefun.polyvsdk.bean.DELETE
import com.dorterio.ruitong.data.RoomDao
import com.dorterio.ruitong.data.entities.CourseDirVideo
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.download.bean.CourseNoBean
import com.dorterio.ruitong.ui.download.bean.VideoListBean
import com.dorterio.ruitong.ui.download.bean.VideoTypeBean
import com.dorterio.ruitong.ui.learn.bean.GetCourseCodeRequest
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import java.util.Locale

class CourseViewModel : ViewModel() {
  /**
   * 正在下载列表
   */
  // courseDirVideo
  val courseDirVideoLiveData: LiveData<List<CourseDirVideo>> = MutableLiveData()
  fun getCourseDirVideoByDownloading(status: Int) = viewModelScope.launch(IO) {
    // Rows not yet in [status] (1, done): the ones still downloading, waiting, failed or paused.
    val list = RoomDao.courseDirVideoDao.selectVideoByUserId(UserRepository.mId)
      .filter { it.downloadState != status }.sortedByDescending { it.sortId }
    post(courseDirVideoLiveData,list)
  }

  /**
   * 我的课程
   */
  val courseVideoListLiveData: LiveData<List<VideoListBean>> = MutableLiveData()
  /**
   * Runs one count query per course after the list query, so N courses cost N+1 queries; a null
   * courseId is counted under an empty string.
   */
  fun selectAllCourse() = viewModelScope.launch(IO) {
    val list = RoomDao.courseDirVideoDao.selectCourseListByStatus(1,UserRepository.mId)
    list.forEach {
      it.downloadDirNum = RoomDao.courseDirVideoDao.selectCourseListCount(1,UserRepository.mId, it.courseId ?: "")
    }
    post(courseDirVideoLiveData,list)
  }

  fun selectCourseVideo(courseId: String) = viewModelScope.launch(IO) {
    val list = RoomDao.courseDirVideoDao.selectCourseVideoList(1,UserRepository.mId, courseId)
    val courseList = mutableListOf<VideoListBean>()
    list.forEach {
      val courseBean= CourseDirVideo.convertToVideoList(it)
      courseBean.uiState = DELETE.EMPTY
      courseList.add(courseBean)
    }
    courseList.forEach {
      // An empty expireTime becomes 0 and means no expiry; a non-numeric one makes toLong throw,
      // ending the coroutine before anything is posted. Example: expireTime "1000" at current time
      // 2000 sets isPlay false and writes 0 back.
      val expireTime = if (it.expireTime.isNotEmpty()) {
        it.expireTime.toLong()
      } else 0L
      if (expireTime != 0L) {
        if (System.currentTimeMillis() > expireTime) {
          it.isPlay = false
          // This write starts its own coroutine, so the list below may be posted before the
          // database row changes.
          updateExpireTimeData(it)
        }
      }
    }
    post(courseVideoListLiveData,courseList)
  }

  /**
   * The row goes first, so a failing clearPolyvDownload still leaves the local record deleted; a
   * null polyvId is passed as an empty string.
   */
  fun deleteCourseDirVideo(video: CourseDirVideo) = viewModelScope.launch(IO) {
    RoomDao.courseDirVideoDao.delete(video.videoId,UserRepository.mId)
    try {
      val downloader = PolyvDownloaderManager.clearPolyvDownload(video.polyvId ?: "", PolyvBitRate.gaoQing.num, 0)
      downloader.delete()
    }catch (e: Exception){}
  }

  /**
   * Items are handled one after another in a single coroutine, and each item's SDK exception is
   * caught on its own, so later items are still removed.
   */
  fun deleteVideo(video: List<VideoListBean>) = viewModelScope.launch(IO) {
    val list = video.map {
      CourseDirVideo.convertToCourseDirVideo(it)
    }
    list.forEach {
      RoomDao.courseDirVideoDao.delete(it.videoId,UserRepository.mId)
      try {
        val downloader = PolyvDownloaderManager.clearPolyvDownload(it.polyvId ?: "", PolyvBitRate.gaoQing.num, 0)
        downloader.delete()
      }catch (e: Exception){}
    }
  }


  fun updateExpireTimeData(video: VideoListBean) = viewModelScope.launch(IO) {
    val isPlay = video.isPlay
    // The play flag is stored as 1 for true and 0 for false.
    RoomDao.courseDirVideoDao.update(if (isPlay) 1 else 0, UserRepository.mId, video.videoId ?: "")
  }

  fun updateLearnStatusData(video: VideoListBean) = viewModelScope.launch(IO) {
    // Null learnStatus, learnTime and newScheduleTime are stored as "0", 0 and 0.
    RoomDao.courseDirVideoDao.updateLearnStatus(video.learnStatus ?: "0", video.learnTime ?: 0, video.newScheduleTime ?: 0, UserRepository.mId, video.videoId ?: "")

  }

  /**
   * 更新视频数据
   */
  val videoTypeLiveData: LiveData<List<VideoTypeBean>> = MutableLiveData()

  /**
   * Always posts five entries in this fixed order, each shown only if its source list is
   * non-empty. If only courseList has items, only the fourth entry has isShow true.
   */
  fun getVideoTypeData(reviewList: List<VideoListBean>, previewList: List<VideoListBean>, liveList: List<VideoListBean>, courseList: List<VideoListBean>, recordVideoList: List<VideoListBean>) = viewModelScope.launch(IO) {
    val list = mutableListOf<VideoTypeBean>()
    list.add(VideoTypeBean(name = "复习视频", videoType = "2", downloadingNum = 0, isShow = reviewList.isNotEmpty()))
    list.add(VideoTypeBean(name = "预习视频", videoType = "1", downloadingNum = 0, isShow = previewList.isNotEmpty()))
    list.add(VideoTypeBean(name = "课程回放", videoType = "3", downloadingNum = 0, isShow = liveList.isNotEmpty()))
    list.add(VideoTypeBean(name = "课程视频", videoType = "4", downloadingNum = 0, isShow = courseList.isNotEmpty()))
    list.add(VideoTypeBean(name = "录播视频", videoType = "5", downloadingNum = 0, isShow = recordVideoList.isNotEmpty()))
    post(videoTypeLiveData,list)
  }

  /**
   * 下载存储
   */
  val videoMemorySizeLiveData: LiveData<Long> = MutableLiveData()
  fun getDownloadMemory() = viewModelScope.launch(IO) {
    val downloadedList = RoomDao.courseDirVideoDao.selectDownloadedMemoryByStatus()
    // Adds up the stored sizes; an empty result posts 0.
    var size = 0L
    if (downloadedList.isNotEmpty()) {
      downloadedList.forEach {
        size += it
      }
    }
    post(videoMemorySizeLiveData,size)
  }

  /**
   * 检查用户的课程有效期
   */
  val userCourseLiveData: LiveData<List<String>> = MutableLiveData()
  /**
   * Course numbers are upper-cased with Locale.ROOT so the result does not depend on the device
   * language; a null courseNo becomes an empty string. On failure nothing is posted and the
   * previous list stays.
   */
  fun getUserCourseList() = viewModelScope.launch {
    APIRepository.isValid()
      .onSuccess { list ->
        val courseList = mutableListOf<String>()
        if (list.isNotEmpty()) {
          list.forEach {
            val code = it.courseNo.orEmpty().uppercase(Locale.ROOT)
            courseList.add(code)
          }
        }
        post(userCourseLiveData,courseList)
      }
      .onFailed {
      }
  }

  /**
   * 根据课程编号查找班级编号 GetCourseCodeRequest classNo
   */
  val classNo: LiveData<CourseNoBean> = MutableLiveData()
  /**
   * On failure nothing is posted, so classNo keeps whatever value it held before.
   */
  fun getCourseCode(courseCode: String) = viewModelScope.launch {
    APIRepository.getCourseCode(GetCourseCodeRequest(courseCode))
      .onSuccess { bean ->
        post(classNo,bean)
      }.onFailed {
      }
  }
}
