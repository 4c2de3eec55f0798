/*
 * Shows a course's enrollment tasks and gates the start-learning button on them. initData reads
 * the qno and bh extras and observes the task LiveData; each emission replaces courseListBean and
 * the adapter rows and re-evaluates the button. onResume re-requests the list with qno, bh and
 * status, so the rows refresh each time the user returns from a launched page. Tapping a row's
 * action view dispatches on the row's text1 and acts only when its status is "1". The start button
 * either opens CourseDetailActivity directly or first goes through the view model's startLearn and
 * waits for startLearnLiveData.
 */
package com.dorterio.ruitong.ui.learn

import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityEnrollmentTasksBinding
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.WebViewActivity
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.learn.adapter.EnrollmentTasksAdapter
import com.dorterio.ruitong.ui.learn.bean.CourseListBean
import com.dorterio.ruitong.ui.learn.bean.SelectCourseDetailRequest
import com.dorterio.ruitong.ui.learn.viewmodel.EnrollmentTasksViewModel
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.util.TalkingDataUtil
import com.dorterio.ruitong.util.WechatGoUtil
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.toastCenterShow

/** 入学任务 */
class EnrollmentTasksActivity : BaseActivity<ActivityEnrollmentTasksBinding>() {

    /**
     * Created on first access, which happens when initView attaches it to the RecyclerView.
     */
    private val enrollmentTasksAdapter: EnrollmentTasksAdapter by lazy {
        EnrollmentTasksAdapter()
    }

    private val tasksViewModel: EnrollmentTasksViewModel by viewModels()
    /**
     * qno and bh come from intent extras in initData, falling back to empty strings, and are
     * passed unchanged to both view-model requests.
     */
    private var qno = ""
    private var bh = ""

    /**
     * Placeholder until the first task-list emission replaces it, so a click handled before then
     * reads the placeholder's fields.
     */
    private var courseListBean: CourseListBean = CourseListBean("", "")
    /**
     * Starts empty and becomes "0" once the WeChat task is launched; every later onResume sends it
     * with the list request.
     */
    private var status = ""
    /**
     * Computed in onResume and reused in onPause, so the ended page name matches the started one.
     */
    private var pageName = ""

    override fun initView() {
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.ivClose.setImageResource(R.drawable.icon_white_back)
        binding.headerTitle.tvCenter.text = "入学任务"
        binding.headerTitle.tvCenter.setTextColor(resources.getColor(R.color.white))
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = enrollmentTasksAdapter

        enrollmentTasksAdapter.addChildClickViewIds(R.id.tv_item_tx)
        // position indexes adapter.data, and the tapped row's text1 selects the branch; rows with
        // any other text1 skip straight to the button check.
        enrollmentTasksAdapter.setOnItemChildClickListener { _, _, position ->


            when (enrollmentTasksAdapter.data[position].text1) {

                "添加班主任微信" -> {
                    // Only a row with status "1" launches the mini program; it is then marked "0"
                    // locally, and notifyItemChanged redraws the row either way.
                    if (enrollmentTasksAdapter.data[position].status == "1") {
                        WechatGoUtil.goXiaoChengXu(
                            this@EnrollmentTasksActivity,
                            "pages/courseCode/courseCode.html?classId=${courseListBean.classId}", 0
                        )
                        TalkingDataUtil.addWeChatClick(this, courseListBean)
                        status = "0"
                        enrollmentTasksAdapter.data[position].status = "0"
                    }
                    enrollmentTasksAdapter.notifyItemChanged(position)
                }
                "完成资料确认" -> {
                    if (enrollmentTasksAdapter.data[position].status == "1") {
                        TalkingDataUtil.completeDataClick(this, courseListBean)
                        // With no token the user is sent to login instead of the form, and the
                        // row's status is left unchanged.
                        if (TextUtils.isEmpty(UserRepository.oauth_token)) {
                            toastCenterShow("登录过期，请重新登录")
                            ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
                        } else {
                            val applyParams = bundleOf(
                                "web_url" to "mMyRuiTong/myDorterio/applyForm/applyDetail?employeeId=${courseListBean.employeeId}&otherOrderNo=${courseListBean.qno}",
                                "title" to "完成资料确认"
                            )
                            ActivityUtils.startActivity(applyParams, WebViewActivity::class.java)
                        }
                    }
                }
                "CISP资料提交" -> {
                    if (enrollmentTasksAdapter.data[position].status == "1") {
                        TalkingDataUtil.cispDataClick(this, courseListBean)
                        if (TextUtils.isEmpty(UserRepository.oauth_token)) {
                            toastCenterShow("登录过期，请重新登录")
                            ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
                        } else {
                            // Only this branch adds fromTo = 1 to the WebViewActivity extras.
                            val applyParams = bundleOf(
                                "web_url" to "https://www.school-portal.example/landPage/cispAuthenForm?rid=${courseListBean.cispRid}",
                                "title" to "CISP资料提交",
                                "fromTo" to 1
                            )
                            ActivityUtils.startActivity(applyParams, WebViewActivity::class.java)
                        }
                    }
                }
            }

            // The button is enabled only when every row titled "完成资料确认" has status "0". With no
            // such row, all() on the empty list returns true, so the button is enabled. For
            // example, statuses ["1"] keep it gray, and tapping that row does not change its
            // status, so it stays gray until a reload returns "0".
            val checkEnrollmentTasks =
                enrollmentTasksAdapter.data.filter { it.text1 == "完成资料确认" }
            if (checkEnrollmentTasks.all { it.status == "0" }) {
                binding.btnStart.isClickable = true
                binding.btnStart.setBackgroundResource(R.drawable.btn_login)
                binding.btnStart.setTextColor(resources.getColor(R.color.white))
            } else {
                binding.btnStart.isClickable = false
                binding.btnStart.setBackgroundResource(R.drawable.shape_btn_gray)
                binding.btnStart.setTextColor(resources.getColor(R.color.color_BCC3C8))
            }
        }

        // Fires after startLearn succeeds for the two special course numbers. It builds the same
        // extras as the direct branch of btnStart and closes this screen.
        tasksViewModel.startLearnLiveData.observe(this) {
            val bundle = bundleOf(
                "courseDetail" to SelectCourseDetailRequest(
                    courseListBean.classId ?: "", courseListBean.courseNo ?: "",
                    courseListBean.qno, courseListBean.recordDistribute
                ),
                "courseTitle" to courseListBean.name,
                "recordDistribute" to courseListBean.recordDistribute
            )
            ActivityUtils.startActivity(bundle, CourseDetailActivity::class.java)
            finish()
        }


        binding.btnStart.setOnClickListener{
            // Course numbers other than these two open the course detail straight away. These two
            // must go through startLearn first, and the screen then waits for startLearnLiveData.
            if (courseListBean.courseNo != "5021" && courseListBean.courseNo != "5020") {
                val bundle = bundleOf(
                    "courseDetail" to SelectCourseDetailRequest(
                        courseListBean.classId ?: "", courseListBean.courseNo ?: "",
                        courseListBean.qno, courseListBean.recordDistribute
                    ),
                    "courseTitle" to courseListBean.name,
                    "recordDistribute" to courseListBean.recordDistribute
                )
                ActivityUtils.startActivity(bundle, CourseDetailActivity::class.java)
                finish()
            }else{
                tasksViewModel.startLearn(qno, bh)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on each resume because courseListBean may have been replaced by a newer
        // emission.
        pageName = courseListBean.name+"入学任务"
        TalkingDataUtil.startPage(this,pageName)
        // Reloading on every resume is what picks up statuses changed by the mini program or web
        // form.
        tasksViewModel.getEnrollmentTasksList(qno, bh, status)
    }

    override fun onPause() {
        super.onPause()
        TalkingDataUtil.endPage(this,pageName)
    }

    override fun initData() {
        qno = intent.getStringExtra("qno") ?: ""
        bh = intent.getStringExtra("bh") ?: ""

        tasksViewModel.enrollTaskLiveData.observe(this) {
            courseListBean = it.first
            val taskListData = it.second

            // These analytics calls run on every emission whose table flag is "0", including
            // reloads triggered by onResume.
            if (courseListBean.applyTable == "0") {
                TalkingDataUtil.completeDataSure(this,courseListBean)
            }

            if(courseListBean.cispApplyTable == "0"){
                TalkingDataUtil.cispDataSure(this,courseListBean)
            }
            // setList replaces all rows, and then the same completion rule as the click handler
            // decides the button's state.
            enrollmentTasksAdapter.setList(taskListData)
            val checkEnrollmentTasks =
                enrollmentTasksAdapter.data.filter { it.text1 == "完成资料确认" }
            if (checkEnrollmentTasks.all { it.status == "0" }) {
                binding.btnStart.isClickable = true
                binding.btnStart.setBackgroundResource(R.drawable.btn_login)
                binding.btnStart.setTextColor(resources.getColor(R.color.white))
            } else {
                binding.btnStart.isClickable = false
                binding.btnStart.setBackgroundResource(R.drawable.shape_btn_gray)
                binding.btnStart.setTextColor(resources.getColor(R.color.color_BCC3C8))
            }
        }
    }

    override fun isInitTitleBarColor(): Boolean {
        return false
    }
}
