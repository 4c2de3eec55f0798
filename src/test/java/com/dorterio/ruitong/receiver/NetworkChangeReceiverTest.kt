/*
 * Sends the system connectivity broadcast to the app after MainActivity is set up, then checks the
 * effect. The checks read UserRepository fields, the toasts shown, or the reports stored by the
 * test backend. The backend is shared by all tests in the process, so checks count what is new or
 * match this test's own values. The waits run the main looper because network answers arrive on
 * other threads.
 */
package com.dorterio.ruitong.receiver

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.learn.bean.CourseSendBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class NetworkChangeReceiverTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** A network change, while logged in, refreshes the video SDK's configuration from the backend. */
    @Test
    fun networkChangeRefreshesVideoConfiguration() {
        logIn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Passes once both video credentials are filled in; waitUntil throws if they are still
        // empty after its 20-second default.
        waitUntil { UserRepository.POLYV_token.isNotEmpty() && UserRepository.POLYV_privateKey.isNotEmpty() }
    }

    @Test
    fun losingTheNetworkIsToldToTheUser() {
        // Unlike the other tests, this one runs without logIn.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With a null active network, the connectivity manager reports no connection when the
        // broadcast is handled.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitUntil { toasted("当前网络已经断开") }
    }

    /** A study record kept while offline is sent once, however many network changes arrive meanwhile. */
    @Test
    fun offlineStudyRecordIsSentOnce() {
        logIn()
        val record = CourseSendBean("101", "ITIL 4 Foundation 直播班", "", vId = "pv_offline", vname = "第1讲 关键概念", vsTime = 0, vstatus = 2,
            vtime = 60_000, vTypeId = "13", learnTime = 0, extend1 = "", classId = "5001", videoId = "50016")
        // Counts only reports carrying this record's vId, so reports left on the shared backend by
        // other tests do not change the comparison.
        fun sent() = AppTest.backend.stored("videoReports").count { it.asJsonObject["vId"].asString == "pv_offline" }
        val before = sent()
        // Writes the record under the key the app reads its kept study records from, as if it had
        // been saved while offline.
        UserRepository.setArray(listOf(record), "statisticsReportVideo")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // A second broadcast straight after the first checks that the record is not sent once per
        // change.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // The list empties once the app has taken the record to send.
        waitUntil { UserRepository.getArray("statisticsReportVideo", CourseSendBean::class.java).isEmpty() }
        // Half a second of real time lets a second send, if the other broadcast caused one, reach
        // the backend before counting.
        Thread.sleep(500)
        // Exactly one new report is expected: 3 reports before means 4 after.
        assertEquals(before + 1, sent())
    }
}
