package com.dorterio.ruitong.ui.my

import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import com.dorterio.ruitong.R
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.FeedBackWebViewActivity
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MyFragmentTest : MyTabTest() {

    /** A logged-in user sees their name, scholarship, consultant and the function list (type "7" hidden). */
    @Test
    fun loggedInUserSeesProfileAndFunctions() {
        logIn()
        val main = myTab()
        waitUntil { texts(main).contains("王小明") }
        row(main, "意见反馈")
        row(main, "我的考试")
        val shown = texts(main)
        assertTrue(shown.toString(), shown.contains("李顾问 13900000001") && shown.any { it.startsWith("助学金 300") })
        row(main, "帮助中心")
        assertFalse(texts(main).contains("内测功能"))
    }

    /** Logged out, the tab invites a login and a function tap opens the login screen. */
    @Test
    fun loggedOutTapOpensLogin() {
        val main = myTab()
        assertEquals("立即登录", main.findViewById<TextView>(R.id.tv_my_nickname).text.toString())
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_edit_zl).visibility)
        row(main, "我的考试").performClick()
        started(OneKeyLoginActivity::class.java)
    }

    /** The scholarship label opens the balance; the income tab lists what was earned. */
    @Test
    fun scholarshipShowsBalanceAndIncome() {
        logIn()
        val main = myTab()
        waitUntil { texts(main).any { it.startsWith("助学金 300") } }
        main.findViewById<View>(R.id.tv_my_money).performClick()
        val assets = open(MyAssetsActivity::class.java)
        waitUntil { texts(assets).contains("￥300.00") }
        assets.findViewById<View>(R.id.tv_in_money).performClick()
        row(assets, "推荐好友报名")
        assertTrue(texts(assets).contains("+199.00"))
    }

    /** The feedback row opens the feedback page, signed in with the user's token. */
    @Test
    fun feedbackRowOpensFeedbackPage() {
        logIn()
        val main = myTab()
        row(main, "意见反馈").performClick()
        val page = open(FeedBackWebViewActivity::class.java)
        assertTrue(texts(page).contains("意见反馈"))
        val web = page.findViewById<ViewGroup>(R.id.wv_content).getChildAt(0) as WebView
        val url = "https://m.training.example/mMyRuiTong/myDorterio/feedback"
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(CookieManager.getInstance().getCookie(url).contains("rtac_tk=${UserRepository.oauth_token}"))
    }
}
