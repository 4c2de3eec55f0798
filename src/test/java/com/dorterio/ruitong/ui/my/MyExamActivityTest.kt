/*
 * Tests the exam list reached from the My tab, exam booking, and the exam ticket detail. myExams
 * logs in, waits for the profile name and opens the list. bookedExamShowsAsBooked follows a
 * booking through ExamAppointmentActivity, which is started for a result that the test hands back
 * to the list by hand. pickFirst copes with pickers whose options arrive only after the dialog is
 * shown.
 */
package com.dorterio.ruitong.ui.my

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import com.dorterio.ruitong.R

class MyExamActivityTest : MyTabTest() {

    /** My exams, reached from the My tab's function list. */
    private fun myExams(): MyExamActivity {
        logIn()
        val main = myTab()
        // The user name shows once the My tab has loaded, and only then is the function list
        // tapped.
        waitUntil { texts(main).contains("王小明") }
        row(main, "我的考试").performClick()
        return open(MyExamActivity::class.java)
    }

    /** Taps [field] until the picker it opens lists something, then confirms the first item. */
    private fun pickFirst(field: View) {
        // After 20 tries with an empty list, the method returns without picking, and the caller's
        // next text assertion then fails.
        repeat(20) {
            // Clearing the latest dialog makes the wait below see the dialog from this click, not
            // the one from the previous try.
            ShadowAlertDialog.reset()
            field.performClick()
            var dialog: AlertDialog? = null
            waitUntil { dialog = ShadowAlertDialog.getLatestAlertDialog(); dialog != null }
            // An empty list means the options have not arrived yet; the dialog is dismissed and
            // the field is tapped again after 200 ms.
            if (dialog!!.listView.adapter.count > 0) {
                dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
                waitUntil { !dialog!!.isShowing }
                return
            }
            dialog!!.dismiss()
            shadowIdle(200)
        }
    }

    /** A TOGAF exam is booked with a city and a time (a failed submit says so); the list then shows it booked. */
    @Test
    fun bookedExamShowsAsBooked() {
        val exams = myExams()
        val togaf = row(exams, "TOGAF 10 基础级考试（togaf）")
        assertEquals("考试预约", togaf.findViewById<TextView>(R.id.tv_item_yy).text.toString())
        togaf.findViewById<View>(R.id.tv_item_yy).performClick()
        // Booking was started for a result, so its intent comes from nextStartedActivityForResult
        // and is kept for the reply at the end.
        val forResult = shadowOf(exams).nextStartedActivityForResult
        val booking = Robolectric.buildActivity(ExamAppointmentActivity::class.java, forResult.intent).setup().get()
        // The exam email comes filled in with the user's address.
        assertEquals("xiaoming@example.com", booking.findViewById<TextView>(R.id.et_ks_email).text.toString())

        val time = booking.findViewById<TextView>(R.id.tv_ks_time)
        time.performClick()
        // Tapping the time before a city is chosen only gives this toast.
        waitUntil { toasted("请先选择考试城市") }
        pickFirst(booking.findViewById(R.id.tv_ks_city))
        assertEquals("北京考点（海淀）", booking.findViewById<TextView>(R.id.tv_ks_city).text.toString())
        pickFirst(time)
        assertTrue(time.text.toString().endsWith("09:00"))

        backend.failNext("/myRuiTong/exam/examTogafOrderInformation/saveOrderInfo")
        booking.findViewById<View>(R.id.tv_go_submit).performClick()
        // The injected failure's toast contains 502, and the screen stays open for a retry.
        waitUntil { latestToast().orEmpty().contains("502") }

        booking.findViewById<View>(R.id.tv_go_submit).performClick()
        waitUntil { booking.window.decorView.findViewById<View>(R.id.tv_success_ok) != null }
        booking.window.decorView.findViewById<View>(R.id.tv_success_ok).performClick()
        assertTrue(booking.isFinishing)
        // Robolectric does not deliver the result by itself, so the booking's result intent is
        // handed to the list as the answer to its request; the list then shows the exam as booked.
        shadowOf(exams).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(booking).resultIntent)

        waitUntil { texts(exams).contains("考试已预约") }
        row(exams, "考试已预约").findViewById<View>(R.id.tv_item_yy).performClick()
        // Tapping a booked exam's button only says that it is already booked.
        waitUntil { toasted("考试已预约！") }
    }

    /** An exam with a ticket opens its detail; one without a ticket only says so. */
    @Test
    fun examDetailShowsTheTicket() {
        val exams = myExams()
        row(exams, "ITIL 4 Foundation 认证考试").performClick()
        // The ITIL exam has no ticket, so tapping it only gives a toast and no detail screen.
        waitUntil { toasted("此考试没有考试票，无法查看详情！") }

        row(exams, "TOGAF 10 基础级考试（togaf）").performClick()
        val detail = open(ExamDetailActivity::class.java)
        waitUntil { texts(detail).contains("蓝海学苑考试票NO: TK7001") }
        val shown = texts(detail)
        assertTrue(shown.toString(), shown.containsAll(listOf("王小明", "未使用", "TOGAF 10 基础级考试（togaf）")))
        // The notice text is waited for on its own, as it may show later than the ticket number.
        waitUntil { texts(detail).contains("请携带有效身份证件和准考证，提前30分钟到达考场。") }
    }
}
