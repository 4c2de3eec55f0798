/*
 * Plays Polyv videos in landscape inside a player fragment and can move on through a list of video
 * ids. initView must run before initData: it copies the intent extras (id list, parameter bean,
 * vid) into fields that initData then reads. initData builds the fragment arguments, attaches the
 * fragment to the root view and wires the helper's callbacks for closing, periodic statistics
 * reports and play completion. When a video completes, the next id in the list is played by
 * merging new arguments into the activity intent and passing it to the fragment's onNewIntent.
 * Touch and key events reach the fragment before the activity.
 */
package com.dorterio.ruitong.ui.play

import android.app.PictureInPictureParams
import android.os.Build
import android.text.TextUtils
import android.util.Rational
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.AppUtils
import com.easefun.polyvsdk.activity.PolyvPlayerFragment
import com.dorterio.ruitong.databinding.ActivityPlayVideoBinding
import com.dorterio.ruitong.func.polyv.PolyvPlayerFragmentHelper
import com.dorterio.ruitong.func.polyv.ScreenVideoParamBean
import com.dorterio.ruitong.repository.PlaySetRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.learn.bean.CourseSendBean
import timber.log.Timber

class PlayVideoActivity : BaseActivity<ActivityPlayVideoBinding>() {
    private var screenVideoParamBean: ScreenVideoParamBean? = null //获取当前视频的信息
    private val polyvPlayerFragmentHelper: PolyvPlayerFragmentHelper by lazy { PolyvPlayerFragmentHelper(lifecycle) }
    private val polyvPlayerFragment: PolyvPlayerFragment by lazy {
        PolyvPlayerFragment()
    }
    private var vid:String = ""
    private val videoPosMapping: MutableList<String> = ArrayList() //视频id集合


    override fun initView() {
        val videoPosMap = intent?.getSerializableExtra("videoIdMap")
        videoPosMap?.let {
            videoPosMapping.apply {
                clear()
                // If the extra cannot be cast to a list, the list ends up empty, and an empty list
                // turns off auto-advance.
                addAll(runCatching { videoPosMap as MutableList<String> }.getOrDefault(mutableListOf()))
            }
        }
        val paramBean = intent.getSerializableExtra("screenVideoParamBean")
        vid = intent.getStringExtra("vid") ?: ""
        paramBean?.let {
            // A failed cast leaves the bean null, so every value taken from it falls back to an
            // empty string or false.
            screenVideoParamBean = runCatching { it as ScreenVideoParamBean }.getOrNull()
        }
    }


    override fun initData() {
        val polyvPlayerFragment = polyvPlayerFragment

        // A non-empty vid takes priority: it becomes "value" and forces isMustFromLocal to false.
        // Only when vid is empty do both come from the bean.
        val arguments =bundleOf(
            "playMode" to PolyvPlayerFragment.PlayMode.landScape.code,
            "startNow" to true,
            "isMustFromLocal" to if (TextUtils.isEmpty(vid)) {
                screenVideoParamBean?.isMustFromLocal ?: false
            } else {
                false
            },
            "openSensor" to false,
            "showChangeScreen" to true,
            "value" to if (TextUtils.isEmpty(vid)) {
                screenVideoParamBean?.vId ?: ""
            } else {
                vid
            },
        )
        polyvPlayerFragment.arguments = arguments
        supportFragmentManager.beginTransaction()
            .add(binding.root.id, polyvPlayerFragment, "polyvPlayerFragment")
            .commitAllowingStateLoss()

        //不更新视频视图尺寸
        polyvPlayerFragmentHelper.needUpdateVideoViewSize = false

        //切换屏幕时不更新辅助控件的显示
        polyvPlayerFragmentHelper.changeScreenToUpdateViewsVisible = false
        polyvPlayerFragmentHelper.initialize(polyvPlayerFragment, binding, binding.root)

        //点击返回时关闭页面
        polyvPlayerFragmentHelper.onFinishClick = {
            finish()
        }
        //定期上报播放统计
        polyvPlayerFragmentHelper.statisticsReportVideo = setStatisticsReportVideo@{ time, second, played, allPlayTime,duration ->
            Timber.e("一分钟一次的播放埋点：$time")
            Timber.e("视频内容播放时间：$allPlayTime")
            // A report is skipped when time is null or empty or second is 0, so a tick with second
            // 0 sends nothing.
            if (time.isNullOrEmpty() || second == 0)return@setStatisticsReportVideo
            // Arguments are positional. Fields missing from the bean are sent as empty strings,
            // and played is truncated to an Int.
            val bean = CourseSendBean(
                screenVideoParamBean?.courseId ?: "",
                screenVideoParamBean?.courseName ?: "",
                screenVideoParamBean?.ip ?: "",
                9,
                time,
                screenVideoParamBean?.vname ?: "",
                played.toInt(),
                1,
                0,
                second,
                screenVideoParamBean?.vTypeId ?: "",
                allPlayTime,
                AppUtils.getAppVersionName(),
                "1",
                "",
                ""
            )
           polyvPlayerFragmentHelper.sendVideoDataAction(bean)
           // onPlayComplete sets this back to true when the next video starts.
           isFirstMaiDian = false
        }

        //一个视频播放完成之后播放下一个视频
        polyvPlayerFragmentHelper.onPlayComplete = { pid, _ ->
            if (videoPosMapping.isNotEmpty() && PlaySetRepository.isPlayContinue) {
                onPlayComplete(pid)
            }
        }
    }
    private var isFirstMaiDian = true

    private fun onPlayComplete(pId: String) {
        // indexOf returns the first match, so with duplicate ids, playback continues from the
        // earliest one.
        val i = videoPosMapping.indexOf(pId)
        if (i == -1) return
            // With the list [a, b, c], completing b plays c. Completing c stops, because
            // getOrNull(3) is null.
            val videoId = videoPosMapping.getOrNull(i + 1) ?: return
            val arguments =bundleOf(
                "playMode" to PolyvPlayerFragment.PlayMode.landScape.code,
                "startNow" to true,
                "isMustFromLocal" to if (TextUtils.isEmpty(vid)) {
                    screenVideoParamBean?.isMustFromLocal ?: false
                } else {
                    false
                },
                "openSensor" to false,
                "showChangeScreen" to true,
                "value" to videoId,
            )
            isFirstMaiDian = true
            // putExtras overwrites the earlier keys in the activity intent, so the fragment reads
            // the new "value" when it handles onNewIntent.
            intent.putExtras(arguments)
            polyvPlayerFragment.onNewIntent(intent)
    }


    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val params = PictureInPictureParams.Builder()
            // 10:5 gives a 2:1 wide picture-in-picture window.
            val aspectRatio = Rational(10, 5)
            params.setAspectRatio(aspectRatio)
            // This runs when the user leaves the activity, only on Android O and above.
            enterPictureInPictureMode(params.build())
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // If the fragment consumes the event, the activity's own handling is skipped.
        if (polyvPlayerFragment.dispatchTouchEvent(ev)) return true
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (polyvPlayerFragment.onKeyDown(keyCode, event)) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun isOpenImmersive(): Boolean {
        return false
    }
}
