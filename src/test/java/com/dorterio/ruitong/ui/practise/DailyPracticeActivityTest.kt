package com.dorterio.ruitong.ui.practise

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Daily practice of the seeded user, whose ITIL 4 Foundation practice was handed in two days ago
 * (all right) and yesterday (the second of three wrong); every ITIL 4 Foundation daily question's key is "A".
 */
class DailyPracticeActivityTest : AppTest() {

    /** Like waitUntil, letting frame time pass too, so lists lay out what they were given. */
    private fun waitFor(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    /** Logs in, taps the home grid's "每日一练" entry and opens the screen it starts, with its week loaded. */
    private fun openFromHome(): ActivityController<DailyPracticeActivity> {
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = main.findViewById<RecyclerView>(R.id.recycleView_jgq)
        waitFor { texts(grid).contains("每日一练") }
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { texts(it).contains("每日一练") }.performClick()
        val practice = Robolectric.buildActivity(DailyPracticeActivity::class.java, started(DailyPracticeActivity::class.java)).setup()
        waitFor { week(practice.get()).childCount == 7 }
        return practice
    }

    private fun <T : Activity> follow(cls: Class<T>): T = Robolectric.buildActivity(cls, started(cls)).setup().get()

    private fun week(a: Activity) = a.findViewById<RecyclerView>(R.id.recycleView)

    /** Taps day [i] of the week (0 = six days ago, 6 = today). */
    private fun day(a: Activity, i: Int) {
        week(a).getChildAt(i).performClick()
        shadowIdle(100)
    }

    private lateinit var reportScreen: ActivityController<PracticeTestResultActivity>

    /** The practice report of the day at [i] of the week strip, as its 查看 button opens it. */
    private fun report(i: Int): PracticeTestResultActivity {
        val practice = openFromHome().get()
        day(practice, i)
        practice.findViewById<View>(R.id.tv_see_bg).performClick()
        reportScreen = Robolectric.buildActivity(PracticeTestResultActivity::class.java, started(PracticeTestResultActivity::class.java)).setup()
        return reportScreen.get()
    }

    private fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    /** The option view [option] of question page [pos]. */
    private fun option(pager: ViewPager2, pos: Int, option: Int): View {
        val pages = pager.getChildAt(0) as RecyclerView
        var v: View? = null
        waitFor { pages.findViewHolderForAdapterPosition(pos)?.itemView?.findViewById<RecyclerView>(R.id.recycleView)?.getChildAt(option)?.also { v = it } != null }
        return v!!
    }

    private fun isChosen(pager: ViewPager2, pos: Int, o: Int) = option(pager, pos, o).findViewById<View>(R.id.tv_choose).isSelected

    /** Picks [o] on question [pos] and waits until the stand-in has stored it and the screen ticks it. */
    private fun answer(pager: ViewPager2, pos: Int, o: Int) {
        option(pager, pos, o).performClick()
        waitFor { isChosen(pager, pos, o) }
        shadowIdle(300)
    }

    /** The week ends today, each day shows its own status and accuracy, and the subject can be changed. */
    @Test
    fun weekShowsEachDayAndSubjectChoice() {
        val practice = openFromHome().get()
        val labels = (0 until 7).map { week(practice).getChildAt(it).findViewById<TextView>(R.id.tv_item_week).text.toString() }
        assertEquals("今", labels.last())
        assertEquals("ITIL 4 Foundation", text(practice, R.id.tv_like_course))

        day(practice, 5)
        assertEquals("已打卡", text(practice, R.id.tv_sign_status))
        assertEquals("66%", text(practice, R.id.tv_accuracy))
        assertEquals(View.VISIBLE, practice.findViewById<View>(R.id.tv_see_bg).visibility)
        day(practice, 3)
        assertEquals("未打卡", text(practice, R.id.tv_sign_status))
        assertEquals("开始打卡", text(practice, R.id.tv_start_lx))

        practice.findViewById<View>(R.id.tv_change_course).performClick()
        val subjects = popup().findViewById<RecyclerView>(R.id.recycleView)
        shadowIdle(100)
        assertEquals(listOf("ITIL 4 Foundation", "ITIL 4 实践"), texts(subjects))
        subjects.getChildAt(1).performClick()
        popup().findViewById<View>(R.id.tv_post_answer).performClick()
        waitFor { text(practice, R.id.tv_sign_day) == "累计0天打卡，" }
        assertEquals("ITIL 4 实践", text(practice, R.id.tv_like_course))
        day(practice, 6)
        assertEquals("今日未打卡", text(practice, R.id.tv_sign_status))
    }

    /** Answers are kept when the user leaves and comes back; submitting hands in the paper and today turns done. */
    @Test
    fun answersAreSavedAndSubmitted() {
        val home = openFromHome()
        val practice = home.get()
        val before = text(practice, R.id.tv_sign_day)
        practice.findViewById<View>(R.id.tv_start_lx).performClick()
        var answering = follow(StartPracticeActivity::class.java)
        var pager = answering.findViewById<ViewPager2>(R.id.viewPager)
        waitFor { pager.adapter!!.itemCount == 3 }
        answer(pager, 0, 0)
        assertEquals(1, pager.currentItem)
        answering.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(answering.isFinishing)

        home.pause().resume()
        waitFor { text(practice, R.id.tv_start_lx) == "继续打卡" }
        practice.findViewById<View>(R.id.tv_start_lx).performClick()
        answering = follow(StartPracticeActivity::class.java)
        pager = answering.findViewById(R.id.viewPager)
        waitFor { pager.adapter!!.itemCount == 3 && pager.currentItem == 1 }
        assertTrue(isChosen(pager, 0, 0))
        answer(pager, 1, 1)
        answer(pager, 2, 0)
        popup().findViewById<View>(R.id.tv_post_answer).performClick()

        val result = follow(PracticeTestResultActivity::class.java)
        assertTrue(answering.isFinishing)
        waitFor { text(result, R.id.tv_accuracy) == "66%" }
        waitFor { (result.supportFragmentManager.findFragmentByTag("测评分享") as DialogFragment?)?.dialog?.isShowing == true }

        home.pause().resume()
        waitFor { text(practice, R.id.tv_sign_status) == "今日已打卡" }
        assertEquals(View.VISIBLE, practice.findViewById<View>(R.id.tv_see_bg).visibility)
        assertTrue(text(practice, R.id.tv_sign_day) != before)
    }

    /** The last ticked option of a multiple-choice question can't be unticked. */
    @Test
    fun lastTickedOptionStays() {
        val practice = openFromHome().get()
        practice.findViewById<View>(R.id.tv_change_course).performClick()
        shadowIdle(100)
        popup().findViewById<RecyclerView>(R.id.recycleView).getChildAt(1).performClick()
        popup().findViewById<View>(R.id.tv_post_answer).performClick()
        waitFor { text(practice, R.id.tv_like_course) == "ITIL 4 实践" && text(practice, R.id.tv_sign_day) == "累计0天打卡，" }
        practice.findViewById<View>(R.id.tv_start_lx).performClick()
        val pager = follow(StartPracticeActivity::class.java).findViewById<ViewPager2>(R.id.viewPager)
        waitFor { pager.adapter!!.itemCount == 3 }
        val pos = pager.currentItem
        answer(pager, pos, 0)
        option(pager, pos, 0).performClick()
        shadowIdle(300)
        assertEquals("至少有一个选项", latestToast())
        assertTrue(isChosen(pager, pos, 0))
    }

    /** Yesterday's report shows the accuracy of its answers, the analysis of the wrong one, and the share card. */
    @Test
    fun reportShowsAccuracyWrongAnalysisAndShare() {
        val result = report(5)
        waitFor { text(result, R.id.tv_accuracy) == "66%" }
        assertEquals(3, result.findViewById<RecyclerView>(R.id.recycleView).adapter!!.itemCount)
        assertNull(result.supportFragmentManager.findFragmentByTag("测评分享"))

        result.findViewById<View>(R.id.tv_error_jx).performClick()
        val analysis = follow(QuestionsAnalysisActivity::class.java)
        val pager = analysis.findViewById<ViewPager2>(R.id.viewPager)
        waitFor { pager.adapter!!.itemCount == 1 }
        shadowIdle(100)
        assertTrue(texts(pager).contains("“事件管理”实践的目的是？"))

        result.findViewById<View>(R.id.iv_right).performClick()
        shadowIdle(100)
        val share = (result.supportFragmentManager.findFragmentByTag("测评分享") as DialogFragment).dialog!!
        assertTrue(share.isShowing)
        assertTrue(texts(share.window!!.decorView).containsAll(listOf("3道", "ITIL 4 Foundation课程专属练习")))

        // The card stays, with its counts, when the screen is re-created
        val again = reportScreen.recreate().get()
        var card: DialogFragment? = null
        waitFor { (again.supportFragmentManager.findFragmentByTag("测评分享") as DialogFragment?)?.also { card = it }?.dialog?.isShowing == true }
        assertTrue(texts(card!!.requireDialog().window!!.decorView).containsAll(listOf("3道", "ITIL 4 Foundation课程专属练习")))
    }

    /** With nothing wrong, "wrong analysis" says so and opens nothing. */
    @Test
    fun wrongAnalysisWithNoneWrong() {
        val result = report(4)
        waitFor { text(result, R.id.tv_accuracy) == "100%" }
        result.findViewById<View>(R.id.tv_error_jx).performClick()
        assertEquals("暂无错题", latestToast())
        assertNull(nextStarted())
    }
}
