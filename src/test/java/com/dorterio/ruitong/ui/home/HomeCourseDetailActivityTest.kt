/*
 * Drives HomeCourseDetailActivity and ConsultantCityActivity under Robolectric on a tall screen,
 * checking the course header, prices, tabs, start plans, exam certificates and the two consultant
 * flows. openCourse builds the activity from the extras the home list passes and returns only once
 * the course name is on screen, so each test starts after the detail has been applied. selectTab
 * picks a tab by title and visibleList then finds the RecyclerView of whichever page fragment is
 * resumed. Tests that skip logIn expect the sign-up and consult taps to start OneKeyLoginActivity,
 * while logged-in tests reach the consultant dialog, found by its tag.
 */
package com.dorterio.ruitong.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.play.HomeCourseDetailActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Public course detail, its exam tab, contacting a consultant from it. */
@Config(qualifiers = "h900dp")
class HomeCourseDetailActivityTest : AppTest() {

    /** Opens a course the way the home list does (extras courseId, courseName, no). */
    private fun openCourse(id: String, name: String, no: String): HomeCourseDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeCourseDetailActivity::class.java)
            .putExtras(bundleOf("courseId" to id, "courseName" to name, "no" to no))
        val detail = Robolectric.buildActivity(HomeCourseDetailActivity::class.java, intent).setup().get()
        // Returning only after the name is shown lets every caller assume the detail data is
        // already on screen.
        waitUntil { name in texts(detail) }
        return detail
    }

    /**
     * Used for screens whose intent was captured from a start, such as the city picker, so the
     * activity gets exactly the extras the app sent.
     */
    private fun <A : Activity> open(intent: Intent, cls: Class<A>): A =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Tabs are matched by their text, not their position, and first() throws
     * NoSuchElementException when no tab has the title; the 500 ms idle lets the page switch and
     * resume before visibleList looks for it.
     */
    private fun selectTab(detail: Activity, title: String) {
        val tabs = detail.findViewById<TabLayout>(R.id.tab_class)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.view.performClick()
        shadowIdle(500)
    }

    /**
     * Searches only the attached children, so the row must already be laid out, and clicks the
     * child view with the given id inside that row rather than the row itself.
     */
    private fun RecyclerView.click(text: String, id: Int) =
        (0 until childCount).map { getChildAt(it) }.first { text in texts(it) }.findViewById<View>(id).performClick()

    /**
     * Several tab pages can hold a recycleView, so only the resumed fragment that has one counts
     * as the visible page; the safe call skips fragments without a view.
     */
    private fun visibleList(detail: Activity): RecyclerView {
        val page = detail.supportFragmentManager().fragments.first { it.isResumed && it.view?.findViewById<RecyclerView>(R.id.recycleView) != null }
        return page.requireView().findViewById(R.id.recycleView)
    }

    /**
     * The cast throws ClassCastException if the activity is not a FragmentActivity.
     */
    private fun Activity.supportFragmentManager() = (this as FragmentActivity).supportFragmentManager

    private fun consultantDialog(activity: Activity): DialogFragment {
        // The lookup is repeated after the wait because the dialog is added some time after the
        // click, both on the course screen and on the city picker.
        waitUntil { activity.supportFragmentManager().findFragmentByTag("课程顾问") != null }
        return activity.supportFragmentManager().findFragmentByTag("课程顾问") as DialogFragment
    }

    /** Header, prices and tabs (with the trial list), start plans, trial playback; the consult and sign-up taps ask a visitor to log in. */
    @Test
    fun courseDetailShowsPricesPlansAndTrial() {
        val detail = openCourse("101", "ITIL 4 Foundation 认证培训", "ITIL4F")
        // Four tabs means the tab data has arrived, which the header and price checks below rely
        // on.
        waitUntil { detail.findViewById<TabLayout>(R.id.tab_class).tabCount == 4 }
        val shown = texts(detail)
        // The course code and duration share one text with two spaces on each side of the bar, so
        // this assertion fails if that format changes.
        assertTrue(shown.containsAll(listOf("课程代码：ITIL4F  |  3天（21学时）", "￥4800", "￥5200", "￥2980", "刷题", "辅导")))
        assertTrue(shown.containsAll(listOf("课程介绍", "试听列表", "开课计划", "认证考试")))

        selectTab(detail, "开课计划")
        waitUntil { "北京" in texts(visibleList(detail)) }
        // A plan of two types (面授/直播) shows both
        val plans = visibleList(detail)
        // Picks the row by its city and then requires both delivery types in that same row.
        val blended = (0 until plans.childCount).map { texts(plans.getChildAt(it)) }.first { "上海" in it }
        assertTrue(blended.containsAll(listOf("面授", "直播")))
        // No logIn in this test, so signing up for a plan and contacting the consultant must each
        // start the login screen.
        visibleList(detail).click("北京", R.id.tv_item_plan_bm)
        started(OneKeyLoginActivity::class.java)
        detail.findViewById<View>(R.id.tv_customer).performClick()
        started(OneKeyLoginActivity::class.java)

        // Playing the trial shows the video frame and hides the background picture; INVISIBLE,
        // unlike GONE, keeps the picture's layout space.
        detail.findViewById<View>(R.id.iv_play_icon).performClick()
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.frame_video_view).visibility)
        assertEquals(View.INVISIBLE, detail.findViewById<View>(R.id.tv_detail_bg).visibility)
    }

    @Test
    fun courseWithoutPlansSaysSo() {
        // The test expects course 102 to have no plans, so the plans tab shows the empty text
        // instead of rows.
        val detail = openCourse("102", "ITIL 4 Managing Professional", "ITIL4MP")
        selectTab(detail, "开课计划")
        waitUntil { "暂无开课计划" in texts(detail) }
    }

    /** The exam tab lists the course's exams and shows a certificate; an exam without one says so. */
    @Test
    fun examTabShowsCertificates() {
        val detail = openCourse("101", "ITIL 4 Foundation 认证培训", "ITIL4F")
        selectTab(detail, "认证考试")
        waitUntil { "ITIL 4 Foundation 认证考试" in texts(visibleList(detail)) }
        assertTrue(texts(visibleList(detail)).containsAll(listOf("考试代码：EX-ITIL4F", "必考")))
        visibleList(detail).click("ITIL 4 Foundation 认证考试", R.id.tv_exam_see)
        // Idles 100 ms each round so posted view work runs before iv_zs is looked for in the
        // window's decor view.
        waitUntil { shadowIdle(100); detail.window.decorView.findViewById<View>(R.id.iv_zs) != null }

        // A second screen for course 106, whose exam is expected to have no certificate, must
        // toast instead of showing an image.
        val noCertificate = openCourse("106", "CISP 注册信息安全专业人员", "CISP")
        selectTab(noCertificate, "认证考试")
        waitUntil { "CISP 认证考试" in texts(visibleList(noCertificate)) }
        visibleList(noCertificate).click("CISP 认证考试", R.id.tv_exam_see)
        waitUntil { latestToast() == "暂无考试证书" }
    }

    /** A user with an own consultant gets the call dialog; refusing the call permission is explained, granting it dials and texts the consultant. */
    @Test
    fun ownConsultantIsCalled() {
        // The default logIn account is expected to have its own consultant, so the consult tap
        // opens the dialog directly.
        logIn()
        val detail = openCourse("101", "ITIL 4 Foundation 认证培训", "ITIL4F")
        detail.findViewById<View>(R.id.tv_customer).performClick()
        val dialog = consultantDialog(detail)
        assertTrue("李顾问" in texts(dialog.requireView()))

        dialog.requireView().findViewById<View>(R.id.tv_get_phone).performClick()
        // Robolectric records the permission request instead of prompting; feeding
        // PERMISSION_DENIED back through onRequestPermissionsResult plays the user's refusal.
        val asked = shadowOf(detail).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())
        detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitUntil { toasted("您已拒绝使用打电话权限，可在设置里打开打电话权限") }

        // After the permission is granted app-wide the next tap can dial at once; the loop drains
        // activity starts queued so far, so the following nextStarted returns the call intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        while (nextStarted() != null) Unit
        dialog.requireView().findViewById<View>(R.id.tv_get_phone).performClick()
        val call = nextStarted()!!
        assertEquals(Intent.ACTION_CALL, call.action)
        // The dialled number comes from the consultant record, and after dialling a text-message
        // success toast is also expected.
        assertEquals("tel:13900000001", call.dataString)
        waitUntil { toasted("短信发送成功") }
    }

    /** A user without an own consultant picks a city and gets that city's consultant. */
    @Test
    fun consultantIsFoundByCity() {
        // This account is expected to have no own consultant, so the consult tap starts the city
        // picker instead of a dialog.
        logIn("13800000001", "654321")
        val detail = openCourse("101", "ITIL 4 Foundation 认证培训", "ITIL4F")
        detail.findViewById<View>(R.id.tv_customer).performClick()
        // Peeking waits for the start without taking it off the queue, so started() can still
        // check it.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val cityIntent = started(ConsultantCityActivity::class.java)
        assertEquals("101", cityIntent.getStringExtra("courseId"))

        val cities = open(cityIntent, ConsultantCityActivity::class.java)
        val list = cities.findViewById<RecyclerView>(R.id.recycle_name_list)
        waitUntil { "北京" in texts(list) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "北京" in texts(it) }.performClick()
        // The dialog appears on the city picker, not on the course screen.
        assertTrue("赵顾问" in texts(consultantDialog(cities).requireView()))
    }
}
