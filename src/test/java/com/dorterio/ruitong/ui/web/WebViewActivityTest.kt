/*
 * Loads a relative page path in the web screen and drives the page's "android" JavaScript bridge
 * by reflection, as page script would. It checks that each bridge method starts the expected
 * screen with its extras and that goBack finishes the page.
 */
package com.dorterio.ruitong.ui.web

import android.content.Intent
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.WebViewActivity
import com.dorterio.ruitong.ui.order.OrderPaymentActivity
import com.dorterio.ruitong.ui.play.PlayVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class WebViewActivityTest : AppTest() {

    /** A page opens under the web prefix, and its JS bridge reaches the app's screens. */
    @Test
    fun pageLoadsAndBridgeOpensScreens() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("web_url", "mobile/app/privacyPolicy").putExtra("title", "隐私政策")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = webView(page.window.decorView)!!
        // The relative web_url is joined to the web prefix, so mobile/app/privacyPolicy becomes
        // this full address.
        assertEquals("https://m.training.example/mobile/app/privacyPolicy", shadowOf(web).lastLoadedUrl)
        assertTrue(texts(page).contains("隐私政策"))

        val bridge = shadowOf(web).getJavascriptInterface("android")!!
        // Each bridge method tested takes one String, so reflection finds it by name and that
        // single parameter type.
        fun js(method: String, arg: String) = bridge.javaClass.getMethod(method, String::class.java).invoke(bridge, arg)

        js("playVideo", "v100")
        nextStarted()!!.let {
            assertEquals(PlayVideoActivity::class.java.name, it.component!!.className)
            assertEquals("v100", it.getStringExtra("vid"))
        }
        js("payOrder", """{"oid":"77"}""")
        assertEquals(OrderPaymentActivity::class.java.name, nextStarted()!!.component!!.className)
        // is_zf leads to the main screen with isLearn set.
        js("courseAction", "is_zf")
        nextStarted()!!.let {
            assertEquals(MainActivity::class.java.name, it.component!!.className)
            assertTrue(it.getBooleanExtra("isLearn", false))
        }
        js("goBack", "")
        assertTrue(page.isFinishing)
    }
}
