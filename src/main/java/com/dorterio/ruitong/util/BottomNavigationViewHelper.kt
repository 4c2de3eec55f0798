/*
 * Loads menu icons with Glide and installs them on the bottom navigation. For each item the
 * unselected image loads first, and the selected one only once that is ready; a StateListDrawable
 * then shows the selected image while the item is checked.
 */
package com.dorterio.ruitong.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * 用服务端下发的图片替换底部导航的图标
 */
object BottomNavigationViewHelper {

    /**
     * 第 i 个菜单项使用 normal[i]（未选中）与 selected[i]（选中）两张网络图片；缺图的项保持原图标
     */
    fun replaceItemImage(nav: BottomNavigationView, normal: ArrayList<String>, selected: ArrayList<String>) {
        // The shortest of the three bounds the loop: 5 items with 4 unselected and 5 selected URLs
        // change items 0 to 3 only.
        val count = minOf(nav.menu.size(), normal.size, selected.size)
        for (i in 0 until count) {
            val item = nav.menu.getItem(i)
            load(nav, normal[i]) { normalIcon ->
                load(nav, selected[i]) { selectedIcon ->
                    item.icon = StateListDrawable().apply {
                        addState(intArrayOf(android.R.attr.state_checked), selectedIcon)
                        // The empty state set matches any state, so it must follow the checked
                        // entry, because a StateListDrawable uses the first entry that matches.
                        addState(intArrayOf(), normalIcon)
                    }
                }
            }
        }
    }

    private fun load(nav: BottomNavigationView, url: String, onReady: (Drawable) -> Unit) {
        Glide.with(nav).load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = onReady(resource)

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
