package com.dorterio.ruitong.ui.integral

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Points of the seeded user: tasks, the invite poster, prizes, the points mall and the points detail. */
class BonusPointsActivityTest : AppTest() {

    /** Like waitUntil, letting frame time pass too, so lists lay out what they were given. */
    private fun waitFor(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    private lateinit var pointsScreen: ActivityController<BonusPointsActivity>

    /** Logs in, taps the home grid's "积分商城" entry and opens the screen it starts, with its tasks loaded. */
    private fun openFromHome(): BonusPointsActivity {
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = main.findViewById<RecyclerView>(R.id.recycleView_jgq)
        waitFor { texts(grid).contains("积分商城") }
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { texts(it).contains("积分商城") }.performClick()
        pointsScreen = Robolectric.buildActivity(BonusPointsActivity::class.java, started(BonusPointsActivity::class.java)).setup()
        val points = pointsScreen.get()
        waitFor { points.findViewById<RecyclerView>(R.id.recycleView_rw).adapter!!.itemCount > 0 && balance(points) != null }
        return points
    }

    private fun balance(a: Activity) = a.findViewById<TextView>(R.id.tv_jf_total).text.toString().toIntOrNull()

    /** The row at [pos] of a list, scrolled into view as a user would. */
    private fun rowAt(list: RecyclerView, pos: Int): View {
        list.scrollToPosition(pos)
        var v: View? = null
        waitFor { list.findViewHolderForAdapterPosition(pos)?.itemView?.also { v = it } != null }
        return v!!
    }

    override fun row(list: RecyclerView, text: String): View =
        (0 until list.adapter!!.itemCount).asSequence().map { rowAt(list, it) }.first { texts(it).contains(text) }

    private fun rowTexts(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { texts(rowAt(list, it)) }

    private fun prizes(points: Activity): RecyclerView {
        points.findViewById<View>(R.id.tv_jf_jp).performClick()
        val list = points.findViewById<RecyclerView>(R.id.recycleView_xn)
        waitFor { list.adapter!!.itemCount == 4 && list.childCount > 0 }
        return list
    }

    /** The address the app handed to the browser chooser. */
    private fun browsed(): String {
        var chooser: Intent? = null
        waitFor { nextStarted()?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        return chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString!!
    }

    /** Taps the invite task and returns its share dialog once the member's QR code is drawn. */
    private fun openInvite(points: BonusPointsActivity): DialogFragment {
        row(points.findViewById(R.id.recycleView_rw), "邀请好友注册").findViewById<View>(R.id.tv_item_jf_dh).performClick()
        var share: DialogFragment? = null
        waitFor { (points.supportFragmentManager.findFragmentByTag("积分分享") as DialogFragment?)?.also { share = it }?.dialog?.isShowing == true }
        waitFor { share!!.requireDialog().findViewById<ImageView>(R.id.iv_share_code).drawable is BitmapDrawable }
        return share!!
    }

    /** The balance and the tasks not yet done are shown; "rules" opens the rules page. */
    @Test
    fun balanceAndOpenTasksShow() {
        val points = openFromHome()
        val tasks = rowTexts(points.findViewById(R.id.recycleView_rw))
        assertTrue(tasks.any { it.containsAll(listOf("去完成", "邀请好友注册", "50")) })
        assertFalse(tasks.any { it.contains("首次登录") })
        assertEquals(View.VISIBLE, points.findViewById<View>(R.id.recycleView_rw).visibility)
        assertEquals(View.GONE, points.findViewById<View>(R.id.cl_jp).visibility)

        points.findViewById<View>(R.id.tv_right).performClick()
        assertEquals("mMyApp/myAccount/integral/integral-rules", started(WebViewActivity::class.java).getStringExtra("web_url"))
    }

    /** The invite task opens the share poster with the member's QR code drawn on it; it stays when the screen is re-created. */
    @Test
    fun inviteTaskShowsPosterWithQrCode() {
        val share = openInvite(openFromHome())
        assertTrue(texts(share.requireDialog().window!!.decorView).containsAll(listOf("保存图片", "微信", "朋友圈")))

        val again = pointsScreen.recreate().get()
        waitFor { (again.supportFragmentManager.findFragmentByTag("积分分享") as DialogFragment?)?.dialog?.isShowing == true }
    }

    /** Refusing the storage permission when saving the poster says so. */
    @Test
    fun savingPosterWithoutStoragePermission() {
        val points = openFromHome()
        val share = openInvite(points)
        share.requireDialog().findViewById<View>(R.id.tv_share_img).performClick()
        val request = shadowOf(points).lastRequestedPermission
        points.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowIdle(100)
        assertEquals("您拒绝了存储的权限！", latestToast())
        assertTrue(share.requireDialog().isShowing)
    }

    /**
     * Exchanging a prize spends its points once and opens its file; tapping it again opens the
     * file without spending; the points detail lists the exchange and the lowered balance.
     */
    @Test
    fun exchangeSpendsPointsOnce() {
        val points = openFromHome()
        val before = balance(points)!!
        val prizes = prizes(points)
        assertTrue(texts(row(prizes, "ITIL 4 学习手册（PDF）")).containsAll(listOf("100", "兑换")))

        row(prizes, "ITIL 4 学习手册（PDF）").performClick()
        val url = browsed()
        assertTrue(url.endsWith("/files/prize/itil4-notes.pdf"))
        waitFor { balance(points) == before - 100 }
        assertTrue(texts(row(prizes, "ITIL 4 学习手册（PDF）")).contains("查看"))

        row(prizes, "ITIL 4 学习手册（PDF）").performClick()
        assertEquals(url, browsed())
        shadowIdle(300)
        assertEquals(before - 100, balance(points))

        points.findViewById<View>(R.id.tv_detail_jx).performClick()
        val detail = Robolectric.buildActivity(PointsDetailsActivity::class.java, started(PointsDetailsActivity::class.java)).setup().get()
        val records = detail.findViewById<RecyclerView>(R.id.recycleView)
        waitFor { records.adapter!!.itemCount > 0 && records.childCount > 0 }
        assertEquals((before - 100).toString(), detail.findViewById<TextView>(R.id.tv_jf_total).text.toString())
        assertTrue(texts(records.getChildAt(0)).containsAll(listOf("ITIL 4 学习手册（PDF）", "-100")))
    }

    /** A prize that costs more than the balance is refused and stays exchangeable. */
    @Test
    fun prizeBeyondBalanceIsRefused() {
        val points = openFromHome()
        val before = balance(points)!!
        val prizes = prizes(points)
        row(prizes, "CISP 知识图谱（PDF）").performClick()
        waitFor { latestToast() != null }
        assertEquals("积分不足", latestToast())
        assertNull(nextStarted())
        assertTrue(texts(row(prizes, "CISP 知识图谱（PDF）")).contains("兑换"))
        assertEquals(before, balance(points))
    }

    /** The physical points mall opens with the member's mall code. */
    @Test
    fun pointsMallOpensWithMemberCode() {
        val points = openFromHome()
        points.findViewById<View>(R.id.tv_jf_jp).performClick()
        points.findViewById<View>(R.id.tv_jf_zb).performClick()
        val web = started(WebViewActivity::class.java)
        assertTrue(web.getStringExtra("web_url")!!.matches(Regex("http://points-mall\\.example/html/m2/\\?code=MC10001\\w+")))
        assertEquals(1, web.getIntExtra("fromTo", 0))
    }

    /** The points detail shows the balance and each record with its sign and remark. */
    @Test
    fun pointsDetailListsRecords() {
        val points = openFromHome()
        points.findViewById<View>(R.id.tv_detail_jx).performClick()
        val detail = Robolectric.buildActivity(PointsDetailsActivity::class.java, started(PointsDetailsActivity::class.java)).setup().get()
        val records = detail.findViewById<RecyclerView>(R.id.recycleView)
        waitFor { records.adapter!!.itemCount >= 3 && records.childCount > 0 }
        assertEquals(balance(points).toString(), detail.findViewById<TextView>(R.id.tv_jf_total).text.toString())
        assertTrue(texts(row(records, "完成课程反馈")).containsAll(listOf("+245", "反馈奖励")))
    }

    /** When the detail can't be loaded (the login expired) the screen says so. */
    @Test
    fun failedDetailLoadSaysSo() {
        val points = openFromHome()
        backend.expireLogins()
        points.findViewById<View>(R.id.tv_detail_jx).performClick()
        Robolectric.buildActivity(PointsDetailsActivity::class.java, started(PointsDetailsActivity::class.java)).setup()
        waitFor { latestToast() == "请求失败！" }
    }
}
