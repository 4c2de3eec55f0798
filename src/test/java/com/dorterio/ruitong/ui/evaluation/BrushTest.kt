package com.dorterio.ruitong.ui.evaluation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Helpers for the question-bank screens: open what the app started, find lists and pages, tap.
 * A tall phone screen, so the stacked placeholder layouts leave room for the lists and pages.
 */
@Config(qualifiers = "w360dp-h1600dp")
abstract class BrushTest : AppTest() {

    /** Opens the screen that [intent] names, as the system would; the screen in front of it stops. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent, from: ActivityController<*>? = null): ActivityController<T> {
        from?.pause()?.stop()
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
        shadowIdle(50)
        return c
    }

    /** Closes [child] and brings [parent] back to the front. */
    fun back(child: ActivityController<*>, parent: ActivityController<*>) {
        if (!child.get().isFinishing) child.get().finish()
        child.pause().stop().destroy()
        parent.restart().resume()
        shadowIdle(50)
    }

    /** The intent a bank's pickers build for the answer screen ([cls]: AnswerQuestionsActivity or its alternate). */
    fun paper(courseId: String, mediaId: String, type: Int, title: String = "练习", cls: Class<*> = AnswerQuestionsActivity::class.java) =
        Intent(RuntimeEnvironment.getApplication(), cls)
            .putExtras(bundleOf("title" to title, "courseId" to courseId, "mediaId" to mediaId, "testpaperType" to type))

    /** The bank's main screen, as the bank list opens it. */
    fun bank(courseId: String): ActivityController<BrushQueMainActivity> =
        open(Intent(RuntimeEnvironment.getApplication(), BrushQueMainActivity::class.java).putExtra("courseId", courseId))

    /** Every view under [root] (root first). */
    fun all(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else emptyList()

    /** The shown list whose adapter is a [cls] and that has rows. */
    fun list(root: View, cls: Class<*>): RecyclerView {
        var rv: RecyclerView? = null
        waitUntil {
            shadowIdle(20)
            rv = all(root).filterIsInstance<RecyclerView>().firstOrNull { cls.isInstance(it.adapter) && it.isShown && it.childCount > 0 }
            rv != null
        }
        return rv!!
    }

    /** The laid-out row at adapter [position]. */
    fun row(rv: RecyclerView, position: Int): View {
        var v: View? = null
        waitUntil {
            shadowIdle(20)
            v = rv.findViewHolderForAdapterPosition(position)?.itemView
            v != null
        }
        return v!!
    }

    /** The first laid-out row of [rv] that shows [text]. */
    override fun row(rv: RecyclerView, text: String): View {
        var v: View? = null
        waitUntil {
            shadowIdle(20)
            v = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { r -> texts(r).any { text in it } }
            v != null
        }
        return v!!
    }

    /** The page at [position] of a pager (its item view). */
    fun page(pager: ViewPager2, position: Int): View = row(pager.getChildAt(0) as RecyclerView, position)

    /** Taps the shown view whose text is exactly [text]; the last such view (dialogs are added last). */
    fun tap(root: View, text: String) {
        var v: View? = null
        waitUntil {
            shadowIdle(20)
            v = all(root).lastOrNull { it is TextView && it.isShown && it.text.toString() == text }
            v != null
        }
        v!!.performClick()
        shadowIdle(50)
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** Taps the view [id] of [activity]. */
    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowIdle(50)
    }

    /** Whether [root] shows a view with text containing [text], waiting a little for it. */
    fun shows(root: View, text: String): Boolean = waitFor { shadowIdle(20); texts(root).any { text in it } }

    fun shows(activity: Activity, text: String) = shows(activity.window.decorView, text)

    /** Jumps to question [position] through the answer sheet in the drawer. */
    fun goTo(activity: Activity, position: Int) {
        val sheet = activity.findViewById<View>(R.id.include_drawer).findViewById<RecyclerView>(R.id.recycleView)
        row(sheet, position).performClick()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        waitUntil { shadowIdle(20); pager.currentItem == position }
    }

    /** Whether the option row shows its ticked mark. */
    fun ticked(option: View): Boolean {
        val d = option.findViewById<ImageView>(R.id.iv_check).drawable ?: return false
        return shadowOf(d).createdFromResId == R.drawable.icon_question_select
    }

    /** The option rows of the question page at [position]. */
    fun options(activity: Activity, position: Int): RecyclerView =
        page(activity.findViewById(R.id.viewPager), position).findViewById(R.id.recycleView)

    /** Answers question [position] by tapping [picks] in turn, as a user does; returns once each is saved. */
    fun answer(activity: Activity, position: Int, vararg picks: Int) {
        goTo(activity, position)
        for (p in picks) {
            row(options(activity, position), p).performClick()
            // a single choice is ticked once the backend stored it; a multiple one at once, then saved
            waitUntil { shadowIdle(20); ticked(row(options(activity, position), p)) }
            waitFor(400) { shadowIdle(20); false }
        }
    }

    /** Hands the paper in through "提交" and the confirmation; the result screen's intent. */
    fun handIn(answer: Activity): Intent {
        click(answer, R.id.tv_post_que)
        tap(answer, "确定")
        return started(TestResultDetailActivity::class.java)
    }

    /** Like waitUntil, but answers false instead of failing. */
    fun waitFor(ms: Long = 3000, done: () -> Boolean): Boolean = try {
        waitUntil(ms, done); true
    } catch (e: AssertionError) {
        false
    }
}
