/*
 * Tests the activity detail opened from a home banner. A replay is first refused to a visitor and
 * then bought by the logged-in buyer through the order screen. After resuming, the detail offers
 * to watch the replay, which opens the learning tab. A free activity is instead signed up for at
 * once and shows a success card.
 */
package com.dorterio.ruitong.ui.jangwutang

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.order.OrderPaymentActivity
import com.dorterio.ruitong.ui.order.PaySuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class JwtDetailActivityTest : AppTest() {

    /** The detail as a home banner of kind activityPlayback opens it. */
    private fun fromBanner(id: String): ActivityController<JwtDetailActivity> = Robolectric.buildActivity(JwtDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), JwtDetailActivity::class.java).putExtras(bundleOf("id" to id, "type" to "1", "isAdvertisePage" to false))).setup()

    /** A replay from a banner is bought through the order screen, after which it opens the learning tab. */
    @Test
    fun replayFromBannerIsBoughtThenWatched() {
        val visitor = fromBanner("3303").get()
        waitUntil { text(visitor, R.id.tv_bm) == "购买回放" }
        visitor.findViewById<View>(R.id.tv_bm).performClick()
        // Without login, buying leads to the login screen.
        started(OneKeyLoginActivity::class.java)

        logIn("13800000002", "135790")
        // A fresh detail is built, because the earlier one was loaded for a visitor.
        val controller = fromBanner("3303")
        val detail = controller.get()
        waitUntil { text(detail, R.id.tv_bm) == "购买回放" }
        assertTrue(texts(detail).containsAll(listOf("回放", "峰会精彩回放", "￥29.90", "线上")))

        detail.findViewById<View>(R.id.tv_bm).performClick()
        val order = started(OrderPaymentActivity::class.java)
        // The order screen gets the replay's id under activityVideoId.
        assertEquals("3303", order.getStringExtra("activityVideoId"))
        val pay = Robolectric.buildActivity(OrderPaymentActivity::class.java, order).setup().get()
        waitUntil { text(pay, R.id.tv_order_title) == "峰会精彩回放" }
        pay.findViewById<View>(R.id.tv_go_pay).performClick()
        // Paying is expected to finish the order screen and start the pay-success screen.
        waitUntil { pay.isFinishing }
        started(PaySuccessActivity::class.java)

        // On resume the detail reloads and, now that the replay is bought, offers to enter it.
        controller.pause().resume()
        waitUntil { text(detail, R.id.tv_bm) == "进入直播回放" }
        detail.findViewById<View>(R.id.tv_bm).performClick()
        // A missing extra would read as false, so only an explicit isLearn of true passes.
        assertTrue(started(MainActivity::class.java).getBooleanExtra("isLearn", false))
    }

    /** A free activity behind a banner is signed up for at once and shows the success card with its QR code. */
    @Test
    fun freeActivityFromBannerShowsTheSuccessCard() {
        logIn("13800000002", "135790")
        val detail = fromBanner("304").get()
        waitUntil { text(detail, R.id.tv_bm) == "我要报名" }
        assertTrue(texts(detail).containsAll(listOf("CISP 备考直播答疑", "￥0")))
        detail.findViewById<View>(R.id.tv_bm).performClick()
        // Sign-up is asynchronous, so the test waits for any started activity; peek leaves that
        // intent in place for started() to read.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val success = Robolectric.buildActivity(JwtSuccessActivity::class.java, started(JwtSuccessActivity::class.java)).setup().get()
        assertTrue(texts(success).containsAll(listOf("报名成功", "CISP 备考直播答疑", "线上-")))
    }
}
