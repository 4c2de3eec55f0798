/*
 * Plays one video replay in an embedded PolyvPlayerFragment and lists related activities below it,
 * with pull-to-refresh and load-more. initView reads the intent's parameter bean, passes the video
 * id and name into the fragment's arguments, adds the fragment and wires PolyvPlayerFragmentHelper
 * callbacks for back, controller visibility and playback statistics. initData observes
 * jwtViewModel's list LiveData and merges each page into actList, while onResume requests a fresh
 * first page. Touch and key events go to the fragment before normal handling.
 */
package com.dorterio.ruitong.ui.play

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.util.Rational
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.easefun.polyvsdk.activity.PolyvPlayerFragment
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityActPolyvDetailBinding
import com.dorterio.ruitong.databinding.EmptyViewBinding
import com.dorterio.ruitong.func.RL
import com.dorterio.ruitong.func.polyv.PolyvPlayerFragmentHelper
import com.dorterio.ruitong.func.polyv.ScreenVideoParamBean
import com.dorterio.ruitong.repository.PlaySetRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.jangwutang.NewJwtActDetailActivity
import com.dorterio.ruitong.ui.jangwutang.bean.ActList
import com.dorterio.ruitong.ui.jangwutang.viewmodel.JwtActivityViewModel
import com.dorterio.ruitong.ui.learn.adapter.HotActivityAdapter
import com.dorterio.ruitong.ui.learn.bean.CourseListBean
import com.dorterio.ruitong.ui.learn.bean.CourseSendBean
import com.dorterio.ruitong.ui.learn.viewmodel.LearnViewModel
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.NetExtraNetIpUtil
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ActPolyvDetailActivity : BaseActivity<ActivityActPolyvDetailBinding>(), View.OnClickListener {
    private var isLand: Boolean = false
    private var screenVideoParamBean: ScreenVideoParamBean? = null
    private val actCourseAdapter: HotActivityAdapter by lazy { HotActivityAdapter() }
    private val learnViewModel by viewModels<LearnViewModel>()
    private val jwtViewModel by viewModels<JwtActivityViewModel>()
    private val polyvPlayerFragmentHelper: PolyvPlayerFragmentHelper by lazy { PolyvPlayerFragmentHelper(lifecycle) }
    private val polyvPlayerFragment: PolyvPlayerFragment by lazy { PolyvPlayerFragment() }
    private var courseListBean: List<CourseListBean> = mutableListOf()
    private var filterCourseListBean: List<CourseListBean> = mutableListOf()
    private val actList: MutableList<ActList> = mutableListOf()
    private var vName: String = ""
    private var polyvId: String = ""
    private var ipAddress: String = ""
    private var isFirstMaiDian: Boolean = true
    private var startTime: String = ""

    @SuppressLint("CheckResult")
    override fun initView() {

        // The address is fetched on an IO coroutine, so statistics beans built before it completes
        // carry the field's initial value.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            ipAddress = NetExtraNetIpUtil.getNetExtraNetIpAddress()
        }
        // The cast throws if the extra is absent or of another type, and getOrNull turns that into
        // null, so vName and polyvId fall back to empty strings below.
        screenVideoParamBean =
            runCatching { intent?.getSerializableExtra("screenVideoParamBean") as ScreenVideoParamBean }.getOrNull()
        startTime = intent?.getStringExtra("startTime") ?: ""
        //初始化刷新和加载的监听
        binding.refreshLayout.setOnRefreshListener {
            learnViewModel.getActivityList("2", "")
        }

        binding.ivBack.setOnClickListener(this)
        vName = screenVideoParamBean?.vname ?: ""
        polyvId = screenVideoParamBean?.vId ?: ""
        binding.tvName.text = vName
        binding.recycleAct.run {
            layoutManager = LinearLayoutManager(this@ActPolyvDetailActivity)
            adapter = actCourseAdapter
        }
        // The "startTime" extra holds epoch milliseconds; a push opens the replay without one.
        startTime.toLongOrNull()?.let { binding.tvActTime.text = "活动时间：${TimeUtils.millis2String(it)}" }

        // isLand is still false here, so the fragment always starts in portrait mode, and
        // isMustFromLocal may be null when the bean is missing.
        polyvPlayerFragment.arguments = bundleOf(
            "playMode" to (if (isLand) PolyvPlayerFragment.PlayMode.landScape else PolyvPlayerFragment.PlayMode.portrait).code,
            "startNow" to true,
            "isMustFromLocal" to screenVideoParamBean?.isMustFromLocal,
            "openSensor" to false,
            "showChangeScreen" to true,
            "value" to polyvId,
            "isCanDownload" to false,
            "isFromDetail" to false,
            "videoName" to screenVideoParamBean?.vname
        )
        // commitAllowingStateLoss does not throw if the activity's state was already saved, but
        // then the addition may not survive a state restore.
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_video_view, polyvPlayerFragment, "polyvPlayerFragment")
            .commitAllowingStateLoss()
        // Both flags are assigned before initialize binds the helper to the fragment, the binding
        // and the video container.
        polyvPlayerFragmentHelper.run {
            needUpdateVideoViewSize = false
            changeScreenToUpdateViewsVisible = false
            initialize(polyvPlayerFragment, binding, binding.frameVideoView)
            // Back from the player closes the screen only in portrait, so from landscape the first
            // press returns to portrait and a second press finishes.
            onFinishClick = {
                if (polyvPlayerFragment.playMode == PolyvPlayerFragment.PlayMode.portrait) {
                    finish()
                } else {
                    //切换为竖屏
                    polyvPlayerFragment.changeMode()
                }
            }
            // In both controller callbacks a true flag hides the activity's own back arrow and a
            // false flag shows it.
            onShowController = {
                if (!it) binding.ivBack.visible() else binding.ivBack.gone()
            }
            onHideController = {
                if (!it) binding.ivBack.visible() else binding.ivBack.gone()
            }
            onPlayPrepared = {

            }
            // Agreeing to play without Wi-Fi sets the shared repository flag, not a per-screen
            // setting.
            allowNoWifi = {
                PlaySetRepository.isWifiPlay = true
            }
            // The lambda's startTime parameter shadows the field read from the intent, so the bean
            // uses the player's value, converted with toInt.
            statisticsReportVideo = { vid, videoDuration, startTime, endTime, totalTotalPlayDuration ->
                Timber.e("一分钟一次的播放埋点：$vid")
                if (!vid.isNullOrEmpty() && videoDuration != 0) {
                    val bean = CourseSendBean(
                        "", "", ipAddress, 9, vid, vName,
                        startTime.toInt(), 1, if (isFirstMaiDian) 1 else 0, videoDuration,
                        "7", endTime, AppUtils.getAppVersionName(), "1", "",""
                    )
                    Timber.e("bean=====$bean")
                    polyvPlayerFragmentHelper.sendVideoDataAction(bean)
                    // Only the first sent report after start or play gets 1 in that slot, and
                    // every later one gets 0.
                    isFirstMaiDian = false
                }
            }
        }
        // Both gestures call jwtViewModel with empty filter arguments, and the results come back
        // through jwtListLiveData observed in initData.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                //刷新列表信息，等待刷新成功
                jwtViewModel.refreshList("", "", "")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                jwtViewModel.loadMore("", "", "")
            }
        })
        //列表条目的点击
        actCourseAdapter.setOnItemIndexClick { data, position ->
            ActivityUtils.startActivity(
                bundleOf("id" to data.id),
                NewJwtActDetailActivity::class.java
            )
        }
    }

    override fun initData() {
        //添加空视图
        val emptyView = EmptyViewBinding.inflate(LayoutInflater.from(this))
        emptyView.ivEmptyImg.setImageResource(R.drawable.icon_no_class)
        emptyView.tvEmptyText.text = "暂无数据"
        emptyView.root.setBackgroundResource(R.drawable.shape_white_10)
        actCourseAdapter.setEmptyView(emptyView.root)
        jwtViewModel.apply {
            jwtListLiveData.observe(this@ActPolyvDetailActivity) { pair ->
                //只保留 buyState 为空或为 "0" 的数据
                val result = pair.second.filter { it.buyState.isNullOrEmpty() || it.buyState == "0" }
                // Both refresh results replace actList and both load-more results append to it,
                // and the _END variants also tell the layout there is no more data.
                when (pair.first) {
                    RL.REFRESH -> {
                        binding.refreshLayout.finishRefresh()
                        actList.clear()
                        actList.addAll(result)
                    }

                    RL.LOAD_MORE -> {
                        binding.refreshLayout.finishLoadMore()
                        actList.addAll(result)
                    }

                    RL.REFRESH_END -> {
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                        actList.clear()
                        actList.addAll(result)
                    }

                    RL.LOAD_MORE_END -> {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        actList.addAll(result)
                    }

                    else -> {
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        toastCenterShow("请求失败！")
                    }
                }
                // This runs after every emission, failures included, so the adapter always shows
                // the accumulated actList.
                actCourseAdapter.setList(actList)
            }
        }
    }

    override fun isInitTitleBarColor(): Boolean {
        return false
    }

    override fun isOpenImmersive(): Boolean {
        return false
    }

    /**
     * Calling refresh on every resume loads the first page on start and reloads it after returning
     * from a detail screen, resetting any loaded pages.
     */
    override fun onResume() {
        super.onResume()

        jwtViewModel.refreshList("", "", "")
    }

    /**
     * Switches the running fragment to another video through onNewIntent rather than adding a new
     * fragment, and resets the first-report flag so the next statistics bean counts as first.
     */
    private fun play(position: Int, polyvId: String, name: String) {
        isFirstMaiDian = true
        binding.frameVideoView.visible()
        val intent = Intent()
        binding.tvName.text = name
        intent.putExtra("value", polyvId)
        intent.putExtra("videoName", name)
        intent.putExtra("startNow", true)
        intent.putExtra("isMustFromLocal", false)
        // The mode follows isLand as last set by onConfigurationChanged.
        intent.putExtra(
            "playMode",
            (if (isLand) PolyvPlayerFragment.PlayMode.landScape else PolyvPlayerFragment.PlayMode.portrait).code
        )
        polyvPlayerFragment.onNewIntent(intent)
    }

    /**
     * isLand is taken from the fragment's play mode, not from newConfig.orientation, and the back
     * arrow is shown only in portrait.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (polyvPlayerFragment.playMode == PolyvPlayerFragment.PlayMode.portrait) {
            binding.ivBack.visible()
            isLand = false
        } else {
            isLand = true
            binding.ivBack.gone()
        }
    }

    /**
     * On API 26 and above, leaving by the home key enters picture-in-picture, and Rational(10, 5)
     * gives a window twice as wide as it is tall.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val builder: PictureInPictureParams.Builder = PictureInPictureParams.Builder()
            val aspectRatio = Rational(10, 5)
            builder.setAspectRatio(aspectRatio)
            enterPictureInPictureMode(builder.build())
        }
    }

    override fun onClick(v: View) {
        if (v == binding.ivBack) finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        /*手势操作、物理按键操作逻辑处理交给PolyvPlayerFragment*/
        if (polyvPlayerFragment.dispatchTouchEvent(ev)) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        /*手势操作、物理按键操作逻辑处理交给PolyvPlayerFragment*/
        if (polyvPlayerFragment.onKeyDown(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
