/*
 * Launches MainActivity under Robolectric and checks the bottom navigation, the login banner and
 * the back-key exit, for logged-in users and for visitors. launchMain builds a new activity
 * through its full lifecycle each time, so state that must outlive one activity, like the banner
 * closed for today, is checked by launching a second one. Tabs are switched by clicking the menu
 * item views and letting the main looper idle before selectedItemId is read.
 */
package com.dorterio.ruitong.ui.home

import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The main shell with its bottom navigation, login banner and double-back exit. */
class MainActivityTest : AppTest() {

    private fun launchMain(): MainActivity = Robolectric.buildActivity(
        MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
    ).setup().get()

    private fun nav(main: MainActivity) = main.findViewById<BottomNavigationView>(R.id.nav_view)

    /** Logged in: the tabs take their selected colour from the menus endpoint and switch; no login banner. */
    @Test
    fun loggedInUserSwitchesTabs() {
        logIn()
        val main = launchMain()
        val checked = intArrayOf(android.R.attr.state_checked)
        // Reads the checked-state colour from the ColorStateList and polls until it equals
        // #0055FF, which waits for the menus response to be applied.
        waitUntil { nav(main).itemTextColor!!.getColorForState(checked, 0) == Color.parseColor("#0055FF") }
        assertTrue(texts(nav(main)).containsAll(listOf("选课", "学习", "我的")))
        assertEquals(View.GONE, main.findViewById<View>(R.id.cl_home_login).visibility)

        main.findViewById<View>(R.id.navigation_learn).performClick()
        shadowIdle(500)
        assertEquals(R.id.navigation_learn, nav(main).selectedItemId)
        // A logged-in user switching to Learn must not start any activity, unlike a visitor.
        assertEquals(null, nextStarted())
        main.findViewById<View>(R.id.navigation_my).performClick()
        shadowIdle(500)
        assertEquals(R.id.navigation_my, nav(main).selectedItemId)
    }

    /** Opened on the Learn tab, the shell keeps the tab picked afterwards when it comes back. */
    @Test
    fun learnJumpIsFollowedOnce() {
        logIn()
        val controller = Robolectric.buildActivity(
            MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("isLearn", true)
        ).setup()
        val main = controller.get()
        shadowIdle(500)
        assertEquals(R.id.navigation_learn, nav(main).selectedItemId)
        main.findViewById<View>(R.id.navigation_my).performClick()
        shadowIdle(500)
        // After the user picks My, pausing and resuming must leave My selected, so the isLearn
        // extra is not applied again on resume.
        controller.pause().resume()
        shadowIdle(500)
        assertEquals(R.id.navigation_my, nav(main).selectedItemId)
    }

    /** Logged out: the Learn tab opens login instead; the login banner closes for the rest of the day. */
    @Test
    fun loggedOutLearnTabOpensLoginAndBannerClosesForToday() {
        val main = launchMain()
        shadowIdle(500)
        main.findViewById<View>(R.id.navigation_learn).performClick()
        // A visitor tapping Learn starts login and the selection stays on the find tab.
        assertEquals(OneKeyLoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals(R.id.navigation_find, nav(main).selectedItemId)

        val banner = main.findViewById<View>(R.id.cl_home_login)
        assertEquals(View.VISIBLE, banner.visibility)
        main.findViewById<View>(R.id.tv_home_login).performClick()
        assertEquals(OneKeyLoginActivity::class.java.name, nextStarted()!!.component!!.className)
        main.findViewById<View>(R.id.iv_close).performClick()
        assertEquals(View.GONE, banner.visibility)
        // A newly launched activity also hides the banner, so the closing is stored beyond this
        // activity.
        assertEquals(View.GONE, launchMain().findViewById<View>(R.id.cl_home_login).visibility)
    }

    @Test
    fun secondBackWithinTwoSecondsExits() {
        val main = launchMain()
        // The same ACTION_DOWN event is sent twice at once, inside the two-second window: the
        // first only toasts and leaves the activity open, the second finishes it.
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(main.isFinishing)
    }
}
