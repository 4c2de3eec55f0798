/*
 * Connects a PolyvPlayerFragment to its host screen. initialize installs one controller listener
 * on the fragment. On full-screen and small-screen switches that listener resizes the video
 * container and hides or shows the other children of the binding root, and it forwards every other
 * player event to the matching nullable callback property. The helper observes the given
 * Lifecycle: on its first resume it widens the container to match its parent, and on destroy it
 * empties the set of views exempt from hiding. sendVideoDataAction posts a playback record off the
 * main thread when the device is online and a token is present.
 */
package com.dorterio.ruitong.func.polyv

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.NetworkUtils
import com.easefun.polyvsdk.activity.OnPolyvPlayerControllerListener
import com.easefun.polyvsdk.activity.PolyvPlayerFragment
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.learn.bean.CourseSendBean
import com.dorterio.ruitong.util.gone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PolyvPlayerFragmentHelper(lifecycle: Lifecycle) : LifecycleObserver {
    var onFinishClick: (() -> Unit)? = null
    private var fragmentParent: ViewGroup? = null
    /**
     * Container height captured in initialize and restored by changeToSmallScreen; it is
     * WRAP_CONTENT when the container had no layout params.
     */
    private var defHeight = 0
    /**
     * Latches true on the first qualifying ON_RESUME, so the width change is applied at most once
     * per helper.
     */
    private var updateVideoViewSize = false
    var nextClick:(()->Unit)?=null
    var autoNextClick:((Boolean)->Unit)?=null
    var allowNoWifi:(()->Unit)?=null

    //初始化主要协程作用域
    private val mainScope = MainScope()

    //需要修改宽度为充满屏幕
    var needUpdateVideoViewSize = true

    //全屏或者半屏幕的时候，控制所有的view gone
    var changeScreenToUpdateViewsVisible = true
    var onDownLoadClick: (() -> Unit)? = null
    var onAddNoteClick: ((String, String) -> Unit)? = null
    var onEditNoteClick: (() -> Unit)? = null
    var statisticsReportVideo: ((String?, Int, Long, Long, Long) -> Unit)? = null
    var onPlayComplete: ((String, String?) -> Unit)? = null
    var onPlayPrepared: ((Int) -> Unit)? = null
    var onPause: (() -> Unit)? = null
    var onPlay: (() -> Unit)? = null
    var onHideController: ((Boolean) -> Unit)? = null
    var selectDirectory: ((Int, String) -> Unit)? = null
    var onShowController: ((Boolean) -> Unit)? = null
    /**
     * Views left untouched by both visibility loops; being a set, adding one view twice keeps a
     * single entry.
     */
    private val skipViewIds = mutableSetOf<View>()

    init {

        // Registering here routes this lifecycle's ON_RESUME and ON_DESTROY to onResume and
        // onDestroy without further wiring.
        lifecycle.addObserver(this)
    }


    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // If this runs before initialize has set fragmentParent, the flag is still latched and the
        // widening is skipped for the life of the helper.
        if (needUpdateVideoViewSize && !updateVideoViewSize) {
            updateVideoViewSize = true
            fragmentParent?.let { parent ->
                parent.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    // Reassigning the params object is what makes the view lay out again; changing
                    // its fields alone would not request a new layout.
                    parent.layoutParams = this
                }
            }

        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Releases the references to the host's views once its lifecycle ends.
        skipViewIds.clear()
    }

    fun addSkipView(vararg views: View) {
        views.forEach {
            skipViewIds.add(it)
        }
    }

    /**
     * frameVideoView should be a direct child of binding.root; if it sits deeper, its ancestor
     * among root's children is hidden in full screen along with the video.
     */
    fun initialize(
        fragment: PolyvPlayerFragment,
        binding: ViewBinding,
        frameVideoView: ViewGroup
    ) {
        this.fragmentParent = frameVideoView
        // The height the small screen returns to.
        defHeight = frameVideoView.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT

        // Assumes the binding's root is a ViewGroup; any other root type throws ClassCastException
        // here.
        val root = binding.root as ViewGroup

        fragment.setOnPolyvPlayerControllerListener(object : OnPolyvPlayerControllerListener {

            override fun changeToFullLandscape() {

                if (changeScreenToUpdateViewsVisible) {
                    for (i in 0 until root.childCount) {
                        val view = root.getChildAt(i)
                        // Example: for root children [toolbar, frameVideoView, list] with list in
                        // skipViewIds, only toolbar becomes GONE.
                        if (view != frameVideoView && !skipViewIds.contains(view)) {
                            view.gone()
                        }
                    }
                }

                frameVideoView.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    frameVideoView.layoutParams = this
                }
            }

            override fun changeToSmallScreen() {
                //恢复为原来的高度
                if (changeScreenToUpdateViewsVisible) {
                    // Every non-skipped child becomes VISIBLE, including children that were
                    // already GONE before full screen; skipped views keep their current
                    // visibility.
                    for (i in 0 until root.childCount) {
                        val view = root.getChildAt(i)

                        if (skipViewIds.contains(view)) {
                            continue
                        }
                        view.visibility = View.VISIBLE
                    }
                }

                frameVideoView.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    // Width stays MATCH_PARENT while the height returns to the value saved in
                    // initialize.
                    height = defHeight
                    frameVideoView.layoutParams = this
                }
            }

            override fun onNoteClick() {
                onEditNoteClick?.invoke()
            }

            override fun onShowController(isFullScreen: Boolean) {
                onShowController?.invoke(isFullScreen)
            }

            override fun onHideController(isFullScreen: Boolean) {

                onHideController?.invoke(isFullScreen)

            }

            override fun interceptFinishClick(): Boolean {
                // True only while a finish callback is set; the answer depends on whether the
                // property is null, not on invoking it.
                return onFinishClick != null
            }

            override fun onFinishClick() {
                onFinishClick?.invoke()
            }

            override fun onPlayComplete(id: String, videoId: String?) {
                onPlayComplete?.invoke(id, videoId)
            }

            override fun onPlayPrepared(duration: Int) {
                onPlayPrepared?.invoke(duration)
            }

            override fun onPause() {
                onPause?.invoke()
            }

            override fun onPlay() {
                onPlay?.invoke()
            }

            override fun statisticsReportVideo(
                vid: String?,
                videoDuration: Int,
                allPlayTime: Long,
                watchTime: Long,
                allWatchTime: Long
            ) {
                statisticsReportVideo?.invoke(
                    vid,
                    videoDuration,
                    allPlayTime,
                    watchTime,
                    allWatchTime
                )
            }

            override fun setAddNote(videoTimeNode: String, imgUrl: String) {
                onAddNoteClick?.invoke(videoTimeNode, imgUrl)
            }

            override fun downLoad() {
                onDownLoadClick?.invoke()
            }

            override fun selectDirectory(position: Int, polyvId: String) {
               selectDirectory?.invoke(position, polyvId)
            }

            override fun nextPlay() {
                nextClick?.invoke()
            }

            override fun autoNext(check: Boolean) {
                autoNextClick?.invoke(check)
            }

            override fun allowNoWifi() {
                allowNoWifi?.invoke()
            }

        })
    }


    fun sendVideoDataAction(courseSendBean: CourseSendBean) {
        // Runs on the IO dispatcher, so the network call stays off the main thread.
        mainScope.launch(Dispatchers.IO) {
            // When offline or without a stored token, the record is dropped rather than queued.
            if (!NetworkUtils.isConnected() || UserRepository.oauth_token.isEmpty()) {
                return@launch
            }

            APIRepository.videoRecord(courseSendBean).onSuccess {  }
        }
    }
}
