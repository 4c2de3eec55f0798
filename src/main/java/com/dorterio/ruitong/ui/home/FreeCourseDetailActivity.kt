/*
 * Plays a free course video in an embedded Polyv player fragment and lists other videos with the
 * same label below it, with pull-to-refresh and load-more. initView reads the starting video from
 * the intent, attaches the player fragment with bundle arguments and wires the helper's callbacks.
 * initData watches the view model's paged results, adds them to freeList and shows that list
 * without the video now playing. Tapping a row updates vName and polyvId, filters the list again
 * and restarts the player through onNewIntent. Touch and key events reach the player fragment
 * before the activity.
 */
package com.dorterio.ruitong.ui.home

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
import com.easefun.polyvsdk.activity.PolyvPlayerFragment.PlayMode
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

class FreeCourseDetailActivity : BaseActivity<ActivityFreeCourseDetailBinding>(), View.OnClickListener {

    /**
     * Set only in onConfigurationChanged from the player's own play mode, and read whenever
     * playMode arguments are built, so a newly started video keeps the current orientation.
     */
    private var isLand = false
    private var screenVideoParamBean: ScreenVideoParamBean? = null
    private val weKeViewModel: WeKeViewModel by viewModels()
    private val freeCourseAdapter by lazy { FreeCourseAdapter() }
    private val polyvPlayerFragmentHelper by lazy {
        PolyvPlayerFragmentHelper(
            lifecycle
        )
    }
    private val polyvPlayerFragment by lazy { PolyvPlayerFragment() }
    /**
     * All records loaded so far, in page order; refresh results replace it and load-more results
     * are appended.
     */
    private val freeList = arrayListOf<VideoRecord>()
    /**
     * A single list object, cleared and refilled by filterBought and handed to the adapter each
     * time.
     */
    private val filterFreeList = arrayListOf<VideoRecord>()
    private var labelName = ""
    private var vName = ""
    private var polyvId = ""
    /**
     * Holds the vid of each record in the same order as freeList, and is rebuilt or appended in
     * the same observer branches.
     */
    private var videoPosMapping = arrayListOf<String>()
    private var filter = arrayListOf<CourseListBean>()

    override fun initView() {
        // A missing extra gives null, and the cast of null to the non-null type throws, so both a
        // missing and a wrong-typed extra leave screenVideoParamBean null and vName and polyvId
        // empty.
        val bean = intent.getSerializableExtra("screenVideoParamBean")
        screenVideoParamBean = try {
            bean as ScreenVideoParamBean
        } catch (ex: Throwable) {
            null
        }
        val wkLabel = intent.getStringExtra("labelName")
        // Falls back to an empty label, which is then passed to every list request.
        labelName = wkLabel ?: ""

        binding.ivBack.setOnClickListener(this)


        vName = screenVideoParamBean?.vname?: ""
        polyvId = screenVideoParamBean?.vId?: ""
        binding.tvName.text = vName


        binding.recycleFreeWk.run {
            layoutManager = LinearLayoutManager(this@FreeCourseDetailActivity)
            adapter = freeCourseAdapter

            val emptyBinding = EmptyViewBinding.inflate(LayoutInflater.from(this@FreeCourseDetailActivity))
            emptyBinding.ivEmptyImg.setImageResource(com.dorterio.ruitong.R.drawable.icon_no_class)
            emptyBinding.tvEmptyText.text = "暂无数据"
            // The adapter shows this view in place of rows whenever its list is empty.
            freeCourseAdapter.setEmptyView(emptyBinding.root)
        }

        // These callbacks only send requests; the refresh and load-more animations are stopped in
        // the initData observer when results arrive.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                weKeViewModel.refreshList(labelName)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                weKeViewModel.loadMore(labelName)
            }
        })

        // Although declared lazy, it is read straight away below, while isLand is still false, so
        // the first video always starts in portrait mode.
        val params by lazy {
            bundleOf(
                "playMode" to (if (isLand) PlayMode.landScape else PlayMode.portrait).code,
                "startNow" to true,
                "isMustFromLocal" to screenVideoParamBean?.isMustFromLocal,
                "openSensor" to false,
                "showChangeScreen" to true,
                "value" to screenVideoParamBean?.vId,
                "isCanDownload" to false,
                "isFromDetail" to false,
                "videoName" to screenVideoParamBean?.vname,
            )
        }

        polyvPlayerFragment.run {
            arguments = params
        }

        // commitAllowingStateLoss lets this commit run even if the activity state has already been
        // saved, without throwing.
        supportFragmentManager.beginTransaction()
            .add(
                com.dorterio.ruitong.R.id.frame_video_view,
                polyvPlayerFragment,
                "polyvPlayerFragment"
            )
            .commitAllowingStateLoss()
        polyvPlayerFragmentHelper.needUpdateVideoViewSize = false
        polyvPlayerFragmentHelper.changeScreenToUpdateViewsVisible = false
        polyvPlayerFragmentHelper.initialize(polyvPlayerFragment, binding, binding.frameVideoView)
        polyvPlayerFragmentHelper.run {
            // The player's back action closes the screen only in portrait mode; in any other mode
            // it calls changeMode on the player instead.
            onFinishClick = {
                if (polyvPlayerFragment.playMode == PlayMode.portrait) {
                    finish()
                } else {
                    polyvPlayerFragment.changeMode()
                }
            }
            onPlayPrepared = {
            }

            // Stores the user's consent to play without Wi-Fi in PlaySetRepository.
            allowNoWifi = {
                PlaySetRepository.isWifiPlay = true
            }

            // Reports are skipped when the track is null or empty, or when duration converts to 0
            // as an Int.
            statisticsReportVideo = { videoTrack, duration, playPos, endPos, videoStartTime ->
                Timber.e("一分钟一次的播放埋点：" + videoTrack)
                if (!videoTrack.isNullOrEmpty() && duration.toInt() != 0) {

                    val shengxue = screenVideoParamBean?.ip?: ""
                    val name = vName
                    val appType = (if (isFirstMaiDian) 1 else 0)
                    val version = AppUtils.getAppVersionName()

                    // Positional arguments; the name comes from vName, so after a row tap it is
                    // the tapped video's name.
                    val bean = CourseSendBean(
                        "",
                        "",
                        shengxue,
                        9,
                        videoTrack,
                        name,
                        playPos.toInt(),
                        1,
                        appType,
                        duration,
                        "6",
                        endPos,
                        version,
                        "1",
                        "",
                        "",
                    )
                    Timber.e("bean=====" + bean)
                    polyvPlayerFragmentHelper.sendVideoDataAction(bean)

                    isFirstMaiDian = false

                }
            }

            // vName is set before filterBought runs, so the tapped video drops out of the list it
            // was chosen from.
            freeCourseAdapter.setOnItemIndexClick { data, pos ->
                vName = data.name
                polyvId = data.polyvId
                freeCourseAdapter.setList(filterBought())
                play(pos, polyvId, vName)
            }



        }


    }

    private fun onPlayComplete(pId: String?) {
        //播放下一个位置
        val nextPosition = videoPosMapping.indexOfFirst {
            it == pId
        }

        if (nextPosition != -1) {
            val next = nextPosition + 1
            if (next < videoPosMapping.size) {
                binding.tvName.text = filter[next].name
                freeCourseAdapter.selectPosition(next)
                binding.recycleFreeWk.smoothScrollToPosition(next)
                val params = bundleOf(
                    "playMode" to (if (isLand) PlayMode.landScape else PlayMode.portrait).code,
                    "startNow" to true,
                    "isMustFromLocal" to screenVideoParamBean?.isMustFromLocal,
                    "openSensor" to false,
                    "showChangeScreen" to true,
                    "value" to videoPosMapping[next],
                    "isCanDownload" to false,
                    "isFromDetail" to false,
                    "videoName" to filter[next].name,
                )
                intent.apply {
                    putExtras(params)
                }
                polyvPlayerFragment.onNewIntent(intent)
            }

        }
    }

    override fun initData() {
        // it.first is the RL state and it.second the response; a null response or page is treated
        // as an empty record list.
        weKeViewModel.freeWkLiveData.observe(this) {
            // 根据不同的枚举做对应的操作
            val listData = it.second?.learnVideoPage?.records ?: arrayListOf()
            when (it.first) {
                // Replaces the list and the vid mapping with the first page's records.
                RL.REFRESH -> { //刷新的适配
                    binding.refreshLayout.finishRefresh()
                    videoPosMapping.clear()
                    listData.forEach { item ->
                        videoPosMapping.add(item.vid)
                    }
                    freeList.clear()
                    freeList.addAll(listData)
                }

                // Appends the next page's records to the list and the mapping, keeping them in
                // step.
                RL.LOAD_MORE -> { //加载更多的适配
                    binding.refreshLayout.finishLoadMore()
                    freeList.addAll(listData)
                    listData.forEach {item ->
                        videoPosMapping.add(item.vid)
                    }
                }

                // Same as REFRESH, but also stops the layout from offering further load-more.
                RL.REFRESH_END -> { //刷新到最后一页的适配
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    freeList.clear()
                    freeList.addAll(listData)
                    videoPosMapping.clear()
                    listData.forEach { item ->
                        videoPosMapping.add(item.vid)
                    }
                }

                // Same as LOAD_MORE, but also marks that there are no more pages to load.
                RL.LOAD_MORE_END -> { //加载更多到最后一页的适配
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    freeList.addAll(listData)
                    listData.forEach { item ->
                        videoPosMapping.add(item.vid)
                    }
                }

                else -> {
                    // For any other state, both animations are stopped and a failure toast is
                    // shown; the loaded records stay unchanged.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    toastCenterShow("请求失败！")
                }
            }

            // Runs for every state, including failure, so the list shown always excludes the video
            // named vName.
            freeCourseAdapter.setList(filterBought())


        }

        // Requests page 1 once at start-up; later pages come from onLoadMore.
        weKeViewModel.getFreeWeKe(1, labelName)


    }

    private fun play(position: Int, polyvId: String, name: String) {
        // Resetting the flag makes the first report for the new video send appType 1.
        isFirstMaiDian = true
        binding.frameVideoView.visible()
        val b = Intent()
        binding.tvName.text = name
        b.putExtra("value", polyvId)
        b.putExtra("videoName", name)
        // Unlike the initial arguments, which take isMustFromLocal from the intent bean, videos
        // started here always pass false.
        b.putExtra("isMustFromLocal", false)
        b.putExtra("startNow", true)

        b.putExtra(
            "playMode",
            if (isLand) PlayMode.landScape.code else PlayMode.portrait.code
        )
        polyvPlayerFragment.onNewIntent(b)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // isLand comes from the player's play mode, not from newConfig, and the back button is
        // hidden whenever that mode is not portrait.
        isLand = (polyvPlayerFragment.playMode != PlayMode.portrait).apply {
            if (this) {
                binding.ivBack.gone()
            } else {
                binding.ivBack.visible()
            }
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val builder = PictureInPictureParams.Builder().apply {
                // A 10:5 ratio, so the picture-in-picture window is twice as wide as it is tall;
                // below API 26 leaving the screen does not start picture-in-picture.
                setAspectRatio(Rational(10, 5))
            }
            enterPictureInPictureMode(builder.build())
        }
    }

    /**
     * Starts as true so the first report for the video opened from the intent also sends appType
     * 1.
     */
    private var isFirstMaiDian = true
    override fun onClick(v: View) {
        when (v) {
            binding.ivBack -> finish()
        }
    }


    /**
     * Drops every record whose name equals vName, for example names [A, B, C] with vName B give
     * [A, C]. Records that share that name are all dropped, and the same list object is returned
     * each time.
     */
    private fun filterBought() : MutableList<VideoRecord> {
        filterFreeList.clear()
        for (i in freeList.indices) {
            if (vName != freeList[i].name) {
                filterFreeList.add(freeList[i])
            }
        }
        return filterFreeList

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The player fragment sees each touch first; if it consumes the event, the activity's
        // views never receive it.
        if (polyvPlayerFragment.dispatchTouchEvent(ev)) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Key presses such as back go to the player first, and only reach the activity's default
        // handling when the player does not consume them.
        if (polyvPlayerFragment.onKeyDown(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
