/*
 * Smoothly scrolls a RecyclerView until the chosen item sits in the middle. scrollToCenter sets
 * the target and starts this scroller, and the two overrides set the speed and the centering
 * offset.
 */
package com.dorterio.ruitong.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 点击 item 平滑移动到中间
 *
 */
class ClickSmoothToCenterScroll(private val ctx: Context) : LinearSmoothScroller(ctx) {

    fun scrollToCenter(rv: RecyclerView, pos: Int) {
        rv.layoutManager?.let { lm ->
            (lm as? LinearLayoutManager)?.let {
                targetPosition = pos
                it.startSmoothScroll(this)
            }
        }
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Gives milliseconds per pixel: 100 ms per inch, so at 480 dpi each pixel takes about 0.21
        // ms.
        return 100f / displayMetrics.densityDpi
    }

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        // Aligns midpoints and ignores snapPreference: a view at 100..200 in a box of 0..1000
        // gives 500 - 150 = 350.
        val viewMid = viewStart + (viewEnd - viewStart) / 2
        val boxMid = boxStart + (boxEnd - boxStart) / 2
        return boxMid - viewMid
    }
}
