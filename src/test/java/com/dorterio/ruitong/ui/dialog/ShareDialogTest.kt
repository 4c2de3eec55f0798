/*
 * Tests two share sheets. The first is the about page's sheet, opened from its share button. The
 * second is a web page's poster sheet, opened by calling the JavaScript interface the page's web
 * view was given. Each test waits for the sheet to show, clicks a share target, and then waits for
 * the sheet to close.
 */
package com.dorterio.ruitong.ui.dialog

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.core.os.bundleOf
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.WebViewActivity
import com.dorterio.ruitong.ui.my.AboutActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ShareDialogTest : AppTest() {

    /** The about page's share opens the WeChat share sheet; choosing WeChat hands the page to the SDK (no WeChat app here) and closes it. */
    @Test
    fun aboutPageShareSheetSharesAndCloses() {
        val about = Robolectric.buildActivity(AboutActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AboutActivity::class.java).putExtras(bundleOf("img" to "", "shareUrl" to ""))).setup().get()
        about.findViewById<View>(R.id.tv_share).performClick()
        // The sheet's labels are found in the activity's own view tree, so texts(about) sees them
        // once the sheet is shown.
        waitUntil { texts(about).containsAll(listOf("微信", "朋友圈", "取消")) }
        about.window.decorView.findViewById<View>(R.id.tv_share_wx).performClick()
        // texts skips views that are not visible, so a missing label means the sheet has closed.
        waitUntil { !texts(about).contains("朋友圈") }
    }

    /** A web page's courseShare shows the poster it sends in the share sheet; sharing to moments closes it. */
    @Test
    fun webPagePosterShareSheet() {
        val web = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtras(bundleOf("web_url" to "mActivity/share", "title" to "活动"))).setup().get()
        // Fetches the object registered on the web view under the name android and calls it
        // directly, as page script would.
        val page = shadowOf(webView(web.window.decorView)!!).getJavascriptInterface("android") as WebViewActivity.AndroidInterface
        // The poster arrives as an inline data URI, so no network is needed.
        page.courseShare(
            "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")
        var shown: ActivityShareDialog? = null
        // The fragment is looked up by its tag and kept once its dialog shows; if the tag does not
        // match, the wait times out.
        waitUntil { (web.supportFragmentManager.findFragmentByTag("活动分享") as ActivityShareDialog?)?.also { shown = it }?.dialog?.isShowing == true }
        val sheet = shown!!
        val poster = sheet.binding.ivActivityImg.drawable
        assertNotNull(poster)
        // A BitmapDrawable in the poster view shows that the image data was decoded into it.
        assertTrue(poster is BitmapDrawable)
        sheet.binding.bottomShare.tvShareWxFriend.performClick()
        waitUntil { sheet.dialog?.isShowing != true }
        // The fragment may stay added, as long as its dialog is no longer showing.
        assertFalse(sheet.isAdded && sheet.dialog?.isShowing == true)
    }
}
