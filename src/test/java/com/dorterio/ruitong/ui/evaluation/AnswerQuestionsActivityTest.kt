/*
 * Robolectric tests of the question-bank answer screens, built on BrushTest's helpers. Each test
 * logs in, opens AnswerQuestionsActivity or its alternate with the extras a bank picker sends,
 * taps as a user does, and checks the screens, the intents they start and what the backend kept.
 * Picks go through answer, which waits until each is saved, so a screen reopened with the same
 * intent shows the stored state. A screen opened from another one passes that screen to open, and
 * back brings it to the front again.
 */
package com.dorterio.ruitong.ui.evaluation

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dorterio.ruitong.R
import com.dorterio.ruitong.repository.PlaySetRepository
import com.dorterio.ruitong.ui.evaluation.adapter.HistoryRecordAdapter
import com.dorterio.ruitong.ui.evaluation.adapter.TestPaperPreviewAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AnswerQuestionsActivityTest : BrushTest() {

    private fun pager(a: android.app.Activity) = a.findViewById<ViewPager2>(R.id.viewPager)

    /**
     * Joins every text under the progress bar, so the assertions compare the whole label: two of
     * three questions answered reads 66%.
     */
    private fun progress(a: android.app.Activity) = texts(a.findViewById<View>(R.id.pb_progress)).joinToString()

    /** Each pick is saved as it is made (the reopened paper shows it), the star favourites; a multiple choice keeps one option. */
    @Test
    fun answeringSavesEachPickAndFavourites() {
        logIn()
        val intent = paper("B1", "P11", 2, "1.1 关键概念")
        val screen = open<AnswerQuestionsActivity>(intent)
        val a = screen.get()
        answer(a, 0, 3)
        answer(a, 2, 0)
        // Tapping the only ticked option of question 2 again would leave it with none; the toast
        // and the row still ticked show that the pick is kept.
        row(options(a, 2), 0).performClick()
        waitUntil { toasted("至少有一个选项") }
        assertTrue(ticked(row(options(a, 2), 0)))
        goTo(a, 1)
        page(pager(a), 1).findViewById<View>(R.id.tv_save_que).performClick()
        waitUntil { page(pager(a), 1).findViewById<TextView>(R.id.tv_collect).text == "取消收藏" }
        // Questions 0 and 2 of three are answered: 2 of 3 shows as 66%, with the fraction cut off
        // rather than rounded up to 67%.
        assertEquals("66%", progress(a))
        screen.pause().stop().destroy()

        // Reopening with the same intent reads back what was saved; the pager opens on question 1,
        // the one left unanswered.
        val again = open<AnswerQuestionsActivity>(intent).get()
        waitUntil { pager(again).adapter!!.itemCount == 3 && pager(again).currentItem == 1 }
        assertTrue(ticked(row(options(again, 0), 3)))
        assertTrue(ticked(row(options(again, 2), 0)))
        assertEquals("取消收藏", page(pager(again), 1).findViewById<TextView>(R.id.tv_collect).text)
        assertEquals("66%", progress(again))
    }

    /** Handing in asks first, then the result shows the score that the picks earn; the bank's statistics count it. */
    @Test
    fun handingInGradesThePicks() {
        logIn()
        val main = bank("B1")
        val m = main.get()
        // Waits for the statistics to arrive before reading them; the two counts are the baseline
        // for the increases checked at the end.
        waitUntil { text(m, R.id.tv_correct_num).endsWith("%") }
        val answered = text(m, R.id.tv_answer_num).toInt()
        val done = text(m, R.id.tv_dajuan_num).toInt()

        val screen = open<AnswerQuestionsActivity>(paper("B1", "P21", 2, "2.1 四个维度"), main)
        val a = screen.get()
        answer(a, 0, 0, 1, 2, 3) // right: 4 points
        answer(a, 1, 1) // wrong
        answer(a, 2, 0) // right: 2 points
        // The picks earn 4 + 0 + 2 = 6 points, and 2 right of 3 gives 66%, which is what the
        // result screen must show.
        click(a, R.id.tv_post_que)
        assertTrue(shows(a, "此操作将交卷，是否继续？"))
        tap(a, "确定")
        val resultIntent = started(TestResultDetailActivity::class.java)
        assertEquals("2.1 四个维度", resultIntent.getStringExtra("title"))
        val result = open<TestResultDetailActivity>(resultIntent, screen)
        assertTrue(shows(result.get(), "得分6分"))
        assertTrue(shows(result.get(), "正确率66%"))

        // The answer screen goes first, so back restarts the bank's main screen, whose counts must
        // then rise by the three answered questions and one paper.
        screen.destroy()
        back(result, main)
        waitUntil { text(m, R.id.tv_answer_num) == "${answered + 3}" }
        assertEquals("${done + 1}", text(m, R.id.tv_dajuan_num))
    }

    /** The mock paper's "查看" opens the preview, which lists every question of the paper. */
    @Test
    fun previewListsTheWholePaper() {
        logIn()
        val screen = open<AnswerQuestionsActivity>(paper("B1", "P13", 0, "ITIL 4 模拟试卷一"))
        assertTrue(shows(screen.get(), "【第1题】"))
        click(screen.get(), R.id.tv_post_see)
        val preview = open<TestPaperPreviewActivity>(started(TestPaperPreviewActivity::class.java), screen).get()
        assertTrue(shows(preview, "试卷预览"))
        // The preview adapter must hold all five questions, not just the rows laid out on screen.
        assertEquals(5, list(preview.window.decorView, TestPaperPreviewAdapter::class.java).adapter!!.itemCount)
        assertTrue(shows(preview, "服务台的主要作用是？"))
        assertTrue(shows(preview, "【第5题】服务管理的四个维度包括？"))
    }

    /** The gear opens the settings; with "jump to next" on a single choice moves on, turned off it stays. */
    @Test
    fun jumpSettingDecidesWhetherAPickMovesOn() {
        logIn()
        val screen = open<AnswerQuestionsActivity>(paper("B2", "P32", 4))
        val a = screen.get()
        answer(a, 0, 3)
        waitUntil { pager(a).currentItem == 1 }

        click(a, R.id.iv_set)
        val set = open<QuestionSetActivity>(started(QuestionSetActivity::class.java), screen)
        val box = set.get().findViewById<CheckBox>(R.id.cb_question_set)
        assertTrue(box.isChecked)
        // Unticking the box changes the PlaySetRepository setting at once, before the settings
        // screen closes.
        box.performClick()
        assertFalse(PlaySetRepository.isJumpQuestion)
        back(set, screen)

        answer(a, 1, 0)
        // waitFor returns false instead of failing, so this spends half a second watching for a
        // move that must not come; the pager has to stay on question 1.
        waitFor(500) { pager(a).currentItem != 1 }
        assertEquals(1, pager(a).currentItem)
    }

    /** A handed-in paper opens from history on its result: the score, each answer against the key, and a last-page notice. */
    @Test
    fun resultShowsEachQuestionGraded() {
        logIn("13800000001", "654321")
        val main = bank("B2")
        val screen = open<AnswerQuestionsActivity>(paper("B2", "P31", 2, "1.1 ADM 阶段"), main)
        answer(screen.get(), 0, 0) // right
        answer(screen.get(), 1, 2) // wrong: the key is B
        handIn(screen.get())
        back(screen, main)

        click(main.get(), R.id.navigation_history)
        row(list(main.get().window.decorView, HistoryRecordAdapter::class.java), "1.1 ADM 阶段 练习").performClick()
        val result = open<TestResultDetailActivity>(started(TestResultDetailActivity::class.java), main).get()
        // One right pick of three questions earns 2 points, and 1 of 3 reads 33%, the unanswered
        // question counting against the rate.
        assertTrue(shows(result, "得分2分"))
        assertTrue(shows(result, "正确率33%"))
        goTo(result, 1)
        assertTrue(shows(page(pager(result), 1), "您的答案：C"))
        assertTrue(shows(page(pager(result), 1), "正确答案：B"))
        // The down arrow moves from page 1 to page 2, the last of three, which brings up the
        // last-page toast.
        page(pager(result), 1).findViewById<View>(R.id.tv_down).performClick()
        waitUntil { shadowIdle(20); pager(result).currentItem == 2 }
        assertTrue(shows(page(pager(result), 2), "您的答案：未选择"))
        waitUntil { toasted("已是最后一页！") }
    }

    /** The alternate answer screen loads the paper from its extras, saves picks and hands in. */
    @Test
    fun alternateScreenAnswersAndHandsIn() {
        logIn()
        val screen = open<AnswerQuestions1Activity>(paper("B2", "P31", 2, "1.1 ADM 阶段", AnswerQuestions1Activity::class.java))
        val a = screen.get()
        assertTrue(shows(a, "【第1题】TOGAF 中 ADM 指的是？（单选）"))
        row(options(a, 0), 0).performClick()
        // Jump-to-next is on here, so one tap both ticks the single choice and turns the pager to
        // question 1.
        waitUntil { shadowIdle(20); ticked(row(options(a, 0), 0)) && pager(a).currentItem == 1 }
        answer(a, 2, 3)
        // Tapping the ticked option again leaves it ticked, and the progress still counts two
        // answered questions.
        row(options(a, 2), 3).performClick()
        assertTrue(ticked(row(options(a, 2), 3)))
        assertEquals("66%", progress(a))
        // handIn returns the intent the app started, and the result opens with the alternate
        // screen behind it.
        val result = open<TestResultDetailActivity>(handIn(a), screen).get()
        assertTrue(shows(result, "得分2分"))
    }
}
