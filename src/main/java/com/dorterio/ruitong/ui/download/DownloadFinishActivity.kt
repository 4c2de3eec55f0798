/*
 * Shows a course's downloaded videos grouped into type tabs, plays a chosen one, reopens the last
 * watched video, and runs an edit mode that selects and deletes videos. onResume asks
 * CourseViewModel for the course's videos. courseVideoListLiveData then feeds refreshData, which
 * splits them into five per-type lists, publishes those for the tab strip and loads the first
 * non-empty list into batchDownloadAdapter. filterData then rebuilds the playable list and its id
 * lists and decides whether the last-video bar shows. Selection is held in each item's uiState,
 * and the delete panel's visibility is the edit-mode flag.
 */
package com.dorterio.ruitong.ui.download

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.easefun.polyvsdk.bean.DELETE
import com.easefun.polyvsdk.bean.UIMODE
import com.easefun.polyvsdk.bean.UISTATE
import com.dorterio.ruitong.R
import com.dorterio.ruitong.data.viewmodel.CourseViewModel
import com.dorterio.ruitong.databinding.ActivityDownloadFinishBinding
import com.dorterio.ruitong.func.polyv.ScreenVideoParamBean
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.repository.VideoRecordRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.download.adapter.BatchDownloadAdapter
import com.dorterio.ruitong.ui.download.adapter.DownloadVideoTypeAdapter
import com.dorterio.ruitong.ui.download.bean.VideoListBean
import com.dorterio.ruitong.ui.learn.bean.LastVideoBean
import com.dorterio.ruitong.ui.learn.bean.MmkvLastVideoBean
import com.dorterio.ruitong.ui.learn.bean.SaveVideoRecordRequest
import com.dorterio.ruitong.ui.learn.viewmodel.CourseDetailViewModel
import com.dorterio.ruitong.ui.play.CoursePolyvDetailActivity
import com.dorterio.ruitong.util.NetExtraNetIpUtil
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One onClick serves the header's right text, the delete button, the select-all checkbox, the
 * last-video bar and its close icon, told apart by comparing the view.
 */
class DownloadFinishActivity : BaseActivity<ActivityDownloadFinishBinding>(),
    View.OnClickListener {
    /**
     * Reads the intent extras, sets up both RecyclerViews and registers click handlers; video data
     * arrives later through the observers in initData.
     */
    override fun initView() {
        // The lookup runs on the IO dispatcher, so ipAddress stays "" until it returns and a video
        // opened before that is sent an empty ip.
        lifecycleScope.launch(Dispatchers.IO) {
            ipAddress = NetExtraNetIpUtil.getNetExtraNetIpAddress()
        }
        binding.headerTitle.tvCenter.text = intent.getStringExtra("title")
        // A missing extra gives the text "null" here, while classId and classNo below fall back to
        // "".
        courseCode = (intent.getStringExtra("courseCode") as String?).toString()
        courseId = (intent.getStringExtra("courseId") as String?).toString()
        classId = intent.getStringExtra("classId").orEmpty()
        classNo = intent.getStringExtra("classNo").orEmpty()
        binding.headerTitle.tvRight.visible()
        binding.headerTitle.tvRight.text = "编辑"
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.root.setBackgroundResource(R.color.white)
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = batchDownloadAdapter
        binding.recycleViewCourseType.layoutManager =
                LinearLayoutManager(
                    this,
                    RecyclerView.HORIZONTAL,
                    false
                )
        binding.recycleViewCourseType.adapter = downloadVideoTypeAdapter
        // A tap has two meanings: with the delete panel visible it toggles the item's selection,
        // otherwise it runs the playback checks and opens the player.
        batchDownloadAdapter.setOnItemIndexClick { item, pos ->
            if (binding.deleteView.root.isVisible) {
                // UNSELECT and SELECTED swap; an EMPTY item keeps its state and is only redrawn.
                if (item.uiState == DELETE.UNSELECT) {
                    item.uiState = DELETE.SELECTED
                    batchDownloadAdapter.notifyItemChanged(pos)
                } else if (item.uiState == DELETE.SELECTED) {
                    item.uiState = DELETE.UNSELECT
                    batchDownloadAdapter.notifyItemChanged(pos)
                } else if (item.uiState == DELETE.EMPTY) {
                    item.uiState = DELETE.EMPTY
                    batchDownloadAdapter.notifyItemChanged(pos)
                }
                // deleteData covers only the visible tab and drives the select-all checkbox, while
                // the filtered videoAllList covers every tab and drives the counter and button
                // state; two of three selected here plus one in another tab leaves the box
                // unchecked and shows 3.
                val deleteData = batchDownloadAdapter.data.filter {
                    it.uiState == DELETE.SELECTED
                }
                val videoAllList = videoAllList.filter {
                    it.uiState == DELETE.SELECTED
                }
                if (videoAllList.isEmpty()) {
                    binding.deleteView.tvDeleteText.isSelected = false
                    binding.deleteView.btnDelete.isSelected = false
                    binding.deleteView.tvSelectNum.gone()
                } else {
                    binding.deleteView.tvDeleteText.isSelected = true
                    binding.deleteView.btnDelete.isSelected = true
                    binding.deleteView.tvSelectNum.visible()
                    binding.deleteView.tvSelectNum.text = "(已选${videoAllList.size}节)"
                }
                // An empty tab gives 0 == 0, so the checkbox shows checked.
                binding.deleteView.cbDelete.isChecked =
                        deleteData.size == batchDownloadAdapter.data.size
            } else {
                // Three gates each show the same toast and stop: the item is already marked
                // unplayable, its expiry has passed, or its course is not in the user's course
                // list.
                if (item.isPlay.not()) {
                    toastCenterShow("视频已过期,请联系课程顾问")
                    return@setOnItemIndexClick
                }
                // expireTime is epoch milliseconds held as text; empty means no expiry, and a
                // non-numeric value makes toLong throw.
                val expireTime = if (item.expireTime.isNotEmpty()) item.expireTime.toLong() else 0L
                if (expireTime != 0L && System.currentTimeMillis() > expireTime) {
                    toastCenterShow("视频已过期,请联系课程顾问")
                    // Marking the item unplayable and saving it through updateExpireTimeData lets
                    // later taps stop at the first gate.
                    item.isPlay = false
                    myDownloadViewModel.updateExpireTimeData(item)
                    return@setOnItemIndexClick
                }
                // The ownership check runs only once a non-empty course list has loaded, and it
                // matches the upper-cased courseNo exactly.
                if (userCourseList.isNotEmpty()) {
                    val courseNoText = item.courseNo
                    if (userCourseList.contains(courseNoText.uppercase()).not()) {
                        toastCenterShow("视频已过期,请联系课程顾问")
                        item.isPlay = false
                        myDownloadViewModel.updateExpireTimeData(item)
                        return@setOnItemIndexClick
                    }
                }
                // Maps the item's videoType to vTypeId: 1 gives "2", 2 gives "1", 3 gives "11", 4
                // gives "13", and any other value gives "15"; the last-video bar uses its own
                // table.
                val type = when (item.videoType) {
                    1 -> "2"
                    2 -> "1"
                    3 -> "11"
                    4 -> "13"
                    else -> "15"
                }
                // The item's own class id and number win; an empty value, or a null classNo, falls
                // back to the screen's values.
                val classIdText = item.classId.ifEmpty { classId }
                val classNoText = item.classNo?.ifEmpty { classNo } ?: classNo
                val bean = ScreenVideoParamBean(
                    catalogVideoManagerId = item.videoId ?: "",
                    courseId = courseId,
                    courseName = item.courseName,
                    ip = ipAddress,
                    project = 9,
                    vId = item.polyvId,
                    vname = item.videoName,
                    vsource = "1",
                    vTypeId = type,
                    videoType = item.videoType.toString(),
                    classNo = classNoText,
                    id = item.videoId ?: ""
                ).apply {
                    isMustFromLocal = true
                }
                val bundle = bundleOf()
                // Clears uiState on playable items before saving filterVideo under "filterVideo",
                // so the stored list carries no delete selection.
                filterVideo.forEach {
                    if (it.isPlay) {
                        it.uiState = null
                    }
                }
                UserRepository.setArray(filterVideo, "filterVideo")
                // The two id lists are index-aligned with filterVideo, because filterData appends
                // to all three in the same step.
                bundle.putSerializable("videoIdMap", videoPosMapping)
                bundle.putSerializable("videoIdMap1", videoIdMapping)
                bundle.putSerializable("id", item.id ?: "")
                bundle.putSerializable("classId", classIdText)
                bundle.putSerializable("courseId", courseId)
                bundle.putSerializable("screenVideoParamBean", bean)
                bundle.putSerializable("isCanDownload", true)
                ActivityUtils.startActivity(bundle, CoursePolyvDetailActivity::class.java)
            }
        }
        // The tab's videoType string "1" to "5" picks the list; any other value leaves the
        // adapter's list as it was, but filterData and the checkbox still rerun.
        downloadVideoTypeAdapter.setOnItemIndexClick { item, pos ->
            downloadVideoTypeAdapter.selectPosition = pos
            when (item.videoType) {
                "1" -> {
                    batchDownloadAdapter.setList(previewList)
                }

                "2" -> {
                    batchDownloadAdapter.setList(reviewList)
                }

                "3" -> {
                    batchDownloadAdapter.setList(liveList)
                }

                "4" -> {
                    batchDownloadAdapter.setList(courseList)
                }

                "5" -> {
                    batchDownloadAdapter.setList(recordVideoList)
                }
            }
            // 初始化视频列表
            filterData(batchDownloadAdapter.data)
            val deleteData = batchDownloadAdapter.data.filter {
                it.uiState == DELETE.SELECTED
            }
            // Selection stays on items across tab switches, so the checkbox is recomputed for the
            // new tab.
            binding.deleteView.cbDelete.isChecked = deleteData.size == batchDownloadAdapter.data.size
        }
        binding.headerTitle.tvRight.setOnClickListener(this)
        binding.deleteView.btnDelete.setOnClickListener(this)
        binding.deleteView.cbDelete.setOnClickListener(this)
        binding.conLastVideo.setOnClickListener(this)
        binding.ivLastVideoClose.setOnClickListener(this)
    }

    /**
     * Registers the observers and starts the course-code and user-course loads; the video list
     * itself is requested from onResume.
     */
    override fun initData() {
        courseId = intent.getStringExtra("courseId").orEmpty()
        // The answer comes back through the classNo LiveData observed below.
        myDownloadViewModel.getCourseCode(courseCode)
        myDownloadViewModel.classNo.observe(this) {
            if (it != null) {
                classNo = it.classNo
                // A classId of "0" becomes "", so item taps fall back to "" and queryLastVideo
                // receives "".
                classId = if (it.classId == "0") "" else it.classId.orEmpty()
            }
        }
        myDownloadViewModel.videoTypeLiveData.observe(this) { list ->
            val position = list.indexOfFirst { it.isShow }
            downloadVideoTypeAdapter.setList(list)
            downloadVideoTypeAdapter.selectPosition = position
        }
        myDownloadViewModel.courseVideoListLiveData.observe(this) {
            // The full list is kept for cross-tab counts, deletion and the last-video bar.
            videoAllList = it
            refreshData(it)
        }
        myDownloadViewModel.userCourseLiveData.observe(this) {
            // A null or empty result keeps the previous list, so the ownership check stays as it
            // was, or stays off if nothing loaded yet.
            if (!it.isNullOrEmpty()) {
                userCourseList.clear()
                userCourseList.addAll(it)
            }
        }
        // 获取最后一节课
        courseDetailViewModel.lastVideoBeanLiveData.observe(this) {
            // The server's last video is saved with setLastVideo, so the next filterData finds it
            // locally and skips the query.
            if (it != null) {
                val lastVideoBean = LastVideoBean.convertToSaveVideoRecord(it)
                VideoRecordRepository.setLastVideo(lastVideoBean)
                setLastVideoStatus(filterVideo, lastVideoBean)
            }
        }
        // Fills userCourseList through the observer above.
        myDownloadViewModel.getUserCourseList()
    }

    /**
     * The record currently shown in the last-video bar; a tap on the bar builds the player
     * parameters from it.
     */
    private var lastVideoBean: SaveVideoRecordRequest? = null
    /**
     * Fills the bar's texts and sets isSelect only on videos whose polyvId equals the record's
     * vid, across all tabs; setLastVideoStatus calls it even when it hides the bar.
     */
    private fun lastVideoVisible(vid: SaveVideoRecordRequest) {
        lastVideoBean = vid
        binding.tvLastVideo.text = "《${lastVideoBean?.videoName}"
        binding.tvLastVideoTime.text = "视频时长 ${vid.totalTime}"
        videoAllList.forEach { videoData ->
            videoData.isSelect = false
            if (videoData.polyvId == vid.vid) {
                videoData.isSelect = true
            }
        }
        batchDownloadAdapter.notifyDataSetChanged()
    }

    /**
     * 初始化视频列表
     * @param videoAllList 数据源
     */
    private fun filterData(videoAllList: List<VideoListBean>) {
        // An empty list leaves filterVideo, both id lists and the bar unchanged.
        if (videoAllList.isNotEmpty()) {
            filterVideo.clear()
            videoPosMapping.clear()
            videoIdMapping.clear()
            // Only items with isPlay set enter the playback lists, so expired videos are left out
            // of the player's list.
            videoAllList.forEach {
                if (it.isPlay) {
                    filterVideo.add(it)
                    videoPosMapping.add(it.polyvId)
                    videoIdMapping.add(it.videoId ?: "")
                }
            }
            // 查看记录并且返回未结束的一节视频
            val lastVideoDownload =
                VideoRecordRepository.getLastVideo(courseId, UserRepository.mId)
            // The local record comes first; without one the server is asked, and its answer
            // returns through lastVideoBeanLiveData.
            if (lastVideoDownload != null) {
                setLastVideoStatus(filterVideo, lastVideoDownload)
            } else {
                courseDetailViewModel.queryLastVideo(courseId, classId)
            }
        }
    }

    /**
     * 判断是否显示最后观看视频
     */
    private fun setLastVideoStatus(
        result: List<VideoListBean>,
        lastVideoDownload: SaveVideoRecordRequest
    ) {
        // A dismissal saved by the close icon as (courseId, false) is found here and keeps the bar
        // hidden.
        val lastVideo = UserRepository.getArray("lastVideo", MmkvLastVideoBean::class.java)
        val lastVideoStatus = lastVideo.find { it.id == courseId && it.lastVideo == false }
        // A record without memberId leaves the bar exactly as it was.
        if (lastVideoDownload.memberId != null) {
            if (courseId == lastVideoDownload.courseId && lastVideoDownload.memberId == UserRepository.mId) {
                // The bar shows only if the record's vid matches a polyvId in the given list and
                // the course was not dismissed; a vid that was deleted hides it.
                val findVideo = result.any { it.polyvId == lastVideoDownload.vid }
                if (findVideo && lastVideoStatus == null) {
                    binding.conLastVideo.visible()
                } else {
                    binding.conLastVideo.gone()
                }
                lastVideoVisible(lastVideoDownload)
            } else {
                binding.conLastVideo.gone()
            }
        }
    }

    /**
     * Re-queries on every resume, so changes made while the player was open reach the lists
     * through refreshData.
     */
    override fun onResume() {
        super.onResume()
        myDownloadViewModel.selectCourseVideo(courseId)
    }

    private val myDownloadViewModel: CourseViewModel by viewModels()
    private val courseDetailViewModel: CourseDetailViewModel by viewModels()
    var courseCode = ""

    /**
     * Built in the DELETE UI mode, so items can show the selection states that the delete panel
     * toggles.
     */
    private val batchDownloadAdapter: BatchDownloadAdapter by lazy {
        BatchDownloadAdapter(UIMODE.DELETE)
    }
    private val downloadVideoTypeAdapter: DownloadVideoTypeAdapter by lazy {
        DownloadVideoTypeAdapter()
    }

    /**
     * refreshData replaces these with filtered lists; the mutable initial values matter only to
     * the clearing casts in deleteData.
     */
    private var reviewList: List<VideoListBean> = mutableListOf()
    private var previewList: List<VideoListBean> = mutableListOf()
    private var liveList: List<VideoListBean> = mutableListOf()
    private var courseList: List<VideoListBean> = mutableListOf()
    private var videoAllList: List<VideoListBean> = mutableListOf()
    private var recordVideoList: List<VideoListBean> = mutableListOf()
    private var ipAddress = ""
    /**
     * Playable items of the most recently filtered list, sent with the player intent under
     * "filterVideo".
     */
    private var filterVideo = arrayListOf<VideoListBean>()
    private var classNo = ""
    private var classId = ""
    private var courseId = ""
    /**
     * videoPosMapping holds polyvIds and videoIdMapping holds videoIds, index-aligned with
     * filterVideo; a null videoId is stored as "".
     */
    private val videoPosMapping: ArrayList<String> = arrayListOf()
    private val videoIdMapping: ArrayList<String> = arrayListOf()
    private val userCourseList = mutableListOf<String>()

    /**
     * Removes every SELECTED video from videoAllList in place with an iterator, across all tabs,
     * and hands the removed ones to deleteVideo. The returned list is videoAllList itself, now
     * without those items.
     */
    private fun deleteData(): MutableList<VideoListBean> {
        val newList = videoAllList as MutableList<VideoListBean>
        val iterator = newList.iterator()
        val deleteList = mutableListOf<VideoListBean>()
        while (iterator.hasNext()) {
            val value = iterator.next()
            if (value.uiState == DELETE.SELECTED) {
                iterator.remove()
                deleteList.add(value)
            }
        }
        myDownloadViewModel.deleteVideo(deleteList)
        // With nothing left, the adapter and every per-type list are cleared and the empty lists
        // are published so the tab strip empties too.
        if (newList.isEmpty()) {
            batchDownloadAdapter.data.clear()
            batchDownloadAdapter.notifyDataSetChanged()
            (reviewList as MutableList<VideoListBean>).clear()
            (previewList as MutableList<VideoListBean>).clear()
            (liveList as MutableList<VideoListBean>).clear()
            (courseList as MutableList<VideoListBean>).clear()
            (recordVideoList as MutableList<VideoListBean>).clear()
            myDownloadViewModel.getVideoTypeData(
                reviewList,
                previewList,
                liveList,
                courseList,
                recordVideoList
            )
        } else {
            refreshData(newList)
        }
        return newList
    }

    /**
     * 刷新数据
     */
    private fun refreshData(newList: List<VideoListBean>) {
        // Videos whose videoType is outside 1 to 5 appear in no tab.
        previewList = newList.filter { it.videoType == 1 }
        reviewList = newList.filter { it.videoType == 2 }
        liveList = newList.filter { it.videoType == 3 }
        courseList = newList.filter { it.videoType == 4 }
        recordVideoList = newList.filter { it.videoType == 5 }
        myDownloadViewModel.getVideoTypeData(
            reviewList,
            previewList,
            liveList,
            courseList,
            recordVideoList
        )
        // The first non-empty list, in the order review, preview, live, course, record, becomes
        // the shown list and drives filterData.
        when {
            reviewList.isNotEmpty() -> {
                batchDownloadAdapter.setList(reviewList)
                filterData(batchDownloadAdapter.data)
            }

            previewList.isNotEmpty() -> {
                batchDownloadAdapter.setList(previewList)
                filterData(batchDownloadAdapter.data)
            }

            liveList.isNotEmpty() -> {
                batchDownloadAdapter.setList(liveList)
                filterData(batchDownloadAdapter.data)
            }

            courseList.isNotEmpty() -> {
                batchDownloadAdapter.setList(courseList)
                filterData(batchDownloadAdapter.data)
            }

            recordVideoList.isNotEmpty() -> {
                batchDownloadAdapter.setList(recordVideoList)
                filterData(batchDownloadAdapter.data)
            }
        }
    }

    override fun onClick(v: View) {
        // Select-all sets the state only on the visible tab's items, but the counter counts
        // selected videos in every tab.
        if (v == binding.deleteView.cbDelete) {
            val state =
                    if (binding.deleteView.cbDelete.isChecked) DELETE.SELECTED else DELETE.UNSELECT
            batchDownloadAdapter.data.forEach {
                it.uiState = state
            }
            batchDownloadAdapter.notifyDataSetChanged()
            val newList = videoAllList.filter { it.uiState == DELETE.SELECTED }
            if (newList.isEmpty()) {
                binding.deleteView.tvDeleteText.isSelected = false
                binding.deleteView.btnDelete.isSelected = false
                binding.deleteView.tvSelectNum.gone()
            } else {
                binding.deleteView.tvDeleteText.isSelected = true
                binding.deleteView.btnDelete.isSelected = true
                binding.deleteView.tvSelectNum.visible()
            }
            binding.deleteView.tvSelectNum.text = "(已选${newList.size}节)"
        } else if (v == binding.headerTitle.tvRight) {
            binding.deleteView.cbDelete.isChecked = false
            binding.deleteView.btnDelete.isSelected = false
            binding.deleteView.tvDeleteText.isSelected = false
            if (binding.deleteView.root.isVisible) {
                binding.headerTitle.tvRight.text = "编辑"
                binding.deleteView.root.gone()
                changeAllSelect(DELETE.EMPTY)
            } else {
                binding.headerTitle.tvRight.text = "取消"
                binding.deleteView.root.visible()
                changeAllSelect(DELETE.UNSELECT)
            }
        } else if (v == binding.deleteView.btnDelete) {
            // 删除视频
            if (binding.deleteView.btnDelete.isSelected) {
                val newList = deleteData()
                if (newList.isEmpty()) {
                    binding.headerTitle.tvRight.gone()
                    binding.deleteView.root.gone()
                    binding.conLastVideo.gone()
                } else {
                    binding.deleteView.tvDeleteText.isSelected = false
                    binding.deleteView.btnDelete.isSelected = false
                    binding.deleteView.tvSelectNum.gone()
                    binding.deleteView.cbDelete.isChecked = false
                    // The remaining videos are checked against the local last-video record, so the
                    // bar hides if that video was just deleted.
                    val lastVideoDownload =
                        VideoRecordRepository.getLastVideo(courseId, UserRepository.mId)
                    // 查看当前未结束视频是否存在于本地,如果是
                    if (lastVideoDownload != null) {
                        setLastVideoStatus(newList, lastVideoDownload)
                    }
                }
                // Marks the result OK with activity_result_refresh_data, so the caller can see
                // that videos were deleted.
                val intent = Intent().apply {
                    putExtra("activity_result_refresh_data", true)
                }
                setResult(Activity.RESULT_OK, intent)
            }
        } else if (v == binding.ivLastVideoClose) {
            // Writes a one-entry list under "lastVideo"; setLastVideoStatus finds it by courseId
            // and keeps the bar hidden.
            val lastVideoStatus = mutableListOf<MmkvLastVideoBean>()
            lastVideoStatus.add(0, MmkvLastVideoBean(courseId, false))
            UserRepository.setArray(lastVideoStatus, "lastVideo")
            binding.conLastVideo.gone()
        } else if (v == binding.conLastVideo) {
            if (videoAllList.isNotEmpty()) {
                // The record's type gives both vTypeId and videoType, for example "3" gives "11"
                // and "3"; an unknown or null type gives two empty strings.
                val (videoCode, unitType) = when (lastVideoBean?.type) {
                    "1" -> "1" to "2"
                    "2" -> "2" to "1"
                    "3" -> "11" to "3"
                    "4" -> "15" to "5"
                    "5" -> "13" to "4"
                    else -> "" to ""
                }
                // Filtering videoAllList puts playable videos from every tab into the player's
                // list, unlike an item tap, which sends only the current tab.
                filterData(videoAllList)
                val bean = ScreenVideoParamBean(
                    catalogVideoManagerId = lastVideoBean?.videoId ?: "",
                    courseId = lastVideoBean?.courseId ?: "",
                    courseName = lastVideoBean?.videoName ?: "",
                    ip = ipAddress,
                    project = 9,
                    vId = lastVideoBean?.vid ?: "",
                    vname = lastVideoBean?.videoName ?: "",
                    vsource = "",
                    vTypeId = videoCode,
                    videoType = unitType,
                    classNo = classNo,
                    id = lastVideoBean?.videoId ?: ""
                )
                val bundle = bundleOf()
                filterVideo.forEach {
                    if (it.isPlay) {
                        it.uiState = null
                    }
                }
                UserRepository.setArray(filterVideo, "filterVideo")
                bundle.putSerializable("videoIdMap", videoPosMapping)
                bundle.putSerializable("videoIdMap1", videoIdMapping)
                bundle.putSerializable("id", lastVideoBean?.videoId)
                bundle.putSerializable("classId", lastVideoBean?.classId)
                bundle.putSerializable("courseId", courseId)
                bundle.putSerializable("screenVideoParamBean", bean)
                bundle.putSerializable("isCanDownload", true)
                ActivityUtils.startActivity(bundle, CoursePolyvDetailActivity::class.java)
            }
        }
    }

    /**
     * Sets one state on every video across all tabs, then redraws the visible list.
     */
    private fun changeAllSelect(state: UISTATE) {
        videoAllList.forEach {
            it.uiState = state
        }
        batchDownloadAdapter.notifyDataSetChanged()
    }

}
