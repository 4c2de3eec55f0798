/*
 * Feeds notification bodies to MyCustomNotificationClickActivity and checks where each one leads.
 * A body is JSON whose extra holds an action and an extraStr, itself a JSON string of parameters.
 * The activity opens the screen the action names and finishes in every tested case, starting
 * nothing for an unknown action or unreadable text. The last test follows the device token from
 * consent on the splash to the member record the backend keeps.
 */
package com.dorterio.ruitong.umpush

import android.content.Intent
import android.view.View
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.evaluation.BrushQueHomeListActivity
import com.dorterio.ruitong.ui.learn.CourseDetailActivity
import com.dorterio.ruitong.ui.play.ActPolyvDetailActivity
import com.dorterio.ruitong.ui.splash.SplashActivity
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class PushTest : AppTest() {

    private fun click(body: String): MyCustomNotificationClickActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MyCustomNotificationClickActivity::class.java)
            .putExtra(MyCustomNotificationClickActivity.EXTRA_BODY, body)
        // Only create() runs, and isFinishing is already true afterwards, so the routing and
        // finishing happen during creation.
        return Robolectric.buildActivity(MyCustomNotificationClickActivity::class.java, intent).create().get()
    }

    private fun message(action: String) = JSONObject().put(
        "extra", JSONObject().put("action", action).put(
            "extraStr",
            """{"classId":"3001","qno":"Q1","courseCode":"ITIL4","recordDistribute":1,"vid":"v100","activityName":"分享会","activityImg":""}"""
        )
    ).toString()

    /** A notification click opens the screen its action names, with its parameters; an activity replay plays. */
    @Test
    fun notificationClickOpensItsScreen() {
        logIn()
        val expected = mapOf(
            "pushVideo" to MainActivity::class.java,
            "pushEndClass" to MainActivity::class.java,
            "pushBrush" to BrushQueHomeListActivity::class.java,
            "activityAssociationVideo" to ActPolyvDetailActivity::class.java,
            "pushLiveClass" to CourseDetailActivity::class.java,
        )
        for ((action, screen) in expected) {
            assertTrue(click(message(action)).isFinishing)
            val opened = nextStarted()!!
            // The action is the assertion message, so a failure names the route that went wrong.
            assertEquals(action, screen.name, opened.component!!.className)
            when (action) {
                "pushVideo" -> assertTrue(opened.getBooleanExtra("isLearn", false) && opened.getBooleanExtra("isFromUM", false))
                "pushEndClass" -> assertTrue(opened.getBooleanExtra("isMain", false))
                "pushLiveClass" -> assertEquals(1, opened.getIntExtra("recordDistribute", 0))
                "activityAssociationVideo" -> Robolectric.buildActivity(ActPolyvDetailActivity::class.java, opened).setup().get().let { replay ->
                    waitUntil { texts(replay).any { it.startsWith("分享会\n播放中") } && texts(replay.findViewById(R.id.recycle_act)).isNotEmpty() }
                }
            }
        }
        // An action with no mapping still finishes the click screen but starts nothing.
        assertTrue(click(message("somethingElse")).isFinishing)
        assertNull(nextStarted())
    }

    @Test
    fun unreadableMessageJustCloses() {
        // Text that is not JSON is handled the same way: the screen finishes and nothing is
        // started.
        assertTrue(click("not json").isFinishing)
        assertNull(nextStarted())
    }

    /** The device token that push registration gave is saved for the member once logged in. */
    @Test
    fun deviceTokenIsSavedForTheMember() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { splash.window.decorView.findViewById<View>(R.id.btn_agree) != null }
        splash.window.decorView.findViewById<View>(R.id.btn_agree).performClick()
        // The token exists right after agreeing and is read before logging in, so the wait below
        // compares against the value registration gave.
        val token = MMKV.mmkvWithID("um_token", MMKV.MULTI_PROCESS_MODE).decodeString("umeng_token")!!
        logIn()

        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Starting the main screen while logged in sends the token; the wait ends once the
        // backend's member record for this mobile holds the same umengToken.
        waitUntil { backend.member("13800000000")!!.get("umengToken")?.asString == token }
    }
}
