package com.dorterio.ruitong.ui.learn

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.func.polyv.ScreenVideoParamBean
import com.dorterio.ruitong.ui.play.PlayVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The event / micro-lesson video list and the micro-lesson catalogue, opened from their Intent extras. */
class MicroLessonTest : AppTest() {

    private fun playedVid(): String {
        var intent: Intent? = null
        waitUntil { intent = nextStarted(); intent?.component?.className == PlayVideoActivity::class.java.name }
        return (intent!!.getSerializableExtra("screenVideoParamBean") as ScreenVideoParamBean).vId
    }

    private fun <T : android.app.Activity> launch(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        for ((k, v) in extras) if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString())
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** A bought micro-lesson lists the user's bought lessons, its own selected; a row plays its video. */
    @Test
    fun boughtMicroLessonVideoList() {
        logIn()
        val page = launch(EventDetailsActivity::class.java, "learnId" to "451", "vid" to "pv_451", "name" to "ITIL 4 实践精讲（12讲）", "from_to" to 1)
        val list = page.findViewById<RecyclerView>(R.id.recycleView)
        row(list, "ITIL 4 实践精讲（12讲）").performClick()
        assertEquals("pv_451", playedVid())
        assertTrue(texts(page).contains("微课详情"))
    }

    /** A user without bought activities sees "暂无数据". */
    @Test
    fun emptyActivityListSaysNoData() {
        logIn("13800000001", "654321")
        val page = launch(EventDetailsActivity::class.java, "name" to "活动", "from_to" to 0)
        waitUntil { texts(page).contains("暂无数据") }
    }

    /** The micro-lesson catalogue shows its chapters; a lesson plays its video. */
    @Test
    fun microLessonCatalogue() {
        logIn()
        val page = launch(WyCourseActivity::class.java, "name" to "ITIL 4 实践精讲（12讲）", "wyCourseId" to "WY451")
        val tree = page.findViewById<RecyclerView>(R.id.recycleView)
        row(tree, "第二章 案例").performClick()
        row(tree, "2.1 银行事件管理案例").performClick()
        assertEquals("pv_45103", playedVid())
    }

    /** A catalogue without lessons says "暂无数据". */
    @Test
    fun emptyCatalogueSaysNoData() {
        logIn()
        val page = launch(WyCourseActivity::class.java, "name" to "?", "wyCourseId" to "WY000")
        waitUntil { texts(page).contains("暂无数据") }
    }
}
