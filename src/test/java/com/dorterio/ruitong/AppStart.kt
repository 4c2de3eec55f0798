package com.dorterio.ruitong

import android.app.Activity
import android.content.Intent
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
            // The next screen waits on the stand-in's answers (real time) and on the app's own delays (looper time)
            var next: Intent? = null
            runCatching { waitUntil(10_000) { shadowIdle(250); nextStarted()?.also { next = it } != null } }
            val found = next ?: return
            screen = Robolectric.buildActivity(Class.forName(found.component!!.className) as Class<Activity>, found).setup().get()
            shadowIdle(1000)
            show(screen)
        }
    }
}
