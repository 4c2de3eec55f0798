package com.dorterio.ruitong.ui.my

import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.ruitong.R
import com.dorterio.ruitong.repository.PlaySetRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.WebViewActivity
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SetActivityTest : MyTabTest() {

    /** Settings, opened with the My tab's gear. */
    private fun settings(): SetActivity {
        myTab().findViewById<View>(R.id.iv_my_set).performClick()
        return open(SetActivity::class.java)
    }

    /** Opens the screen that the settings row [id] starts. */
    private fun <A : android.app.Activity> fromSettings(id: Int, cls: Class<A>): A {
        settings().findViewById<View>(id).performClick()
        return open(cls)
    }

    /** Settings open for a visitor, without the account actions; its rows lead on; the version is checked. */
    @Test
    fun settingsForVisitorHideAccountActions() {
        val set = settings()
        assertEquals(View.GONE, set.findViewById<View>(R.id.btn_exit_login).visibility)
        assertEquals(View.INVISIBLE, set.findViewById<View>(R.id.tv_zx_account).visibility)
        set.findViewById<View>(R.id.tv_set_user_xy).performClick()
        assertEquals("mobile/app/serviceAgreement", started(WebViewActivity::class.java).getStringExtra("web_url"))
        set.findViewById<View>(R.id.tv_check_version).performClick()
        waitUntil { set.supportFragmentManager.findFragmentByTag("updateApp") != null }
    }

    /** Logging out asks first (cancel keeps the login), then clears it; the My tab then invites a login. */
    @Test
    fun logOutAsksThenClearsTheLogin() {
        logIn()
        val set = settings()
        set.findViewById<View>(R.id.btn_exit_login).performClick()
        viewWithText(set, "取消").performClick()
        shadowIdle(1000)
        assertTrue(UserRepository.oauth_token.isNotEmpty())

        set.findViewById<View>(R.id.btn_exit_login).performClick()
        viewWithText(set, "确定要退出吗？")
        viewWithText(set, "确定").performClick()
        waitUntil { set.isFinishing }
        assertEquals("", UserRepository.oauth_token)
        mainScreen.pause().resume()
        assertEquals("立即登录", mainScreen.get().findViewById<TextView>(R.id.tv_my_nickname).text.toString())
    }

    /** Cancelling the account asks first, then the backend drops it and the login screen opens. */
    @Test
    fun cancelAccountOpensLogin() {
        logInNewUser("13800000069")
        val set = settings()
        set.findViewById<View>(R.id.tv_zx_account).performClick()
        viewWithText(set, "确定要注销吗？")
        viewWithText(set, "确定").performClick()
        waitUntil { toasted("注销成功") }
        started(OneKeyLoginActivity::class.java)
    }

    /** The play and download switches are stored and shown again on the next visit. */
    @Test
    fun playSettingsAreKept() {
        val play = fromSettings(R.id.tv_lx_play, PlaySetActivity::class.java)
        assertTrue(play.findViewById<CheckBox>(R.id.cb_play_set).isChecked)
        assertFalse(play.findViewById<CheckBox>(R.id.cb_download_wifi).isChecked)
        play.findViewById<View>(R.id.cb_play_set).performClick()
        play.findViewById<View>(R.id.cb_download_wifi).performClick()

        val again = fromSettings(R.id.tv_lx_play, PlaySetActivity::class.java)
        assertFalse(again.findViewById<CheckBox>(R.id.cb_play_set).isChecked)
        assertTrue(again.findViewById<CheckBox>(R.id.cb_download_wifi).isChecked)
    }

    /** Turning personalised recommendation off needs the dialog's confirmation. */
    @Test
    fun privacyOffNeedsConfirmation() {
        val privacy = fromSettings(R.id.tv_ys, PrivacySetActivity::class.java)
        val switch = privacy.findViewById<ImageView>(R.id.cb_tj_set)
        switch.performClick()
        privacy.window.decorView.findViewById<View>(R.id.tv_pri_close).performClick()
        assertTrue(PlaySetRepository.isPrivacySet)

        shadowIdle(1000)
        switch.performClick()
        privacy.window.decorView.findViewById<View>(R.id.tv_pri_ok).performClick()
        assertEquals(R.drawable.icon_btn_close, shadowOf(switch.drawable).createdFromResId)
        val again = fromSettings(R.id.tv_ys, PrivacySetActivity::class.java)
        assertEquals(R.drawable.icon_btn_close, shadowOf(again.findViewById<ImageView>(R.id.cb_tj_set).drawable).createdFromResId)
    }

    /** The permission manager lists the app's named permissions; a tap opens the app's system settings. */
    @Test
    fun permissionManagerListsPermissions() {
        val manager = fromSettings(R.id.tv_set_permission, PermissionManagerActivity::class.java)
        val list = manager.findViewById<RecyclerView>(R.id.recycle_data)
        row(list, "存储权限")
        val call = row(list, "打电话权限")
        assertTrue(texts(call).contains("去设置"))
        call.performClick()
        val intent = nextStarted()!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:com.dorterio.ruitong", intent.dataString)
    }
}
