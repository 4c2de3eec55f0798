/*
 * Drives OrderPaymentActivity against the test backend in three logged-in cases: a lesson the
 * scholarship covers in full, a priced lesson paid only through WeChat, and a balance too small
 * for the scholarship. Each test opens the screen through buy with a learnVideoId extra and waits
 * for the order to load. It then checks the price and scholarship fields and follows the screens
 * that start, using startedOrNull. A second buy of a lesson already paid for must toast that it is
 * bought.
 */
package com.dorterio.ruitong.ui.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

class OrderPaymentActivityTest : AppTest() {

    /**
     * A getter, so each use reads the current application rather than one captured when the test
     * instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Drains started intents until one targets [screen]; intents for other screens are consumed on
     * the way, and null comes back once nextStarted runs out.
     */
    private fun startedOrNull(screen: Class<*>): Intent? {
        var next = nextStarted()
        while (next != null && next.component?.className != screen.name) next = nextStarted()
        return next
    }

    /** The order screen as a paid micro-lesson's "buy" opens it. */
    private fun buy(lessonId: String): ActivityController<OrderPaymentActivity> =
        Robolectric.buildActivity(OrderPaymentActivity::class.java, Intent(app, OrderPaymentActivity::class.java).putExtras(bundleOf("learnVideoId" to lessonId))).setup()

    /** WeChat hands the mini-program's result back to the app's WXEntryActivity, through the SDK's own channel. */
    private fun weChatReturns(extMsg: String): WXEntryActivity {
        val bundle = Bundle()
        WXLaunchMiniProgram.Resp().apply { this.extMsg = extMsg }.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp"
            this.bundle = bundle
        })
        // The send is expected to start WXEntryActivity, which is built with that intent so it
        // handles the response.
        return Robolectric.buildActivity(WXEntryActivity::class.java, startedOrNull(WXEntryActivity::class.java)!!).setup().get()
    }

    /** A micro-lesson the scholarship covers is paid through goPay; the success page leads home; the lesson is then bought. */
    @Test
    fun scholarshipPaysAMicroLessonInFull() {
        logIn("13800000002", "135790")
        val pay = buy("454").get()
        waitUntil { text(pay, R.id.tv_order_title) == "COBIT 2019 治理框架精讲" }
        assertEquals("￥89.00", text(pay, R.id.tv_order_price))
        assertTrue(pay.findViewById<CompoundButton>(R.id.cb_use_money).isChecked)
        assertEquals("助学金可抵扣 ￥89.00", text(pay, R.id.tv_zxj_money))
        // With the box checked, the scholarship offsets the whole ￥89.00, so ￥0.00 is left to pay.
        assertEquals("￥0.00", text(pay, R.id.tv_pay_price))

        pay.findViewById<View>(R.id.tv_go_pay).performClick()
        waitUntil { pay.isFinishing }
        assertTrue(toasted("支付成功"))
        val success = Robolectric.buildActivity(PaySuccessActivity::class.java, startedOrNull(PaySuccessActivity::class.java)!!).setup().get()
        success.findViewById<View>(R.id.tv_go_index).performClick()
        // getBooleanExtra defaults to false, so this fails if the home button starts MainActivity
        // without isMain.
        assertTrue(startedOrNull(MainActivity::class.java)!!.getBooleanExtra("isMain", false))

        buy("454")
        waitUntil { toasted("您已购买，无需重复下单") }
    }

    /** A priced order that takes no scholarship goes to WeChat and stays unpaid; WeChat's "paid" return shows the success page. */
    @Test
    fun pricedOrderIsPaidOnlyInWeChat() {
        logIn("13800000002", "135790")
        val controller = buy("452")
        val pay = controller.get()
        waitUntil { text(pay, R.id.tv_order_title) == "TOGAF ADM 深度解析" }
        assertEquals("暂不支持助学金", text(pay, R.id.tv_zxj_null))
        assertEquals(View.INVISIBLE, pay.findViewById<View>(R.id.cb_use_money).visibility)
        assertEquals("￥129.00", text(pay, R.id.tv_pay_price))

        pay.findViewById<View>(R.id.tv_go_pay).performClick()
        // Pausing and resuming stands for coming back from WeChat without a result: the screen
        // must stay open at the same price, and no success page may start.
        controller.pause().resume()
        shadowIdle(500)
        assertFalse(pay.isFinishing)
        assertNull(startedOrNull(PaySuccessActivity::class.java))
        assertEquals("￥129.00", text(pay, R.id.tv_pay_price))

        val closed = weChatReturns("0")
        assertTrue(closed.isFinishing)
        assertNull(startedOrNull(PaySuccessActivity::class.java))

        // The "1" return leads to the success page only after the backend has the last order
        // marked paid.
        backend.markOrderPaid(backend.lastOrderNo("13800000002"))
        val paid = weChatReturns("1")
        assertTrue(paid.isFinishing)
        Robolectric.buildActivity(PaySuccessActivity::class.java, startedOrNull(PaySuccessActivity::class.java)!!).setup()
        buy("452")
        waitUntil { toasted("您已购买，无需重复下单") }
    }

    /** The scholarship box is hidden when the balance doesn't cover the price. */
    @Test
    fun smallBalanceHidesTheScholarship() {
        // With this account's balance the box stays unchecked and the full ￥99.00 is due.
        logIn("13800000001", "654321")
        val pay = buy("451").get()
        waitUntil { text(pay, R.id.tv_zxj_null) == "余额不足" }
        assertFalse(pay.findViewById<CompoundButton>(R.id.cb_use_money).isChecked)
        assertEquals("￥99.00", text(pay, R.id.tv_pay_price))
    }
}
