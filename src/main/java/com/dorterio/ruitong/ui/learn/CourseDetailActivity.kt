/*
 * Shows the detail page for one enrolled course: header facts, a row of action tabs, a
 * live-session card, a switch between class feedback and the course catalog, a catalog tree of
 * videos, files, links and live rooms, and a "last watched" bar. initView reads the request from
 * the intent and wires the listeners, including the tree click handler. onResume asks the view
 * model for the detail each time the screen resumes while online. The detail observer stores
 * courseCalendarBean and fans out into feedback, course-type and last-video requests, and each
 * reply lands in its own observer registered in initData. isLuBo and selecTType decide which video
 * list and which id field the tree, the player launch and the last-video match use.
 */
package com.dorterio.ruitong.ui.learn

import android.Manifest
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.easefun.polyvsdk.util.FileUtil
import com.easefun.polyvsdk.util.PolyvSPUtils
import com.easefun.polyvsdk.util.PolyvScreenUtils
import com.dorterio.ruitong.CosServiceFactory
import com.dorterio.ruitong.R
import com.dorterio.ruitong.data.RoomDao
import com.dorterio.ruitong.data.entities.CourseResource
import com.dorterio.ruitong.databinding.ActivityCourseDetailBinding
import com.dorterio.ruitong.func.polyv.ScreenVideoParamBean
import com.dorterio.ruitong.repository.DownloadVideoMaskRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.repository.VideoRecordRepository
import com.dorterio.ruitong.ui.WebViewActivity
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.CourseDetailMaskDialog
import com.dorterio.ruitong.ui.dialog.CourseLicenceDialog
import com.dorterio.ruitong.ui.dialog.EmptyTipDialog
import com.dorterio.ruitong.ui.download.BatchDownloadActivity
import com.dorterio.ruitong.ui.evaluation.BrushQueMainActivity
import com.dorterio.ruitong.ui.learn.adapter.LearnCourseTypeAdapter
import com.dorterio.ruitong.ui.learn.adapter.tree.CourseVideoTreeUtils
import com.dorterio.ruitong.ui.learn.adapter.tree.NodeTreeAdapter
import com.dorterio.ruitong.ui.learn.bean.CourseCalendarBean
import com.dorterio.ruitong.ui.learn.bean.LastVideoBean
import com.dorterio.ruitong.ui.learn.bean.MmkvLastVideoBean
import com.dorterio.ruitong.ui.learn.bean.ReviewVideo
import com.dorterio.ruitong.ui.learn.bean.SelectCourseDetailRequest
import com.dorterio.ruitong.ui.learn.bean.tree.FourthNode
import com.dorterio.ruitong.ui.learn.viewmodel.CourseDetailViewModel
import com.dorterio.ruitong.ui.learn.viewmodel.ExerciseViewModel
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.play.CoursePolyvDetailActivity
import com.dorterio.ruitong.util.ClickQuickUtil
import com.dorterio.ruitong.util.MapUtil
import com.dorterio.ruitong.util.NetExtraNetIpUtil
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.StatusBarUtils
import com.dorterio.ruitong.util.TalkingDataUtil
import com.dorterio.ruitong.util.TrackingUtil
import com.dorterio.ruitong.util.WechatGoUtil
import com.dorterio.ruitong.util.callPhone
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.copyText
import com.dorterio.ruitong.util.getCurrentDataSSS
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.invisible
import com.dorterio.ruitong.util.loadGif
import com.dorterio.ruitong.util.mobileFour
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.android.material.appbar.AppBarLayout
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.transfer.COSXMLDownloadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.bean.PermissionAlertInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import kotlin.math.abs

/**
 * Serves as the click listener for every header and tab view. The single onClick routes by
 * comparing the clicked view against the binding's views.
 */
class CourseDetailActivity : BaseActivity<ActivityCourseDetailBinding>(), View.OnClickListener {

    /**
     * Assigned only when the detail LiveData emits a non-null value. Code that reads it outside
     * the detail observer should first check checkInit(), because reading an unassigned lateinit
     * property throws.
     */
    private lateinit var courseCalendarBean: CourseCalendarBean
    /**
     * Assigned in initView from the launching intent and read by onResume. It also supplies the
     * classId used by the WeChat tab, the licence dialog and queryLastVideo.
     */
    private lateinit var courseDetailRequest: SelectCourseDetailRequest
    private val courseDetailViewModel: CourseDetailViewModel by viewModels()
    private val learnCourseTypeAdapter: LearnCourseTypeAdapter by lazy { LearnCourseTypeAdapter() }
    /**
     * Copied from courseResVO on each detail emission. The copy handler and both meeting-code
     * views use this value.
     */
    private var meetingCode = ""
    /**
     * Holds the classroom address. It decides whether the address row shows for face-to-face
     * classes and is passed to the map action.
     */
    private var address = ""
    /**
     * Comes from brushUrl in the detail. It is sent as "courseId" to the practice-question screen.
     */
    private var brushId = ""
    val exerciseViewModel: ExerciseViewModel by viewModels()
    /**
     * Each of these five flags mirrors whether its tab was made visible in the last detail
     * emission. They are turned into tabList entries "1" to "5" to size the tab row.
     */
    private var jyVisible = false
    private var cpVisible = false
    private var wxVisible = false
    private var txVisible = false
    private var cipsVisible = false
    /**
     * Read from the intent. It is used only when the course's kclx is "2", where 0 clears isLuBo
     * and 1 sets it. Any other value leaves isLuBo as it was.
     */
    private var recordDistribute = 0
    /**
     * Switches the page between two layouts of the catalog. When true, only the record and tent
     * lists are offered. The record list's videos are then matched and played by param1 instead of
     * vid.
     */
    private var isLuBo = false//是否开启轮播班
    /**
     * Rebuilt from scratch on every detail emission. Only its size is used, to choose the tab
     * width.
     */
    private var tabList: MutableList<String> = arrayListOf()
    private var screenWidth = 0
    /**
     * Screen width minus dimen_60, computed in initData. tabWith divides it evenly among the tabs.
     */
    private var tabLength = 0f
    /**
     * The head teacher's phone number from the detail. The phone view's click handler does nothing
     * while it is empty.
     */
    private var phone = ""
    /**
     * Created on first use, so no COS client exists until a file download starts.
     */
    private val cosXmlService: CosXmlService by lazy { CosServiceFactory.getCosXmlService(this, true) }
    /**
     * Built lazily on top of cosXmlService with a default TransferConfig. The first call to
     * download creates both objects.
     */
    private val transferManager: TransferManager by lazy {
        val transferConfig: TransferConfig = TransferConfig.Builder().build()
        TransferManager(cosXmlService as CosXmlSimpleService, transferConfig)
    }
    /**
     * Set by each download call and replaced by the next one.
     */
    private lateinit var cosxmlTask: COSXMLDownloadTask
    /**
     * Resolved each time a file node is clicked. When it is null, the click stops with a toast and
     * nothing is downloaded.
     */
    var downloadParentDir: File? = null
    /**
     * Shared with CourseVideoTreeUtils' node click handler through the list it displays.
     * setSelectVideo replaces its whole list.
     */
    val nodeTreeAdapter by lazy { NodeTreeAdapter() }
    /**
     * Added once in initView into fragmentContainerFeed. setFeedVisible shows or hides its
     * container rather than replacing the fragment.
     */
    private val courseFeedbackFragment by lazy { CourseFeedbackFragment() }
    private var courseName = ""
    /**
     * Rebuilt in onResume from the intent title. It is the name passed to both startPage and
     * endPage, so the two calls use the same page name.
     */
    private var pageName = ""
    /**
     * Taken from the detail. Together with kclx and qno it forms the key of the stored "lastVideo"
     * flags. It is also the course id used to look up the offline record and to launch the player.
     */
    private var courseId = ""
    private lateinit var skeletonScreen: SkeletonScreen
    /**
     * A timestamp taken once in initView. Every tracking call from this screen carries it, which
     * ties viewBegin, the directory clicks and viewEnd to one visit.
     */
    private var pageTime = ""
    private var qno = ""
    private var kclx = ""
    /**
     * A label set by the tree click branch that runs. It is sent with the directory tracking event
     * at the end of the handler.
     */
    private var lessonDetailType = ""
    /**
     * Filled by a coroutine on the IO dispatcher. A video opened before that lookup finishes is
     * launched with the initial empty string.
     */
    private var ipAddress = ""
    private var sfzbdd = ""
    private var sklx1 = ""

    /**
     * url and fileName are set from the clicked file node before any permission request.
     * requestFilePermission reads them when the permission is already granted.
     */
    var url: String? = ""
    var fileName: String? = ""
    /**
     * Holds the last file node that was clicked.
     */
    private var reviewVideo = ReviewVideo()

    /**
     * Used only when isLuBo is true. 1 means the record list is selected, so videos are matched by
     * param1. 2 means the tent list is selected.
     */
    private var selecTType = 1
    /**
     * Filled by setLastData from the server reply or from the offline record. It chooses the tree
     * node to reveal and the video that the last-watched bar reopens.
     */
    private var lastVideoBean: LastVideoBean? = null
    /**
     * A public field written by the node click handler and passed to the player as its type code.
     * Branches that do not assign it keep the value from an earlier click.
     */
    var type = ""

    /**
     * Guards every read of courseCalendarBean that can happen before the first detail arrives,
     * such as clicks or onResume during loading.
     */
    private fun checkInit(): Boolean {
        return this::courseCalendarBean.isInitialized
    }

    /**
     * skeletonScreen is assigned near the end of initData, after the detail observer has been
     * registered. The observer checks this before hiding it.
     */
    private fun checkScreenInit(): Boolean {
        return this::skeletonScreen.isInitialized
    }

    /**
     * Builds the screen once: status bar and cutout setup, the background IP lookup, reading the
     * request from the intent, the two lists, listeners, the tree click callback and the feedback
     * fragment. The course data itself arrives later through initData's observers.
     */
    override fun initView() {
        pageTime = getCurrentDataSSS()
        StatusBarUtils().setTranslucentStatus(this, "#f6f7f9")
        StatusBarUtils().setAndroidNativeLightStatusBar(this, true)

        val attributes = this.window.attributes
        // On Android P and later, lets the window extend into the display cutout on the short
        // edges, to match the translucent status bar set just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // The external IP is read on a background thread because it is a network lookup. The field
        // is written from that coroutine and later read on the main thread when a video starts.
        lifecycleScope.launch(Dispatchers.IO) {
            ipAddress = NetExtraNetIpUtil.getNetExtraNetIpAddress()
        }
        // Shows the download guide dialog only while the repository's isDownloadMask flag is
        // false.
        if (!DownloadVideoMaskRepository.isDownloadMask) {
            CourseDetailMaskDialog.show()
        }
        // The launching intent must carry a SelectCourseDetailRequest under "courseDetail". A
        // missing extra or a different type makes this cast throw and stops the screen from
        // opening.
        courseDetailRequest = intent.getSerializableExtra("courseDetail") as SelectCourseDetailRequest
        recordDistribute = intent.getIntExtra("recordDistribute", 0)
        val metric = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metric)
        screenWidth = metric.widthPixels


        // The horizontal list of course-type tabs. Tapping one calls setDefaultSelectData with
        // that item's courseType, which requests the matching video list.
        binding.recycleViewCourseType.run {
            layoutManager = LinearLayoutManager(this@CourseDetailActivity, RecyclerView.HORIZONTAL, false)
            adapter = learnCourseTypeAdapter
        }
        //点击视频类型，切换目录
        learnCourseTypeAdapter.setOnItemIndexClick { item, _ -> setDefaultSelectData(item.courseType) }

        // The catalog tree. Its content is replaced by setSelectVideo whenever
        // reviewVideoListLiveData emits.
        binding.recycleView.run {
            layoutManager = LinearLayoutManager(this@CourseDetailActivity)
            adapter = nodeTreeAdapter
        }

        // The scroll-change listener on a View needs API 23. Scrolling at or past the left edge
        // lights the left dot. Any scroll to the right lights the right dot and also hides the
        // download pop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.horizontal.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                if (scrollX <= 0) {
                    binding.ivTabLeft.setImageResource(R.drawable.shape_circle_dot_select)
                    binding.ivTabRight.setImageResource(R.drawable.shape_circle_dot_unselect)
                } else {
                    binding.tvShowPop.gone()
                    binding.ivTabLeft.setImageResource(R.drawable.shape_circle_dot_unselect)
                    binding.ivTabRight.setImageResource(R.drawable.shape_circle_dot_select)
                }
            }
        }

        // Finishes the activity when the back icon is tapped.
        binding.ivBack.clickFinish()
        binding.tvItemLiveNum.setOnClickListener(this)
        binding.tvBannerAddress.setOnClickListener(this)
        binding.tvItemPhone.setOnClickListener(this)
        binding.tvCourseCp.setOnClickListener(this)
        binding.tvLiveNum.setOnClickListener(this)
        binding.tvCourseZl.setOnClickListener(this)
        binding.tvCourseDownload.setOnClickListener(this)
        binding.tvCourseTx.setOnClickListener(this)
        binding.tvCourseWx.setOnClickListener(this)
        binding.tvCourseJy.setOnClickListener(this)
        binding.tvCourseBj.setOnClickListener(this)
        binding.ivLastVideoClose.setOnClickListener(this)
        binding.conLastVideo.setOnClickListener(this)

        //滑动透明度
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alpha = 1f * abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
            binding.toolbar.setBackgroundColor(changeAlpha(Color.WHITE, alpha))
        })
        // Stays up until the detail observer dismisses it on success or on a null result, or until
        // onResume dismisses it when offline.
        WaitDialog.show("")
        // The callback is stored statically in CourseVideoTreeUtils and captures this activity.
        // onDestroy resets it to null. Each branch below handles one vType: "0" video, "1" file,
        // "2" link, "3" live.
        CourseVideoTreeUtils.setOnNodeItemClick {
            //查询本地是否已下载该资源
            val saveTread: Runnable? = Runnable {
                val saveVideoRecord = CourseResource.convertToCourseResource(it)
                if (!TextUtils.isEmpty(
                        RoomDao.courseResourceDao.getCourseResourceByName(
                            saveVideoRecord.fileName, UserRepository.mId
                        )
                    )
                ) {
                    //已下载
                    it.downLoadState = 1
                }
            }
            Thread(saveTread).start()
            // The double-click filter runs after the lookup thread has started, so even a rejected
            // fast click refreshes the node's download state.
            if (ClickQuickUtil.isFastDoubleClick()) return@setOnNodeItemClick
            if (it.vType == "0") {
                lessonDetailType = "录播"
                // In a rolling (isLuBo) class with the record list selected, the playable id is in
                // param1. Every other case uses vid.
                val vid = if (isLuBo && selecTType == 1) it.param1 else it.vid
                if (TextUtils.isEmpty(vid)) {
                    toastCenterShow("视频不存在，暂无法播放！")
                } else {
                    // Expired videos are blocked only outside isLuBo mode. In isLuBo mode isPlay
                    // is ignored.
                    if (!it.isPlay && !isLuBo) {
                        return@setOnNodeItemClick toastCenterShow("视频已过期,请联系课程顾问")
                    }
                    // The return inside this block leaves the whole click handler, so no video
                    // opens before the detail has loaded. Any exception from the tracking call,
                    // such as an index error on the type adapter, is swallowed so playback is not
                    // blocked.
                    try {
                        if (!checkInit()) return@setOnNodeItemClick
                        TalkingDataUtil.lessonClick(
                            this@CourseDetailActivity,
                            courseCalendarBean,
                            it.title,
                            learnCourseTypeAdapter.data[learnCourseTypeAdapter.selectPosition].name
                        )
                    } catch (e: Exception) {
                    }
                    //直播视频字段
                    var zhiMa = "3"
                    if (isLuBo) {
                        when (learnCourseTypeAdapter.selectPosition) {
                            0 -> {
                                type = "15"
                                zhiMa = "5"
                            }
                            1 -> {
                                type = "11"
                            }
                            else -> {
                                zhiMa = ""
                            }
                        }
                    } else {
                        when (learnCourseTypeAdapter.selectPosition) {
                            0 -> {
                                type = "1"
                                zhiMa = "2"
                            }
                            1 -> {
                                type = "2"
                                zhiMa = "1"
                            }
                            2 -> {
                                type = "11"
                            }
                            else -> {
                                type = "13"
                                zhiMa = "4"
                            }
                        }
                    }
                    val id = it.catalogVideoManagerId ?: ""
                    // A blank source is sent as "1".
                    val source = if (TextUtils.isEmpty(it.source)) "1" else it.source
                    // Built from the node and the loaded detail. The arguments are positional, so
                    // their order must match ScreenVideoParamBean's constructor.
                    val screeVideoParamBean = ScreenVideoParamBean(
                        id,
                        courseCalendarBean.courseId ?: "",
                        courseCalendarBean.courseResVO.name,
                        ipAddress,
                        9,
                        vid,
                        it.title,
                        source,
                        type,
                        zhiMa,
                        courseCalendarBean.courseResVO.bh,
                        it.id
                    )

                    // The player receives both this bundle and UserRepository.courseResVO. The
                    // shared repository field is set just before the activity starts so the player
                    // can read the current course.
                    val bundle = bundleOf()
                    bundle.putSerializable("courseId", courseId)
                    bundle.putSerializable("id", it.id) //分类课程id(后台搜索id)
                    bundle.putSerializable("classId", courseCalendarBean.courseResVO.classId)
                    bundle.putSerializable("courseCode", courseCalendarBean.courseResVO.courseNo)
                    bundle.putSerializable("incomeCode", courseCalendarBean.courseResVO.srbm)
                    bundle.putSerializable("isLuBo", isLuBo) //是否是录播班
                    UserRepository.courseResVO = courseCalendarBean.courseResVO
                    bundle.putSerializable("screenVideoParamBean", screeVideoParamBean)
                    ActivityUtils.startActivity(bundle, CoursePolyvDetailActivity::class.java)
                }
            } else if (it.vType == "1") {
                lessonDetailType = "文件"
                //跳转下载
                downloadParentDir = FileUtil.getCourseResourceDir(this@CourseDetailActivity)
                if (downloadParentDir == null) {
                    toastCenterShow("下载失败，请稍后在下载")
                    return@setOnNodeItemClick
                }
                url = it.singleUrl
                // The saved name is the last path segment of the URL. For example,
                // ".../files/notes.pdf" becomes "notes.pdf".
                fileName = url?.split("/")?.last()
                reviewVideo = it
                // When the file is marked downloaded, archives and exe files only get a dialog
                // with the saved path. Every other type is opened through FileUtil. The main@
                // label lets the archive and exe cases leave the run block early.
                if (it.downLoadState == 1) {
                    run main@{
                        if (!TextUtils.isEmpty(it.singleUrl)) {
                            val fileName = it.singleUrl?.split("/")!!.last()
                            // The type is the text after the last dot. A name with no dot yields
                            // the whole name, which falls to the else branch and is opened with
                            // that name as its type.
                            val fileparts = fileName.split(".")
                            val fileType = fileparts.last()
                            when (fileType) {
                                "zip", "rar", "7z" -> {
                                    showDialog(
                                        "压缩包已下载",
                                        "请前往${downloadParentDir?.absolutePath}${File.separator}${fileName}查看下载的文件"
                                    )
                                    return@main
                                }
                                "exe" -> {
                                    showDialog(
                                        "exe文件已下载",
                                        "请前往${downloadParentDir?.absolutePath}${File.separator}${fileName}查看下载的文件"
                                    )
                                    return@main
                                }
                                else -> {
                                    FileUtil.openFile(
                                        "${downloadParentDir?.absolutePath}${File.separator}${fileName}",
                                        fileType, this@CourseDetailActivity
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // A file that is not yet downloaded goes through the storage permission check,
                    // which starts the download once access is granted.
                    requestFilePermission(it)
                }
            } else if (it.vType == "2") {
                lessonDetailType = "链接"
                //跳转链接
                if (TextUtils.isEmpty(it.param1)) {
                    toastCenterShow("链接不存在，暂无法打开！")
                    return@setOnNodeItemClick
                }
                val bundle = bundleOf(
                    Pair("web_url", it.param1),
                    Pair("title", title),
                    Pair("fromTo", 1)
                )
                ActivityUtils.startActivity(bundle, WebViewActivity::class.java)
            } else if (it.vType == "3") {
                lessonDetailType = "直播"
                //跳转网址
                if (TextUtils.isEmpty(it.param1)) {
                    toastCenterShow("直播不存在，暂无法进入！")
                    return@setOnNodeItemClick
                }
                val bundle = bundleOf(
                    Pair("web_url", it.param1),
                    Pair("title", title)
                )
                ActivityUtils.startActivity(bundle, WebViewActivity::class.java)
            }
            // Reached by every branch that did not return early, including the empty-vid toast of
            // vType "0" and vType values that match no branch.
            TrackingUtil.TrackingCourseDirectory(
                courseCalendarBean,
                pageTime, lessonDetailType, it.title
            )
        }
        // Starts on the feedback tab. setFeedVisible switches the tab states and containers
        // together later.
        binding.tvTodayRw.isSelected = true
        binding.tvCourseText.isSelected = false
        binding.tvTodayRw.setOnClickListener(this)
        binding.tvCourseCisp.setOnClickListener(this)
        binding.tvCourseText.setOnClickListener(this)
        // Adds the feedback fragment to its container by tag. Afterwards setFeedVisible only shows
        // or hides that container.
        supportFragmentManager.beginTransaction()
            .add(binding.fragmentContainerFeed.id, courseFeedbackFragment, "courseFeedbackFragment")
            .commit()
    }

    override fun initData() {
        // tabLength is the width the action tabs share. tabWith divides it by 4 or 5.
        tabLength = resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.dimen_60)
        //课程详情返回
        courseDetailViewModel.courseDetailLiveData.observe(this, {
            // tabList is cleared first so that a repeated emission does not add the same tab
            // entries again.
            tabList.clear()
            if (it == null) {
                WaitDialog.dismiss()
                EmptyTipDialog.show(this@CourseDetailActivity, this@CourseDetailActivity)
                return@observe
            }
            courseCalendarBean = it
            qno = it.courseResVO.qno
            kclx = it.courseResVO.kclx
            // A course with no studentTeachingType shows the empty text instead of the class
            // block.
            if (TextUtils.isEmpty(it.courseResVO.studentTeachingType)) {
                binding.tvEmptyText.visible()
                binding.clHaveClass.invisible()
            } else {
                binding.tvEmptyText.gone()
                binding.clHaveClass.visible()
            }

            //获取点评数据
            courseDetailViewModel.getCourseFeedback(it.courseResVO.bh)
            //微信按钮
            if (TextUtils.isEmpty(it.headMasterWechat)) {
                binding.tvCourseWx.gone()
                wxVisible = false
            } else {
                binding.tvCourseWx.visible()
                wxVisible = true
            }
            //结业证按钮
            binding.tvCourseJy.visible()
            jyVisible = true
            if (!TextUtils.isEmpty(it.courseResVO.courseStatus)) {
                if (it.courseResVO.courseStatus == "0") {
                    if (it.courseResVO.kclx == "2") {
                        binding.tvCourseJy.gone()
                        jyVisible = false
                        binding.tvCourseTx.visible()
                        txVisible = true
                    } else {
                        binding.tvCourseJy.visible()
                        jyVisible = true
                        binding.tvCourseTx.gone()
                        txVisible = false
                    }
                } else {
                    binding.tvCourseJy.gone()
                    jyVisible = false
                    binding.tvCourseTx.visible()
                    txVisible = true
                }
            }
            //CISP按钮
            cipsVisible = if (it.isShowCisp == "1") {
                binding.tvCourseCisp.visible()
                true
            } else {
                binding.tvCourseCisp.gone()
                false
            }

            //职码会议Code
            meetingCode = it.courseResVO.meetingCode
            sfzbdd = it.courseResVO.sfzbdd //是否直播到底
            sklx1 = it.courseResVO.sklx1 //授课类型
            //课程类型控制
            if (it.courseResVO.kclx == "2") {
                when (recordDistribute) {
                    0 -> {
                        isLuBo = false
                    }
                    1 -> {
                        isLuBo = true
                    }
                }
            } else {
                isLuBo = if (sklx1.isNullOrEmpty()) {
                    //是否直播到底
                    sfzbdd == "9"
                } else {
                    //授课类型为4或5
                    sklx1 == "4" || sklx1 == "5"
                }
            }
            //课程类型列表数据
            if (isLuBo) {
                courseDetailViewModel.getLBCourseTypeData(
                    it.recordVideoList,
                    it.tentVideoList
                )
            } else {
                courseDetailViewModel.getCourseTypeData(
                    it.reviewVideoList, it.lessonVideoList, it.tentVideoList, it.courseVideoList
                )
            }

            address = it.courseResVO.classRoomAddress
            // Teaching type "1" shows the address row only when an address exists and hides the
            // meeting number. Type "2" shows the meeting number and hides the address. Every other
            // type hides the address.
            when (it.courseResVO.studentTeachingType) {
                "1" -> {
                    binding.tvType.text = "面授"
                    binding.tvBannerLiveNum.gone()
                    binding.tvItemLiveNum.gone()
                    if (TextUtils.isEmpty(address)) {
                        binding.llAddress.gone()
                    } else {
                        binding.llAddress.visible()
                    }
                }
                "2" -> {
                    binding.tvType.text = "直播"
                    binding.tvBannerLiveNum.visible()
                    binding.tvItemLiveNum.visible()
                    binding.llAddress.gone()
                }
                "3" -> {
                    binding.llAddress.gone()
                }
                else -> {
                    binding.llAddress.gone()
                }
            }
            if (it.brushButton) {
                binding.tvCourseCp.visible()
                cpVisible = true
            } else {
                binding.tvCourseCp.gone()
                cpVisible = false
            }

            binding.tvCourseName.text = it.courseResVO.name
            courseName = it.courseResVO.name
            // viewBegin is sent on every detail emission. viewEnd is sent once, in onDestroy.
            TrackingUtil.TrackingCourseDetail("viewBegin", pageTime, courseName)
            courseId = it.courseId ?: ""
            // The reply goes through lastVideoBeanLiveData to setLastData. This request is issued
            // only after courseId has been set from the detail.
            courseDetailViewModel.queryLastVideo(
                it.courseId ?: "", courseDetailRequest.classId
            )
            //上课时间/24小时
            if (TextUtils.isEmpty(it.courseResVO.courseStartTime) && TextUtils.isEmpty(it.courseResVO.courseEndTime)) {
                binding.tvCourseTime.text = "${resources.getString(R.string.title_time)}-"
                binding.tvCourseTime.setTextColor(resources.getColor(R.color.color_666))
            } else {
                binding.tvCourseTime.text = SpannableHelper.Builder()
                    .text("${resources.getString(R.string.title_time)}")
                    .color("#666666")
                    .text("${it.courseResVO.courseStartTime} - ${it.courseResVO.courseEndTime}")
                    .color("#666666")
                    .build()
            }
            //职码编号
            if (TextUtils.isEmpty(meetingCode)) {
                binding.tvItemLiveNum.text = "-"
                binding.tvItemLiveNum.paint.flags = Paint.ANTI_ALIAS_FLAG
                binding.tvItemLiveNum.setCompoundDrawables(null, null, null, null)
            } else {
                binding.tvItemLiveNum.text = meetingCode
                binding.tvItemLiveNum.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            }

            //老师
            binding.tvCourseLecturer.text = SpannableHelper.Builder()
                .text(resources.getString(R.string.title_js))
                .color("#666666")
                .text("${if (TextUtils.isEmpty(it.courseResVO.teacherName)) "-" else it.courseResVO.teacherName}")
                .color("#666666")
                .build()

            //课程编号
            binding.tvCourseNum.text = SpannableHelper.Builder()
                .text(resources.getString(R.string.title_bh))
                .color("#666666")
                .text("${if (TextUtils.isEmpty(it.courseResVO.bh)) "-" else it.courseResVO.bh}")
                .color("#666666")
                .build()
            phone = it.courseResVO.bzrSjhm
            //班主任
            if (!TextUtils.isEmpty(it.courseResVO.bzrXm) || !TextUtils.isEmpty(it.courseResVO.bzrSjhm)) {
                binding.tvItemPhone.visible()
                binding.tvItemPhone.text = "${it.courseResVO.bzrXm} ${it.courseResVO.bzrSjhm}"
                binding.tvItemPhone.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            } else {
                binding.tvItemPhone.text = "-"
                binding.tvItemPhone.paint.flags = Paint.ANTI_ALIAS_FLAG
                binding.tvItemPhone.setCompoundDrawables(null, null, null, null)
            }
            //上课地址
            binding.tvBannerAddress.text = it.courseResVO.classRoomAddress
            binding.tvBannerAddress.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            brushId = it.brushUrl //刷题id

            if (TextUtils.isEmpty(meetingCode)) {
                binding.tvLiveNum.gone()
            } else {
                binding.tvLiveNum.visible()
            }
            binding.tvLiveNum.text = meetingCode
            binding.tvLiveNum.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            binding.tvLiveData.text = it.courseResVO.dateStr
            binding.tvLiveTime.text = it.courseResVO.hourStr
            // The tip shows the user's mobile number as formatted by mobileFour, in a different
            // colour from the surrounding text.
            binding.tvLiveTip.text = SpannableHelper.Builder()
                .text("请使用 ")
                .color("#666666")
                .text("${mobileFour(UserRepository.mobile)}")
                .color("#0055FF")
                .text(" 的报名手机号登录直播")
                .color("#666666")
                .build()

            // The DIN font is read from assets on each emission and applied to the live date and
            // time.
            val mgr = assets
            val myTypeFace = Typeface.createFromAsset(mgr, "D-DIN-Bold.woff.ttf")
            binding.tvLiveData.typeface = myTypeFace
            binding.tvLiveTime.typeface = myTypeFace

            // The live card shows only for teaching type "2" with courseSpeed "1" (animated GIF)
            // or "0" (static icon). Every other combination hides it.
            when (it.courseResVO.studentTeachingType) {
                "1" -> {
                    binding.clLive.gone()
                }
                "2" -> {
                    when (it.courseResVO.courseSpeed) {
                        //直播
                        "1" -> {
                            binding.clLive.visible()
                            binding.tvLiveStart.text = "直播中"
                            binding.tvLiveStart.setTextColor(resources.getColor(R.color.color_F5B552))
                            binding.ivVideoDx.loadGif("file:///android_asset/icon_learn_play.gif")
                        }
                        //未直播
                        "0" -> {
                            binding.clLive.visible()
                            binding.tvLiveStart.text = "未开始"
                            binding.tvLiveStart.setTextColor(resources.getColor(R.color.color_999))
                            binding.ivVideoDx.setImageResource(R.drawable.icon_live_no_start)
                        }
                        "2" -> {
                            binding.clLive.gone()
                        }
                        else -> {
                            binding.clLive.gone()
                        }
                    }
                }
                "3" -> {
                    binding.clLive.gone()
                }
                else -> {
                    binding.clLive.gone()
                }
            }
            //tab标签
            if (jyVisible) {
                tabList.add("1")
            }
            if (cpVisible) {
                tabList.add("2")
            }
            if (txVisible) {
                tabList.add("3")
            }
            if (wxVisible) {
                tabList.add("4")
            }
            if (cipsVisible) {
                tabList.add("5")
            }
            // One optional tab gives widths of tabLength/4. Two gives tabLength/5 with no scroll
            // dots. Zero, or three and more, gives tabLength/5 with the dots shown. For example,
            // with a tabLength of 1000 px each tab is 200 px wide.
            when (tabList.size) {
                1 -> {
                    binding.ivTabLeft.gone()
                    binding.ivTabRight.gone()
                    tabWith(4)
                }
                2 -> {
                    binding.ivTabLeft.gone()
                    binding.ivTabRight.gone()
                    tabWith(5)
                }
                else -> {
                    binding.ivTabLeft.visible()
                    binding.ivTabRight.visible()
                    tabWith(5)
                }
            }
            // Closes the loading state only after every view has been filled. The skeleton may not
            // exist yet, hence the guard.
            WaitDialog.dismiss()
            if (checkScreenInit()) {
                skeletonScreen.hide()
            }
        })
        //学习笔记返回
        courseDetailViewModel.courseFeedbackLiveData.observe(this, {
            // An empty feedback reply hides the feedback tab, puts a line drawable on the course
            // tab and switches to the course list. setBounds is needed because
            // setCompoundDrawables draws nothing without bounds.
            if (ObjectUtils.isEmpty(it)) {
                binding.tvTodayRw.gone()
                val icRelseDraw = resources.getDrawable(R.drawable.shape_course_line)
                icRelseDraw.setBounds(
                    0,
                    0,
                    icRelseDraw.intrinsicWidth,
                    icRelseDraw.intrinsicHeight
                )
                binding.tvCourseText.setCompoundDrawables(icRelseDraw, null, null, null)
                setFeedVisible(false)
                binding.ivCourseLine.gone()
            } else {
                binding.tvTodayRw.visible()
                binding.tvCourseText.setCompoundDrawables(null, null, null, null)
                setFeedVisible(true)
            }
        })
        //课程类型
        courseDetailViewModel.courseTypeLiveData.observe(this, {
            // Picks the first type with isShow set. For a list shown as [false, true, true],
            // selectPosition becomes 1. setDefaultSelectData then sets the position again from the
            // type's own fixed position.
            val result = it.any { list -> list.isShow }
            if (result) {
                binding.recycleViewCourseType.visible()
                val courseType = it.firstOrNull() { list -> list.isShow }
                //找到显示的那个位置
                val selectPosition = it.indexOfFirst { list -> list.isShow }
                learnCourseTypeAdapter.setList(it)
                learnCourseTypeAdapter.selectPosition = selectPosition
                binding.recycleViewCourseType.scrollToPosition(selectPosition)
                courseType?.run { setDefaultSelectData(courseType.courseType) }
            } else {
                binding.recycleView.setPadding(0, 0, 0, 0)
                binding.recycleViewCourseType.gone()
                binding.recycleView.gone()
                binding.tvVideoEmpty.visible()
            }
        })
        //设置树列表的节点数据
        courseDetailViewModel.reviewVideoListLiveData.observe(this, {
            // The pair's second value sets the adapter's nested count. setSelectVideo then reads
            // the first value, the node list, directly from this LiveData.
            nodeTreeAdapter.setNestedCount(it.second.toInt())
            setSelectVideo()
        })

        // Covers conView with a skeleton layout until the first successful detail emission hides
        // it.
        skeletonScreen = Skeleton.bind(binding.conView)
            .load(R.layout.course_detail_skeleton)
            .shimmer(false)
            .show()

        // Reacts only when the bar is fully expanded. The download pop is shown at most once per
        // process, guarded by DownloadVideoMaskRepository.isDownloadPop, and only when the Polyv
        // preference "isDownloadPop" is true.
        binding.appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (verticalOffset == 0) {
                    //完全展开状态
                    if (DownloadVideoMaskRepository.isDownloadPop) return
                    if (PolyvSPUtils.getInstance(this@CourseDetailActivity)
                            .getBoolean("isDownloadPop")
                    ) {
                        binding.tvShowPop.visible()
                        DownloadVideoMaskRepository.isDownloadPop = true
                        // Runs hidePopAfterDelay on a main-dispatcher scope created here, not on
                        // lifecycleScope.
                        CoroutineScope(Dispatchers.Main).launch {
                            hidePopAfterDelay(binding.tvShowPop)
                        }
                    }
                } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    //折叠状态
                } else {
                    //中间状态
                }
            }
        })

        courseDetailViewModel.lastVideoBeanLiveData.observe(this, {
            setLastData(it)
        })

    }

    /**
     * Reloads the detail on every resume while online, so returning from the player or another
     * screen refreshes the whole page. When offline, the stored record from VideoRecordRepository
     * can still restore the last-watched bar.
     */
    override fun onResume() {
        super.onResume()
        val netWorkState = NetworkUtils.isConnected()
        if (netWorkState) {
            courseDetailViewModel.getCourseDetail(courseDetailRequest)
        } else {
            // No detail is asked for offline, so the wait dialog from initView closes here, as after a failed load.
            WaitDialog.dismiss()
            val saveRecord =
                VideoRecordRepository.getLastVideo(courseId, UserRepository.mId)
            if (saveRecord != null) {
                val lastVideoBean = LastVideoBean.convertToLastVideoBean(saveRecord)
                setLastData(lastVideoBean)
            }
        }
        // Overwritten from the intent title on every resume, before pageName is built. The detail
        // observer later replaces courseName with the course's own name.
        courseName = intent.getStringExtra("courseTitle") ?: ""
        pageName = "${courseName}课程详情"
        TalkingDataUtil.startPage(this, pageName)
        // Refreshes feedback only for a logged-in user whose detail has already loaded, since it
        // reads courseCalendarBean.
        if (!TextUtils.isEmpty(UserRepository.oauth_token) && checkInit()) {
            Timber.e("onResume courseId: ${courseCalendarBean.courseId}   classId:${courseCalendarBean.courseResVO.classId}")
            courseDetailViewModel.getCourseFeedback(courseCalendarBean.courseResVO.bh)
        }
    }

    /**
     * Ends the page that was started in onResume, using the same pageName.
     */
    override fun onPause() {
        super.onPause()
        TalkingDataUtil.endPage(this, pageName)
    }

    override fun onClick(v: View) {
        // Both meeting-number views copy the same meetingCode.
        if (v == binding.tvItemLiveNum || v == binding.tvLiveNum) {//职码复制
            if (checkInit()) TalkingDataUtil.learnDetailMd(
                this, courseCalendarBean, "copyMessageNo"
            )
            copyText(binding.tvBannerLiveNum.context, meetingCode)
        } else if (v == binding.tvBannerAddress) {
            // Opens the map for the address only after READ_EXTERNAL_STORAGE is granted. Otherwise
            // the permission flow asks first and passes the address to PackagesPermissionResult.
            requestPackagesPermission(address)
        } else if (v == binding.tvItemPhone) {
            if (TextUtils.isEmpty(phone)) return
            requestCallPermission(phone)
        } else if (v == binding.tvCourseCp) {
            if (checkInit()) TalkingDataUtil.learnDetailMd(
                this, courseCalendarBean, "courseTestClick"
            )
            ActivityUtils.startActivity(
                bundleOf(Pair("courseId", brushId)),
                BrushQueMainActivity::class.java
            )
        } else if (v == binding.tvCourseZl) {
            if (checkInit()) {
                TalkingDataUtil.learnDetailMd(
                    this, courseCalendarBean, "myDataClick"
                )
                val bundle = bundleOf(
                    Pair("isLuBo", isLuBo),
                    Pair("courseName", courseName),
                    Pair("studentEmail", courseCalendarBean.studentEmail),
                    Pair("examInationInfoListVOList", courseCalendarBean.examInationInfoListVOList),
                    Pair("materialListVOList", courseCalendarBean.materialListVOList)
                )
                ActivityUtils.startActivity(bundle, MyResourceActivity::class.java)
            }
        } else if (v == binding.tvCourseDownload) {
            if (checkInit()) {
                val bundle = bundleOf(
                    Pair("courseId", courseCalendarBean.courseId),
                    Pair("classNo", courseCalendarBean.courseResVO.bh),
                    Pair("incomeCode", courseCalendarBean.courseResVO.srbm),
                    Pair("courseCode", courseCalendarBean.courseResVO.courseNo),
                    Pair("classId", courseCalendarBean.courseResVO.classId),
                    Pair("type", if (isLuBo) 1 else 0)
                )
                ActivityUtils.startActivity(bundle, BatchDownloadActivity::class.java)
            }
        } else if (v == binding.tvCourseTx) { //小程序
            if (checkInit()) TalkingDataUtil.learnDetailMd(
                this, courseCalendarBean, "courseRemindClick"
            )
            // Opens the mini-program page without a class id. The WeChat tab below opens the same
            // page with the request's classId.
            WechatGoUtil.goXiaoChengXu(
                this,
                "pages/courseCode/courseCode.html?",
                0
            )
        } else if (v == binding.tvCourseWx) { //微信
            if (checkInit()) TalkingDataUtil.learnDetailMd(
                this, courseCalendarBean, "myNoteClick"
            )
            WechatGoUtil.goXiaoChengXu(
                this,
                "pages/courseCode/courseCode.html?classId=${courseDetailRequest.classId}",
                0
            )
        } else if (v == binding.tvCourseBj) {
            if (checkInit()) TalkingDataUtil.learnDetailMd(
                this, courseCalendarBean, "addWeChatClick"
            )
            val bundle = bundleOf(
                Pair("classNo", courseCalendarBean.courseResVO.bh),
                Pair("courseId", courseCalendarBean.courseId),
                Pair("isLuBo", isLuBo)
            )
            ActivityUtils.startActivity(bundle, MyNoteActivity::class.java)
        } else if (v == binding.tvCourseJy) {
            // Uses the classId from the intent request, so this dialog does not need the loaded
            // detail.
            CourseLicenceDialog(courseDetailRequest.classId).show(
                supportFragmentManager,
                "结业证"
            )
        } else if (v == binding.tvTodayRw) {//今日任务
            setFeedVisible(true)
        } else if (v == binding.tvCourseText) {//班级课程
            setFeedVisible(false)
        } else if (v == binding.tvCourseCisp) {//cisp资料提交
            if (TextUtils.isEmpty(UserRepository.oauth_token)) {
                toastCenterShow("登录过期，请重新登录")
                return ActivityUtils.startActivity(
                    OneKeyLoginActivity::class.java
                )
            }
            ActivityUtils.startActivity(
                bundleOf(
                    Pair("web_url", "https://www.learn-portal.example/landPage/cispAuthenForm?rid=${courseCalendarBean.cispRid}"),
                    Pair("title", "CISP资料提交"),
                    Pair("fromTo", 1)
                ), WebViewActivity::class.java
            )
        } else if (v == binding.ivLastVideoClose) {
            // Builds a new one-item list flagged false under the id courseId+kclx+qno and stores
            // it as "lastVideo". setLastData hides the bar for that id while this flag is stored.
            val arrayList = mutableListOf<MmkvLastVideoBean>()
            arrayList.add(0, MmkvLastVideoBean("$courseId${kclx}${qno}", false))
            UserRepository.setArray(arrayList, "lastVideo")
            binding.conLastVideo.gone()
            binding.clCourse.setPadding(0, 0, 0, 0)
        } else if (v == binding.conLastVideo) {
            // Turns the saved video's type into the player's type and zhiMa codes: 1 gives 1 and
            // 2, 2 gives 2 and 1, 3 gives 11 and 3, 4 gives 15 and 5, 5 gives 13 and 4. Any other
            // type leaves both empty. These pairs match the ones chosen in the tree click handler.
            var livi = ""
            var zhiMa = ""
            when (lastVideoBean?.type) {
                "1" -> {
                    livi = "1"
                    zhiMa = "2"
                }
                "2" -> {
                    livi = "2"
                    zhiMa = "1"
                }
                "3" -> {
                    livi = "11"
                    zhiMa = "3"
                }
                "4" -> {
                    livi = "15"
                    zhiMa = "5"
                }
                "5" -> {
                    livi = "13"
                    zhiMa = "4"
                }
            }
            if (lastVideoBean != null) {
                val screeVideoParamBean = ScreenVideoParamBean(
                    lastVideoBean?.id ?: "",
                    lastVideoBean?.courseId ?: "",
                    courseCalendarBean.courseResVO.name,
                    ipAddress,
                    9,
                    lastVideoBean?.vid ?: "",
                    lastVideoBean?.videoName ?: "",
                    lastVideoBean?.source ?: "",
                    livi,
                    zhiMa,
                    courseCalendarBean.courseResVO.bh,
                    lastVideoBean?.id ?: ""
                )
                val bundle = bundleOf()
                bundle.putSerializable("courseId", courseId)
                bundle.putSerializable("id", lastVideoBean?.videoId) //分类课程id(后台搜索id)
                bundle.putSerializable("classId", lastVideoBean?.classId)
                bundle.putSerializable("courseCode", courseCalendarBean.courseResVO.courseNo)
                bundle.putSerializable("incomeCode", courseCalendarBean.courseResVO.srbm)
                bundle.putSerializable("isLuBo", isLuBo) //是否是录播班
                // A Bundle keeps the last value stored for a key. The player therefore receives
                // courseResVO.classId, not the classId from lastVideoBean.
                bundle.putSerializable("classId", courseCalendarBean.courseResVO.classId)
                UserRepository.courseResVO = courseCalendarBean.courseResVO
                bundle.putSerializable("screenVideoParamBean", screeVideoParamBean)
                ActivityUtils.startActivity(bundle, CoursePolyvDetailActivity::class.java)
            }
        }
    }

    /**
     * Maps a course type to a tab position and asks the view model for that list. The result
     * returns through reviewVideoListLiveData. It reads courseCalendarBean, so it expects the
     * detail to be loaded. In isLuBo mode, type "3" selects the tent list at position 1 with
     * selecTType 2, and any other type selects the record list at position 0 with selecTType 1.
     * Otherwise types "1", "2", "3" and "5" map to positions 0 to 3. Any other type requests
     * nothing and keeps the current position.
     */
    private fun setDefaultSelectData(videoType: String?) {
        Timber.e("默认的===$videoType")
        when {
            isLuBo -> {//轮播班
                if (videoType == "3") {
                    //试听
                    selecTType = 2
                    learnCourseTypeAdapter.selectPosition = 1
                    courseDetailViewModel.getReviewVideoList(0, courseCalendarBean.tentVideoList)
                } else {
                    selecTType = 1
                    //录播
                    learnCourseTypeAdapter.selectPosition = 0
                    courseDetailViewModel.getReviewVideoList(1, courseCalendarBean.recordVideoList)
                }
            }
            else -> {
                when (videoType) {
                    //录播
                    "1" -> {
                        learnCourseTypeAdapter.selectPosition = 0
                        courseDetailViewModel.getReviewVideoList(
                            0,
                            courseCalendarBean.reviewVideoList
                        )
                    }
                    //回访
                    "2" -> {
                        learnCourseTypeAdapter.selectPosition = 1
                        courseDetailViewModel.getReviewVideoList(
                            0,
                            courseCalendarBean.lessonVideoList
                        )
                    }
                    //试听
                    "3" -> {
                        learnCourseTypeAdapter.selectPosition = 2
                        courseDetailViewModel.getReviewVideoList(0, courseCalendarBean.tentVideoList)
                    }
                    //目录
                    "5" -> {
                        learnCourseTypeAdapter.selectPosition = 3
                        courseDetailViewModel.getReviewVideoList(0, courseCalendarBean.courseVideoList)
                    }
                }
            }
        }
        // Scrolls to the selected position even when no list was requested, which keeps the
        // visible tab in line with selectPosition.
        binding.recycleViewCourseType.scrollToPosition(learnCourseTypeAdapter.selectPosition)
    }

    //接口后返回上次视频数据逻辑 判断是否显示上次再看的弹窗
    private fun setLastData(it: LastVideoBean?) {
        Timber.e("setLastData===${GsonUtils.toJson(it)}")
        if (it == null) {
            binding.conLastVideo.gone()
            binding.clCourse.setPadding(0, 0, 0, 0)
        } else {
            //设置上次视频播放记录
            lastVideoBean = it
            CourseVideoTreeUtils.clearNodeSingleSelect()
            setDefaultSelectData(it.type)
            // Runs once on the list currently held by the LiveData. It runs again when the list
            // requested by setDefaultSelectData arrives.
            setSelectVideo()
            val fromJson =
                UserRepository.getArray("lastVideo", MmkvLastVideoBean::class.java)
            if (fromJson.isNotEmpty()) {
                var courseIdExit = false
                for (item in fromJson) {
                    if (item.id == "${courseId}${kclx}${qno}") {
                        if (item.lastVideo == true) {
                            lastVideoVisible(it)
                        } else {
                            binding.conLastVideo.gone()
                            binding.clCourse.setPadding(0, 0, 0, 0)
                        }
                        courseIdExit = true
                    }
                }
                if (!courseIdExit) lastVideoVisible(it)
            } else {
                lastVideoVisible(it)
            }
        }
    }

    /**
     * Shows the bar and pads clCourse by 65 dp so the bar does not cover the catalog. It also
     * saves the record through VideoRecordRepository, which is where onResume reads it back when
     * offline.
     */
    private fun lastVideoVisible(it: LastVideoBean) {
        binding.conLastVideo.visible()
        val bottomDistance = PolyvScreenUtils.dip2px(
            this@CourseDetailActivity,
            65f
        )
        binding.clCourse.setPadding(0, 0, 0, bottomDistance)
        binding.tvLastVideo.text = "《${it.videoName}"
        binding.tvLastVideoTime.text = "视频时长 ${it.totalTime}"
        VideoRecordRepository.setLastVideo(LastVideoBean.convertToSaveVideoRecord(it))
    }

    /**
     * Searches the current node list for the FourthNode whose video matches lastVideoBean's vid.
     * It compares param1 in the isLuBo record list and vid otherwise, and uses "0" as the value to
     * match when there is no last video. A missing LiveData value is treated as an empty list.
     */
    private fun setSelectVideo() {
        val fifthNode = courseDetailViewModel.reviewVideoListLiveData.value?.first ?: emptyList()
        val findNodeAndExpand: Pair<List<BaseNode>, BaseNode?>
        if (isLuBo && selecTType == 1) {
            findNodeAndExpand =
                courseDetailViewModel.findNodeAndExpand(fifthNode, true) { v: BaseNode ->
                    if (v is FourthNode) {
                        v.video.param1 == (lastVideoBean?.vid ?: "0")
                    } else {
                        false
                    }
                }
        } else {
            findNodeAndExpand =
                courseDetailViewModel.findNodeAndExpand(fifthNode, true) { v: BaseNode ->
                    if (v is FourthNode) {
                        v.video.vid == (lastVideoBean?.vid ?: "0")
                    } else {
                        false
                    }
                }
        }
        // An empty result hides the tree, shows the empty text and removes the top padding.
        // Otherwise the tree gets dimen_15 of top padding.
        if (findNodeAndExpand.first.isEmpty()) {
            binding.recycleView.gone()
            binding.tvVideoEmpty.visible()
        } else {
            binding.recycleView.visible()
            binding.tvVideoEmpty.gone()
        }
        nodeTreeAdapter.setList(findNodeAndExpand.first)
        if (findNodeAndExpand.first.isEmpty()) {
            binding.recycleView.setPadding(0, 0, 0, 0)
        } else {
            binding.recycleView.setPadding(0, resources.getDimension(R.dimen.dimen_15).toInt(), 0, 0)
        }
    }

    //班级课程任务切换
    private fun setFeedVisible(isShow: Boolean) {
        if (isShow) {
            binding.tvTodayRw.isSelected = true
            binding.tvCourseText.isSelected = false
            binding.ivTodayLine.visible()
            binding.ivCourseLine.gone()
            binding.fragmentContainerFeed.visible()
            binding.clCourse.gone()
        } else {
            binding.tvTodayRw.isSelected = false
            binding.tvCourseText.isSelected = true
            binding.fragmentContainerFeed.gone()
            binding.clCourse.visible()
            binding.ivTodayLine.gone()
            binding.ivCourseLine.visible()
        }
    }

    //设置toolbar透明度
    private fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * Clears the static tree click callback, which captures this activity, and clears the static
     * node selection, so neither carries over to the next screen that uses CourseVideoTreeUtils.
     */
    override fun onDestroy() {
        super.onDestroy()
        TrackingUtil.TrackingCourseDetail("viewEnd", pageTime, courseName)
        CourseVideoTreeUtils.setOnNodeItemClick(null)
        CourseVideoTreeUtils.clearNodeSingleSelect()
    }

    //下载
    fun download(
        cosPath: String, savedDirPath: String, savedFileName: String,
        reviewViedo: ReviewVideo
    ) {
        // Shows a wait dialog and starts a whole-file COS download into the given directory and
        // name. The first call also creates the lazily built TransferManager and client.
        // CourseDetailDownloadListener receives the result along with the node and the saved name.
        WaitDialog.show("正在下载中，请稍后...")
        // 直接下载整个文件
        cosxmlTask = transferManager.download(
            this,
            "YOUR_BUCKET_NAME-YOUR_APP_ID",
            cosPath, savedDirPath, savedFileName
        )
        cosxmlTask.setCosXmlResultListener(
            CourseDetailDownloadListener(
                reviewViedo,
                this@CourseDetailActivity, savedFileName
            )
        )
    }

    //标签宽度
    private fun tabWith(num: Int) {
        // Gives all eight tabs the same width, whether or not they are visible, so hidden tabs
        // still hold a width for the next emission.
        binding.tvCourseBj.setWidth((tabLength / num).toInt())
        binding.tvCourseDownload.setWidth((tabLength / num).toInt())
        binding.tvCourseZl.setWidth((tabLength / num).toInt())
        binding.tvCourseJy.setWidth((tabLength / num).toInt())
        binding.tvCourseCp.setWidth((tabLength / num).toInt())
        binding.tvCourseCisp.setWidth((tabLength / num).toInt())
        binding.tvCourseWx.setWidth((tabLength / num).toInt())
        binding.tvCourseTx.setWidth((tabLength / num).toInt())
    }

    /**
     * Inflates the save dialog layout, makes the window background transparent, fills in the title
     * and info text, and closes the dialog from its cancel view. The views are looked up in the
     * inflated layout, so they exist once the dialog has been created.
     */
    private fun showDialog(title: String, info: String) {
        val builder = AlertDialog.Builder(this)
        val dialogView = View.inflate(this, R.layout.dialog_save, null)
        val dialog = builder.setView(dialogView).create()
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.show()
        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)!!
        val tvCancel = dialogView.findViewById<TextView>(R.id.tv_cancel)!!
        val tvInfo = dialogView.findViewById<TextView>(R.id.tv_info)!!
        tvTitle.text = title
        tvInfo.text = info
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Starts the download right away only when both storage permissions are granted and url and
     * downloadParentDir are set. Otherwise it requests the permissions and hands the node to
     * FilePermissionResult for the granted case.
     */
    private fun requestFilePermission(
        it: ReviewVideo
    ) {
        //判断是否已经授权
        val hasFilePermissionResult = EasyPermission.build()
            .hasPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        if (hasFilePermissionResult) {
            // downloadParentDir's path string becomes the save directory, and fileName becomes the
            // saved name.
            if (!TextUtils.isEmpty(url) && downloadParentDir != null) download(
                url ?: "",
                downloadParentDir.toString(), fileName ?: "", it
            )
        } else {
            EasyPermission.build()
                .mRequestCode(RC_CODE_PERMISSION)
                .mPerms(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .setAutoOpenAppDetails(true)
                .mAlertInfo(
                    PermissionAlertInfo(
                        "文件存储权限申请说明",
                        resources.getString(R.string.permission_file_info)
                    )
                )
                .mResult(
                    FilePermissionResult(
                        this@CourseDetailActivity, it
                    )
                )
                .requestPermission()
        }
    }

    /**
     * Calls the number directly when CALL_PHONE is granted. Otherwise it requests the permission
     * and passes the number to CallPhonePermissionResult.
     */
    private fun requestCallPermission(phone: String) {
        //判断是否已经授权
        val hasFilePermissionResult = EasyPermission.build()
            .hasPermission(
                Manifest.permission.CALL_PHONE
            )
        if (hasFilePermissionResult) {
            callPhone(this@CourseDetailActivity, phone)
        } else {
            EasyPermission.build()
                .mRequestCode(RC_CODE_PERMISSION)
                .mPerms(
                    Manifest.permission.CALL_PHONE
                )
                .setAutoOpenAppDetails(true)
                .mAlertInfo(
                    PermissionAlertInfo(
                        "打电话权限申请说明",
                        resources.getString(R.string.permission_call_phone_info)
                    )
                )
                .mResult(
                    CallPhonePermissionResult(
                        this@CourseDetailActivity, phone
                    )
                )
                .requestPermission()
        }
    }

    //查看地图
    private fun requestPackagesPermission(address: String) {
        //判断是否已经授权
        val hasFilePermissionResult = EasyPermission.build()
            .hasPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        // This check and request use READ_EXTERNAL_STORAGE, not a location or package permission.
        // Once it is granted, MapUtil opens the address.
        if (hasFilePermissionResult) {
            MapUtil.gotoMap(this@CourseDetailActivity, address)
        } else {
            EasyPermission.build()
                .mRequestCode(RC_CODE_PERMISSION)
                .mPerms(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .setAutoOpenAppDetails(true)
                .mAlertInfo(
                    PermissionAlertInfo(
                        "读取文件权限申请说明",
                        resources.getString(R.string.permission_query_packages_info)
                    )
                )
                .mResult(
                    PackagesPermissionResult(
                        this@CourseDetailActivity, address
                    )
                )
                .requestPermission()
        }
    }

    /**
     * Returns false to BaseActivity's title-bar colour hook. This activity sets its status bar
     * itself in initView.
     */
    override fun isInitTitleBarColor(): Boolean {
        return false
    }
}
