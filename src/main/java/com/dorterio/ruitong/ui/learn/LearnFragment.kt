/*
 * Shows the learning home screen: a week calendar of course dates, a banner of calendar courses,
 * and a list of the user's courses filtered by a type tab and a popup filter. LearnViewModel
 * supplies the data through LiveData. Calendar results go through initViewObserve, which fills
 * calendarDataBean, the painter's dot lists and threeDayList. List results go straight into
 * learnCourseListAdapter. bannerList is the list the banner shows, refilled from selectDayList or
 * threeDayList, and setViewShow must run after every refill to push it and update the empty views.
 * Taps on banner or list items open detail screens chosen by status and type fields.
 */
package com.dorterio.ruitong.ui.learn

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.FragmentLearnBinding
import com.dorterio.ruitong.func.polyv.ScreenVideoParamBean
import com.dorterio.ruitong.paint.WeekCanlendarPainter
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.base.BaseFragment
import com.dorterio.ruitong.ui.dialog.AddHeadmasterWxDialog
import com.dorterio.ruitong.ui.dialog.LiveingDialog
import com.dorterio.ruitong.ui.dialog.PermissionDialog
import com.dorterio.ruitong.ui.jangwutang.SignUpSuccessActivity
import com.dorterio.ruitong.ui.learn.adapter.LearnCalendarBannerAdapter
import com.dorterio.ruitong.ui.learn.adapter.LearnCourseListAdapter
import com.dorterio.ruitong.ui.learn.adapter.LearnCourseTypeAdapter
import com.dorterio.ruitong.ui.learn.bean.CourseCalendarBean
import com.dorterio.ruitong.ui.learn.bean.CourseCalendarResult
import com.dorterio.ruitong.ui.learn.bean.CourseListBean
import com.dorterio.ruitong.ui.learn.bean.SelectCourseDetailRequest
import com.dorterio.ruitong.ui.learn.viewmodel.LearnViewModel
import com.dorterio.ruitong.ui.login.LoginSuccessCallback
import com.dorterio.ruitong.ui.play.ActPolyvDetailActivity
import com.dorterio.ruitong.ui.play.BoughtPolyvDetailActivity
import com.dorterio.ruitong.ui.play.CoursePolyvDetailActivity
import com.dorterio.ruitong.util.callPhone
import com.dorterio.ruitong.util.getWeek
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.invisible
import com.dorterio.ruitong.util.visible
import com.dorterio.ruitong.util.NetExtraNetIpUtil
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.TalkingDataUtil
import com.dorterio.ruitong.widget.LearnPopupWindow
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.EasyPermissionResult
import com.zyq.easypermission.bean.PermissionAlertInfo
import com.luck.picture.lib.utils.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * Also acts as the banner adapter's CallBackListener (onCallPhone, onStatusClick) and as a
 * LoginSuccessCallback listener, so both adapter buttons and login events call back into this
 * fragment.
 */
class LearnFragment : BaseFragment<FragmentLearnBinding>(), View.OnClickListener,
    LearnCalendarBannerAdapter.CallBackListener, LoginSuccessCallback.OnCallback {

    /**
     * Read from the "isFromUM" argument in initView; when true the first getLearnList call there
     * is skipped.
     */
    private var isFromUM = false
    /**
     * Set true when a day is picked or the day heading is tapped, and false when the near-courses
     * heading is tapped.
     */
    private var isSelect: Boolean = false
    /**
     * Holds the banner item last tapped, set before the navigation branch runs.
     */
    private var itemCalendarDataBean: CourseCalendarBean? = null
    private lateinit var weekCalendarPainter: WeekCanlendarPainter
    /**
     * The same list object is passed to the banner adapter at construction and again through
     * setDatas, so clearing and refilling it changes what the banner shows once setViewShow runs.
     */
    private val bannerList: MutableList<CourseCalendarBean> = arrayListOf()
    /**
     * Calendar items whose recentStartTime string equals selectData exactly; rebuilt on every date
     * change, day-heading tap and calendar result.
     */
    private var selectDayList: MutableList<CourseCalendarBean> = arrayListOf()
    /**
     * Copy of the last nearCourseList, kept so a tap on tvClassTitle can restore the banner after
     * a day has been picked.
     */
    private var threeDayList: MutableList<CourseCalendarBean> = arrayListOf()
    /**
     * Dates of items with isEnd "2", handed to the painter in initViewObserve.
     */
    private val pointList: java.util.ArrayList<String> = arrayListOf()
    /**
     * Dates of items with isEnd "1"; items with any other isEnd value go into neither list.
     */
    private val finishPointList: java.util.ArrayList<String> = arrayListOf()
    /**
     * The full courseList from the last calendar result; empty until the first result, so a date
     * picked before then leaves selectDayList empty.
     */
    private var calendarDataBean: MutableList<CourseCalendarBean> = arrayListOf()
    /**
     * Registered in onCreate, since the Activity Result API requires registration before the
     * fragment is started.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Stored by onCallPhone; the permission callback dials using the method parameter, not this
     * field.
     */
    private var phone = ""
    /**
     * Lazy so the adapter is built on first use in initView, with this fragment as its button
     * listener.
     */
    private val learnBannerAdapter: LearnCalendarBannerAdapter by lazy {
        LearnCalendarBannerAdapter(
            bannerList,
            this
        )
    }
    /**
     * The picked day in LocalDate.toString form (yyyy-MM-dd), compared as a string with
     * recentStartTime; empty until a date change or calendar-screen result sets it.
     */
    private var selectData: String = ""
    /**
     * Course type of the last tapped tab; empty until a tab is tapped, and sent with every
     * getLearnList call.
     */
    var courseType: String = ""
    /**
     * Second filter value, set by the popup or to "1" in onResume, and sent with courseType in
     * getLearnList.
     */
    var type: String = ""
    private val learnCourseTypeAdapter: LearnCourseTypeAdapter by lazy {
        LearnCourseTypeAdapter()
    }
    private val learnCourseListAdapter: LearnCourseListAdapter by lazy {
        LearnCourseListAdapter()
    }
    /**
     * The callback's own type parameter shadows the field, hence this.type; picking an entry
     * relabels tvLearnText and reloads the list with the current courseType.
     */
    private val learnPopupWindow: LearnPopupWindow by lazy {
        LearnPopupWindow(requireContext()) { name, type ->
            binding.tvLearnText.text = name
            this.type = type
            WaitDialog.show("")
            learnViewModel.getLearnList(courseType, type)
        }
    }

    /**
     * Placeholder rows laid over recycleView; shown in initView and on tab clicks, hidden when
     * homeLearnListLiveData emits.
     */
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Type "3" items from the latest non-empty list, saved to UserRepository under "boughtWK".
     */
    private val boughtCourse: MutableList<CourseListBean> = mutableListOf()
    private val learnViewModel: LearnViewModel by viewModels()
    private var isDefault = true
    /**
     * Mirror of the latest list result; cleared on every emission and refilled only when that list
     * is non-empty.
     */
    private val courseList: MutableList<CourseListBean> = arrayListOf()

    /** 当前ip地址*/
    private var ipAddress = ""

    /**
     * Sets up the calendar-screen launcher here, before the view exists; its callback touches
     * binding, so it relies on a result only arriving while the view is alive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // 在这里处理接收到的数据
                selectData = result.data?.getStringExtra("selectDate") ?: ""
                // A result with no data intent, or no "selectDate" extra, yields an empty string
                // and leaves the calendar where it was.
                if (!TextUtils.isEmpty(selectData)) {
                    // LocalDate.parse expects ISO yyyy-MM-dd, the same form CourseCalendarActivity
                    // receives as "selectDate" from lookAll.
                    val date = LocalDate.parse(selectData).toDate()
                    val week = date.getWeek()
                    binding.weekCalendar.jumpDate(selectData)
                    binding.weekBar.setWeekColor(week)
                }

            }
    }

    /**
     * Wires every view, listener and observer. The painter must exist before calendarPainter is
     * assigned and before any calendar result reaches initViewObserve, which calls into it.
     */
    override fun initView() {
        isFromUM = arguments?.getBoolean("isFromUM", false) ?: false
        // Runs the IP lookup on the IO dispatcher so the network call stays off the main thread;
        // the result lands in ipAddress whenever it returns.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            ipAddress = NetExtraNetIpUtil.getNetExtraNetIpAddress()
        }
        weekCalendarPainter = WeekCanlendarPainter(requireContext(), binding.weekCalendar)
        val now = LocalDate.now().toDate()
        val week = now.getWeek()
        // Highlights today's weekday before any date change event arrives.
        binding.weekBar.setWeekColor(week)
        // Dismissed either by initViewObserve or by the list observer, whichever LiveData emits
        // first.
        WaitDialog.show("")
        binding.rcLearn.apply {
            adapter = learnBannerAdapter
            isAutoLoop(false)
        }

        // The request is sent before the observer is attached; LiveData hands the latest value to
        // an observer once it becomes active, so a fast response is not lost.
        learnViewModel.getCourseCalendar()
        learnViewModel.courseCalendarLiveData.observe(this) { courseCalendarResult ->
            initViewObserve(courseCalendarResult)
        }

        // Paired with LoginSuccessCallback.remove in onDestroyView.
        LoginSuccessCallback.register(this)
        binding.weekCalendar.apply {
            calendarPainter = weekCalendarPainter
            // Fully transparent, so the layout behind the calendar shows through.
            setBackgroundColor(Color.parseColor("#00000000"))
        }

        // Fires with the newly selected day; updates the heading text, the back-to-today button
        // and the week bar, then rebuilds the banner from that day's calendar items.
        binding.weekCalendar.setOnCalendarChangedListener { _, _, month, localDate, _ ->
            //强制不能为空，为空就不能了显示
            if (localDate == null) {
                return@setOnCalendarChangedListener
            }
            //强制不能为空，为空就不能了显示
            if (localDate.toString().isEmpty()) {
                return@setOnCalendarChangedListener
            }
            // Takes the third "-" part of the ISO string, keeping any leading zero; for month 7
            // and day string "05" the label reads "7月05日课程".
            val date = localDate.toString().split("-")[2]
            // Formats the device's current date in the same yyyy-MM-dd form as LocalDate.toString,
            // so plain string equality tells whether the picked day is today.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val calendar = Calendar.getInstance()
            val date1 = sdf.format(calendar.time)
            val todays = date1 == localDate.toString()
            if (todays) {
                binding.tvSelectTime.text = "今日课程"
                // While today is selected, back-to-today is greyed and not clickable; on any other
                // day it is dark and clickable.
                binding.tvBackToday.apply {
                    setTextColor(Color.parseColor("#ADADAD"))
                    isClickable = false
                }
            } else {
                binding.tvSelectTime.text = month.toString() + "月" + date + "日课程"
                binding.tvBackToday.apply {
                    setTextColor(Color.parseColor("#333333"))
                    isClickable = true
                }
            }
            val week = localDate.toDate().getWeek()
            binding.weekBar.setWeekColor(week)
            Timber.e("TIME$localDate")
            // selectData is stored before the empty check so a later calendar result filters by
            // this day.
            selectData = localDate.toString()
            selectDayList.clear()
            isSelect = true
            // 没有数据会就要返回
            if (calendarDataBean.isEmpty()) {
                return@setOnCalendarChangedListener
            }
            val resultList = calendarDataBean.filter { it.recentStartTime == selectData }
            selectDayList.addAll(resultList)
            // Restyles the headings the same way as the tvSelectTime branch of onClick, marking
            // the day heading as the active one.
            binding.tvSelectTime.apply {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextColor(resources.getColor(R.color.color_333))
                val textSize = resources.getDimensionPixelSize(R.dimen.text_size16)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.text_size16).toFloat()
                )
            }
            binding.tvClassTitle.apply {
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                setTextColor(resources.getColor(R.color.color_68737D))
                val textSize = resources.getDimensionPixelSize(R.dimen.text_size14)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }
            // The banner now shows only the picked day's courses; setViewShow pushes the list and
            // updates the counts and empty views.
            bannerList.clear()
            bannerList.addAll(selectDayList)
            setViewShow()
        }
        binding.tvBackToday.setOnClickListener {
            binding.weekCalendar.toToday()
        }
        // Opens the full calendar at the current selectData; the chosen day comes back through
        // resultLauncher's callback in onCreate.
        binding.lookAll.setOnClickListener {
            val intent = Intent(requireContext(), CourseCalendarActivity::class.java).apply {
                putExtras(bundleOf("selectDate" to selectData))
            }
            resultLauncher.launch(intent)
        }
        binding.tvClassTitle.setOnClickListener(this)
        // courseSpeed "3" items open CoursePolyvDetailActivity with a ScreenVideoParamBean built
        // from the item and ipAddress; every other value opens CourseDetailActivity.
        learnBannerAdapter.setOnBannerListener { data, _ ->
            itemCalendarDataBean = data
            TalkingDataUtil.todayCourseClick(requireContext(), data)
            if (data.courseSpeed == "3") {
                //直播中携带参数进去
                val screenVideoParamBean = ScreenVideoParamBean(
                    "",
                    data.id,
                    data.name,
                    ipAddress,
                    9,
                    data.tentVideoVid,
                    "",
                    "",
                    "11",
                    "3",
                    data.bh,
                    ""
                )
                //进入直播详情页面
                val bundle = bundleOf()
                // The class, course and srbm codes travel as separate Serializable extras next to
                // the parameter bean, with isLuBo fixed at 0.
                bundle.putSerializable("classId", data.classId)
                bundle.putSerializable("courseCode", data.courseCode)
                bundle.putSerializable("incomeCode", data.srbm)
                bundle.putSerializable("isLuBo", 0)
                bundle.putSerializable("screenVideoParamBean", screenVideoParamBean)
                ActivityUtils.startActivity(bundle, CoursePolyvDetailActivity::class.java)
            } else {
                // A null classId or qno becomes an empty string in the request, while courseNo is
                // passed as it stands.
                ActivityUtils.startActivity(
                    bundleOf(
                        "courseDetail" to SelectCourseDetailRequest(
                            data.classId ?: "",
                            data.courseNo,
                            data.qno ?: "",
                            data.recordDistribute
                        ),
                        "courseTitle" to data.name,
                        "recordDistribute" to data.recordDistribute
                    ),
                    CourseDetailActivity::class.java
                )
            }
        }
        //历史课程列表
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = learnCourseListAdapter
        }
        // Horizontal row of type tabs, filled from learnTypeLiveData.
        binding.recycleViewLearnType.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = learnCourseTypeAdapter
        }
        //点击判断课程类型，来接接口
        learnCourseTypeAdapter.setOnItemIndexClick { item, position ->
            learnCourseTypeAdapter.selectPosition = position
            WaitDialog.show("")
            skeletonScreen =
                Skeleton.bind(binding.recycleView).adapter(learnCourseListAdapter).shimmer(false)
                    .load(R.layout.item_learn_class_skeleton).show()
            courseType = item.courseType
            // For course types "2" and "3" the popup filter label is hidden and an empty type is
            // sent; this local type shadows the field, so the field keeps its value for later
            // requests with other types.
            if (item.courseType == "2" || item.courseType == "3") {
                val type = ""
                learnViewModel.getLearnList(courseType, type)
                WaitDialog.show("")
                binding.tvLearnText.invisible()
            } else {
                binding.tvLearnText.visible()
                WaitDialog.show("")
                learnViewModel.getLearnList(courseType, type)
            }

            TalkingDataUtil.courseStyleClick(requireContext(), courseType)
        }
        binding.tvLearnText.setOnClickListener(this)
        binding.ivLearnDownload.setOnClickListener(this)
        // Pull-to-refresh reloads both the list and the calendar; finishRefresh is called only in
        // initViewObserve, so the spinner stops when the calendar result arrives.
        binding.refreshLayout.apply {
            setEnableLoadMore(false)
            setOnRefreshListener {
                learnViewModel.getLearnList(courseType, type)
                learnViewModel.getCourseCalendar()
            }
        }
        binding.tvSelectTime.setOnClickListener(this)
        // Only taps on the view_info child reach the listener below.
        learnCourseListAdapter.addChildClickViewIds(R.id.view_info)
        learnCourseListAdapter.setOnItemChildClickListener { _, _, p ->
            val item = learnCourseListAdapter.data[p]
            // Routes by item.type; any other type value opens nothing.
            when (item.type) {
                "1" -> {
                    // An applyTable or cispApplyTable value of "1" takes precedence and opens
                    // EnrollmentTasksActivity with qno and bh.
                    if (item.applyTable == "1" || item.cispApplyTable == "1") {
                        ActivityUtils.startActivity(
                            bundleOf(
                                "qno" to item.qno,
                                "bh" to item.bh
                            ), EnrollmentTasksActivity::class.java
                        )
                    } else {
                        // For courseMark "1", a non-empty headMasterWx shows AddHeadmasterWxDialog
                        // instead of opening the course detail directly.
                        if (item.courseMark == "1") {
                            if (TextUtils.isEmpty(item.headMasterWx)) {
                                ActivityUtils.startActivity(
                                    bundleOf(
                                        "courseDetail" to SelectCourseDetailRequest(
                                            item.classId ?: "",
                                            item.courseNo ?: "",
                                            item.qno,
                                            item.recordDistribute
                                        ),
                                        "courseTitle" to item.name,
                                        "recordDistribute" to item.recordDistribute
                                    ),
                                    CourseDetailActivity::class.java
                                )
                            } else {
                                val dialog = AddHeadmasterWxDialog(
                                    item.headMasterWx ?: "",
                                    item.bzrWx,
                                    item.classId ?: "",
                                    item.courseNo ?: "",
                                    item.qno,
                                    item.recordDistribute
                                )
                                dialog.show(childFragmentManager, "wxDialog")
                            }
                        } else {
                            ActivityUtils.startActivity(
                                bundleOf(
                                    "courseDetail" to SelectCourseDetailRequest(
                                        item.classId ?: "",
                                        item.courseNo ?: "",
                                        item.qno,
                                        item.recordDistribute
                                    ),
                                    "courseTitle" to item.name,
                                    "recordDistribute" to item.recordDistribute
                                ),
                                CourseDetailActivity::class.java
                            )
                        }
                    }
                }

                "2" -> {
                    // Type "2" with no vid opens SignUpSuccessActivity in detail mode; with a vid
                    // it opens ActPolyvDetailActivity, passing the item's date as "startTime".
                    if (TextUtils.isEmpty(item.vid)) {
                        ActivityUtils.startActivity(bundleOf("id" to item.id, "isDetail" to true),SignUpSuccessActivity::class.java)
                    } else {
                        val params =
                            ScreenVideoParamBean(
                                "",
                                "",
                                "",
                                ipAddress,
                                9,
                                item.vid,
                                item.name,
                                "1",
                                "5",
                                "",
                                "",
                                ""
                            )
                        val bundle = bundleOf()
                        bundle.putString("startTime", item.date ?: "")
                        bundle.putSerializable("screenVideoParamBean", params)
                        ActivityUtils.startActivity(bundle, ActPolyvDetailActivity::class.java)
                    }

                }

                "3" -> {
                    // Type "3" opens BoughtPolyvDetailActivity, passing vid as "polyvId" and the
                    // item id as "learnId".
                    ActivityUtils.startActivity(
                        bundleOf(
                            "name" to item.name,
                            "wyCourseId" to item.wyCourseId,
                            "polyvId" to item.vid,
                            "learnId" to item.id,
                        ),
                        BoughtPolyvDetailActivity::class.java
                    )
                }
            }
        }
        // When isFromUM is true, the list is loaded here only later: when onResume finds a
        // non-empty "type" argument, or on a tab tap, popup pick or refresh.
        if (!isFromUM) {
            //拿去历史课程
            learnViewModel.getLearnList(courseType, type)
        }
        // 加骨架屏
        skeletonScreen =
            Skeleton.bind(binding.recycleView).adapter(learnCourseListAdapter).shimmer(false)
                .load(R.layout.item_learn_class_skeleton).show()

    }

    /** 处理课程日历数据*/
    private fun initViewObserve(courseCalendarResult: CourseCalendarResult) {
        // Stores the full calendar, rebuilds the dot lists for the painter, stops the refresh
        // spinner, refilters the picked day and resets the banner to the near-courses list.
        WaitDialog.dismiss()
        calendarDataBean.clear()
        calendarDataBean.addAll(courseCalendarResult.courseList)
        pointList.clear()
        finishPointList.clear()
        for (item in calendarDataBean) {
            if (item.isEnd == "1") {
                finishPointList.add(item.recentStartTime)
            }
            if (item.isEnd == "2") {
                pointList.add(item.recentStartTime)
            }
        }
        weekCalendarPainter.setPointList(pointList)
        weekCalendarPainter.setFinishPointList(finishPointList)
        binding.refreshLayout.finishRefresh()
        selectDayList.clear()
        // Refilters so selectDayList matches the new data for the day already picked.
        val resultList = calendarDataBean.filter { it.recentStartTime == selectData }
        selectDayList.addAll(resultList)
        bannerList.clear()
        // The banner always switches to nearCourseList here, whichever heading was last chosen;
        // heading styles are left as they were.
        bannerList.addAll(courseCalendarResult.nearCourseList)
        threeDayList.clear()
        threeDayList.addAll(bannerList)
        // Twenty for more than one item, otherwise eight; setViewShow computes and applies the
        // same spacing again.
        val itemSpace = if (bannerList.size > 1) {
            20
        } else {
            8
        }
        binding.rcLearn.setBannerGalleryEffect(
            0,
            itemSpace,
            0,
            1f
        )
        setViewShow()
    }

    /**
     * Starts the page timing that onPause ends.
     */
    override fun onResume() {
        super.onResume()
        TalkingDataUtil.startPage(requireContext(), "学习主页")
        //点击在学中处理
        val argType = arguments?.getString("type") ?: ""
        Timber.e("type1${argType}")

        // The "type" and "isFromUM" arguments are removed once read, so the "学习中" filter is
        // applied once per delivery and not on every resume.
        if (argType.isNotEmpty()) {
            arguments?.remove("type")
            arguments?.remove("isFromUM")
            Timber.e("type2${argType}")

            // Forces type "1", shows the label, syncs the popup and selects the first tab, then
            // reloads with the unchanged courseType.
            type = "1"
            binding.tvLearnText.visible()
            binding.tvLearnText.text = "学习中"
            //这边要popupwindow要数据
            learnPopupWindow.setType("1")
            WaitDialog.show("")
            learnCourseTypeAdapter.selectPosition = 0
            learnViewModel.getLearnList(courseType, type)
        }

    }

    override fun onPause() {
        super.onPause()
        TalkingDataUtil.endPage(requireContext(), "学习主页")
    }

    /**
     * Whole-row taps route by type like the child-view listener, but type "1" records courseClick
     * and has no headmaster dialog branch.
     */
    override fun initData() {
        learnCourseListAdapter.setOnItemClick {
            when (it.type) {
                "1" -> {
                    TalkingDataUtil.courseClick(requireContext(), it)
                    if (it.applyTable == "1" || it.cispApplyTable == "1") {
                        ActivityUtils.startActivity(
                            bundleOf(
                                "qno" to it.qno,
                                "bh" to it.bh
                            ), EnrollmentTasksActivity::class.java
                        )
                    } else {
                        ActivityUtils.startActivity(
                            bundleOf(
                                "courseDetail" to SelectCourseDetailRequest(
                                    it.classId ?: "",
                                    it.courseNo ?: "",
                                    it.qno,
                                    it.recordDistribute
                                ),
                                "courseTitle" to it.name,
                                "recordDistribute" to it.recordDistribute
                            ),
                            CourseDetailActivity::class.java
                        )
                    }
                }
                "2" -> {
                    if (TextUtils.isEmpty(it.vid)) {

                        ActivityUtils.startActivity(bundleOf("id" to it.id, "isDetail" to true),SignUpSuccessActivity::class.java)
                    } else {
                        val params =
                            ScreenVideoParamBean(
                                "",
                                "",
                                "",
                                ipAddress,
                                9,
                                it.vid,
                                it.name,
                                "1",
                                "5",
                                "",
                                "",
                                ""
                            )
                        val bundle = bundleOf()
                        bundle.putString("startTime", it.date ?: "")
                        bundle.putSerializable("screenVideoParamBean", params)
                        ActivityUtils.startActivity(bundle, ActPolyvDetailActivity::class.java)
                    }
                }

                "3" -> {
                    ActivityUtils.startActivity(
                        bundleOf(
                            "name" to it.name,
                            "wyCourseId" to it.wyCourseId,
                            "polyvId" to it.vid,
                            "learnId" to it.id
                        ),
                        BoughtPolyvDetailActivity::class.java
                    )
                }
            }
        }
        // it is a pair and only its second part, the course list, is used; the wait dialog and
        // skeleton are cleared first.
        learnViewModel.homeLearnListLiveData.observe(this) {
            WaitDialog.dismiss()
            skeletonScreen?.hide()
            courseList.clear()
            boughtCourse.clear()
            // The adapter gets the list before the empty check, so an empty result clears the rows
            // and then shows the empty page.
            learnCourseListAdapter.setList(it.second)
            if (!it.second.isNullOrEmpty()) {
                it.second.forEach { courseListBean ->
                    if (courseListBean.type == "3") {
                        boughtCourse.add(courseListBean)
                    }

                }
                // Saved only when the list is non-empty; an empty result leaves the stored
                // "boughtWK" value as it was.
                UserRepository.setArray(boughtCourse, "boughtWK")
                binding.ivCourseEmptyBg.gone()
                binding.tvCourseEmptyText.gone()
                courseList.addAll(it.second)

            } else {
                //显示缺省页
                binding.ivCourseEmptyBg.visible()
                binding.tvCourseEmptyText.visible()
            }
        }
        learnViewModel.learnTypeLiveData.observe(this) {
            learnCourseTypeAdapter.setList(it)
        }
        //请求当前页面按钮
        learnViewModel.getLearnTypeData()

    }

    override fun onClick(v: View?) {
        // Compares v with the bound views by equality.
        when (v) {
            binding.tvLearnText -> {
                // Flips the selected state while the popup opens; the dismiss listener set on each
                // tap resets it to false.
                binding.tvLearnText.isSelected = !binding.tvLearnText.isSelected
                learnPopupWindow.show(binding.tvLearnText)
                learnPopupWindow.setOnDismissListener {
                    binding.tvLearnText.isSelected = false
                }
            }
            // Day heading: bolds it, dims the near-courses heading and shows only the picked day's
            // items in the banner.
            binding.tvSelectTime -> {
                isSelect = true
                binding.tvSelectTime.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextColor(resources.getColor(R.color.color_333))
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.text_size16).toFloat()
                    )
                }
                binding.tvClassTitle.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    setTextColor(resources.getColor(R.color.color_68737D))
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.text_size14).toFloat()
                    )
                }
                selectDayList.clear()
                val resultList = calendarDataBean.filter { it.recentStartTime == selectData }
                selectDayList.addAll(resultList)
                bannerList.clear()
                bannerList.addAll(selectDayList)
                setViewShow()
            }
            // Near-courses heading: restores the banner from threeDayList without recalculating
            // it.
            binding.tvClassTitle -> {
                isSelect = false
                binding.tvSelectTime.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    setTextColor(resources.getColor(R.color.color_68737D))
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.text_size14).toFloat()
                    )
                }
                binding.tvClassTitle.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextColor(resources.getColor(R.color.color_333))
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.text_size16).toFloat()
                    )
                }
                bannerList.clear()
                bannerList.addAll(threeDayList)
                setViewShow()
            }
        }
    }

    /**
     * Applies banner spacing, the course count, the container and empty-state visibility, then
     * pushes bannerList to the adapter; call it after every bannerList refill.
     */
    private fun setViewShow() {
        val itemSpace = if (bannerList.size > 1) {
            20
        } else {
            8
        }
        binding.rcLearn.setBannerGalleryEffect(
            0,
            itemSpace,
            0,
            1f
        )

        // Count text built from bannerList's size, e.g. three items give "共 3 节课", with the
        // styling calls placed after the number.
        binding.tvClassNum.text = SpannableHelper.Builder()
            .text("共 ")
            .text(bannerList.size.toString())
            .color(requireContext().resources.getColor(R.color.color_0055FF)).size(12, true)
            .bold(true)
            .text(" 节课")
            .build()
        // The course container shows when either the near list or the picked day has items, so
        // with two near courses and an empty picked day it stays visible while the banner empty
        // views below are shown.
        if (threeDayList.size > 0 || selectDayList.size > 0) {
            binding.clCourse.visible()
            binding.tvTodayEmptyText.gone()
        } else {
            binding.clCourse.gone()
            binding.tvTodayEmptyText.visible()
        }
        if (bannerList.size == 0) {
            binding.ivBannerEmptyBg.visible()
            binding.tvEmptyText.visible()
            binding.rcLearn.gone()
        } else {
            binding.rcLearn.visible()
            binding.ivBannerEmptyBg.gone()
            binding.tvEmptyText.gone()
        }
        // Passes the same list object the adapter was built with.
        learnBannerAdapter.setDatas(bannerList)
    }

    /**
     * Dials at once when CALL_PHONE is granted; otherwise requests it with code 1024 and dials
     * from onPermissionsAccess.
     */
    override fun onCallPhone(phone: String) {
        this.phone = phone
        if (EasyPermission.build().hasPermission(Manifest.permission.CALL_PHONE)) {
            callPhone(requireContext(), phone)
        } else {
            EasyPermission.build()
                .mRequestCode(1024)
                .mPerms(Manifest.permission.CALL_PHONE)
                .setAutoOpenAppDetails(true)
                .mAlertInfo(
                    PermissionAlertInfo(
                        "打电话权限申请说明",
                        resources.getString(R.string.permission_call_phone_info)
                    )
                )
                .mResult(object : EasyPermissionResult() {
                    override fun onPermissionsAccess(requestCode: Int) {
                        super.onPermissionsAccess(requestCode)
                        callPhone(requireContext(), phone)
                    }

                    override fun onPermissionsDismiss(
                        requestCode: Int,
                        permissions: List<String>
                    ) {
                        super.onPermissionsDismiss(requestCode, permissions)
                        ToastUtils.showToast(requireContext(), "您已拒绝使用打电话权限，可在设置里打开打电话权限")
                    }

                    // Shows PermissionDialog, whose action opens the app settings page, and
                    // returns true.
                    override fun onDismissAsk(requestCode: Int, permissions: List<String>): Boolean {
                        PermissionDialog.show(
                            requireContext(),
                            resources.getString(R.string.permission_call_phone_title),
                            resources.getString(R.string.permission_call_phone_info)
                        ) {
                            getEasyPermission()?.goToAppSettings()
                        }
                        return true
                    }
                }).requestPermission()
        }
    }

    //点击直播按钮跳转到直播
    override fun onStatusClick(courseCalendarBean: CourseCalendarBean) {
        // courseSpeed "1" records joinLivingClick and shows LiveingDialog; other values open
        // CourseDetailActivity built from bJID and courseCode, not the classId and courseNo the
        // banner tap uses.
        if (courseCalendarBean.courseSpeed == "1") {
            TalkingDataUtil.joinLivingClick(requireContext(), courseCalendarBean)
            LiveingDialog.show(requireContext(), courseCalendarBean)
        } else {
            ActivityUtils.startActivity(
                bundleOf(
                    "courseDetail" to SelectCourseDetailRequest(
                        courseCalendarBean.bJID,
                        courseCalendarBean.courseCode ?: "",
                        courseCalendarBean.qno ?: "",
                        courseCalendarBean.recordDistribute
                    ),
                    "courseTitle" to courseCalendarBean.courseName,
                    "recordDistribute" to courseCalendarBean.recordDistribute
                ),
                CourseDetailActivity::class.java
            )
        }
    }

    /**
     * Runs autoRefresh whatever isSuccess is, which drives the refresh listener and so reloads
     * both the list and the calendar.
     */
    override fun onLoginSuccess(isSuccess: Boolean) {
        binding.refreshLayout.autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in initView.
        LoginSuccessCallback.remove(this)
    }
}
