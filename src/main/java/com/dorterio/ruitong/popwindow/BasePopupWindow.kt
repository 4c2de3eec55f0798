/*
 * Extends PopupWindow so each show call can play an enter animation on one chosen child view, and
 * dismiss can play an exit animation before the window really closes. Both constructors apply the
 * same focus, outside-touch, soft-input, window animation style and background settings.
 * Subclasses fill animContentView, openAnim and closeAnim after construction. The show overrides
 * then call openAnim, and dismiss holds back the real PopupWindow.dismiss until the close
 * animation ends. A null view or a zero resource id turns the matching animation off.
 */
package com.dorterio.ruitong.popwindow

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import com.dorterio.ruitong.R

open class BasePopupWindow : PopupWindow {

    /**
     * Child of the content view that the enter and exit animations run on; while null, show and
     * dismiss behave like a plain PopupWindow.
     */
    open var animContentView: View? = null
    /**
     * Animation resource ids, where 0 means none; closeAnim is used only when openAnim is also
     * non-zero, because dismiss checks both.
     */
    open var openAnim: Int = 0//open动画
    open var closeAnim: Int = 0//close动画
    /**
     * Kept so animations can be loaded through AnimationUtils; the (width, height) super
     * constructor receives no context.
     */
    var context: Context


    constructor (context: Context) : super(context) {
        // Focusable together with INPUT_METHOD_NEEDED lets text fields inside the popup bring up
        // the keyboard, and ADJUST_PAN pans the window rather than resizing it.
        isFocusable = true
        isOutsideTouchable = true
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        animationStyle = R.style.BasePopupAnimTop2
        setBackgroundDrawable(ColorDrawable(0x79000000.toInt()))
        this.context = context
    }

    constructor (context: Context, width: Int, height: Int) : super(width, height) {
        isFocusable = true
        isOutsideTouchable = true
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        animationStyle = R.style.BasePopupAnimTop2
        setBackgroundDrawable(ColorDrawable(0x79000000.toInt()))
        this.context = context
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
        // Runs after super so the content is already attached when the animation is queued on it.
        if (animContentView != null && openAnim != 0) {
            openAnim(animContentView!!, openAnim)
        }
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        if (animContentView != null && openAnim != 0) {
            openAnim(animContentView!!, openAnim)
        }
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        if (animContentView != null && openAnim != 0) {
            openAnim(animContentView!!, openAnim)
        }
    }

    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        if (animContentView != null && openAnim != 0) {
            openAnim(animContentView!!, openAnim)
        }
    }

    /**
     * The lock covers only the post call; the animation itself runs later from the view's message
     * queue.
     */
    @Synchronized
    protected fun openAnim(content: View, i: Int) {
        content.post {
            // Hidden until the animation starts so the view does not show in its final position
            // for a frame first.
            content.visibility = View.INVISIBLE
            val animation = AnimationUtils.loadAnimation(context, i)
            animation.interpolator = AccelerateDecelerateInterpolator()
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    content.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {

                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
            content.startAnimation(animation)
        }
    }

    override fun dismiss() {
        // Dismissal is deferred: the window stays open while the close animation plays and closes
        // from onAnimationEnd.
        if (animContentView != null && openAnim != 0 && closeAnim != 0) {
            animContentView!!.post {
                val animation = AnimationUtils.loadAnimation(context, closeAnim)
                animation.interpolator = AccelerateDecelerateInterpolator()
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        animContentView!!.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        animContentView!!.visibility = View.INVISIBLE
                        // Qualified super call, because a plain dismiss() here would re-enter this
                        // override and start the close animation again instead of closing the
                        // window.
                        super@BasePopupWindow.dismiss()
                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }
                })
                animContentView!!.startAnimation(animation)
            }
        } else {
            // No close animation is configured, so the window closes at once.
            super.dismiss()
        }
    }

    companion object {

        //适配 7.0
        @JvmStatic
        private fun showAsDropDown(pw: PopupWindow, anchor: View, xoff: Int, yoff: Int) {
            // From API 24 on, the popup height is set to the space below the anchor, for example a
            // screen height of 1920 with the anchor's visible bottom at 400 gives 1520 px.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val visibleFrame = Rect()
                anchor.getGlobalVisibleRect(visibleFrame)
                val height = anchor.resources.displayMetrics.heightPixels - visibleFrame.bottom
                pw.height = height
                pw.showAsDropDown(anchor, xoff, yoff)
            } else {
                pw.showAsDropDown(anchor, xoff, yoff)
            }
        }
    }
}
