/*
 * Plays a bought course video in an embedded Polyv player fragment and shows two tabs below it: a
 * video directory tree and a list of the user's other bought courses. initView reads the intent
 * extras and the cached bought list, adds the player fragment and wires its helper callbacks.
 * initData asks LearnViewModel for either the directory (when wyCourseId is set) or the course
 * detail, and its LiveData observers fill the tree, pick the video to play or feed the player's
 * directory. The mutable fields vName, polyvId, wyCourseId, isLand and isFirstMaiDian are shared
 * by the click handlers, the observers, play() and the per-minute report callback.
 */
package com.dorterio.ruitong.ui.play

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.Rational
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.easefun.polyvsdk.activity.PolyvPlayerFragment
import com.easefun.polyvsdk.activity.PolyvPlayerFragment.PlayMode
import com.easefun.polyvsdk.bean.PolyVideoListBean
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityBoughtPolyvDetailBinding
import com.dorterio.ruitong.databinding.EmptyViewBinding
import com.dorterio.ruitong.func.polyv.PolyvPlayerFragmentHelper
import com.dorterio.ruitong.repository.PlaySetRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.learn.adapter.BoughtCourseAdapter
import com.dorterio.ruitong.ui.learn.adapter.tree.CourseVideoTreeUtils
import com.dorterio.ruitong.ui.learn.adapter.tree.NodeTreeAdapter
import com.dorterio.ruitong.ui.learn.bean.CourseListBean
import com.dorterio.ruitong.ui.learn.bean.CourseSendBean
import com.dorterio.ruitong.ui.learn.bean.tree.FourthNode
import com.dorterio.ruitong.ui.learn.viewmodel.LearnViewModel
import com.dorterio.ruitong.util.NetExtraNetIpUtil
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.invisible
import com.dorterio.ruitong.util.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class BoughtPolyvDetailActivity : BaseActivity<ActivityBoughtPolyvDetailBinding>() {
    /**
     * Chooses landscape or portrait for the player's playMode argument and for each play() intent;
     * it changes only in onConfigurationChanged, from the fragment's current mode.
     */
    private var isLand = false
    private val learnViewModel: LearnViewModel by viewModels()
    private val nodeTreeAdapter: NodeTreeAdapter by lazy {
        NodeTreeAdapter()
    }
    private val boughtCourseAdapter: BoughtCourseAdapter by lazy {
        BoughtCourseAdapter()
    }
    private val polyvPlayerFragmentHelper: PolyvPlayerFragmentHelper by lazy {
        PolyvPlayerFragmentHelper(lifecycle)
    }
    private val polyvPlayerFragment by lazy { PolyvPlayerFragment() }
    private var wyCourseId: String = "" //已购课程传进来的 wyCurseId
    private var learnId = ""
    private var ipAddress = ""
    /**
     * Vid of the current video; set from the intent, by play(), and by a name match in the
     * learnListLiveData observer.
     */
    private var polyvId = ""
    /**
     * Name of the current video or course; filterBought uses it to hide that course, the
     * learnListLiveData observer matches on it, and reports send it.
     */
    private var vName = ""
    private var boughtList: MutableList<CourseListBean> = ArrayList()
    /**
     * Buffer that filterBought clears and refills on every call, so any list it returned earlier
     * changes too.
     */
    private var filtterBoughtList: MutableList<CourseListBean> = ArrayList()
    /**
     * Player directory copied from wyWkListLiveData; play() and selectDirectory look up indexes in
     * it, and it stays empty until that data arrives.
     */
    private var videoDirList: MutableList<PolyVideoListBean> = ArrayList()
    /**
     * play() sets this back to true and a sent report clears it, so only the first report after
     * each play() carries 1 in that field.
     */
    private var isFirstMaiDian = true  //是否是第一次打点
    override fun initView() {
        polyvId = intent.getStringExtra("polyvId") ?: ""
        vName = intent.getStringExtra("name") ?: ""
        learnId = intent.getStringExtra("learnId") ?: ""
        wyCourseId = intent.getStringExtra("wyCourseId") ?: ""
        binding.tvName.text = vName
        // If getArray returns null the bought list stays empty; if the cast fails, runCatching
        // falls back to an empty list.
        val courseList =
            UserRepository.getArray("boughtWK", CourseListBean::class.java)
        if (courseList != null) {
            boughtList.clear()
            boughtList.addAll(runCatching { courseList as MutableList<CourseListBean> }
                .getOrDefault(ArrayList<CourseListBean>()))
        }
        val bind = EmptyViewBinding.inflate(LayoutInflater.from(this))
        bind.ivEmptyImg.setImageResource(R.drawable.icon_no_class)
        bind.tvEmptyText.text = "暂无数据"
        boughtCourseAdapter.setEmptyView(bind.root)
        // Hides the course now open: with bought courses A, B and C and vName equal to B, the list
        // shows A and C.
        if (boughtList.isNotEmpty()) {
            boughtCourseAdapter.setList(filterBought())
        }
        // Reports sent before this IO call finishes carry an empty ipAddress.
        lifecycleScope.launch(Dispatchers.IO) {
            ipAddress = NetExtraNetIpUtil.getNetExtraNetIpAddress()
        }
        binding.ivBack.clickFinish()
        binding.apply {
            //目录
            recycleMl.layoutManager = LinearLayoutManager(this@BoughtPolyvDetailActivity)
            recycleMl.adapter = nodeTreeAdapter

            //已购书
            recycleBought.layoutManager = LinearLayoutManager(this@BoughtPolyvDetailActivity)
            recycleBought.adapter = boughtCourseAdapter
            // Picking another bought course sets vName to it and refilters, so the picked course
            // leaves the list and the one shown before comes back; with a wyCourseId it loads the
            // directory, otherwise it hides the directory tab and loads the course detail by id.
            boughtCourseAdapter.setOnItemIndexClick { data, _ ->
                vName = data.name
                boughtCourseAdapter.setList(filterBought())
                wyCourseId = data.wyCourseId ?: ""
                if (!TextUtils.isEmpty(data.wyCourseId)) {
                    learnViewModel.getChargeWyVideo(wyCourseId, 2)
                    learnViewModel.getChargeWyVideoTile(wyCourseId)
                } else {
                    showtag(false)
                    learnViewModel.getBoughtCourseDetail(data.id ?: "")
                }
            }

            //目录视频树点击
            CourseVideoTreeUtils.setOnNodeItemClick {
                setSelect(it.polyvVid)
                play(it.polyvVid, it.title)
            }

            //polyv播放器——start
            polyvPlayerFragment.arguments = bundleOf(
                "playMode" to if (isLand) {
                    PlayMode.landScape.code
                } else {
                    PlayMode.portrait.code
                },
                "startNow" to true,
                "isMustFromLocal" to false,
                "openSensor" to false,
                "showChangeScreen" to true,
                "value" to polyvId,
                "videoName" to vName,
                "isCanDownload" to  false,  //是否支持下载
                "isFromDetail" to wyCourseId.isNotEmpty()
            )
            supportFragmentManager.beginTransaction()
                .add(R.id.frame_video_view, polyvPlayerFragment, "polyvPlayerFragment")
                .commitAllowingStateLoss()

            polyvPlayerFragmentHelper.apply {
                needUpdateVideoViewSize = false
                //是否在切换窗口（在切换全屏时，可以选择是否显示viewpager等）
                changeScreenToUpdateViewsVisible = false
                initialize(polyvPlayerFragment, binding, frameVideoView)
                onFinishClick = { //按返回键（只有竖屏下有效）
                    if (polyvPlayerFragment.playMode === PlayMode.portrait) {
                        this@BoughtPolyvDetailActivity.finish()
                    } else {
                        polyvPlayerFragment.changeMode()
                    }
                }

                //在播放器显示操作菜单前 可以根据需求进行操作
                onShowController = {
                    if (!it) {
                        ivBack.visible()
                    } else {
                        ivBack.gone()
                    }
                }

                //在播放器隐藏操作菜单前 可以根据需求进行操作
                onHideController = {
                    if (!it) {
                        ivBack.visible()
                    } else {
                        ivBack.gone()
                    }
                }

                allowNoWifi = { //继续播放(非Wifi下)
                    PlaySetRepository.isWifiPlay = true
                }

                // Called by the player for the per-minute report; it sends nothing when the vid is
                // empty or if3g4g is 0, and the last argument is ignored.
                statisticsReportVideo = { vid: String?, if3g4g: Int, time: Long, duration: Long, _: Long ->
                    Timber.e("一分钟一次的播放埋点：$vid")
                    if (!vid.isNullOrEmpty() && if3g4g != 0) {
                        val sendBean = CourseSendBean(
                            "",
                            "",
                            ipAddress,
                            9,
                            vid,
                            vName,
                            time.toInt(),
                            1,
                            if (isFirstMaiDian) 1 else 0,
                            if3g4g,
                            "6",
                            duration,
                            AppUtils.getAppVersionName(),
                            "1",
                            "",
                            ""
                        )
                        Timber.e("bean=====$sendBean")
                        sendVideoDataAction(sendBean)
                        isFirstMaiDian = false
                    }
                }

                //点击目录播放(目录异步获取，回调可能慢于界面显示)
                selectDirectory = { index, vid ->
                    if (videoDirList.isNotEmpty()) {
                        vName = videoDirList[index].videoName
                        setSelect(vid)
                        play(vid, vName)
                    }
                }
            }

            //polyv播放器——end
            tvMl.setOnClickListener {
                // Directory tab: bold title, its indicator and tree shown, the bought list hidden;
                // the bought tab below does the reverse.
                binding.tvMl.typeface = Typeface.DEFAULT_BOLD
                binding.tvBought.typeface = Typeface.DEFAULT
                binding.ivMl.visible()
                binding.ivBought.gone()
                binding.recycleMl.visible()
                binding.recycleBought.gone()
            }
            tvBought.setOnClickListener {
                binding.tvMl.typeface = Typeface.DEFAULT
                binding.tvBought.typeface = Typeface.DEFAULT_BOLD
                binding.ivMl.gone()
                binding.ivBought.visible()
                binding.recycleMl.gone()
                binding.recycleBought.visible()
            }
        }
    }

    private fun filterBought(): List<CourseListBean> {
        filtterBoughtList.clear()
        boughtList.forEach {
            if (vName != it.name) {
                filtterBoughtList.add(it)
            }
        }
        return filtterBoughtList
    }

    /**
     * Without wyCourseId it goes straight to the course detail request, whose result the
     * learnListLiveData observer turns into playback.
     */
    override fun initData() {
        binding.tvName.text = intent.getStringExtra("name") ?: ""
        if (wyCourseId.isNotEmpty()) {
            learnViewModel.getChargeWyVideo(wyCourseId, 2)
            learnViewModel.getChargeWyVideoTile(wyCourseId)
        } else {
            showtag(false)
            learnViewModel.getBoughtCourseDetail(learnId)
        }
        // First of the pair is the tree and second its nested count; an empty tree hides the
        // directory tab and falls back to the course detail for learnId.
        learnViewModel.reviewVideoListLiveData.observe(this) {
            nodeTreeAdapter.setNestedCount(it.second)
            nodeTreeAdapter.setList(it.first)
            if (it.first.isNullOrEmpty()) {
                showtag(false)
                learnViewModel.getBoughtCourseDetail(learnId)
            } else {
                binding.apply {
                    // With a directory present, playback stops and the course name is shown in
                    // place of the player until a video is chosen from the tree.
                    polyvPlayerFragment.stop()
                    tvDetailBg.visible()
                    frameVideoView.invisible()
                    tvDetailBg.text = vName
                    tvName.text = vName
                    showtag(true)
                }
            }
        }
        // Looks for the entry whose name equals vName; the last match wins.
        learnViewModel.learnListLiveData.observe(this) {
            if (it.second.isNotEmpty()) {
                it.second.forEach { bean ->
                    if (vName == bean.name) {
                        polyvId = bean.vid
                    }
                }
                // If nothing matched, polyvId keeps its earlier value, such as the intent's vid,
                // and that video is played.
                if (polyvId.isNotEmpty()) {
                    play(polyvId, vName)
                }
            }
        }
        learnViewModel.wyWkListLiveData.observe(this) { chargeBean ->
            videoDirList.clear()
            videoDirList.addAll(chargeBean)
            polyvPlayerFragment.setVideoDirectoryData(chargeBean)

        }
    }

    /**
     * 设置选中
     * @param polyvId
     */
    private fun setSelect(polyvId: String) {
        // Uses the tree already held by the LiveData, or an empty list before any has arrived.
        val datas = learnViewModel.reviewVideoListLiveData.value?.first ?: emptyList()
        // Returns an expanded copy of the tree and the FourthNode whose polyvVid matches, which is
        // then located and scrolled to.
        val (newList, selectNode) = learnViewModel.findNodeAndExpand(datas, true) {
            it is FourthNode && it.video.polyvVid == polyvId
        }
        nodeTreeAdapter.setList(emptyList<BaseNode>())
        nodeTreeAdapter.setList(newList)
        val pos = nodeTreeAdapter.getItemPosition(selectNode)
        binding.recycleMl.scrollToPosition(pos)
    }

    /**
     * Switches the player to another video and keeps the directory selection, title and report
     * state in step with it.
     */
    private fun play(polyvId: String, name: String) {
        isFirstMaiDian = true
        this.polyvId = polyvId
        if (videoDirList.isNotEmpty()) {
            // Moves the player's own directory highlight to this vid, but only when the directory
            // holds it.
            var index = videoDirList.indexOfFirst { it.polyvId == polyvId }
            if (index != -1) {
                polyvPlayerFragment.setVideoSelectPos(index)
            }

        }
        vName = name
        binding.apply {
            frameVideoView.visible()
            tvDetailBg.gone()
            val intent = Intent()
            tvName.text = name
            intent.putExtra("value", polyvId)
            intent.putExtra("videoName", name)
            intent.putExtra("startNow", true)
            intent.putExtra("isMustFromLocal", false)
            intent.putExtra(
                "playMode",
                if (isLand) {
                    PlayMode.landScape.code
                } else {
                    PlayMode.portrait.code
                }
            )
            intent.putExtra("isCanDownload", false)  //是否支持下载
            intent.putExtra("isFromDetail", wyCourseId.isNotEmpty())
            // The running fragment reloads from these extras without being recreated.
            polyvPlayerFragment.onNewIntent(intent)
        }
    }


    override fun isOpenImmersive(): Boolean {
        return false
    }

    override fun isInitTitleBarColor(): Boolean {
        return false;
    }


    /**
     * isLand follows the fragment's play mode, and the back button shows only in portrait.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (polyvPlayerFragment.playMode === PlayMode.portrait) {
            //返回键显示
            binding.ivBack.visible()
            isLand = false
        } else {
            //返回键隐藏
            binding.ivBack.gone()
            isLand = true
        }
    }

    /**
     * Opens picture-in-picture when the user leaves the app during playback; requires API 26 or
     * higher, since PictureInPictureParams exists only from API 26.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        //当在播放时，离开app则开启小窗播放，仅支持8.0及以上系统
        if (Build.VERSION.SDK_INT >= 26) {
            if (polyvPlayerFragment.isVideoPlaying) {
                val builder = PictureInPictureParams.Builder()
                // A 10:5 ratio gives a window twice as wide as it is tall.
                builder.setAspectRatio(Rational(10, 5))
                enterPictureInPictureMode(builder.build())
            }
        }
    }

    /**
     * true shows both tabs with the directory selected; false hides the directory tab and leaves
     * only the bought list.
     */
    private fun showtag(mlVisible: Boolean) {
        if (mlVisible) {
            binding.tvMl.visible()
            binding.ivMl.visible()
            binding.apply {
                tvMl.typeface = Typeface.DEFAULT_BOLD
                tvBought.typeface = Typeface.DEFAULT
                ivBought.gone()
                recycleMl.visible()
                recycleBought.gone()
                setBoughtPosition(true)
            }
        } else {
            binding.tvMl.gone()
            binding.ivMl.gone()
            binding.apply {
                tvBought.visible()
                tvBought.typeface = Typeface.DEFAULT_BOLD
                ivBought.visible()
                recycleMl.gone()
                recycleBought.visible()
                tvBought.width = -2
                setBoughtPosition(false)
            }
        }
    }

    /**
     * With a directory tab, the bought tab sits between the guideline and the parent's end;
     * without one, it spans from the parent's start to the guideline.
     */
    private fun setBoughtPosition(haveMl: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.conTag)
        if (haveMl) {
            constraintSet.connect(R.id.tv_bought, ConstraintSet.START, R.id.guide_line, ConstraintSet.END, 0)
            constraintSet.connect(R.id.tv_bought, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        } else {
            constraintSet.connect(R.id.tv_bought, ConstraintSet.END, R.id.guide_line, ConstraintSet.START, 0)
            constraintSet.connect(R.id.tv_bought, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        }
        // The cloned constraints replace the old ones only when applied back to conTag.
        constraintSet.applyTo(binding.conTag)
    }

    override fun onDestroy() {
        super.onDestroy()
        CourseVideoTreeUtils.setOnNodeItemClick(null)
    }

    /**
     * The player gets each touch first; the activity handles it only when the player returns
     * false.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return if (polyvPlayerFragment.dispatchTouchEvent(event)) true else super.dispatchTouchEvent(
            event
        )
    }

    /**
     * Keys such as back reach the player first; the activity's default runs only when the player
     * declines.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (polyvPlayerFragment.onKeyDown(keyCode, event)) true else super.onKeyDown(
            keyCode,
            event
        )
    }
}
