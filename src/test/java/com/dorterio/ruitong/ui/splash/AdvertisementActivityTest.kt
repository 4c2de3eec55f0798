/*
 * Drives the first-launch path from the splash screen. agreeOnFirstLaunch accepts the consent
 * dialog and waits for the splash to finish, and nextStarted then yields the screen the splash
 * chose. Online, that is the advertisement screen, whose skip label counts down and leads to the
 * interests screen. Offline, the splash goes straight to the interests screen.
 */
package com.dorterio.ruitong.ui.splash

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.technology.TechnologyTypeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AdvertisementActivityTest : AppTest() {

    /** A first launch: the agreement is accepted, then the splash routes. */
    private fun agreeOnFirstLaunch() {
        val splash: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The consent button is searched from the window's decor view and may not exist right
        // after setup, hence the wait before clicking.
        waitUntil { splash.window.decorView.findViewById<View>(R.id.btn_agree) != null }
        splash.window.decorView.findViewById<View>(R.id.btn_agree).performClick()
        waitUntil { splash.isFinishing }
    }

    /** The seeded open-screen advert shows with its skip countdown; skipping goes on to the interests. */
    @Test
    fun openScreenAdvertCountsDownAndSkips() {
        agreeOnFirstLaunch()
        val intent = nextStarted()!!
        assertEquals(AdvertisementActivity::class.java.name, intent.component!!.className)

        val ad = Robolectric.buildActivity(AdvertisementActivity::class.java, intent).setup().get()
        val skip = ad.findViewById<TextView>(R.id.tv_ad_jump)
        // The label starts at 3s, and idling the main looper for 1000 ms must bring it to 2s, one
        // step per second.
        waitUntil { skip.text.toString() == "3s跳过" }
        shadowIdle(1000)
        assertEquals("2s跳过", skip.text.toString())

        skip.performClick()
        assertTrue(ad.isFinishing)
        assertEquals(TechnologyTypeActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    /** Offline, the splash asks for no advert and goes straight on. */
    @Test
    fun offlineLaunchSkipsTheAdvert() {
        // Clearing the active network before the splash starts makes the app see no connection
        // when it routes, so no advert intent is started.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        agreeOnFirstLaunch()
        assertEquals(TechnologyTypeActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
