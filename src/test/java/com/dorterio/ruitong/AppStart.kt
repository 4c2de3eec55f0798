package com.dorterio.ruitong

import android.app.Activity
import com.dorterio.ruitong.ui.splash.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The README's start command (not part of the test run): launches the launcher activity under
 * Robolectric against the backend stand-in, agrees to the agreement as a first-time user would,
 * and prints each screen the app reaches with its visible texts.
 */
class AppStart : AppTest() {

    private fun show(activity: Activity) {
        println("== screen: ${activity.javaClass.simpleName}")
        texts(activity).forEach { println("   $it") }
    }

    @Test
    fun start() {
        println("backend stand-in: ${backend.url()}")
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowIdle(500)
        show(screen)
        screen.window.decorView.findViewById<android.view.View>(R.id.btn_agree)?.performClick()
        repeat(3) {
            shadowIdle(2500)
            val next = nextStarted() ?: return
            screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            shadowIdle(1000)
            show(screen)
        }
    }
}
