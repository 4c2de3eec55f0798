package com.dorterio.ruitong.ui.learn

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.WebViewActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class LearnFragmentTest : AppTest() {

    /** Opens the learn tab of the main screen as a logged-in user does. */
    private fun learnTab(mobile: String = "13800000000", password: String = "123456"): View {
        logIn(mobile, password)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_learn
        var learn: Fragment? = null
        waitUntil {
            learn = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
                ?.childFragmentManager?.fragments?.firstOrNull { it is LearnFragment }
            learn?.view != null
        }
        return learn!!.requireView()
    }

    /** The learn tab shows the coming classes in its banner and lists the bought courses, activities and micro-lessons; a course opens its detail. */
    @Test
    fun learnTabListsBoughtCoursesAndOpensOne() {
        val view = learnTab()
        val list = view.findViewById<RecyclerView>(R.id.recycleView)
        val itil = row(list, "ITIL 4 Foundation 直播班")
        val shown = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
        assertTrue(shown.toString(), shown.contains("TOGAF 10 录播班") && shown.contains("CISP 备考直播答疑") && shown.contains("ITIL 4 实践精讲（12讲）"))
        val banner = texts(view.findViewById(R.id.rc_learn))
        assertTrue(banner.toString(), banner.containsAll(listOf("ITIL 4 Foundation 直播班", "812 345 678", "CISP 认证培训班")))

        itil.performClick()
        val detail = started(CourseDetailActivity::class.java)
        assertEquals("ITIL 4 Foundation 直播班", detail.getStringExtra("courseTitle"))
    }

    /** A user without courses sees the empty illustration. */
    @Test
    fun learnTabWithoutCoursesShowsEmpty() {
        val view = learnTab("13800000001", "654321")
        waitUntil { view.findViewById<View>(R.id.tv_course_empty_text).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.iv_course_empty_bg).visibility)
    }

    /** "look all" opens the month calendar on the chosen day with its courses; a day without any shows the empty text. */
    @Test
    fun calendarShowsTheCoursesOfTheDay() {
        val view = learnTab()
        view.findViewById<View>(R.id.look_all).performClick()
        val intent = started(CourseCalendarActivity::class.java)
        val calendar = Robolectric.buildActivity(CourseCalendarActivity::class.java, intent).setup().get()
        val list = calendar.findViewById<RecyclerView>(R.id.recyclerView)
        row(list, "ITIL 4 Foundation 直播班")

        calendar.findViewById<View>(R.id.tv_right).performClick()
        waitUntil { calendar.findViewById<View>(R.id.tv_empty_text).visibility == View.VISIBLE }
        assertEquals(View.GONE, list.visibility)
    }

    /** A course with paperwork to confirm opens its enrollment tasks; learning waits for the confirmation. */
    @Test
    fun enrollmentTasksBeforeLearning() {
        val view = learnTab()
        row(view.findViewById(R.id.recycleView), "CISP 认证培训班").performClick()
        val intent = started(EnrollmentTasksActivity::class.java)
        val tasks = Robolectric.buildActivity(EnrollmentTasksActivity::class.java, intent).setup().get()
        val list = tasks.findViewById<RecyclerView>(R.id.recycleView)
        val confirm = row(list, "完成资料确认")
        row(list, "CISP资料提交")
        assertFalse(tasks.findViewById<View>(R.id.btn_start).isClickable)

        confirm.findViewById<View>(R.id.tv_item_tx).performClick()
        val web = started(WebViewActivity::class.java)
        assertTrue(web.getStringExtra("web_url")!!.contains("otherOrderNo=Q5003"))
    }

    /** A course marked for the head teacher's WeChat shows the dialog with the class details. */
    @Test
    fun headTeacherWechatDialog() {
        val view = learnTab()
        row(view.findViewById(R.id.recycleView), "TOGAF 10 录播班").findViewById<View>(R.id.view_info).performClick()
        val learn = (view.context as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments.first { it is LearnFragment }
        var dialog: View? = null
        waitUntil {
            dialog = learn.childFragmentManager.findFragmentByTag("wxDialog")?.view
            dialog != null && texts(dialog!!).any { it.contains("BJ5002") }
        }
        assertTrue(texts(dialog!!).toString(), texts(dialog!!).any { it.contains("钱老师") || it.contains("qian_teacher") })
    }
}
