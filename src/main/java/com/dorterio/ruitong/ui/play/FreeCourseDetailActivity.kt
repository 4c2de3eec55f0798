/*
 * Plays a free course video in a Polyv player fragment, with a refreshable list of other free
 * videos for the same label below it. initView reads the launch extras, wires the list's refresh
 * and load-more to WeKeViewModel, adds the player fragment and registers the helper's callbacks.
 * initData observes freeWkLiveData and rebuilds or extends freeList and videoPosMapping, so the
 * two stay in the same order. The adapter then gets freeList without the title now playing.
 * Tapping an item restarts the fragment through onNewIntent, and touch and key events reach the
 * fragment before the activity.
 */
package com.dorterio.ruitong.ui.play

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
import com.blankj.utilcode.util.AppUtils
import com.easefun.polyvsdk.activity.PolyvPlayerFragment
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityFreeCourseDetailBinding
import com.dorterio.ruitong.databinding.EmptyViewBinding
import com.dorterio.ruitong.func.RL
import com.dorterio.ruitong.func.polyv.PolyvPlayerFragmentHelper
import com.dorterio.ruitong.func.polyv.ScreenVideoParamBean
import com.dorterio.ruitong.repository.PlaySetRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.home.adapter.FreeCourseAdapter
import com.dorterio.ruitong.ui.home.bean.VideoRecord
import com.dorterio.ruitong.ui.home.viewmodel.WeKeViewModel
import com.dorterio.ruitong.ui.learn.bean.CourseListBean
import com.dorterio.ruitong.ui.learn.bean.CourseSendBean
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import timber.log.Timber

class FreeCourseDetailActivity : BaseActivity<ActivityFreeCourseDetailBinding>(),
    View.OnClickListener {
    /**
     * Set only in onConfigurationChanged from the fragment's play mode; it picks the playMode code
     * sent with each new video, so the first video always starts in portrait.
     */
    private var isLand = false
    private var screenVideoParamBean: ScreenVideoParamBean? = null
    private val weKeViewModel: WeKeViewModel by viewModels()
    private val freeCourseAdapter: FreeCourseAdapter by lazy { FreeCourseAdapter() }
    private val polyvPlayerFragmentHelper: PolyvPlayerFragmentHelper by lazy { PolyvPlayerFragmentHelper(lifecycle) }
    private val polyvPlayerFragment: PolyvPlayerFragment by lazy { PolyvPlayerFragment() }
    /**
     * Every record loaded so far, in page order; REFRESH replaces it and LOAD_MORE appends to it.
     */
    private val freeList = mutableListOf<VideoRecord>()
    /**
     * Reused buffer that filterBought fills and returns, so the adapter is handed the same list
     * instance each time.
     */
    private val filterFreeList = mutableListOf<VideoRecord>()
    private var labelName = ""
    private var vName = ""
    private var polyvId = ""
    /**
     * Video ids of freeList in the same order, used by onPlayComplete to find the next video.
     */
    private var videoPosMapping: MutableList<String> = ArrayList()
    private var filter: MutableList<CourseListBean> = ArrayList()

    override fun initView() {
        // The cast is wrapped in runCatching, so an extra of another type gives null instead of
        // throwing; vName and polyvId then fall back to "".
        screenVideoParamBean = intent.getSerializableExtra("screenVideoParamBean")
            ?.runCatching { this as ScreenVideoParamBean }?.getOrNull()
        labelName = intent.getStringExtra("labelName") ?: ""
        binding.ivBack.setOnClickListener(this)
        vName = screenVideoParamBean?.vname ?: ""
        polyvId = screenVideoParamBean?.vId ?: ""
        binding.tvName.text = vName
        binding.recycleFreeWk.layoutManager = LinearLayoutManager(this)
        binding.recycleFreeWk.adapter = freeCourseAdapter
        val emptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(this))
        emptyViewBinding.ivEmptyImg.setImageResource(R.drawable.icon_no_class)
        emptyViewBinding.tvEmptyText.text = "暂无数据"
        freeCourseAdapter.setEmptyView(emptyViewBinding.root)
        // Both calls pass labelName; their results arrive through freeWkLiveData, observed in
        // initData.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                weKeViewModel.refreshList(labelName)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                weKeViewModel.loadMore(labelName)
            }

        })
        // isLand is still false here, so the code is always portrait; "value" is the id of the
        // video the fragment plays.
        polyvPlayerFragment.arguments = bundleOf(
            "playMode" to (if (isLand) PolyvPlayerFragment.PlayMode.landScape else PolyvPlayerFragment.PlayMode.portrait).code,
            "startNow" to true,
            "isMustFromLocal" to screenVideoParamBean?.isMustFromLocal,
            "openSensor" to false,
            "showChangeScreen" to true,
            "value" to screenVideoParamBean?.vId,
            "isCanDownload" to false,
            "isFromDetail" to false,
            "videoName" to screenVideoParamBean?.vname
        )
        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_video_view, polyvPlayerFragment, "polyvPlayerFragment")
            .commitAllowingStateLoss()
        polyvPlayerFragmentHelper.setNeedUpdateVideoViewSize(false)
        polyvPlayerFragmentHelper.setChangeScreenToUpdateViewsVisible(false)
        polyvPlayerFragmentHelper.initialize(polyvPlayerFragment, binding, binding.frameVideoView)
        // In portrait the back action leaves the activity; in landscape it first switches the
        // player back to portrait.
        polyvPlayerFragmentHelper.setOnFinishClick {
            if (polyvPlayerFragment.playMode == PolyvPlayerFragment.PlayMode.portrait) {
                finish()
            } else {
                polyvPlayerFragment.changeMode()
            }
        }
        // Both controller callbacks hide ivBack when their flag is true and show it when false.
        polyvPlayerFragmentHelper.setOnShowController {
            if (!it) {
                binding.ivBack.visible()
            } else {
                binding.ivBack.gone()
            }
        }
        polyvPlayerFragmentHelper.setOnHideController {
            if (!it) {
                binding.ivBack.visible()
            } else {
                binding.ivBack.gone()
            }
        }
        polyvPlayerFragmentHelper.setOnPlayPrepared {

        }
        // Accepting playback off Wi-Fi stores that choice through PlaySetRepository.
        polyvPlayerFragmentHelper.setAllowNoWifi {
            PlaySetRepository.setWifiPlay(true)
        }
        // Reports are dropped when vid is empty or progress is 0; videoStartCount is 1 only for
        // the first report after play() or activity start, then isFirstMaiDian turns it to 0.
        polyvPlayerFragmentHelper.setStatisticsReportVideo { vid, progress, second, duration, videoLength ->
            Timber.e("一分钟一次的播放埋点：" + vid)
            if (vid.isNullOrEmpty() || progress == 0) {
                return@setStatisticsReportVideo
            }
            val bean =
                CourseSendBean(
                    studentLiveId = "",
                    liveId = "",
                    ip = screenVideoParamBean?.ip ?: "",
                    action = 9,
                    vid = vid,//视频id
                    name = vName,
                    playDuration = second.toInt(),//已播时长
                    totalTime = 1,
                    videoStartCount = if (isFirstMaiDian) 1 else 0,
                    viewDuration = progress,
                    from = "6",
                    videoTotalTime = duration,//总时长
                    version = AppUtils.getAppVersionName(),
                    device = 1.toString(),
                    aliyunVideoId = "",
                    classDetailId = ""
                )
            Timber.e("bean=====${bean}")
            polyvPlayerFragmentHelper.sendVideoDataAction(bean)
            isFirstMaiDian = false
        }
        // vName is updated before filterBought, so the tapped title leaves the list; position is
        // passed on but play does not use it.
        freeCourseAdapter.setOnItemIndexClick { data, position ->
            vName = data.name
            polyvId = data.polyvId
            freeCourseAdapter.setList(filterBought())
            play(position, polyvId, vName)
        }

    }

    /**
     * Finds the finished id in videoPosMapping and moves to the next one: if it sits at index 2 of
     * 5, position 3 plays; the last or an unknown id returns without change.
     */
    private fun onPlayComplete(pId: String) {
        val index = videoPosMapping.indexOf(pId)
        if (index == -1) return
        val position = index + 1
        if (position >= videoPosMapping.size) return
        binding.tvName.text = filter[position].name
        freeCourseAdapter.selectPosition(position)
        binding.recycleFreeWk.smoothScrollToPosition(position)
        val videoId = videoPosMapping[position]
        val bundle = bundleOf(
            "playMode" to (if (isLand) PolyvPlayerFragment.PlayMode.landScape else PolyvPlayerFragment.PlayMode.portrait).code,
            "startNow" to true,
            "isMustFromLocal" to screenVideoParamBean?.isMustFromLocal,
            "openSensor" to false,
            "showChangeScreen" to true,
            "value" to videoId,
            "isCanDownload" to false,
            "isFromDetail" to false,
            "videoName" to filter[position].name
        )
        // The new extras overwrite the same keys in the activity's own intent, which is then
        // handed to the fragment.
        intent.putExtras(bundle)
        polyvPlayerFragment.onNewIntent(intent)

    }

    override fun initData() {
        // first is the load state and second the response; a null response or page gives an empty
        // list.
        weKeViewModel.freeWkLiveData.observe(this) {
            val list = it.second?.learnVideoPage?.records ?: mutableListOf<VideoRecord>()
            when (it.first) {
                // Both refresh states replace freeList and rebuild videoPosMapping from scratch.
                RL.REFRESH -> {
                    binding.refreshLayout.finishRefresh()
                    videoPosMapping.clear()
                    for (datum in list) {
                        videoPosMapping.add(datum.vid)
                    }
                    freeList.clear()
                    freeList.addAll(list)
                }
                // Both load-more states append to freeList and videoPosMapping, keeping their
                // indices aligned.
                RL.LOAD_MORE -> {
                    binding.refreshLayout.finishLoadMore()
                    freeList.addAll(list)
                    for (datum in list) {
                        videoPosMapping.add(datum.vid)
                    }
                }
                // Same as REFRESH, but the layout is also told there are no further pages.
                RL.REFRESH_END -> {
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    freeList.clear()
                    freeList.addAll(list)
                    videoPosMapping.clear()
                    for (datum in list) {
                        videoPosMapping.add(datum.vid)
                    }
                }
                // Same as LOAD_MORE, but the layout is told there are no further pages.
                RL.LOAD_MORE_END -> {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    freeList.addAll(list)
                    for (datum in list) {
                        videoPosMapping.add(datum.vid)
                    }
                }
                else -> {
                    // On failure both spinners are stopped and the lists are left as they were,
                    // though the adapter is still given the filtered list again.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    toastCenterShow("请求失败！")
                }
            }
            // Runs for every state, so the shown list always leaves out the title now playing.
            freeCourseAdapter.setList(filterBought())
        }
        // The first page is loaded once here; later pages come from the refresh layout.
        weKeViewModel.getFreeWeKe(1,labelName)
    }

    /**
     * Reset to true by play() so the next report counts a new video start.
     */
    private var isFirstMaiDian = true

    /**
     * Resets the start counter and shows the player before handing it the new video.
     */
    private fun play(position: Int, polyvId: String, name: String) {
        isFirstMaiDian = true
        binding.frameVideoView.visible()
        // This Intent carries only these keys, and isMustFromLocal is false here, unlike the first
        // video, whose flag came from screenVideoParamBean.
        polyvPlayerFragment.onNewIntent(Intent().apply {
            binding.tvName.text = name
            this.putExtra("value", polyvId)
            this.putExtra("videoName", name)
            this.putExtra("startNow", true)
            this.putExtra("isMustFromLocal", false)
            this.putExtra(
                "playMode",
                if (isLand) PolyvPlayerFragment.PlayMode.landScape.code else PolyvPlayerFragment.PlayMode.portrait.code
            )
        })
    }


    /**
     * isLand follows the fragment's playMode rather than newConfig, and ivBack shows only in
     * portrait.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (polyvPlayerFragment.playMode == PolyvPlayerFragment.PlayMode.portrait) {
            //竖屏
            binding.ivBack.visible()
            isLand = false
        } else {
            //横屏
            binding.ivBack.gone()
            isLand = true
        }
    }

    /**
     * On API 26 and above, leaving through Home enters picture-in-picture with a 10:5, that is
     * 2:1, window.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val pictureInPictureParamsBuilder = PictureInPictureParams.Builder()
            pictureInPictureParamsBuilder.setAspectRatio(Rational(10, 5))
            enterPictureInPictureMode(pictureInPictureParamsBuilder.build())
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.ivBack -> finish()
        }
    }

    /**
     * Matches by name, so every record with the playing title is dropped: freeList [A, B, A] with
     * vName A gives [B].
     */
    private fun filterBought(): List<VideoRecord> {
        filterFreeList.clear()
        for (record in freeList) {
            if (vName != record.name) {
                filterFreeList.add(record)
            }
        }
        return filterFreeList
    }

    /**
     * The fragment sees each touch first; an event it consumes never reaches the activity's views.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (polyvPlayerFragment.dispatchTouchEvent(ev)) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Keys the player consumes, such as back in landscape, stop here; the rest go to the
        // default handling.
        if (polyvPlayerFragment.onKeyDown(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun isInitTitleBarColor() = false

    override fun isOpenImmersive() = false
}
