package com.dorterio.ruitong.ui.play

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.func.polyv.ScreenVideoParamBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class PlayerScreensTest : AppTest() {

    private fun intent(cls: Class<out Activity>, vararg extras: Pair<String, Any?>) =
        Intent(RuntimeEnvironment.getApplication(), cls).putExtras(bundleOf(*extras))

    private fun playing(activity: Activity, name: String) =
        texts(activity.window.decorView).any { it.startsWith(name) && it.contains("播放中") }

    /** A bought micro-lesson (learning tab, type 3) lists its videos; picking one plays it. */
    @Test
    fun boughtMicroLessonPlaysFromItsDirectory() {
        logIn()
        val screen = Robolectric.buildActivity(
            BoughtPolyvDetailActivity::class.java,
            intent(BoughtPolyvDetailActivity::class.java, "name" to "ITIL 4 实践精讲（12讲）", "wyCourseId" to "WY451", "polyvId" to "pv_451", "learnId" to "451")
        ).setup().get()
        val directory = screen.findViewById<ViewGroup>(R.id.frame_video_view)
        waitUntil { screen.findViewById<TextView>(R.id.tv_detail_bg).text.toString() == "ITIL 4 实践精讲（12讲）" }

        row(findList(directory), "1.2 服务台实践").performClick()
        waitUntil { playing(screen, "1.2 服务台实践") }

        // Check: nothing bought was listed before (the learning tab keeps that list), so 已购 is empty.
        screen.findViewById<View>(R.id.tv_bought).performClick()
        assertTrue(texts(screen.findViewById(R.id.recycle_bought)).contains("暂无数据"))
    }

    private fun findList(root: View): RecyclerView =
        if (root is RecyclerView) root else (0 until (root as ViewGroup).childCount).firstNotNullOf {
            runCatching { findList(root.getChildAt(it)) }.getOrNull()
        }

    /** A bought activity replay (learning tab, type 2 with a video) plays with the other activities below. */
    @Test
    fun activityReplayPlaysWithOtherActivities() {
        logIn()
        val params = ScreenVideoParamBean("", "", "", "", 9, "pv_3303", "数字化转型峰会回顾", "1", "5", "", "", "")
        val screen = Robolectric.buildActivity(
            ActPolyvDetailActivity::class.java,
            intent(ActPolyvDetailActivity::class.java, "startTime" to System.currentTimeMillis().toString(), "screenVideoParamBean" to params)
        ).setup().get()
        waitUntil { playing(screen, "数字化转型峰会回顾") }
        waitUntil { texts(screen.findViewById(R.id.recycle_act)).contains("ITIL 4 免费公开课：从流程到价值流") }
        assertTrue(texts(screen).any { it.startsWith("活动时间：") })
    }

    /** The web page's playVideo(vid) opens the generic player, which plays it full screen. */
    @Test
    fun webPagePlaysVideoFullScreen() {
        logIn()
        val screen = Robolectric.buildActivity(PlayVideoActivity::class.java, intent(PlayVideoActivity::class.java, "vid" to "pv_401")).setup().get()
        waitUntil { playing(screen, "pv_401") }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.requestedOrientation)
        // A minute of play is reported; the player shows the position reached.
        shadowIdle(61_000)
        assertTrue(texts(screen.window.decorView).any { it.startsWith("pv_401") && it.contains("01:0") })
        waitUntil { backend.stored("videoReports").map { it.asJsonObject }.any { it["vId"].asString == "pv_401" && it["vtime"].asInt >= 60_000 } }
    }
}
