/*
 * Gives every item the same pixel offsets on all four sides, so adjacent items in a vertical list
 * sit bottom plus top apart. px2dp divides by the system density and adds 0.5 before truncating:
 * 30 px at density 3 gives 10.
 */
package com.dorterio.ruitong.widget

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 给每个条目四周留出固定间距（px）
 */
class RecyclerSpacesItemDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }

    companion object {
        /** px 转 dp */
        fun px2dp(px: Float): Int = (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
