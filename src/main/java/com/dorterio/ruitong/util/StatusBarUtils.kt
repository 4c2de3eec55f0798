/*
 * Sets the status bar colour of an activity's window and whether its icons are dark.
 */
package com.dorterio.ruitong.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * 状态栏颜色与图标深浅
 */
class StatusBarUtils {

    /** 状态栏设为指定颜色（如 "#000000"） */
    fun setTranslucentStatus(activity: Activity, color: String) {
        val window = activity.window
        // The colour below is drawn only when the translucent flag is off and the window draws
        // system bar backgrounds. Color.parseColor throws on a string it cannot parse.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor(color)
    }

    /** dark 为 true 时状态栏文字图标为深色 */
    @Suppress("DEPRECATION")
    fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clearing only this bit leaves the decor view's other system UI flags as they were.
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
