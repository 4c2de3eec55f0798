/*
 * Shows a course calendar: it requests the course list from the view model, marks days on the
 * calendar painter according to each course's isEnd value, and lists only the courses whose
 * recentStartTime equals the selected date. Picking another day filters the already loaded list
 * again without a new request. Tapping a course opens one of two detail screens depending on
 * courseSpeed. A phone request from the adapter checks the CALL_PHONE permission first, and
 * finishing returns the last selected date to the caller.
 */
package com.dorterio.ruitong.ui.learn

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityCourseCalendarBinding
import com.dorterio.ruitong.func.polyv.ScreenVideoParamBean
import com.dorterio.ruitong.paint.Miu9CanlendarPainter
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.EmptyTipDialog
import com.dorterio.ruitong.ui.dialog.PermissionDialog
import com.dorterio.ruitong.ui.download.bean.VideoListBean
import com.dorterio.ruitong.ui.learn.adapter.CourseCalendarAdapter
import com.dorterio.ruitong.ui.learn.bean.CourseCalendarBean
import com.dorterio.ruitong.ui.learn.bean.SelectCourseDetailRequest
import com.dorterio.ruitong.ui.learn.viewmodel.LearnViewModel
import com.dorterio.ruitong.ui.play.CoursePolyvDetailActivity
import com.dorterio.ruitong.util.NetExtraNetIpUtil
import com.dorterio.ruitong.util.TalkingDataUtil
import com.dorterio.ruitong.util.callPhone
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.utils.ToastUtils
import com.necer.enumeration.CheckModel
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.EasyPermissionResult
import com.zyq.easypermission.bean.PermissionAlertInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 课程日历
 */
class CourseCalendarActivity : BaseActivity<ActivityCourseCalendarBinding>(),
    CourseCalendarAdapter.CallBackListener {

    /**
     * Assigned in initView before the observer is registered and before it is set as the
     * calendar's painter, so both of them use this same instance.
     */
    private lateinit var weekCalendarPainter: Miu9CanlendarPainter

    private var itemCalendarDataBean: CourseCalendarBean? = null
    private val learnViewModel: LearnViewModel by viewModels()

    /**
     * Full course list from the latest non-null response. Both filtering steps read from it and
     * copy matching courses into calendarDataBean.
     */
    private var allCalendarDataBean: MutableList<CourseCalendarBean> =
        mutableListOf()
    /**
     * Courses of the selected day only. The adapter is built around this list, and each filter
     * step clears and refills it in place before handing it to setList.
     */
    private var calendarDataBean: MutableList<CourseCalendarBean> = mutableListOf()

    private val learnBannerAdapter: CourseCalendarAdapter by lazy {
        CourseCalendarAdapter(calendarDataBean, this)
    }
    /**
     * Last number passed to onCallPhone.
     */
    private var phone = ""

    /**
     * Dates of courses whose isEnd is "2" are added here, and dates with isEnd "1" go to
     * finishPointList. Both lists are then handed to the painter.
     */
    private var pointList = arrayListOf<String>()
    private var finishPointList = arrayListOf<String>()
    /**
     * Compared as text with each course's recentStartTime. It starts from the intent extra, is
     * replaced by LocalDate.toString() (yyyy-MM-dd) when a day is picked, and is returned by
     * finish.
     */
    private var selectDate = ""

    // 用于记录视频的位置和ID
    private val videoPosMapping: MutableList<String> = ArrayList()
    private val videoIdMapping: MutableList<String> = ArrayList()

    //筛选后的视频列表
    private var filterVideo: MutableList<VideoListBean> = ArrayList()
    /**
     * Written by the IO coroutine in initView and copied into the video parameters when a course
     * is opened. It stays empty until that lookup has returned.
     */
    private var ipAddress = ""

    override fun initView() {

        //获取外网IP
        val scope = CoroutineScope(Dispatchers.IO)
        // The lookup runs on the IO dispatcher so that the network call stays off the main thread.
        scope.launch {
            ipAddress = NetExtraNetIpUtil.getNetExtraNetIpAddress()
        }
        //日历
        weekCalendarPainter = Miu9CanlendarPainter(this, binding.miui9Calendar)
        // A missing extra becomes an empty string, and that same value is given to the calendar as
        // its initial date.
        selectDate = intent.getStringExtra("selectDate") ?: ""
        binding.miui9Calendar.setInitializeDate(selectDate)
        Timber.e("接收的====$selectDate")
        // 获取课程日历
        learnViewModel.getCourseCalendar()
        //recycleView
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CourseCalendarActivity)
            adapter = learnBannerAdapter
        }
        // The index argument is ignored, and the branch depends only on the tapped course's
        // courseSpeed. For "3" the video parameters plus the class, course and income codes are
        // bundled with isLuBo 0 for the video detail screen. Any other value opens
        // CourseDetailActivity with a request built from classId, courseNo and qno, where null
        // fields become empty strings.
        learnBannerAdapter.setOnItemIndexClick { data: CourseCalendarBean, i: Int ->
            itemCalendarDataBean = data
            //------统计----------
            TalkingDataUtil.todayCourseClick(this@CourseCalendarActivity, data)
            if (data.courseSpeed == "3") {
                val item = ScreenVideoParamBean(
                    "",
                    data.id ?: "",
                    data.name,
                    ipAddress,
                    9, data.tentVideoVid,
                    "",
                    "",
                    "11",
                    "3",
                    data.bh,
                    ""
                )
                val bundle = bundleOf()
                bundle.putSerializable("classId", data.classId ?: "")
                bundle.putSerializable("courseCode", data.courseCode ?: "")
                bundle.putSerializable("incomeCode", data.srbm ?: "")
                bundle.putSerializable("isLuBo", 0)
                bundle.putSerializable("screenVideoParamBean", item)
                ActivityUtils.startActivity(bundle, CoursePolyvDetailActivity::class.java)
            } else {
                ActivityUtils.startActivity(
                    bundleOf(
                        "courseDetail" to SelectCourseDetailRequest(
                            data.classId ?: "",
                            data.courseNo ?: "",
                            data.qno ?: "",
                            data.recordDistribute
                        ),
                        "courseTitle" to data.name,
                        "recordDistribute" to data.recordDistribute
                    ), CourseDetailActivity::class.java
                )
            }
        }
        //数据回调
        learnViewModel.courseCalendarLiveData.observe(this) {
            // A null result only shows the empty-tip dialog. The earlier lists, markers and rows
            // stay as they were.
            if (it == null) {
                EmptyTipDialog.show(this@CourseCalendarActivity, this)
                return@observe
            }

            allCalendarDataBean.clear()
            allCalendarDataBean.addAll(it.courseList)
            Timber.e(allCalendarDataBean.toString())
            // Example: a course with isEnd "1" on one date and another with "2" on a second date
            // give one entry in each marker list. Any other isEnd value adds no marker.
            for (i in allCalendarDataBean.indices) {
                if ("1" == allCalendarDataBean[i].isEnd) {
                    finishPointList.add(allCalendarDataBean[i].recentStartTime)
                }
                if ("2" == allCalendarDataBean[i].isEnd) {
                    pointList.add(allCalendarDataBean[i].recentStartTime)
                }
            }
            weekCalendarPainter.setPointList(pointList)
            weekCalendarPainter.setFinishPointList(finishPointList)
            calendarDataBean.clear()
            // This first fill uses the selectDate value current when the data arrives. Matching is
            // exact string equality, so a recentStartTime written in another format never matches.
            for (i in allCalendarDataBean.indices) {
                if (selectDate == allCalendarDataBean[i].recentStartTime) {
                    calendarDataBean.add(allCalendarDataBean[i])
                }
            }
            learnBannerAdapter.setList(calendarDataBean)
            // An empty day hides the list and shows the empty text in its place. Otherwise the
            // reverse happens.
            if (calendarDataBean.size == 0) {
                binding.recyclerView.gone()
                binding.tvEmptyText.visible()
            } else {
                binding.recyclerView.visible()
                binding.tvEmptyText.gone()
            }
        }
        //    初始化日历代码
        binding.miui9Calendar.apply {
            setCalendarPainter(weekCalendarPainter)
            // Single-selection mode with a day checked by default.
            setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED)
            // The month title is updated on every call, but filtering happens only when a date is
            // supplied. This repeats the observer's filter against allCalendarDataBean, so no
            // courses appear here before the response has loaded.
            setOnCalendarChangedListener { baseCalendar, year, month, localDate, _ ->
                binding.tvTime.text = "${year}" + "年" + "${month}" + "月"
                if (localDate != null) {
                    selectDate = localDate.toString()
                    calendarDataBean.clear()
                    for (i in allCalendarDataBean.indices) {
                        if (localDate.toString() == allCalendarDataBean[i].recentStartTime) {
                            calendarDataBean.add(allCalendarDataBean[i])
                        }
                    }
                    learnBannerAdapter.setList(calendarDataBean)
                    if (calendarDataBean.size == 0) {
                        binding.recyclerView.gone()
                        binding.tvEmptyText.visible()
                    } else {
                        binding.recyclerView.visible()
                        binding.tvEmptyText.gone()
                    }
                    // Forces a full redraw after the list was changed in place.
                    learnBannerAdapter.notifyDataSetChanged()
                }
            }
            // 设置日历状态变化监听
            setOnCalendarStateChangedListener { state ->
                if (state?.value == 100) { //周
                    binding.rcHeader.gone()
                } else {
                    binding.rcHeader.visible()
                }
            }
        }
        //回到今日
        binding.tvToday.setOnClickListener {
            binding.miui9Calendar.toToday()
        }
        //日历-往后退
        binding.tvLeft.setOnClickListener {
            binding.miui9Calendar.toLastPager()
        }
        //日历-往前进
        binding.tvRight.setOnClickListener {
            binding.miui9Calendar.toNextPager()
        }

        //关闭按钮
        binding.ivClose.clickFinish()
    }

    /**
     * If CALL_PHONE is already granted, the call is placed at once. Otherwise a request is built
     * with an explanation alert and automatic opening of app details, and the call is placed only
     * from the grant callback.
     */
    override fun onCallPhone(phone: String) {
        this.phone = phone
        if (EasyPermission.build().hasPermission(Manifest.permission.CALL_PHONE)) {
            callPhone(this@CourseCalendarActivity, phone)
        } else {
            EasyPermission.build().mRequestCode(RC_CODE_PERMISSION)
                .mPerms(Manifest.permission.CALL_PHONE).setAutoOpenAppDetails(true)
                .mAlertInfo(
                    PermissionAlertInfo(
                        "打电话权限申请说明",
                        resources.getString(R.string.permission_call_phone_info)
                    ),
                )
                .mResult(object : EasyPermissionResult() {
                    override fun onPermissionsAccess(requestCode: Int) {
                        super.onPermissionsAccess(requestCode)
                        callPhone(this@CourseCalendarActivity, phone)
                    }

                    override fun onPermissionsDismiss(
                        requestCode: Int,
                        permissions: List<String>
                    ) {
                        super.onPermissionsDismiss(requestCode, permissions)
                        // On denial only a toast is shown, and no call is made.
                        ToastUtils.showToast(
                            this@CourseCalendarActivity,
                            "您已拒绝使用打电话权限，可在设置里打开打电话权限"
                        )
                    }

                    override fun onDismissAsk(
                        requestCode: Int,
                        permissions: MutableList<String>
                    ): Boolean {
                        // Shows the app's own permission dialog, whose action opens the app
                        // settings page through easyPermission. The method then returns true.
                        PermissionDialog.show(
                            this@CourseCalendarActivity,
                            resources.getString(R.string.permission_call_phone_title),
                            resources.getString(R.string.permission_call_phone_info)
                        ) {
                            easyPermission?.goToAppSettings()
                        }
                        return true
                    }
                }).requestPermission()
        }
    }

    override fun onStatusClick(data: CourseCalendarBean) {
        TODO("Not yet implemented")
    }

    override fun initData() {

    }

    /**
     * The selected date is sent back with RESULT_OK on every path that calls finish, so the caller
     * receives the day that was last chosen here.
     */
    override fun finish() {
        val intent = Intent()
        //回传数据
        intent.putExtra("selectDate", selectDate)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun isInitTitleBarColor() = true
    override fun isOpenImmersive() = true


    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any wait dialog that may still be showing when the screen is destroyed.
        WaitDialog.dismiss()
    }
}
