/*
 * Tests the activity list and its filter popups. Each filter is chosen in a popup and narrows the
 * shown titles together with the others already set. A logged-in user's signed-up link shows a
 * count, while a visitor's stays plain and leads to login.
 */
package com.dorterio.ruitong.ui.jangwutang

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class JwtListActivityTest : AppTest() {

    /** The activity titles the list shows, all rows laid out as if scrolled through. */
    private fun titles(list: JwtListActivity): List<String> {
        val rv = list.findViewById<RecyclerView>(R.id.recycle_act)
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 20000)
        // mapNotNull skips children without a title view, such as an empty-state row.
        return (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView?>(R.id.tv_jwt_title)?.text?.toString() }
    }

    /** Opens a filter popup from its label and picks one of its options. */
    private fun pick(list: JwtListActivity, label: Int, option: String) {
        list.findViewById<View>(label).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val rows = popup.contentView.findViewById<RecyclerView>(R.id.recycleView)
        // Options load asynchronously, so the test waits for a row whose only text is the option.
        waitUntil { (0 until rows.childCount).any { texts(rows.getChildAt(it)) == listOf(option) } }
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it) == listOf(option) }.performClick()
        // Picking an option must close the popup and write it into the filter's label.
        assertEquals(false, popup.isShowing)
        assertEquals(option, list.findViewById<TextView>(label).text.toString())
    }

    private fun awaitTitles(list: JwtListActivity, expected: List<String>) {
        // Any failure from waiting is swallowed, so the assertEquals below reports the expected
        // and actual lists.
        runCatching { waitUntil { titles(list) == expected } }
        assertEquals(expected, titles(list))
    }

    /** A logged-in user sees the activities and how many they signed up for; each filter narrows the list. */
    @Test
    fun filtersNarrowTheList() {
        logIn()
        val list = Robolectric.buildActivity(JwtListActivity::class.java).setup().get()
        // The seeded data has four activities.
        waitUntil { titles(list).size == 4 }
        val right = list.findViewById<TextView>(R.id.tv_right)
        waitUntil { right.text.toString() != "已报名" }
        // The label gains a count once loaded, e.g. "已报名(2)".
        assertTrue(right.text.toString(), Regex("已报名\\(\\d+\\)").matches(right.text))

        pick(list, R.id.tv_act_time, "本周")
        awaitTitles(list, listOf("ITIL 4 免费公开课：从流程到价值流", "CISP 备考直播答疑"))
        pick(list, R.id.tv_act_way, "线下")
        // The week and offline filters together leave no match, so the empty text shows.
        waitUntil { titles(list).isEmpty() && texts(list).contains("暂无数据") }
        pick(list, R.id.tv_act_time, "全部")
        // The offline choice still applies, so this means all times, offline and the salon type.
        pick(list, R.id.tv_act_type, "沙龙")
        awaitTitles(list, listOf("TOGAF 架构师沙龙（北京站）"))
    }

    /** The signed-up orders link asks a visitor to log in first. */
    @Test
    fun signedUpLinkAsksAVisitorToLogIn() {
        val list = Robolectric.buildActivity(JwtListActivity::class.java).setup().get()
        waitUntil { titles(list).size == 4 }
        list.findViewById<View>(R.id.tv_right).performClick()
        assertEquals(OneKeyLoginActivity::class.java.name, nextStarted()!!.component!!.className)
        // The visitor's label keeps no count.
        assertEquals("已报名", list.findViewById<TextView>(R.id.tv_right).text.toString())
    }
}
