/*
 * Shows a course detail screen: it reads course identifiers from the launching intent, builds a
 * tabbed pager of course fragments linked to a tab strip, and hosts a Polyv player fragment above
 * them. initView must run before initData, because the observers and play() in initData rely on
 * the fragments, arguments and player fragment set up there. HomeDetailViewModel supplies the
 * course detail, the audition video tree and the course plan. ContactConsultantViewModel supplies
 * consultant contact data, which opens either a contact dialog or a city picker. Touch and key
 * events go to the player before the activity handles them.
 */
package com.dorterio.ruitong.ui.play

import android.content.Intent
import android.content.res.Configuration
import android.content.res.TypedArray
import android.os.Build
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.easefun.polyvsdk.activity.PolyvPlayerFragment
import com.dorterio.ruitong.databinding.ActivityHomeCourseDetailBinding
import com.dorterio.ruitong.func.polyv.PolyvPlayerFragmentHelper
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.ContactTeacherDialogFragment
import com.dorterio.ruitong.ui.dialog.CourseRefundDialog
import com.dorterio.ruitong.ui.dialog.EmptyTipDialog
import com.dorterio.ruitong.ui.home.AuditionCourseFragment
import com.dorterio.ruitong.ui.home.CertificationExamFragment
import com.dorterio.ruitong.ui.home.ConsultantCityActivity
import com.dorterio.ruitong.ui.home.CourseIntroductionFragment
import com.dorterio.ruitong.ui.home.CoursePlanFragment
import com.dorterio.ruitong.ui.home.bean.Child
import com.dorterio.ruitong.ui.home.viewmodel.ContactConsultantViewModel
import com.dorterio.ruitong.ui.home.viewmodel.HomeDetailViewModel
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.my.adapter.ViewPage2Adapter
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.invisible
import com.dorterio.ruitong.util.visible
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Random

class HomeCourseDetailActivity : BaseActivity<ActivityHomeCourseDetailBinding>(),
    View.OnClickListener {

    /**
     * Read from the intent in initView; when true, a back press starts MainActivity before this
     * screen finishes.
     */
    private var isAdvertisePage = false
    private val contactConsultantViewModel: ContactConsultantViewModel by viewModels()
    private val homeDetailViewModel: HomeDetailViewModel by viewModels()
    private var courseId = ""
    private var courseName = ""
    /**
     * Passed to the plan fragment and used for the video tree and course plan requests, while
     * courseId drives the course detail and the introduction fragment.
     */
    private var no = ""

    /**
     * First video of the first audition tree, played from the play icon; it stays null until a
     * non-empty audition list arrives.
     */
    private var child: Child? = null

    private val random: Random by lazy {
        Random()
    }

    /**
     * Tab titles matched by index to pageList; the list is mutable because the audition tab is
     * inserted at index 1 later.
     */
    private val tabList = mutableListOf<String>("课程介绍", "开课计划", "认证考试")

    private val pageList = mutableListOf<Fragment>()

    private val courseIntroductionFragment by lazy {
        CourseIntroductionFragment()
    }

    private val certificationExamFragment by lazy {
        CertificationExamFragment()
    }

    private val auditionCourseFragment by lazy {
        AuditionCourseFragment()
    }

    private val coursePlanFragment by lazy {
        CoursePlanFragment()
    }

    private val pageAdapter by lazy {
        ViewPage2Adapter(supportFragmentManager, pageList, this)
    }


    private val playerFragment by lazy {
        PolyvPlayerFragment()
    }

    private val polyvPlayerFragmentHelper by lazy {
        PolyvPlayerFragmentHelper(lifecycle)
    }

    /**
     * Labels each tab from tabList at the same position as its page; being lazy, it is first built
     * in initView after binding exists, and it is detached in onDestroy.
     */
    private val mediator by lazy {
        TabLayoutMediator(binding.tabClass, binding.vpClassContent) { tab, position ->
            tab.text = tabList[position]
        }
    }

    override fun initView() {
        isAdvertisePage = intent.getBooleanExtra("isAdvertisePage", false);
        val attributes: WindowManager.LayoutParams = window.attributes
        // Display cutout modes exist only from API 28, so older devices keep their default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 延伸到刘海区显示。
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.attributes = attributes


        courseId = intent.getStringExtra("courseId") ?: ""
        courseName = intent.getStringExtra("courseName") ?: ""
        no = intent.getStringExtra("no") ?: ""

        // Arguments are set before the fragments go into the pager, so each fragment can read them
        // once it is created.
        coursePlanFragment.arguments = bundleOf(
            "no" to no
        )

        courseIntroductionFragment.arguments = bundleOf(
            "courseId" to courseId
        )
        binding.ivBack.setOnClickListener(this)
        binding.tvCustomer.setOnClickListener(this)
        binding.ivPlayIcon.setOnClickListener(this)
        binding.tvDetailTf.setOnClickListener(this)

        val imgResId: TypedArray =
            resources.obtainTypedArray(com.dorterio.ruitong.R.array.course_img);
        // The index falls in 0 until the array length; for example, 4 entries give 0..3. nextInt
        // rejects a bound of zero, so the array must not be empty.
        val nextInt = random.nextInt(imgResId.length())
        binding.tvDetailBg.setBackgroundResource(
            imgResId.getResourceId(
                nextInt,
                1
            )
        )
        // The TypedArray is recycled only after the resource id has been read from it.
        imgResId.recycle()
        pageList.apply {
            add(courseIntroductionFragment)
            add(coursePlanFragment)
            add(certificationExamFragment)
        }

        binding.vpClassContent.apply {
            adapter = pageAdapter
            setCurrentItem(0)
        }
        // TabLayoutMediator needs the pager adapter set before attach, which is why this follows
        // the adapter assignment.
        mediator.attach()

        // A plan item click requests consultant data; the observer in initData decides what to
        // show.
        coursePlanFragment.setOnBmItemClick {
            contactConsultantViewModel.getStuGw()
        }
        // commitAllowingStateLoss lets the player fragment be added even if state has already been
        // saved.
        supportFragmentManager.beginTransaction()
            .add(com.dorterio.ruitong.R.id.frame_video_view, playerFragment)
            .commitAllowingStateLoss()
    }

    override fun initData() {
        // Player callbacks are wired before the data requests at the end of this method fire.
        initPlayHelper()
        contactConsultantViewModel.contactPhoneLiveData.observe(this) {
            val phone = it?.phone ?: ""
            val name = it?.name ?: ""
            // Both phone and name must be present to open the dialog; null data or either value
            // empty opens the city picker with the course name and id instead.
            if (phone.isNotEmpty() && name.isNotEmpty()) {
                val dialog =
                    ContactTeacherDialogFragment(phone, name, courseName, courseId)
                dialog.show(supportFragmentManager, "课程顾问")
            } else {
                ActivityUtils.startActivity(
                    bundleOf(
                        "courseName" to courseName,
                        "courseId" to courseId
                    ), ConsultantCityActivity::class.java
                )
            }
        }


        homeDetailViewModel.homeDetailLiveData.observe(this) {
            // A null detail shows the empty tip and skips all view updates below.
            if (it == null) {
                EmptyTipDialog.show(this, this)
                return@observe
            }
            binding.tvCourseName.text = it.course.name
            binding.tvDetailBg.setText(it.course.name)
            binding.tvCourseCode.text = "课程代码：${it.course.no}  |  ${it.course.courseTime}"
            // Each price shows the currency sign at size 19 followed by the amount at size 23.
            binding.tvCourseLivePrice.text = SpannableHelper.Builder()
                .text("￥").size(19)
                .text(it.course.rSalePrice).size(23)
                .build()
            binding.tvCourseMsPrice.text = SpannableHelper.Builder()
                .text("￥").size(19)
                .text(it.course.salePrice).size(23)
                .build()
            binding.tvCourseRecordPrice.text = SpannableHelper.Builder()
                .text("￥").size(19)
                .text(it.course.recordsPrice).size(23)
                .build()
            // The flags are strings; only "1" shows the label, and any other value hides it.
            if (it.course.isExercises == "1") {
                binding.tvDetailSt.visible()
            } else {
                binding.tvDetailSt.gone()
            }
            if (it.course.isCoach == "1") {
                binding.tvDetailFd.visible()
            } else {
                binding.tvDetailFd.gone()
            }
        }
        homeDetailViewModel.auditionListLiveData.observe(this) {
            // The audition page goes into both lists at index 1, so the order becomes
            // introduction, audition, plan, exam. notifyItemInserted(1) tells the pager about the
            // new page. A repeated non-empty emission would insert it again.
            if (it.isNotEmpty()) {
                tabList.add(1, "试听列表")
                pageList.add(1, auditionCourseFragment)
                pageAdapter.notifyItemInserted(1)
                // Only the first tree's first child is kept for the play icon; an empty child list
                // in that first tree leaves child null.
                it.forEachIndexed { index, tree ->
                    if (index == 0) {
                        child = tree.child.firstOrNull()
                    }
                }
                binding.ivPlayIcon.visible()
            } else {
                binding.ivPlayIcon.gone()
            }
        }
        // Picking a video in the audition list plays it in the player above the tabs.
        auditionCourseFragment.setOnVideoItemClick {
            play(it)
        }
        // All three requests are sent after the observers are registered, so the observers receive
        // their results.
        homeDetailViewModel.getCourseDetail(courseId)
        homeDetailViewModel.findVideoTree(no)
        homeDetailViewModel.getCoursePlan(no, 1)
    }

    private fun initPlayHelper() {
        // Both controller callbacks use the same rule: a false argument shows the back arrow, and
        // true hides it.
        polyvPlayerFragmentHelper.onShowController = {
            if (!it) {
                binding.ivBack.visible()
            } else {
                binding.ivBack.gone()
            }
        }
        polyvPlayerFragmentHelper.onHideController = {
            if (!it) {
                binding.ivBack.visible()
            } else {
                binding.ivBack.gone()
            }
        }


        polyvPlayerFragmentHelper.addSkipView(binding.tvDetailBg, binding.ivPlayIcon)
        // Binds the helper to the player fragment, the screen's binding and the frame the video is
        // drawn in.
        polyvPlayerFragmentHelper.initialize(
            playerFragment,
            binding,
            binding.frameVideoView
        )
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In landscape, only active playback hides the bottom bar and content; landscape without
        // playback, and portrait, restore both.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (playerFragment.isVideoPlaying) {
                binding.clBottom.visibility = View.GONE
                binding.clContent.visibility = View.GONE
            } else {
                binding.clBottom.visibility = View.VISIBLE
                binding.clContent.visibility = View.VISIBLE
            }
        } else {
            binding.clBottom.visibility = View.VISIBLE
            binding.clContent.visibility = View.VISIBLE
        }
    }


    /**
     * Shows the video frame and hides the background, which stays invisible and so keeps its
     * layout space, and the play icon. It then gives the player an intent carrying the video id
     * and start flags.
     */
    private fun play(video: Child) {
        binding.frameVideoView.visible()
        binding.tvDetailBg.invisible()
        binding.ivPlayIcon.gone()
        val intent = Intent().apply {
            putExtra("isClosePip", true)
            putExtra("value", video.polyvVid)
            putExtra("startNow", true)
            putExtra("isMustFromLocal", false)
        }
        playerFragment.onNewIntent(intent)
    }

    override fun onClick(v: View?) {
        // Views are matched by equality against the bound views; clicks on other views do nothing.
        when (v) {
            binding.ivBack -> {
                ActivityUtils.startActivity(MainActivity::class.java)
                finish()
            }
            binding.ivPlayIcon -> {
                // Does nothing while no audition child has been loaded.
                child?.let { play(it) }
            }
            binding.tvCustomer -> {
                // Without a token, the login screen opens instead of the consultant request.
                if (UserRepository.oauth_token.isEmpty()) {
                    ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
                } else {
                    contactConsultantViewModel.getStuGw()
                }
            }
            binding.tvDetailTf -> {
                CourseRefundDialog.show(this)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // If the player consumes the touch, the activity's normal dispatch is skipped.
        if (playerFragment.dispatchTouchEvent(ev)) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key presses follow the same rule: the player's handling wins when it returns true.
        if (playerFragment.onKeyDown(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        // When opened from an advertisement, MainActivity is started before this screen finishes.
        if (isAdvertisePage) {
            ActivityUtils.startActivity(MainActivity::class.java)
        }
        finish()
        super.onBackPressed()
    }

    override fun isOpenImmersive(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the mediator releases its link between the tab strip and the pager.
        mediator.detach()
    }
}
