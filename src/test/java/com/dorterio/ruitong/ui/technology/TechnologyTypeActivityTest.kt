/*
 * Exercises the interests screen as opened from home. The recycle_type_choice list shows the
 * chosen interests, and tapping a row of the recycle_type_child list inside recycle_type_right
 * adds one. list forces a tall layout so every row exists as a view before texts or tap walk the
 * hierarchy. One test checks that a logged-in member's choice is saved and comes back from the
 * backend on the next opening. The other checks that the count stops at five with a toast.
 */
package com.dorterio.ruitong.ui.technology

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.repository.LikeCourseClassifyRepository
import com.dorterio.ruitong.ui.login.logInByCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class TechnologyTypeActivityTest : AppTest() {

    /** Opened from home's classify button, as the home screen starts it. */
    private fun open(): TechnologyTypeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TechnologyTypeActivity::class.java).putExtra("isHome", true)
        val activity = Robolectric.buildActivity(TechnologyTypeActivity::class.java, intent).setup().get()
        // Waiting for a chip keeps tests from reading the list before the screen's data arrives,
        // and means open never returns an empty choice list.
        waitUntil { activity.findViewById<RecyclerView>(R.id.recycle_type_choice).adapter!!.itemCount > 0 }
        return activity
    }

    /** Taps the first interest chip named [name] in the right-hand list. */
    /** A list laid out tall enough to hold all its rows. */
    private fun list(activity: Activity, id: Int): RecyclerView = activity.findViewById<RecyclerView>(id).apply {
        // RecyclerView creates views only for rows that fit, so measuring and laying out at 1080
        // by 8000 px turns every row into a child that a view walk can reach.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
    }

    private fun tap(activity: Activity, name: String) {
        val right = list(activity, R.id.recycle_type_right)
        // Depth-first search: a match is a view directly under the recycle_type_child list whose
        // name text equals name; otherwise children are searched in order and the first hit wins.
        fun find(v: View): View? = when {
            (v.parent as? View)?.id == R.id.recycle_type_child && v.findViewById<TextView>(R.id.tv_item_type_name)?.text?.toString() == name -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // A missing chip throws here, failing the test rather than tapping nothing.
        find(right)!!.performClick()
    }

    private fun chips(activity: Activity) = texts(list(activity, R.id.recycle_type_choice))

    /** A logged-in user's choice is stored locally and saved to the backend, which gives it back next time. */
    @Test
    fun choiceIsSavedAndShownNextTime() {
        logInByCode("13911110005")
        // Drops the screens that logging in started, so later nextStarted calls see only this
        // test's.
        while (nextStarted() != null) Unit
        val technology = open()
        assertEquals(listOf("ITIL"), chips(technology))
        tap(technology, "PMP")
        assertEquals(listOf("ITIL", "PMP"), chips(technology))
        // The title counts the chips: 2 after PMP joins ITIL.
        assertEquals("已选择2个方向", technology.findViewById<TextView>(R.id.tv_type_title).text.toString())

        technology.findViewById<View>(R.id.tv_start_learn).performClick()
        waitUntil { technology.isFinishing }
        // Finishing returns RESULT_OK with activity_result_refresh_data set, which the caller
        // reads to reload.
        assertEquals(Activity.RESULT_OK, shadowOf(technology).resultCode)
        assertTrue(shadowOf(technology).resultIntent.getBooleanExtra("activity_result_refresh_data", false))
        assertTrue(LikeCourseClassifyRepository.courseClassify.contains("PMP"))

        val again = open()
        // The saved choice arrives from the backend after the first chip shows, so the wait is for
        // the size to reach 2.
        waitUntil { chips(again).size == 2 }
        assertEquals(listOf("ITIL", "PMP"), chips(again))
    }

    @Test
    fun atMostFiveInterests() {
        val technology = open()
        // open already waited for at least one chip, so these five taps go past five. The refused
        // tap leaves five chips and shows the limit toast.
        listOf("ISO20000", "TOGAF", "PMP", "CISP", "CISSP").forEach { tap(technology, it) }
        assertEquals("最多可选5个感兴趣的分类", latestToast())
        assertEquals(5, chips(technology).size)
    }
}
