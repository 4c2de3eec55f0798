/*
 * Plays one course video in a Polyv player fragment and shows, below it, either a horizontal
 * course directory or the note list for the current video. initView reads the intent and the
 * ScreenVideoParamBean, attaches the fragment and sets the helper callbacks. initData then loads
 * the video list, from the stored "filterVideo" array when isCanDownload is set and from
 * DownloadViewModel otherwise, and filterVideo and selectDirectory build the directory and start
 * playback through play. The mutable fields currentVideoPos, videoId, id, polyvId and videoName
 * describe the current video; every selection path rewrites them before calling play, because play
 * and saveVideoRecord read them. Per-minute playback reports update the learn status, and the
 * last-video record is saved on each play and in onPause.
 */
package com.dorterio.ruitong.ui.play

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Rational
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.easefun.polyvsdk.activity.PolyvPlayerFragment
import com.easefun.polyvsdk.bean.DOWNLOAD
import com.easefun.polyvsdk.bean.PolyVideoListBean
import com.easefun.polyvsdk.util.PolyvTimeUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.data.entities.CourseDirVideo
import com.dorterio.ruitong.data.viewmodel.CourseViewModel
import com.dorterio.ruitong.databinding.ActivityCoursePolyvDetailBinding
import com.dorterio.ruitong.func.polyv.PolyvPlayerFragmentHelper
import com.dorterio.ruitong.func.polyv.ScreenVideoParamBean
import com.dorterio.ruitong.repository.PlaySetRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.repository.VideoRecordRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.download.VideoDownloader
import com.dorterio.ruitong.ui.download.bean.VideoListBean
import com.dorterio.ruitong.ui.download.viewmodel.DownloadViewModel
import com.dorterio.ruitong.ui.learn.CourseDirectoryAdapter
import com.dorterio.ruitong.ui.learn.MyNoteDetailActivity
import com.dorterio.ruitong.ui.learn.adapter.MyNoteAdapter
import com.dorterio.ruitong.ui.learn.bean.CourseResVO
import com.dorterio.ruitong.ui.learn.bean.CourseSendBean
import com.dorterio.ruitong.ui.learn.bean.MyNoteBean
import com.dorterio.ruitong.ui.learn.bean.SaveVideoRecordRequest
import com.dorterio.ruitong.ui.learn.viewmodel.LearnViewModel
import com.dorterio.ruitong.util.NetExtraNetIpUtil
import com.dorterio.ruitong.util.StatusBarUtils
import com.dorterio.ruitong.util.TrackingUtil
import com.dorterio.ruitong.util.getCurrentDataSSS
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import com.dorterio.ruitong.widget.RecyclerSpacesItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialogx.dialogs.MessageDialog
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.EasyPermissionResult
import com.zyq.easypermission.bean.PermissionAlertInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CoursePolyvDetailActivity : BaseActivity<ActivityCoursePolyvDetailBinding>(), View.OnClickListener {

    /**
     * Index into courseDirectoryAdapter.data of the current video, read by next, progress updates
     * and selection highlighting; it stays 0 when no directory item matches the starting polyvId.
     */
    private var currentVideoPos = 0
    /**
     * "3" when vTypeId is "15", otherwise "2", as set in initView; only saveVideoRecord reads it.
     */
    private var savesource = ""
    private var courseCode = ""
    private var classNo = ""
    var vTypeId = ""
    private var classId = ""
    /**
     * Set in onConfigurationChanged to true whenever the player is not in portrait mode;
     * onPlayComplete passes it to play so the next video opens in the same orientation.
     */
    private var isLand = false
    /**
     * Last position handed to play; onConfigurationChanged scrolls the directory to it and
     * downLoadVideo uses it to pick the adapter item to check.
     */
    private var selectPosition = 0
    /**
     * Reset to true by play and cleared after the first report bean is built, so the first report
     * after each new video carries 1 and later ones carry 0.
     */
    private var isFirstMaiDian = true
    private var isLuBo = false
    private var isAdvertisePage = false
    private var pageTime = ""
    /**
     * Formatted total duration set in onPlayPrepared; it is empty between play and the next
     * prepare callback.
     */
    private var saveAllTime = ""
    private var videoId = ""
    var videoName = ""
    var courseName = ""
    /**
     * Note sort order passed to getMyNoteList: rb_time sets "0", rb_zj sets "1", and "1" is the
     * default.
     */
    private var orderByType = "1"
    private var polyvId = ""
    /**
     * "1" for vTypeId "15" and "0" for every other type; it is sent with every note query.
     */
    private var videoSource = "0"
    private var isCanDownload = false
    /**
     * Guards downLoadVideo so that its two LiveData observers are registered only once; later
     * calls only start a new query, and the existing observers handle the result.
     */
    private var isDownloadObserved = false
    private var id = ""
    private val polyvPlayerFragment: PolyvPlayerFragment by lazy { PolyvPlayerFragment() }
    /**
     * The helper is bound to the activity lifecycle and must be initialized with the fragment
     * before its callbacks can fire.
     */
    private val polyvPlayerFragmentHelper: PolyvPlayerFragmentHelper by lazy {
        PolyvPlayerFragmentHelper(lifecycle)
    }
    /**
     * Backing list shared with myNoteAdapter at construction; the note observer clears and refills
     * it in place, so this reference must not be reassigned.
     */
    private var myNoteBean: MutableList<MyNoteBean> = ArrayList()
    /**
     * Request code for opening the note editor from the player; onActivityResult reloads notes
     * only for this code.
     */
    private val ADD_REQUEST_CODE = 1
    private val courseViewModel: CourseViewModel by viewModels()
    private val learnViewModel: LearnViewModel by viewModels()
    private val downloadViewModel: DownloadViewModel by viewModels()
    private val myNoteAdapter: MyNoteAdapter by lazy { MyNoteAdapter(myNoteBean) }
    private val courseDirectoryAdapter: CourseDirectoryAdapter by lazy { CourseDirectoryAdapter() }
    private var courseResVO: CourseResVO? = null
    /**
     * Directory items converted for the player fragment; selectDirectory inserts them by index and
     * hands the whole list to the fragment.
     */
    private var polyVideoList: MutableList<PolyVideoListBean> = arrayListOf()
    /**
     * Parallel lists filled together by filterVideo in directory order, so entry i of
     * videoPosMapping (polyvId) and of videoIdMapping (videoId) belong to the same video;
     * filterVideo appends to both on each call.
     */
    private var videoPosMapping: MutableList<String> = mutableListOf()
    private var videoIdMapping: MutableList<String> = mutableListOf()
    /**
     * Null when the intent carries no bean or one of another type; every field read from it then
     * falls back to "".
     */
    private var screenVideoParamBean: ScreenVideoParamBean? = null
    /**
     * Set only by the offline lookup in initView; progress tracking and the prepare callback use
     * it when the directory is empty.
     */
    private var currentVideoBean: VideoListBean? = null
    private var ipAddress = ""
    private var courseId = ""
    /**
     * Record type sent with the last-video record: "4" for vTypeId "15" and, for other types,
     * chosen by the vTypeId table in initView.
     */
    private var saveType = ""
    private var incomeCode = ""

    override fun initView() {
        // The external IP is fetched on the IO dispatcher; until that finishes, ipAddress stays ""
        // and report beans carry the empty value.
        lifecycleScope.launch(Dispatchers.IO) {
            ipAddress = NetExtraNetIpUtil.getNetExtraNetIpAddress()
        }
        StatusBarUtils().setTranslucentStatus(this, "#000000")
        StatusBarUtils().setAndroidNativeLightStatusBar(this, false)
        val window = window
        val attr = window.attributes
        // On API 28 and above the window may draw into the short-edge display cutout; the modified
        // attributes take effect only after they are assigned back to the window below.
        if (Build.VERSION.SDK_INT >= 28) {
            attr.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.attributes = attr
        // Reports queued while offline are loaded once here; the offline branch of the minute
        // report appends to this same list and writes the whole list back under the same key.
        val sendList =
            UserRepository.getArray("statisticsReportVideo", CourseSendBean::class.java)
        pageTime = getCurrentDataSSS()
        isAdvertisePage = intent.getBooleanExtra("isAdvertisePage", false)
        classId = intent.getStringExtra("classId") ?: ""
        courseCode = intent.getStringExtra("courseCode") ?: ""
        incomeCode = intent.getStringExtra("incomeCode") ?: ""
        isCanDownload = intent.getBooleanExtra("isCanDownload", false)
        id = intent.getStringExtra("id") ?: ""
        isLuBo = intent.getBooleanExtra("isLuBo", false)
        val bean = intent.getSerializableExtra("screenVideoParamBean")
        if (bean != null) {
            // runCatching turns a failed cast into null instead of an exception.
            screenVideoParamBean = runCatching { bean as ScreenVideoParamBean }.getOrNull()
        }
        classNo = screenVideoParamBean?.classNo ?: ""
        courseId = screenVideoParamBean?.courseId ?: ""
        vTypeId = screenVideoParamBean?.vTypeId ?: ""
        courseName = screenVideoParamBean?.courseName ?: ""
        videoName = screenVideoParamBean?.vname ?: ""
        polyvId = screenVideoParamBean?.vId ?: ""

        // commitAllowingStateLoss lets the fragment be added even if the activity state was
        // already saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_video_view, polyvPlayerFragment).commitAllowingStateLoss()

        // Both flags are set before initialize so that the helper sees them when it attaches to
        // the fragment.
        polyvPlayerFragmentHelper.needUpdateVideoViewSize = false
        polyvPlayerFragmentHelper.changeScreenToUpdateViewsVisible = false
        polyvPlayerFragmentHelper.initialize(polyvPlayerFragment, binding, binding.frameVideoView)

        // Offline and not in download mode: stored videos for courseId are queried, the one whose
        // polyvId matches is taken, and play starts at position 0. If none matches,
        // currentVideoBean and videoName become null and "", but play still runs with the intent's
        // polyvId.
        if (!NetworkUtils.isConnected() && !isCanDownload) {
            courseViewModel.selectCourseVideo(courseId)
            courseViewModel.courseVideoListLiveData.observe(this@CoursePolyvDetailActivity) {
                val mListBean = it.firstOrNull { video ->
                    video.polyvId == polyvId
                }
                currentVideoBean = mListBean
                videoName = mListBean?.videoName ?: ""
                videoId = currentVideoBean?.videoId ?: ""
                play(0, polyvId, false)
            }
        }

        // courseResVO is only used for tab tracking in onClick, which skips tracking while it is
        // null.
        if (UserRepository.courseResVO != null) {
            courseResVO = UserRepository.courseResVO
        }

        binding.refreshLayout.setEnableLoadMore(false)
        binding.tvMl.typeface = Typeface.DEFAULT_BOLD
        binding.tvNote.typeface = Typeface.DEFAULT

        // Pull to refresh reloads notes for whatever videoId is current at that moment.
        binding.refreshLayout.setOnRefreshListener {
            learnViewModel.getMyNoteList(classNo, courseId, videoId, orderByType, videoSource)
        }

        // The starting tab is the directory; these visibilities match the tvMl branch of onClick.
        binding.recycleDirectory.visible()
        binding.rgType.gone()
        binding.conAddNote.gone()
        binding.refreshLayout.gone()
        binding.tvEmptyText.gone()

        // Type "15" uses the bean id as videoId with source "1"; every other type uses
        // catalogVideoManagerId with source "0". Example: vTypeId "11" gives videoSource "0",
        // savesource "2" and saveType "3", and an unlisted value such as "7" gives saveType "4".
        if (vTypeId == "15") {
            videoId = screenVideoParamBean?.id ?: ""
            videoSource = "1"
            savesource = "3"
            saveType = "4"
        } else {
            videoId = screenVideoParamBean?.catalogVideoManagerId ?: ""
            videoSource = "0"
            savesource = "2"
            when (screenVideoParamBean?.vTypeId) {
                "1" -> {
                    saveType = "1"
                }
                "2" -> {
                    saveType = "2"
                }
                "11" -> {
                    saveType = "3"
                }
                "13" -> {
                    saveType = "5"
                }
                else -> {
                    saveType = "4"
                }
            }
        }

        // This first note load must follow the branch above, because videoId and videoSource are
        // set there.
        learnViewModel.getMyNoteList(classNo, courseId, videoId, orderByType, videoSource)

        binding.recycleDirectory.apply {
            layoutManager =
                LinearLayoutManager(binding.recycleDirectory.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                RecyclerSpacesItemDecoration(
                    0,
                    0,
                    0,
                    RecyclerSpacesItemDecoration.px2dp(
                        10f
                    )
                )
            )
            adapter = courseDirectoryAdapter
        }

        // Clears every selection, marks the tapped item, then updates the current-video fields
        // before play, since play and saveVideoRecord read them. The player is told the new
        // position and always opens in portrait here.
        courseDirectoryAdapter.setOnItemIndexClick { view, position ->
            courseDirectoryAdapter.data.forEach { it.isSelect = false }
            view.isSelect = true
            currentVideoPos = position
            videoId = view.videoId ?: ""
            id = view.id ?: ""
            videoName = view.videoName
            polyvId = view.polyvId
            polyvPlayerFragment.setVideoSelectPos(currentVideoPos)
            courseDirectoryAdapter.notifyDataSetChanged()
            play(position, view.polyvId, false)
        }

        binding.recycleData.apply {
            layoutManager = LinearLayoutManager(binding.recycleData.context)
            adapter = myNoteAdapter
        }

        // Each sort change reloads notes at once with the new orderByType.
        binding.rgType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_time -> {
                    orderByType = "0"

                    learnViewModel.getMyNoteList(
                        classNo,
                        courseId,
                        videoId,
                        orderByType, videoSource
                    )
                }
                R.id.rb_zj -> {

                    orderByType = "1"
                    learnViewModel.getMyNoteList(
                        classNo,
                        courseId,
                        videoId,
                        orderByType, videoSource
                    )
                }
            }
        }

        // The player's close button finishes the activity in portrait; in any other mode it only
        // switches the player back.
        polyvPlayerFragmentHelper.onFinishClick = {
            if (polyvPlayerFragment.playMode == PolyvPlayerFragment.PlayMode.portrait) {
                finish()
            } else {
                polyvPlayerFragment.changeMode()
            }
        }
        // Once a video is prepared, playback resumes at the saved newScheduleTime of the selected
        // directory item, or of currentVideoBean when the directory is empty; with no match it
        // seeks to 0.
        polyvPlayerFragmentHelper.onPlayPrepared = { totalTime ->
            saveAllTime = PolyvTimeUtils.generateTime(totalTime.toLong())
            Timber.e("saveAllTime=====onPlayPrepared" + saveAllTime)
            var schedule = 0L
            if (courseDirectoryAdapter.data.isNotEmpty()) {
                schedule = courseDirectoryAdapter.data.firstOrNull { it.isSelect }?.newScheduleTime ?: 0L
            } else {
                schedule = currentVideoBean?.newScheduleTime ?: 0L
            }
            polyvPlayerFragment.videoSeekTo(schedule)
        }
        // Selection made from the player's own directory; the video opens in landscape, unlike a
        // tap in the activity's list.
        polyvPlayerFragmentHelper.selectDirectory = { position, vid ->
            currentVideoPos = position
            setSelectDir()
            videoId = courseDirectoryAdapter.data[position].videoId ?: ""
            id = courseDirectoryAdapter.data[position].id ?: ""
            polyvId = courseDirectoryAdapter.data[position].polyvId
            videoName = courseDirectoryAdapter.data[position].videoName
            play(position, vid, true)

        }

        // Minute report from the player. Nothing happens unless url is non-empty and
        // currentPosition is non-zero. The bean is sent when the device is online and queued in
        // sendList otherwise.
        polyvPlayerFragmentHelper.statisticsReportVideo = { url, currentPosition, oneMinutePosition, oneMinuteOfPlay, videoPlayPosition ->
            Timber.e("一分钟一次的播放埋点：" + url)
            Timber.e("视频内容播放时间一分钟内：" + oneMinuteOfPlay)
            val player = courseId
            if (!url.isNullOrEmpty() && currentPosition != 0) {
                val bean = CourseSendBean(
                    player,
                    courseName,
                    ipAddress,
                    9,
                    url,
                    videoName,
                    oneMinutePosition.toInt(),
                    1,
                    if (isFirstMaiDian) 1 else 0,
                    currentPosition,
                    vTypeId,
                    oneMinuteOfPlay,
                    AppUtils.getAppVersionName(),
                    "1",
                    classId,
                    videoId
                )
                if (NetworkUtils.isConnected()) {
                    Timber.e("bean=====" + bean)
                    polyvPlayerFragmentHelper.sendVideoDataAction(bean)
                } else {
                    Timber.e("NetworkChangeReceiver 每分钟保存一次记录  " + bean)
                    sendList.add(bean)
                    UserRepository.setArray(sendList, "statisticsReportVideo")
                }
                isFirstMaiDian = false

                // Completion rule: a video becomes learnStatus "1" when both the current position
                // and the accumulated learnTime plus videoPlayPosition reach 80% of
                // oneMinutePosition, using integer division. Example: oneMinutePosition 600 gives
                // maxProgress 480; position 500 with learnTime 300 plus videoPlayPosition 200
                // (500) gives "1".
                var currentSchedule = 0L
                var maxProgress = 0L
                var isCompleteLearn = "2"
                var learnTime = 0L

                if (courseDirectoryAdapter.data.isNotEmpty()) {
                    // The bounds check keeps a stale currentVideoPos from indexing past the
                    // directory.
                    if (currentVideoPos < courseDirectoryAdapter.data.size) {
                        val bean = courseDirectoryAdapter.data[currentVideoPos]
                        currentSchedule = currentPosition.toLong()
                        bean.newScheduleTime = currentSchedule
                        // Once a bean is "1" it is not recalculated and its learnTime stops
                        // growing; only newScheduleTime keeps updating.
                        if (bean.learnStatus != "1") {
                            maxProgress = (oneMinutePosition * 8) / 10
                            learnTime = bean.learnTime ?: 0L
                            isCompleteLearn =
                                if (currentSchedule >= maxProgress && (learnTime + videoPlayPosition) >= maxProgress) {
                                    "1"
                                } else {
                                    "2"
                                }
                            bean.learnStatus = isCompleteLearn
                            bean.learnTime = learnTime + oneMinuteOfPlay
                        }
                        // The player's directory view gets the new status and position, and the
                        // change is then persisted through courseViewModel.
                        polyvPlayerFragment.setVideoWatchStatus(
                            bean.learnStatus,
                            bean.newScheduleTime
                        )
                        courseDirectoryAdapter.notifyDataSetChanged()
                        courseViewModel.updateLearnStatusData(bean)
                    }
                } else {
                    // Offline path: the same completion rule is applied to currentVideoBean, but
                    // the player is not told and nothing is redrawn.
                    val bean = currentVideoBean
                    if (bean != null) {
                        currentSchedule = currentPosition.toLong()
                        bean.newScheduleTime = currentSchedule
                        if (bean.learnStatus != "1") {
                            maxProgress = (oneMinutePosition * 8) / 10
                            learnTime = bean.learnTime ?: 0L
                            isCompleteLearn =
                                if (currentSchedule >= maxProgress && (learnTime + videoPlayPosition) >= maxProgress) {
                                    "1"
                                } else {
                                    "2"
                                }
                            bean.learnStatus = isCompleteLearn
                            bean.learnTime = learnTime + oneMinuteOfPlay
                        }
                        courseViewModel.updateLearnStatusData(bean)
                    }
                }
            }

        }
        // Automatic advance is handled by onPlayComplete, so this callback does nothing.
        polyvPlayerFragmentHelper.autoNextClick = { }
        // Moves to the next directory entry and plays it in landscape; on the last entry only a
        // toast is shown.
        polyvPlayerFragmentHelper.nextClick = {
            if (currentVideoPos + 1 < courseDirectoryAdapter.data.size) {
                currentVideoPos += 1
                setSelectDir()
                polyvPlayerFragment.setVideoSelectPos(currentVideoPos)
                videoId = courseDirectoryAdapter.data[currentVideoPos].videoId ?: ""
                id = courseDirectoryAdapter.data[currentVideoPos].id ?: ""
                videoName = courseDirectoryAdapter.data[currentVideoPos].videoName
                play(
                    currentVideoPos,
                    courseDirectoryAdapter.data[currentVideoPos].polyvId,
                    true
                )
            } else {
                toastCenterShow("已经是最后一个视频了")
            }
        }
        polyvPlayerFragmentHelper.onDownLoadClick = {
            requestFilePermission()
        }
        // Opens the note editor with the player's time node and image; it is started for result
        // with ADD_REQUEST_CODE so that onActivityResult reloads the notes.
        polyvPlayerFragmentHelper.onAddNoteClick = { videoTimeNode, img ->
            val bundle = bundleOf(
                "videoId" to this.videoId,
                "videoTimeNode" to videoTimeNode,
                "img" to img,
                "classNo" to classNo,
                "courseId" to courseId,
                "videoType" to screenVideoParamBean?.videoType,
                "isAdd" to true
            )
            ActivityUtils.startActivityForResult(
                bundle,
                this,
                MyNoteDetailActivity::class.java,
                ADD_REQUEST_CODE
            )
        }

        // Advances only when filterVideo has filled the mappings and continuous play is enabled in
        // PlaySetRepository; the lambda's polyvId is the finished video's id, not the field.
        polyvPlayerFragmentHelper.onPlayComplete = { polyvId, duration ->
            if (videoPosMapping.isNotEmpty() && PlaySetRepository.isPlayContinue) {
                onPlayComplete(polyvId)
            }
        }
        // The activity's back icon is hidden while isLoacl is true and shown otherwise, both when
        // the controller hides and when it shows.
        polyvPlayerFragmentHelper.onHideController = { isLoacl ->
            if (!isLoacl) {
                binding.ivBack.visible()
            } else {
                binding.ivBack.gone()
            }
        }
        polyvPlayerFragmentHelper.onShowController = { isLoacl ->
            if (!isLoacl) {
                binding.ivBack.visible()
            } else {
                binding.ivBack.gone()
            }
        }
        binding.tvMl.setOnClickListener(this)
        binding.tvNote.setOnClickListener(this)
        binding.conAddNote.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
    }

    /**
     * Finds the finished video in videoPosMapping and reads the next videoId from videoIdMapping.
     * Example: mappings [a,b,c] and finished b give index 1, so entry 2 is selected. A video that
     * is unknown or last does nothing.
     */
    private fun onPlayComplete(polyvId: String) {
        val currentIndex = videoPosMapping.indexOf(polyvId)
        if (currentIndex != -1 && currentIndex + 1 < videoPosMapping.size) {
            val nextVideoId = videoIdMapping[currentIndex + 1]
            var nextPolyvId = ""
            // Selection is matched by videoId, not polyvId, and the matching bean's fields become
            // the current ones.
            courseDirectoryAdapter.data.forEachIndexed { index, bean ->
                if (bean.videoId == nextVideoId) {
                    bean.isSelect = true
                    currentVideoPos = index
                    videoId = bean.videoId ?: ""
                    id = bean.id ?: ""
                    this.polyvId = bean.polyvId
                    nextPolyvId = bean.polyvId
                    videoName = bean.videoName
                } else {
                    bean.isSelect = false
                }
            }
            polyvPlayerFragment.setVideoSelectPos(currentVideoPos)
            // Both positions are taken from the mapping index; the mappings are built in directory
            // order, so index 2 there is adapter position 2.
            currentVideoPos = currentIndex + 1
            selectPosition = currentIndex + 1
            learnViewModel.getMyNoteList(
                screenVideoParamBean?.classNo.toString(),
                screenVideoParamBean?.courseId.toString(),
                videoId,
                orderByType, videoSource
            )
            courseDirectoryAdapter.notifyDataSetChanged()
            binding.recycleDirectory.scrollToPosition(currentIndex + 1)
            // When no directory bean matched the next videoId, the intent's original vId is
            // played.
            if (TextUtils.isEmpty(nextPolyvId)) {
                nextPolyvId = screenVideoParamBean?.vId ?: ""
            }
            play(currentVideoPos, nextPolyvId, isLand)
        }
    }



    /**
     * The video list comes either from the array stored under "filterVideo" (download mode; an
     * empty array builds no directory and starts nothing here) or from DownloadViewModel, whose
     * observer rebuilds the directory on every emission.
     */
    override fun initData() {
        if (isCanDownload) {
            val list = UserRepository.getArray("filterVideo", VideoListBean::class.java)
            if (list.isNotEmpty()) {
                filterVideo(list, vTypeId)
            }
        } else {
            downloadViewModel.getVideoList(
                classNo,
                courseCode,
                courseId,
                incomeCode,
                if (isLuBo) 1 else 0,
                classId
            )
            downloadViewModel.videoLiveData.observe(this@CoursePolyvDetailActivity) {
                filterVideo(it, vTypeId)
            }
        }

        // Any "MyNoteList" event reloads the notes; its Int payload is ignored. With a null
        // screenVideoParamBean, toString sends the text "null" for classNo and courseId.
        LiveEventBus.get<Int>("MyNoteList").observe(this@CoursePolyvDetailActivity, {
            learnViewModel.getMyNoteList(
                screenVideoParamBean?.classNo.toString(),
                screenVideoParamBean?.courseId.toString(),
                videoId,
                orderByType, videoSource
            )
        })
        // Ends the refresh animation, replaces the shared note list and shows the empty text
        // instead of the list when no notes came back.
        learnViewModel.myNoteBean.observe(this@CoursePolyvDetailActivity, Observer {
            binding.refreshLayout.finishRefresh()
            myNoteBean.clear()
            myNoteBean.addAll(it)
            myNoteAdapter.setList(it)
            if (myNoteBean.size == 0) {
                binding.tvEmptyText.visible()
                binding.recycleData.gone()
            } else {
                binding.recycleData.visible()
                binding.tvEmptyText.gone()
            }
            myNoteAdapter.notifyDataSetChanged()
        })

        myNoteAdapter.setOnItemIndexClick { _, _ -> }
    }

    override fun isInitTitleBarColor(): Boolean {
        return false
    }

    override fun isOpenImmersive(): Boolean {
        return false
    }

    /**
     * On API 26 and above, leaving the app via home puts the activity into picture-in-picture with
     * a 10:5 (2:1) aspect ratio.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mPictureInPictureParams = PictureInPictureParams.Builder()
            val aspectRatio = Rational(10, 5)
            mPictureInPictureParams.setAspectRatio(aspectRatio)
            enterPictureInPictureMode(mPictureInPictureParams.build())
        }
    }

    /**
     * After a rotation, the directory is scrolled back to the selected item, the back icon is
     * shown only in portrait and isLand is recorded for onPlayComplete.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.recycleDirectory.scrollToPosition(selectPosition)
        if (polyvPlayerFragment.playMode == PolyvPlayerFragment.PlayMode.portrait) {
            binding.ivBack.visible()
        } else {
            binding.ivBack.gone()
        }
        isLand = polyvPlayerFragment.playMode != PolyvPlayerFragment.PlayMode.portrait
    }

    /**
     * Starts a video by sending the fragment a new Intent. The assignment inside apply sets the
     * activity's polyvId field, so saveVideoRecord, called last, records the new video. The
     * landscape extra is added only when isFromLand is set.
     */
    private fun play(position: Int, vid: String?, isFromLand: Boolean) {
        binding.frameVideoView.visible()
        selectPosition = position
        isFirstMaiDian = true
        // The total duration is set again once the new video is prepared.
        saveAllTime = ""
        polyvPlayerFragment.onNewIntent(Intent().apply {
            polyvId = vid ?: ""
            putExtra("value", vid)
            putExtra("isMustFromLocal", screenVideoParamBean?.isMustFromLocal)
            putExtra("openSensor", false)
            putExtra("showChangeScreen", true)
            putExtra("playType", 1)
            putExtra("isFromDetail", true)
            putExtra("isPlayContinue", PlaySetRepository.isPlayContinue)
            putExtra("isCanDownload", isCanDownload)
            putExtra("videoId", videoId)
            putExtra("videoName", videoName)
            putExtra("startNow", true)
            if (isFromLand) putExtra("playMode", PolyvPlayerFragment.PlayMode.landScape.getCode())
        })
        saveVideoRecord()
    }

    /**
     * The two tabs swap bold text, indicator and visible panels. The notes tab also reloads notes,
     * and both tabs send tracking only when courseResVO is set.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.tvMl -> {
                binding.tvMl.typeface = Typeface.DEFAULT_BOLD
                binding.tvNote.typeface = Typeface.DEFAULT
                binding.ivMl.visible()
                binding.ivNote.gone()
                binding.recycleDirectory.visible()
                binding.rgType.gone()
                binding.conAddNote.gone()
                binding.refreshLayout.gone()
                binding.tvEmptyText.gone()
                courseResVO?.let {
                    TrackingUtil.TrackingVideoListType(it, courseId, pageTime, "目录")
                }
            }
            binding.tvNote -> {
                binding.tvMl.typeface = Typeface.DEFAULT
                binding.tvNote.typeface = Typeface.DEFAULT_BOLD
                binding.ivMl.gone()
                binding.ivNote.visible()
                binding.recycleDirectory.gone()
                binding.rgType.visible()
                binding.conAddNote.visible()
                binding.refreshLayout.visible()
                learnViewModel.getMyNoteList(
                    screenVideoParamBean?.classNo.toString(),
                    screenVideoParamBean?.courseId.toString(),
                    videoId,
                    orderByType, videoSource
                )
                courseResVO?.let {
                    TrackingUtil.TrackingVideoListType(it, courseId, pageTime, "笔记")
                }
            }

            // The bottom-bar note entry starts the editor without a result code; the notes are
            // refreshed afterwards by onResume.
            binding.conAddNote -> {
                val position = polyvPlayerFragment.currentPosition
                ActivityUtils.startActivity(
                    bundleOf(
                        "videoId" to videoId,
                        "videoTimeNode" to position,
                        "classNo" to screenVideoParamBean?.classNo,
                        "courseId" to screenVideoParamBean?.courseId,
                        "videoType" to screenVideoParamBean?.videoType,
                        "isAdd" to true
                    ), MyNoteDetailActivity::class.java
                )
            }
            binding.ivBack -> {
                finish()
            }
        }
    }

    /**
     * The player fragment sees each touch and key event first; the activity handles it only when
     * the fragment returns false.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (polyvPlayerFragment.dispatchTouchEvent(ev)) {
            true
        } else super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (polyvPlayerFragment.onKeyDown(keyCode, event)) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * The editor may return a different videoId; it replaces the field before notes are reloaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            videoId = data?.getStringExtra("videoId") ?: ""
            learnViewModel.getMyNoteList(classNo, courseId, videoId, orderByType, videoSource)
        }
    }

    /**
     * Runs again after returning from the note editor, so notes are reloaded each time; an empty
     * oauth_token closes the activity.
     */
    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(UserRepository.oauth_token)) {
            learnViewModel.getMyNoteList(
                screenVideoParamBean?.classNo.toString(),
                screenVideoParamBean?.courseId.toString(),
                videoId,
                orderByType, videoSource
            )
        } else {
            finish()
        }
    }

    /**
     * The record is saved before super.onPause, while the current-video fields still hold this
     * video.
     */
    override fun onPause() {
        saveVideoRecord()
        super.onPause()
    }

    /**
     * The same record goes to local storage through VideoRecordRepository, tagged with
     * UserRepository.mId, and to learnViewModel without the user id.
     */
    private fun saveVideoRecord() {
        VideoRecordRepository.setLastVideo(
            SaveVideoRecordRequest(
                UserRepository.mId,
                classId,
                courseId,
                savesource,
                saveType,
                id,
                videoName,
                saveAllTime,
                polyvId
            )
        )
        learnViewModel.saveVideoRecord(
            classId,
            courseId,
            savesource,
            saveType,
            id,
            videoName,
            saveAllTime,
            polyvId
        )
    }

    /**
     * Keeps only playable videos of the type that matches vTypeId and records them in both
     * mappings. Example: vTypeId "1" keeps videoType 2; an unlisted vTypeId gives an empty
     * directory, and selectDirectory still calls play at currentVideoPos.
     */
    private fun filterVideo(videoListBean: List<VideoListBean>, vTypeId: String) {
        val directoryVideoList = arrayListOf<VideoListBean>()
        // Maps the course video type id to the video type of the list items
        val videoList: List<VideoListBean> = when (vTypeId) {
            "15" -> {
                videoListBean.filter { it.videoType == 5 }
            }
            "1" -> {
                videoListBean.filter { it.videoType == 2 }
            }
            "2" -> {
                videoListBean.filter { it.videoType == 1 }
            }
            "13" -> {
                videoListBean.filter { it.videoType == 4 }
            }
            "11" -> {
                videoListBean.filter { it.videoType == 3 }
            }
            else -> {
                ArrayList()
            }
        }
        videoList.forEach { videoBean ->
            if (videoBean.isPlay) {
                directoryVideoList.add(videoBean)
                videoPosMapping.add(videoBean.polyvId)
                videoIdMapping.add(videoBean.videoId ?: "")
            }
        }
        selectDirectory(directoryVideoList)
    }

    /**
     * Marks the bean whose polyvId equals the current polyvId and makes it current. With no match,
     * currentVideoPos keeps its previous value. Each bean is also converted for the player with
     * the same selection flag.
     */
    private fun selectDirectory(directoryVideoList: MutableList<VideoListBean>) {
        directoryVideoList.forEachIndexed { index, bean ->
            if (bean.polyvId == polyvId) {
                bean.isSelect = true
                currentVideoPos = index
                videoId = bean.videoId ?: ""
                id = bean.id ?: ""
                polyvId = screenVideoParamBean?.vId ?: ""
                videoName = bean.videoName
            } else {
                bean.isSelect = false
            }
            val videoListBean = VideoListBean.convertToPolyVideoList(bean)
            videoListBean.isSelect = bean.isSelect
            polyVideoList.add(index, videoListBean)
        }
        // The adapter is filled before play, so onPlayPrepared can find the selected item's saved
        // schedule time.
        selectPosition = currentVideoPos
        courseDirectoryAdapter.setList(directoryVideoList)
        courseDirectoryAdapter.notifyDataSetChanged()
        play(currentVideoPos, polyvId, false)
        polyvPlayerFragment.setVideoDirectoryData(polyVideoList)
        polyvPlayerFragment.setVideoSelectPos(currentVideoPos)
        // The directory scroll runs 1000 ms later on the UI thread, after the adapter has its
        // list.
        Handler().postDelayed({
            runOnUiThread {
                binding.recycleDirectory.scrollToPosition(currentVideoPos)
            }
        }, 1000)
    }

    /**
     * Clears all selection and marks currentVideoPos only when it is within the directory.
     */
    private fun setSelectDir() {
        courseDirectoryAdapter.data.forEach {
            it.isSelect = false
        }
        if (currentVideoPos < courseDirectoryAdapter.data.size)
            courseDirectoryAdapter.data[currentVideoPos].isSelect = true
        courseDirectoryAdapter.notifyDataSetChanged()
        binding.recycleDirectory.scrollToPosition(currentVideoPos)
    }


    /**
     * With storage permissions granted, a non-empty directory starts downLoadVideo, while the
     * offline single-video case only shows a toast. When permissions are requested instead, a
     * grant starts a download only for a non-empty directory.
     */
    private fun requestFilePermission() {

        if (EasyPermission.build().hasPermission(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            if (courseDirectoryAdapter.data.isNotEmpty()) {
                downLoadVideo()
            } else if (currentVideoBean != null) {
                toastCenterShow("视频已经下载")
            }
        } else {
            EasyPermission.build()
                .mRequestCode(RC_CODE_PERMISSION)
                .mPerms(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .setAutoOpenAppDetails(true) // 如果需要打开系统设置页面，请设置为true，内部帮你实现。
                .mAlertInfo(
                    PermissionAlertInfo(
                        "文件存储权限申请说明",
                        resources.getString(R.string.permission_file_info)
                    )
                )
                .mResult(object : EasyPermissionResult() {
                    override fun onPermissionsAccess(requestCode: Int) {
                        if (courseDirectoryAdapter.data.isNotEmpty()) {
                            downLoadVideo()
                        }
                    }
                })
                .requestPermission()
        }
    }

    /**
     * Runs in two stages: it queries videos being downloaded, and the first observer checks
     * whether the selected item is among them and then queries stored videos for its courseId. The
     * second observer checks whether the item is already stored and then decides. Both observers
     * use the locals of the first call.
     */
    fun downLoadVideo() {
        var isDownLoading = false
        var isDownLoaded = false
        courseViewModel.getCourseDirVideoByDownloading(1)
        if (isDownloadObserved) return
        isDownloadObserved = true
        courseViewModel.courseDirVideoLiveData.observe(this) {
            isDownLoading = false
            for (i in it.indices) {
                if (courseDirectoryAdapter.data[selectPosition].polyvId == it[i].polyvId) {
                    isDownLoading = true
                }
            }
            courseViewModel.selectCourseVideo(courseDirectoryAdapter.data[selectPosition].courseId)
        }
        courseViewModel.courseVideoListLiveData.observe(this) {
            isDownLoaded = false
            for (i in it.indices) {
                if (courseDirectoryAdapter.data[selectPosition].polyvId == it[i].polyvId) {
                    isDownLoaded = true
                }
            }
            for (i in courseDirectoryAdapter.data.indices) {
                if (currentVideoPos == i) {
                    // Only the current item is marked SELECTED, and every item with that state is
                    // saved and queued below.
                    courseDirectoryAdapter.data[i].uiState = DOWNLOAD.SELECTED
                }
            }
            // A video that is neither stored nor downloading starts at once on Wi-Fi. Off Wi-Fi, a
            // confirm dialog is shown when isWifiDownload is false, and the download starts
            // directly when it is true.
            if (!isDownLoaded && !isDownLoading) {
                if (NetworkUtils.isWifiConnected()) {
                    downloadViewModel.saveCourseDirVideo(
                        courseDirectoryAdapter.data.filter { item ->
                            item.uiState == DOWNLOAD.SELECTED
                        }
                    )
                    // Each selected item is converted with downloadState 0 before it is given to
                    // VideoDownloader, after saveCourseDirVideo has stored the same selection.
                    val courseDirVideoList = arrayListOf<CourseDirVideo>()
                    courseDirectoryAdapter.data.filter { item ->
                        item.uiState == DOWNLOAD.SELECTED
                    }.forEach {
                        val courseDirVideo = CourseDirVideo.convertToCourseDirVideo(it)
                        courseDirVideo.downloadState = 0
                        courseDirVideoList.add(courseDirVideo)
                    }
                    VideoDownloader.start(courseDirVideoList)
                    toastCenterShow("正在后台下载")
                } else {
                    if (!PlaySetRepository.isWifiDownload) {
                        MessageDialog.show("提示", "您现在是非WiFi状态下，确定要下载吗?", "确定", "取消")
                            .setOkButtonClickListener { dialog, _ ->
                                downloadViewModel.saveCourseDirVideo(
                                    courseDirectoryAdapter.data.filter { item ->
                                        item.uiState == DOWNLOAD.SELECTED
                                    }
                                )
                                val courseDirVideoList = arrayListOf<CourseDirVideo>()
                                courseDirectoryAdapter.data.filter { item ->
                                    item.uiState == DOWNLOAD.SELECTED
                                }.forEach {
                                    val courseDirVideo = CourseDirVideo.convertToCourseDirVideo(it)
                                    courseDirVideo.downloadState = 0
                                    courseDirVideoList.add(courseDirVideo)
                                }
                                courseDirVideoList.any { it.downloadState == 0 }
                                VideoDownloader.start(courseDirVideoList)
                                toastCenterShow("正在后台下载")
                                dialog.dismiss()
                                true
                            }
                    } else {
                    downloadViewModel.saveCourseDirVideo(
                        courseDirectoryAdapter.data.filter { item ->
                            item.uiState == DOWNLOAD.SELECTED
                        }
                    )
                    val courseDirVideoList = arrayListOf<CourseDirVideo>()
                    courseDirectoryAdapter.data.filter { item ->
                        item.uiState == DOWNLOAD.SELECTED
                    }.forEach {
                        val courseDirVideo = CourseDirVideo.convertToCourseDirVideo(it)
                        courseDirVideo.downloadState = 0
                        courseDirVideoList.add(courseDirVideo)
                    }
                    courseDirVideoList.any { it.downloadState == 0 }
                    VideoDownloader.start(courseDirVideoList)
                    toastCenterShow("正在后台下载")
                    }
                }
            } else if (isDownLoading && !isDownLoaded) {
                toastCenterShow("视频正在下载中")
            } else {
                toastCenterShow("视频已经下载")
            }
        }
    }

}
