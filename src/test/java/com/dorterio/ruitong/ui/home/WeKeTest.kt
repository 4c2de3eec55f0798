/*
 * Tests the micro-lesson screens: WeKeMoreListActivity with its free and paid tabs,
 * FreeCourseDetailActivity playing free lessons and PayWeKeDetailActivity for paid ones. openLists
 * waits until a known free lesson is shown and paidTab waits until a known paid lesson is shown,
 * so later steps run after the data has loaded. Lists are looked up by id among shown views only,
 * because the same id, such as recycle_free_wk, occurs on more than one screen or page. Intents
 * captured with started() are fed back to open() so each next screen receives the extras the app
 * sent.
 */
package com.dorterio.ruitong.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.func.polyv.ScreenVideoParamBean
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.order.OrderPaymentActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Micro-lesson lists, free micro-lesson playback list, paid micro-lesson detail. */
@Config(qualifiers = "h900dp")
class WeKeTest : AppTest() {

    /**
     * Without an intent argument the activity starts with no extras.
     */
    private fun <A : Activity> open(cls: Class<A>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): A =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Walks the whole window tree and keeps only shown RecyclerViews with the id, skipping a
     * hidden page's list with the same id; first() throws if none is shown.
     */
    private fun Activity.list(id: Int): RecyclerView =
        window.decorView.let { root -> allViews(root).filterIsInstance<RecyclerView>().first { it.id == id && it.isShown } }

    /**
     * Depth-first list of the view and all its descendants, root first.
     */
    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    /**
     * Only attached children are searched, so the item must be on screen; first() throws
     * otherwise.
     */
    private fun RecyclerView.item(text: String): View = (0 until childCount).map { getChildAt(it) }.first { text in texts(it) }

    private fun openLists(): WeKeMoreListActivity {
        val lists = open(WeKeMoreListActivity::class.java)
        waitUntil { "ITIL 4 是什么？5 分钟看懂" in texts(lists) }
        return lists
    }

    private fun paidTab(lists: Activity) {
        val tabs = lists.findViewById<TabLayout>(R.id.tab_wk)
        // Tab index 1 is taken to be the paid tab.
        tabs.getTabAt(1)!!.view.performClick()
        waitUntil { "ITIL 4 实践精讲（12讲）" in texts(lists) }
    }

    /** Free lessons with their label chips, filtered by a label; paid lessons with prices, opening detail and order. */
    @Test
    fun listsShowFreeAndPaidLessons() {
        logIn()
        val lists = openLists()
        assertTrue(texts(lists).containsAll(listOf("免费微课", "付费微课", "ITIL", "TOGAF", "信息安全", "事件与问题的区别")))
        // Tapping the TOGAF label filters the free list: the ITIL lesson leaves and the TOGAF
        // lesson stays.
        lists.list(R.id.recycle_recommend).item("TOGAF").performClick()
        waitUntil { "ITIL 4 是什么？5 分钟看懂" !in texts(lists) }
        assertTrue("TOGAF ADM 一图读懂" in texts(lists))

        paidTab(lists)
        val paid = lists.list(R.id.recycle_pay_wk).item("ITIL 4 实践精讲（12讲）")
        assertTrue("￥99.00" in texts(paid))
        paid.performClick()
        // Opening a paid lesson passes both a course id and a video id, while buying from the row
        // passes only the video id to the order screen.
        val detail = started(PayWeKeDetailActivity::class.java)
        assertEquals("WY451", detail.getStringExtra("wyCourseId"))
        assertEquals("451", detail.getStringExtra("learnVideoId"))
        paid.findViewById<View>(R.id.tv_item_buy).performClick()
        assertEquals("451", started(OrderPaymentActivity::class.java).getStringExtra("learnVideoId"))
    }

    /** Watching a free lesson or buying a paid one asks a visitor to log in. */
    @Test
    fun watchingOrBuyingAsksAVisitorToLogIn() {
        // No logIn here, so both watching and buying must start the login screen.
        val lists = openLists()
        lists.list(R.id.recycle_free_wk).item("事件与问题的区别").performClick()
        started(OneKeyLoginActivity::class.java)
        paidTab(lists)
        lists.list(R.id.recycle_pay_wk).item("ITIL 4 实践精讲（12讲）").findViewById<View>(R.id.tv_item_buy).performClick()
        started(OneKeyLoginActivity::class.java)
    }

    /** A free lesson plays with the other free lessons listed; tapping one plays it instead. */
    @Test
    fun freeLessonPlaysAndListsTheOthers() {
        logIn()
        openLists().list(R.id.recycle_free_wk).item("ITIL 4 是什么？5 分钟看懂").performClick()
        val intent = started(FreeCourseDetailActivity::class.java)
        // The play parameters travel as a Serializable ScreenVideoParamBean, and its vId names the
        // lesson's video.
        val param = intent.getSerializableExtra("screenVideoParamBean") as ScreenVideoParamBean
        assertEquals("pv_401", param.vId)

        val player = open(FreeCourseDetailActivity::class.java, intent)
        val name = player.findViewById<android.widget.TextView>(R.id.tv_name)
        assertEquals("ITIL 4 是什么？5 分钟看懂", name.text.toString())
        // The player's list holds the other free lessons but not the one playing.
        waitUntil { "事件与问题的区别" in texts(player.list(R.id.recycle_free_wk)) }
        assertFalse("ITIL 4 是什么？5 分钟看懂" in texts(player.list(R.id.recycle_free_wk)))

        // Tapping a listed lesson swaps it in: its name becomes the playing one and the previous
        // lesson returns to the list.
        player.list(R.id.recycle_free_wk).item("事件与问题的区别").performClick()
        shadowIdle(100)
        assertEquals("事件与问题的区别", name.text.toString())
        val others = texts(player.list(R.id.recycle_free_wk))
        assertTrue("ITIL 4 是什么？5 分钟看懂" in others)
        assertFalse("事件与问题的区别" in others)
    }

    /** A paid lesson shows its price and catalogue; buying opens the order, and asks a visitor to log in first. */
    @Test
    fun paidLessonShowsCatalogueAndBuys() {
        val lists = openLists()
        paidTab(lists)
        lists.list(R.id.recycle_pay_wk).item("ITIL 4 实践精讲（12讲）").performClick()
        val intent = started(PayWeKeDetailActivity::class.java)

        val detail = open(PayWeKeDetailActivity::class.java, intent)
        waitUntil { "第一章 实践总览" in texts(detail) }
        assertTrue(texts(detail).containsAll(listOf("ITIL 4 实践精讲（12讲）", "￥99.00", "第二章 案例")))
        // The same detail instance is tapped again after logIn, so the buy button checks login at
        // tap time, not when the screen is created.
        detail.findViewById<View>(R.id.tv_go_buy).performClick()
        started(OneKeyLoginActivity::class.java)

        logIn()
        detail.findViewById<View>(R.id.tv_go_buy).performClick()
        assertEquals("451", started(OrderPaymentActivity::class.java).getStringExtra("learnVideoId"))
    }
}
