/*
 * Robolectric tests of a question bank's main screen, built on BrushTest's helpers. Each test logs
 * in, opens a bank with bank(), walks its tabs and lists as a user does, and checks the toasts,
 * the dialogs and the extras of the intents the screen starts. Several tests first answer a paper
 * through AnswerQuestionsActivity, so that history, favourites and wrong questions have entries,
 * then bring the main screen back with back before looking at its lists. Tests that leave records
 * the others would see remove them in a finally block. The private helpers find the tab pages and
 * their lists by visible text, because those pages reuse the same view ids.
 */
package com.dorterio.ruitong.ui.evaluation

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.evaluation.adapter.ChapterTestChildAdapter
import com.dorterio.ruitong.ui.evaluation.adapter.CollectionAdapter
import com.dorterio.ruitong.ui.evaluation.adapter.ErrorQuestionAdapter
import com.dorterio.ruitong.ui.evaluation.adapter.FilterErrorLeftAdapter
import com.dorterio.ruitong.ui.evaluation.adapter.FilterErrorRightAdapter
import com.dorterio.ruitong.ui.evaluation.adapter.HistoryRecordAdapter
import com.dorterio.ruitong.ui.evaluation.adapter.MockExamAdapter
import com.dorterio.ruitong.ui.evaluation.adapter.MockExamChildAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class BrushQueMainActivityTest : BrushTest() {

    /** Taps the tab titled [title] of the bank's test page. */
    private fun tab(a: Activity, title: String) {
        (all(a.window.decorView).first { it is TextView && it.text.toString() == title }.parent as View).performClick()
        // The tab page is built after the click, so the following lookups wait for it.
        shadowIdle(300)
    }

    /** The chapter list of the page whose start button reads [start], and that button. */
    private fun chapters(a: Activity, start: String): Pair<RecyclerView, View> {
        var button: View? = null
        // Polls until a TextView with exactly the start button's text exists, since the page fills
        // in after the tab opens.
        waitUntil { shadowIdle(20); button = all(a.window.decorView).firstOrNull { it is TextView && it.text.toString() == start }; button != null }
        // Searching only under the button's parent ties the list to that page, not to the first
        // view with this id in the window.
        val rv = (button!!.parent as View).findViewById<RecyclerView>(R.id.recycleView)
        waitUntil { shadowIdle(20); rv.childCount > 0 }
        return rv to button!!
    }

    /** Unfolds the group [group] of a chapter or mock list and taps its entry [entry]. */
    private fun pick(rv: RecyclerView, group: String, entry: String, entries: Class<*>) {
        // Tapping the group title unfolds it; the entries then appear in a nested list inside the
        // group's row.
        row(rv, group).findViewById<View>(R.id.tv_item_title).performClick()
        shadowIdle(100)
        // The nested list is found by its adapter class, because chapter and mock groups use
        // different entry adapters.
        row(list(row(rv, group), entries), entry).performClick()
        shadowIdle(100)
    }

    /**
     * Flattens the texts of the rows that are laid out, so a stem counts as listed only while its
     * row is on screen.
     */
    private fun stems(rv: RecyclerView): List<String> = (0 until rv.childCount).flatMap { texts(rv.getChildAt(it)) }

    /** A bank opens on its statistics and tabs; each bottom tab shows its page; editing no wrong questions is refused. */
    @Test
    fun mainShowsStatisticsAndTabs() {
        // A second account with no answers in bank B1, so every count starts at zero and every
        // bottom tab shows its empty notice.
        logIn("13800000001", "654321")
        val m = bank("B1").get()
        waitUntil { text(m, R.id.tv_correct_num) == "0%" }
        assertEquals("0", text(m, R.id.tv_answer_num))
        assertEquals("0", text(m, R.id.tv_dajuan_num))
        assertTrue(shows(m, "章节测试"))
        assertTrue(shows(m, "模拟考试"))
        assertTrue(shows(m, "综合练习"))

        click(m, R.id.navigation_history)
        assertTrue(shows(m, "暂无历史记录"))
        assertEquals("考试历史记录", text(m, R.id.tv_center))
        click(m, R.id.navigation_coll)
        assertTrue(shows(m, "暂无收藏"))
        click(m, R.id.navigation_error)
        assertTrue(shows(m, "暂无错题"))
        tap(m, "编辑")
        // With nothing to edit, the edit button only shows a toast, and the delete bar stays
        // hidden.
        waitUntil { toasted("暂无错题可编辑") }
        assertFalse(m.findViewById<View>(R.id.delete_view).isShown)
        click(m, R.id.navigation_test)
        assertEquals("考试评测", text(m, R.id.tv_center))
    }

    /** A chapter test needs a pick and starts that paper; combined practice starts several at once. */
    @Test
    fun chapterAndCombinedPracticeStartThePickedPapers() {
        logIn()
        val main = bank("B1")
        val m = main.get()
        val (chapters, start) = chapters(m, "开始章节测试")
        start.performClick()
        waitUntil { toasted("请选择要练习的试卷！") }
        // The toast alone is not enough; no screen may have started without a picked paper.
        assertNull(nextStarted())
        pick(chapters, "第二章 四个维度与实践", "2.1 四个维度", ChapterTestChildAdapter::class.java)
        start.performClick()
        val chapter = started(AnswerQuestionsActivity::class.java)
        assertEquals("P21", chapter.getStringExtra("mediaId"))
        // A chapter test sends type 2 and the one picked paper's id.
        assertEquals(2, chapter.getIntExtra("testpaperType", 0))
        assertEquals("2.1 四个维度", chapter.getStringExtra("title"))

        tab(m, "综合练习")
        val (combined, go) = chapters(m, "开始综合练习")
        pick(combined, "第一章 服务管理概念", "1.1 关键概念", ChapterTestChildAdapter::class.java)
        // The group is already unfolded by pick, so the second entry of the first chapter is
        // tapped directly; the row is matched by part of its title.
        row(list(row(combined, "第一章"), ChapterTestChildAdapter::class.java), "1.2 事件与问题").performClick()
        go.performClick()
        val practice = started(AnswerQuestionsActivity::class.java)
        // Both picks are sent comma-joined in the order tapped, with type 4 for combined practice.
        assertEquals("P11,P12", practice.getStringExtra("mediaId"))
        assertEquals(4, practice.getIntExtra("testpaperType", 0))
        val a = open<AnswerQuestionsActivity>(practice, main).get()
        // The combined paper holds all questions of both papers: 3 from P11 and 2 from P12 make 5
        // pages.
        waitUntil { a.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount == 5 }
    }

    /** A bank with mock papers needs one picked and starts it timed; one without starts a random exam. */
    @Test
    fun mockExamStartsAPickedOrARandomPaper() {
        logIn()
        val main = bank("B1")
        val m = main.get()
        tab(m, "模拟考试")
        val mocks = list(m.window.decorView, MockExamAdapter::class.java)
        tap(m, "开始练习")
        waitUntil { toasted("请选择要模拟考试的试卷！") }
        pick(mocks, "ITIL 4 Foundation 题库", "ITIL 4 模拟试卷一", MockExamChildAdapter::class.java)
        tap(m, "开始练习")
        val picked = started(AnswerQuestionsActivity::class.java)
        assertEquals("P13", picked.getStringExtra("mediaId"))
        // A picked mock paper starts with type 0; -1 as the default makes a missing extra fail the
        // check.
        assertEquals(0, picked.getIntExtra("testpaperType", -1))

        val other = bank("B2").get()
        tab(other, "模拟考试")
        // B2 has no mock papers, so its tab offers a random exam of 4 questions and half an hour
        // instead.
        assertTrue(shows(other, "4道题"))
        assertTrue(shows(other, "0.5小时"))
        tap(other, "开始测试")
        val random = started(AnswerQuestionsActivity::class.java)
        assertEquals(3, random.getIntExtra("testpaperType", -1))
        val a = open<AnswerQuestionsActivity>(random).get()
        waitUntil { a.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount == 4 }
        // Either prefix is accepted because the shown time may already have moved below the
        // starting half hour when it is read.
        assertTrue(text(a, R.id.tv_que_time).let { it.startsWith("累计做题时长：00:2") || it.startsWith("累计做题时长：00:30") })
    }

    /** A suspended mock paper shows in history; resuming asks first, then opens at the first unanswered question. */
    @Test
    fun historyResumesAnUnfinishedPaper() {
        logIn()
        val main = bank("B1")
        val m = main.get()
        val screen = open<AnswerQuestionsActivity>(paper("B1", "P13", 0, "ITIL 4 模拟试卷一"), main)
        val a = screen.get()
        answer(a, 0, 0)
        // The temporary hand-in asks first and then closes the answer screen without grading it.
        click(a, R.id.tv_post_ls)
        assertTrue(shows(a, "此操作将临时交卷，是否继续？"))
        tap(a, "确定")
        waitUntil { a.isFinishing }
        back(screen, main)

        click(m, R.id.navigation_history)
        val history = list(m.window.decorView, HistoryRecordAdapter::class.java)
        row(history, "ITIL 4 模拟试卷一").performClick()
        assertTrue(shows(m, "检测到您上次未做完试卷，将继续答题"))
        // Nothing may start before the resume dialog is confirmed.
        assertNull(nextStarted())
        tap(m, "确认")
        val resume = started(AnswerQuestionsActivity::class.java)
        assertTrue(resume.getBooleanExtra("isFromHistory", false))
        assertEquals("P13", resume.getStringExtra("mediaId"))
        val again = open<AnswerQuestionsActivity>(resume, main).get()
        val pager = again.findViewById<ViewPager2>(R.id.viewPager)
        // With question 0 answered, the resumed paper opens on question 1, and its time continues
        // below half an hour rather than starting again.
        waitUntil { pager.adapter!!.itemCount == 5 && pager.currentItem == 1 }
        assertTrue(ticked(row(options(again, 0), 0)))
        assertTrue(text(again, R.id.tv_que_time).startsWith("累计做题时长：00:2"))
    }

    /** A question starred while answering is listed in favourites, opens in detail, and is removed after asking. */
    @Test
    fun favouriteIsListedOpenedAndRemoved() {
        logIn()
        val main = bank("B1")
        val m = main.get()
        val screen = open<AnswerQuestionsActivity>(paper("B1", "P12", 2, "1.2 事件与问题"), main)
        val a = screen.get()
        // Two questions are starred so that one is still listed after the other is removed.
        val page = page(a.findViewById(R.id.viewPager), 0)
        page.findViewById<View>(R.id.tv_save_que).performClick()
        waitUntil { page.findViewById<TextView>(R.id.tv_collect).text == "取消收藏" }
        goTo(a, 1)
        val second = page(a.findViewById(R.id.viewPager), 1)
        second.findViewById<View>(R.id.tv_save_que).performClick()
        waitUntil { second.findViewById<TextView>(R.id.tv_collect).text == "取消收藏" }
        back(screen, main)

        click(m, R.id.navigation_coll)
        assertEquals("试题收藏", text(m, R.id.tv_center))
        val stem = "“事件管理”实践的目的是？"
        val favourites = list(m.window.decorView, CollectionAdapter::class.java)
        // Each favourite row names the paper it came from.
        assertTrue(texts(row(favourites, stem)).contains("来自试卷：1.2 事件与问题 练习"))
        row(favourites, stem).performClick()
        val detail = open<ErrorQuestionDetailActivity>(started(ErrorQuestionDetailActivity::class.java), main)
        assertTrue(shows(detail.get(), "收藏详情"))
        assertTrue(shows(detail.get(), stem))
        back(detail, main)

        row(favourites, stem).findViewById<View>(R.id.iv_delete).performClick()
        assertTrue(shows(m, "此操作将取消收藏此题目，是否继续？"))
        tap(m, "确认")
        waitUntil { toasted("取消收藏成功") }
        // Waits until the removed stem leaves the laid-out rows, not just for the toast.
        waitUntil { shadowIdle(20); stems(favourites).none { stem in it } }
        try {
            // The row left opens its own question
            row(favourites, "问题管理的主要目标是？").performClick()
            val left = open<ErrorQuestionDetailActivity>(started(ErrorQuestionDetailActivity::class.java))
            assertTrue(shows(left.get(), "问题管理的主要目标是？"))
        } finally {
            // Runs even when an assertion fails, removing this favourite record from the backend
            // so later tests start without it.
            backend.forget("favorites", "questionId", "Q105")
        }
    }

    /** Wrongly answered questions are listed, filtered by chapter and paper, practised, and deleted one by one or in a batch. */
    @Test
    fun wrongQuestionsAreFilteredPractisedAndDeleted() {
        logIn()
        val main = bank("B2")
        val m = main.get()
        val screen = open<AnswerQuestionsActivity>(paper("B2", "P31,P32", 4), main)
        val a = screen.get()
        // Wrong picks on one question of paper 1.1 and two of paper 1.2 give three wrong questions
        // across two papers, so the filter has something to narrow.
        answer(a, 0, 1) // wrong, paper 1.1
        answer(a, 3, 0) // wrong, paper 1.2
        answer(a, 4, 1) // wrong, paper 1.2
        answer(a, 5, 0) // right
        val result = open<TestResultDetailActivity>(handIn(a), screen)
        screen.destroy()
        back(result, main)

        click(m, R.id.navigation_error)
        val wrong = list(m.window.decorView, ErrorQuestionAdapter::class.java)
        val adm = "TOGAF 中 ADM 指的是？"
        val change = "架构变更管理属于 ADM 的哪个阶段？"
        val contract = "架构契约主要在哪个阶段使用？"
        waitUntil { shadowIdle(20); stems(wrong).let { s -> listOf(adm, change, contract).all { q -> s.any { q in it } } } }
        // A stem that was not answered wrongly must be absent from the list.
        assertFalse(stems(wrong).any { "企业连续体用于？" in it })

        click(m, R.id.tv_error_sx)
        // The filter opens as a popup window, so its lists are searched in the popup's content
        // rather than in the activity.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // A second tap on the chapter before the first answer lists its papers once, not twice
        val chapters = list(popup, FilterErrorLeftAdapter::class.java)
        row(chapters, "第一章 ADM").performClick()
        // Measuring and laying out again gives the first row its place, so the second tap finds
        // and hits a laid-out row.
        chapters.measure(View.MeasureSpec.makeMeasureSpec(chapters.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(chapters.height, View.MeasureSpec.EXACTLY))
        chapters.layout(chapters.left, chapters.top, chapters.right, chapters.bottom)
        (0 until chapters.childCount).map { chapters.getChildAt(it) }.first { "第一章 ADM" in texts(it) }.performClick()
        val papers = list(popup, FilterErrorRightAdapter::class.java)
        waitUntil { shadowIdle(20); papers.adapter!!.itemCount >= 2 }
        // Gives late replies to the two chapter taps time to arrive, so a duplicate listing would
        // show before the count is checked.
        repeat(10) { Thread.sleep(30); shadowIdle(20) }
        // The chapter has two papers; a listing added twice would give 4.
        assertEquals(2, papers.adapter!!.itemCount)
        row(papers, "1.2 架构治理 练习").performClick()
        waitUntil { shadowIdle(20); stems(wrong).none { adm in it } }
        // Only the adm stem belongs to paper 1.1, so filtering by 1.2 keeps the other two.
        assertTrue(stems(wrong).any { change in it } && stems(wrong).any { contract in it })

        click(m, R.id.iv_error_lx_bg)
        val practice = started(AnswerQuestionsActivity::class.java)
        // Practising wrong questions sends type 5; the two filtered questions meet the
        // two-question minimum checked in the last test.
        assertEquals(5, practice.getIntExtra("testpaperType", 0))
        val p = open<AnswerQuestionsActivity>(practice, main)
        assertTrue(shows(p.get(), change))
        back(p, main)

        row(wrong, change).findViewById<View>(R.id.iv_delete).performClick()
        assertTrue(shows(m, "此操作将删除此题目，是否继续？"))
        tap(m, "确认")
        waitUntil { shadowIdle(20); stems(wrong).none { change in it } }
        // After the deletion the rows shift, and tapping the contract stem must open that
        // question.
        row(wrong, contract).performClick()
        val left = open<ErrorQuestionDetailActivity>(started(ErrorQuestionDetailActivity::class.java))
        assertTrue(shows(left.get(), contract))
        left.pause().stop().destroy()
        tap(m, "编辑")
        assertTrue(m.findViewById<View>(R.id.delete_view).isShown)
        // In edit mode each row's check box marks it for the batch delete.
        row(wrong, contract).findViewById<View>(R.id.iv_check).performClick()
        click(m, R.id.btn_delete)
        waitUntil { shadowIdle(20); stems(wrong).none { contract in it } }
        waitUntil { toasted("删除成功") }
    }

    /** Practising wrong questions needs at least two of them. */
    @Test
    fun practiceNeedsTwoWrongQuestions() {
        // The second account has no wrong questions in B1, so practice is refused and no screen
        // starts.
        logIn("13800000001", "654321")
        val m = bank("B1").get()
        click(m, R.id.navigation_error)
        assertTrue(shows(m, "暂无错题"))
        click(m, R.id.iv_error_lx_bg)
        waitUntil { toasted("至少需要两道错题生成试卷！") }
        assertNull(nextStarted())
    }
}
