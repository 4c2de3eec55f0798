/*
 * Tests the hot-activity flow under Robolectric, from the list to an activity's detail and on to
 * sign-up, payment, success and share screens. A tap only records the intent it started, so each
 * next screen is built by hand from that intent and set up before the test touches it. Data
 * arrives asynchronously from the seeded backend, so every check waits with waitUntil for its text
 * to appear. The buyer logs in first, except in the visitor test, where no one is logged in.
 */
package com.dorterio.ruitong.ui.jangwutang

import android.content.pm.PackageManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

class ActivitySignUpTest : AppTest() {

    /** The seeded user who buys and signs up in these tests (the others' balances stay as seeded). */
    private fun logInBuyer() = logIn("13800000002", "135790")

    /** The detail screen of an activity, opened from the hot-activity list as a user taps it. */
    private fun openDetail(name: String): ActivityController<NewJwtActDetailActivity> {
        // setup() takes the list through create, start and resume, so it begins loading its rows
        // at once.
        val list = Robolectric.buildActivity(JwtListActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.recycle_act)
        // A lambda rather than a value, because rows only exist after data and layout arrive; each
        // call matches the first child whose texts include the name.
        val row = { (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { texts(it).contains(name) } }
        // RecyclerView creates child views only during layout, so the list is laid out again
        // before each check.
        waitUntil { laidOut(rv); row() != null }
        row()!!.performClick()
        return Robolectric.buildActivity(NewJwtActDetailActivity::class.java, started(NewJwtActDetailActivity::class.java)).setup()
    }

    /** Lays a list out in full, as if scrolled through, so that each of its rows exists. */
    private fun laidOut(rv: RecyclerView): RecyclerView {
        // A 720 by 20000 exact size leaves room for every row, so each one is bound and none stays
        // unlaid.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 20000)
        return rv
    }

    /** A free activity is signed up for at once and its sign-up information shows; saving its QR code needs storage access. */
    @Test
    fun freeActivitySignUpShowsTheSignUpInformation() {
        logInBuyer()
        val detailController = openDetail("ITIL 4 免费公开课：从流程到价值流")
        val detail = detailController.get()
        // The sign-up label shows only once the detail has loaded and the buyer is not yet signed
        // up.
        waitUntil { text(detail, R.id.tv_act_bm) == "报名活动" }
        assertTrue(texts(detail).containsAll(listOf("ITIL 4 免费公开课：从流程到价值流", "免费", "线上")))
        // Turns the count label into a number, e.g. "已报名12人" gives 12; toInt throws, failing the
        // test, if the label has another shape.
        val signedUp = text(detail, R.id.tv_act_bm_num).removePrefix("已报名").removeSuffix("人").toInt()

        detail.findViewById<View>(R.id.tv_act_bm).performClick()
        val signUp = Robolectric.buildActivity(JwtSignUpActivity::class.java, started(JwtSignUpActivity::class.java)).setup().get()
        // The form is expected to carry the logged-in buyer's name and phone.
        assertTrue(texts(signUp).containsAll(listOf("ITIL 4 免费公开课：从流程到价值流", "免费", "李华", "13800000002")))

        signUp.findViewById<View>(R.id.tv_act_bm).performClick()
        // A free activity needs no payment, so the form is expected to finish itself after the
        // tap.
        waitUntil { signUp.isFinishing }
        val info = started(SignUpSuccessActivity::class.java)
        // The success screen is told which activity it belongs to.
        assertEquals("301", info.getStringExtra("id"))
        val success = Robolectric.buildActivity(SignUpSuccessActivity::class.java, info).setup().get()
        // The save-image label shows once the success screen has loaded.
        waitUntil { text(success, R.id.tv_save_img) == "保存图片" }
        assertTrue(texts(success).containsAll(listOf("报名成功", "扫描二维码，获取上课方式", "注意事项", "分享")))

        // The top-right action is expected to reveal the notes text.
        success.findViewById<View>(R.id.tv_right).performClick()
        waitUntil { texts(success).contains("请提前 10 分钟进入直播间") }

        success.findViewById<View>(R.id.tv_save_img).performClick()
        val asked = shadowOf(success).lastRequestedPermission
        // Denies every requested permission, with the result array sized to match the request, so
        // the refusal toast should follow.
        success.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        waitUntil { toasted("您已拒绝使用文件存储权限，可在设置里打开打文件存储权限") }

        // Pausing and resuming mimics returning to the detail, which should then show the
        // signed-up state.
        detailController.pause().resume()
        waitUntil { text(detail, R.id.tv_act_bm) == "查看报名信息" }
        // One more signed up than before, e.g. 12 becomes 13.
        assertEquals("已报名${signedUp + 1}人", text(detail, R.id.tv_act_bm_num))
    }

    /** A paid activity leads to the pay order, which asks before it is left; going to WeChat leaves it unpaid until the user pays there. */
    @Test
    fun paidActivityStaysUnpaidUntilPaidInWeChat() {
        logInBuyer()
        val detail = openDetail("TOGAF 架构师沙龙（北京站）").get()
        waitUntil { text(detail, R.id.tv_act_bm) == "报名活动" }
        detail.findViewById<View>(R.id.tv_act_bm).performClick()
        val signUp = Robolectric.buildActivity(JwtSignUpActivity::class.java, started(JwtSignUpActivity::class.java)).setup().get()
        assertEquals("￥199.00", text(signUp, R.id.tv_act_price))

        signUp.findViewById<View>(R.id.tv_act_bm).performClick()
        // The controller is kept so the screen can be paused and resumed later, as when leaving
        // for WeChat and coming back.
        val payController = Robolectric.buildActivity(JwtPayOrderActivity::class.java, started(JwtPayOrderActivity::class.java)).setup()
        val pay = payController.get()
        waitUntil { text(pay, R.id.tv_act_name) == "TOGAF 架构师沙龙（北京站）" }
        assertEquals("￥199.00", text(pay, R.id.tv_act_price))
        pay.findViewById<View>(R.id.iv_close).performClick()
        waitUntil { texts(pay).contains("确认取消支付吗？") }
        // The dialog's button is found by its text in the window's view tree; !! fails the test if
        // it is missing.
        findByText(pay.window.decorView, "继续支付")!!.performClick()
        waitUntil { !texts(pay).contains("确认取消支付吗？") }
        // Choosing to keep paying must leave the order screen open.
        assertFalse(pay.isFinishing)

        pay.findViewById<View>(R.id.cb_use_wx).performClick()
        assertTrue(pay.findViewById<CompoundButton>(R.id.cb_use_wx).isChecked)
        assertEquals("￥199.00", text(pay, R.id.tv_pay_price))
        pay.findViewById<View>(R.id.tv_go_pay).performClick()
        // Returning from WeChat without paying should show the unpaid amount and keep the screen
        // open.
        payController.pause().resume()
        waitUntil { text(pay, R.id.tv_center) == "待付款：￥199.00" }
        assertFalse(pay.isFinishing)

        // Marks the buyer's latest order paid in the backend, as if payment finished in WeChat.
        backend.markOrderPaid(backend.lastOrderNo("13800000002"))
        // The next resume should find the order paid, close the screen and open the success screen
        // for activity 302.
        payController.pause().resume()
        waitUntil { pay.isFinishing }
        assertTrue(toasted("支付成功"))
        assertEquals("302", started(SignUpSuccessActivity::class.java).getStringExtra("id"))
    }

    /**
     * Depth-first search returning the first TextView whose whole text equals the given text, in
     * child order, or null if none does.
     */
    private fun findByText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findByText(view.getChildAt(it), text) }
        else -> null
    }

    /** The share screen shows the poster and the invite records, and credits the pending share points once. */
    @Test
    fun shareScreenCreditsPendingPointsOnce() {
        logInBuyer()
        val detail = openDetail("ITIL 4 免费公开课：从流程到价值流").get()
        // A visible share icon and a non-empty sign-up label mean the detail has finished loading.
        waitUntil { detail.findViewById<View>(R.id.iv_act_share).visibility == View.VISIBLE && text(detail, R.id.tv_act_bm).isNotEmpty() }
        detail.findViewById<View>(R.id.iv_act_share).performClick()
        val intent = started(JwtActivityShareActivity::class.java)
        val share = Robolectric.buildActivity(JwtActivityShareActivity::class.java, intent).setup().get()
        waitUntil { text(share, R.id.tv_share_jf) == "已获得积分\n15积分" }
        assertEquals("已成功邀请\n1人", text(share, R.id.tv_yq_num))
        assertEquals("李华", text(share, R.id.tv_name))
        // The pending points are credited, and toasted, on the first open.
        assertTrue(toasted("您已获得15积分"))
        assertTrue(texts(laidOut(share.findViewById(R.id.rv_invite_record))).containsAll(listOf("微信用户B", "+10积分")))

        // Clears earlier toasts so the second open's check sees only its own.
        ShadowToast.reset()
        // The same intent opens the share screen again; the total stays 15, but no second credit
        // toast may appear.
        val again = Robolectric.buildActivity(JwtActivityShareActivity::class.java, intent).setup().get()
        waitUntil { text(again, R.id.tv_share_jf) == "已获得积分\n15积分" }
        assertFalse(toasted("您已获得15积分"))
    }

    /** A visitor who taps sign-up or share on the detail is sent to log in. */
    @Test
    fun signUpAndShareAskAVisitorToLogIn() {
        // No logIn here, so the detail is opened by a visitor.
        val detail = openDetail("ITIL 4 免费公开课：从流程到价值流").get()
        waitUntil { text(detail, R.id.tv_act_bm) == "报名活动" }
        detail.findViewById<View>(R.id.tv_act_bm).performClick()
        // Each of the two taps is expected to start the login screen instead of sign-up or share.
        assertEquals(OneKeyLoginActivity::class.java.name, nextStarted()!!.component!!.className)
        detail.findViewById<View>(R.id.iv_act_share).performClick()
        assertEquals(OneKeyLoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
