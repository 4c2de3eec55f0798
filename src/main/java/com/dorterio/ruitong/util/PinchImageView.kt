/*
 * Draws the drawable fitted and centred in the view, then applies the gestures held in zoom:
 * pinches scale about the fingers' focus, drags translate, and a double tap resets zoom. Every
 * change rebuilds the image matrix from the fit and zoom. Until the first gesture, the view draws
 * with its own scale type.
 */
package com.dorterio.ruitong.util

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * 可双指缩放、拖动的图片，双击还原
 */
class PinchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val zoom = Matrix()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoom.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            apply()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Scroll distances are the previous position minus the current one, so negating them
            // moves the image with the finger.
            zoom.postTranslate(-distanceX, -distanceY)
            apply()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoom.reset()
            apply()
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // Returning true claims every touch, so the moves and the up that follow each ACTION_DOWN
        // keep reaching the detectors.
        return true
    }

    private fun apply() {
        val drawable = drawable ?: return
        val base = Matrix()
        base.setRectToRect(
            android.graphics.RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat()),
            android.graphics.RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        // postConcat applies zoom after the fit, so pinch focus and drag distances act in view
        // pixels.
        base.postConcat(zoom)
        // imageMatrix only takes effect under ScaleType.MATRIX.
        scaleType = ScaleType.MATRIX
        imageMatrix = base
    }
}
