package com.dorterio.ruitong.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.repository.AdvertPopNumRepository
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.WebViewActivity
import com.dorterio.ruitong.ui.home.adapter.HotActivityAdapter
import com.dorterio.ruitong.ui.integral.BonusPointsActivity
import com.dorterio.ruitong.ui.jangwutang.JwtDetailActivity
import com.dorterio.ruitong.ui.jangwutang.JwtListActivity
import com.dorterio.ruitong.ui.jangwutang.NewJwtActDetailActivity
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.play.HomeCourseDetailActivity
import com.dorterio.ruitong.ui.practise.DailyPracticeActivity
import com.dorterio.ruitong.ui.technology.TechnologyTypeActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Home feed, popup advert, links from banner, grid and advert. */
class NewHomeFragmentTest : AppTest() {

    private fun launchMain(): MainActivity = Robolectric.buildActivity(
        MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
    ).setup().get()

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)

    private fun RecyclerView.click(text: String) =
        (0 until childCount).map { getChildAt(it) }.first { text in texts(it) }.performClick()

    /** Taps the top banner's page for the banner at [index] (the pager shows one page each side of a loop). */
    private fun clickBanner(main: Activity, index: Int) {
        val banner = main.findViewById<Banner<*, *>>(R.id.home_banner)
        banner.stop()
        banner.setCurrentItem(index + 1, false)
        shadowIdle(100)
        val pager = banner.viewPager2.getChildAt(0) as RecyclerView
        pager.findViewHolderForAdapterPosition(index + 1)!!.itemView.performClick()
    }

    /** Waits for the feed: chips, grid, banner and courses each arrive on their own. */
    private fun homeLoaded(main: Activity) = waitUntil {
        texts(main).containsAll(listOf("TOGAF", "每日一练", "ITIL 4 Foundation 认证培训")) &&
            main.findViewById<Banner<*, *>>(R.id.home_banner).realCount > 0
    }

    /** Waits while letting main-looper time pass (dialogs post their showing). */
    private fun settle(done: () -> Boolean) = waitUntil { shadowIdle(100); done() }

    /** A visitor stores interests on the interest screen, as the first launch asks. */
    private fun chooseInterests() {
        val technology = Robolectric.buildActivity(TechnologyTypeActivity::class.java).setup().get()
        waitUntil { technology.list(R.id.recycle_type_choice).adapter!!.itemCount > 0 }
        technology.findViewById<View>(R.id.tv_start_learn).performClick()
        while (nextStarted() != null) Unit
    }

    /** The user's interests as chips, banners, grid, hot activities and the chosen category's courses, with their links. */
    @Test
    fun homeFeedShowsTheSeedForTheUsersInterests() {
        logIn()
        val main = launchMain()
        homeLoaded(main)
        assertTrue(texts(main).containsAll(listOf("ITIL", "TOGAF", "每日一练", "咨询顾问", "积分商城", "学习指南", "ITIL 4 Managing Professional")))
        assertEquals(2, main.findViewById<Banner<*, *>>(R.id.home_banner).realCount)
        val hot = main.list(R.id.recycle_hot_act).adapter as HotActivityAdapter
        assertTrue(hot.data.map { it.name }.contains("TOGAF 架构师沙龙（北京站）"))

        main.list(R.id.recycleView_type).click("TOGAF")
        waitUntil { "TOGAF 10 企业架构认证" in texts(main) }
        assertFalse("ITIL 4 Foundation 认证培训" in texts(main))
        main.list(R.id.recycle_data).click("TOGAF 10 企业架构认证")
        val detail = started(HomeCourseDetailActivity::class.java)
        assertEquals("104", detail.getStringExtra("courseId"))
        assertEquals("TOGAF10", detail.getStringExtra("no"))

        main.list(R.id.recycle_hot_act).getChildAt(0).performClick()
        assertEquals(hot.data[0].id, started(NewJwtActDetailActivity::class.java).getStringExtra("id"))
        main.findViewById<View>(R.id.tv_hot_act).performClick()
        started(JwtListActivity::class.java)
        main.findViewById<View>(R.id.iv_wk_bg).performClick()
        started(WeKeMoreListActivity::class.java)
    }

    /** The popup advert counts its showings and stops once today's count reaches popNum. */
    @Test
    fun popupAdvertShowsUpToItsDailyCount() {
        logIn()
        val main = launchMain()
        settle { main.window.decorView.findViewById<View>(R.id.iv_customer_img) != null }
        assertEquals(1, AdvertPopNumRepository.advertPopNum)
        main.window.decorView.findViewById<View>(R.id.iv_customer_img).performClick()
        started(BonusPointsActivity::class.java)

        val again = launchMain()
        homeLoaded(again)
        shadowIdle(500)
        assertEquals(1, AdvertPopNumRepository.advertPopNum)
    }

    /** Banner and grid links open their targets, with the current category for practice. */
    @Test
    fun bannerAndGridLinksOpenTheirTargets() {
        logIn()
        val main = launchMain()
        homeLoaded(main)
        clickBanner(main, 0)
        assertEquals("101", started(HomeCourseDetailActivity::class.java).getStringExtra("courseId"))
        clickBanner(main, 1)
        assertEquals("302", started(NewJwtActDetailActivity::class.java).getStringExtra("id"))

        val grid = main.list(R.id.recycleView_jgq)
        grid.click("每日一练")
        assertEquals("11", started(DailyPracticeActivity::class.java).getStringExtra("classifyId"))
        grid.click("积分商城")
        started(BonusPointsActivity::class.java)
        grid.click("学习指南")
        val web = started(WebViewActivity::class.java)
        assertEquals("mobile/app/guide", web.getStringExtra("web_url"))
        assertEquals("学习指南", web.getStringExtra("title"))
        grid.click("咨询顾问")
        val home = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first { it is NewHomeFragment }
        waitUntil { home.childFragmentManager.findFragmentByTag("课程顾问") != null }
        assertTrue("李顾问" in texts(home.childFragmentManager.findFragmentByTag("课程顾问")!!.requireView()))

        main.list(R.id.recycleView_type).click("TOGAF")
        waitUntil { "TOGAF 10 企业架构认证" in texts(main) }
        // The banner reloads for the interest apart from the course list: tap again until it has.
        var playback: Intent? = null
        waitUntil { clickBanner(main, 1); playback = nextStarted(); playback?.component?.className == JwtDetailActivity::class.java.name }
        assertEquals("3303", playback!!.getStringExtra("id"))
        assertEquals("1", playback!!.getStringExtra("type"))
    }

    /** Logged out, the gated grid links (practice, consultant) open login. */
    @Test
    fun gatedGridLinksAskForLogin() {
        chooseInterests()
        val main = launchMain()
        waitUntil { "每日一练" in texts(main) }
        val grid = main.list(R.id.recycleView_jgq)
        grid.click("每日一练")
        started(OneKeyLoginActivity::class.java)
        grid.click("咨询顾问")
        started(OneKeyLoginActivity::class.java)
    }
}
