/*
 * Tests the SMS-code and password login screen, from a fresh install to a remembered login.
 * logInByCode is shared with other test classes: it requests a code, reads it back from
 * AppTest.backend, ticks the agreement and logs in, and returns once the screen finishes. The
 * first test walks the splash agreement, the interest choice, the one-key fallback and code login,
 * then a relaunch that shows the advertisement instead. The other tests cover a wrong code,
 * password login with the agreement dialog and prefilled fields, and an empty password.
 */
package com.dorterio.ruitong.ui.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.splash.AdvertisementActivity
import com.dorterio.ruitong.ui.splash.SplashActivity
import com.dorterio.ruitong.ui.technology.TechnologyTypeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Logs in on the login screen with the SMS code the stand-in sent to [mobile]; returns the screen. */
internal fun AppTest.logInByCode(mobile: String, intent: Intent? = null): VerificationCodeLoginActivity {
    val login = Robolectric.buildActivity(VerificationCodeLoginActivity::class.java, intent).setup().get()
    login.findViewById<EditText>(R.id.et_login_account).setText(mobile)
    login.findViewById<View>(R.id.tv_get_code).performClick()
    // The resend countdown label shows the request went through, so lastSmsCode is set before it
    // is read.
    waitUntil { login.findViewById<TextView>(R.id.tv_get_code).text.endsWith("s后重新发送") }
    login.findViewById<EditText>(R.id.et_login_code).setText(AppTest.backend.lastSmsCode(mobile))
    // Ticking the agreement box first avoids the agreement dialog that
    // passwordLoginAfterAgreeingIsPrefilledNextTime brings up by leaving it unticked.
    login.findViewById<View>(R.id.checkbox).performClick()
    login.findViewById<View>(R.id.btn_login).performClick()
    // Finishing is the sign of success; a wrong code keeps the screen open, as
    // wrongCodeDoesNotLogIn checks.
    waitUntil { login.isFinishing }
    return login
}

class VerificationCodeLoginActivityTest : AppTest() {

    /** A new user agrees, picks interests, logs in by SMS code; the next launch skips login. */
    @Test
    fun newUserPicksInterestsAndLogsInByCode() {
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The agreement button only exists once the splash screen has shown it, so the test polls
        // for it through the window's decor view.
        waitUntil { first.window.decorView.findViewById<View>(R.id.btn_agree) != null }
        first.window.decorView.findViewById<View>(R.id.btn_agree).performClick()
        waitUntil { first.isFinishing }
        // Drains the intents from the first launch so the started checks below match the second
        // launch.
        while (nextStarted() != null) Unit

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Gives the second splash launch time to start the interest screen.
        shadowIdle(2000)
        val technology = Robolectric.buildActivity(TechnologyTypeActivity::class.java, started(TechnologyTypeActivity::class.java)).setup().get()
        // Waits until the interest choices have arrived before tapping start.
        waitUntil { technology.findViewById<RecyclerView>(R.id.recycle_type_choice).adapter!!.itemCount > 0 }
        technology.findViewById<View>(R.id.tv_start_learn).performClick()

        // No carrier network here: one-key login falls back to the SMS-code screen.
        Robolectric.buildActivity(OneKeyLoginActivity::class.java, started(OneKeyLoginActivity::class.java)).setup()
        shadowIdle(200)
        val fallback = started(VerificationCodeLoginActivity::class.java)
        // Both extras are read with a default of 0, so reading 1 proves each one was set.
        assertEquals(1, fallback.getIntExtra("OneKeyStatus", 0))
        assertEquals(1, fallback.getIntExtra("from_to", 0))

        // The fallback intent is passed on so the login screen runs with the extras it was opened
        // with.
        logInByCode("13911110001", fallback)
        assertEquals("13911110001", UserRepository.mobile)
        assertTrue(UserRepository.oauth_token.isNotEmpty())
        started(MainActivity::class.java)

        // A third launch, now with a stored token, goes to the advertisement screen instead of the
        // interest choice.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowIdle(2000)
        val ad = Robolectric.buildActivity(AdvertisementActivity::class.java, started(AdvertisementActivity::class.java)).setup().get()
        waitUntil { ad.findViewById<TextView>(R.id.tv_ad_jump).text.endsWith("跳过") }
        // Skipping the advertisement leads straight to the main screen.
        ad.findViewById<View>(R.id.tv_ad_jump).performClick()
        started(MainActivity::class.java)
    }

    /** Only the code the stand-in sent logs in; a wrong one shows the server's message. */
    @Test
    fun wrongCodeDoesNotLogIn() {
        val login = Robolectric.buildActivity(VerificationCodeLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_login_account).setText("13911110002")
        login.findViewById<View>(R.id.tv_get_code).performClick()
        // Once a code is recorded, the request has reached the backend.
        waitUntil { AppTest.backend.lastSmsCode("13911110002") != null }
        // Leaving code mode mid-countdown and coming back lets a new code be asked for
        waitUntil { login.findViewById<TextView>(R.id.tv_get_code).text.endsWith("s后重新发送") }
        login.findViewById<View>(R.id.tv_login_mode).performClick()
        login.findViewById<View>(R.id.tv_login_mode).performClick()
        assertTrue(login.findViewById<View>(R.id.tv_get_code).isEnabled)
        // Picks a code that must differ from the sent one: if 000000 was sent it types 111111,
        // otherwise it types 000000.
        val wrong = if (AppTest.backend.lastSmsCode("13911110002") == "000000") "111111" else "000000"
        login.findViewById<EditText>(R.id.et_login_code).setText(wrong)
        login.findViewById<View>(R.id.checkbox).performClick()
        login.findViewById<View>(R.id.btn_login).performClick()
        // The wrong code gets this toast instead of a login.
        waitUntil { latestToast() == "验证码错误" }
        assertTrue(UserRepository.oauth_token.isEmpty())
        assertFalse(login.isFinishing)
    }

    /** Password login, agreeing in the dialog that an unticked agreement brings up; the next visit is prefilled. */
    @Test
    fun passwordLoginAfterAgreeingIsPrefilledNextTime() {
        val login = Robolectric.buildActivity(VerificationCodeLoginActivity::class.java).setup().get()
        // Switches to password mode, the same toggle the other tests click before filling
        // et_login_pwd.
        login.findViewById<View>(R.id.tv_login_mode).performClick()
        login.findViewById<EditText>(R.id.et_login_account).setText("13800000000")
        login.findViewById<EditText>(R.id.et_login_pwd).setText("123456")
        // The agreement box was never ticked, so this click brings up the agreement dialog instead
        // of logging in.
        login.findViewById<View>(R.id.btn_login).performClick()
        waitUntil { login.window.decorView.findViewById<View>(R.id.tv_login_agree) != null }
        assertTrue(UserRepository.oauth_token.isEmpty())
        // Agreeing in the dialog carries on with the login; btn_login is not tapped a second time.
        login.window.decorView.findViewById<View>(R.id.tv_login_agree).performClick()
        waitUntil { login.isFinishing }
        assertEquals("13800000000", UserRepository.mobile)
        assertEquals("王小明", UserRepository.userName)

        // A new screen opens with the last successful account and password filled in.
        val again = Robolectric.buildActivity(VerificationCodeLoginActivity::class.java).setup().get()
        assertEquals("13800000000", again.findViewById<EditText>(R.id.et_login_account).text.toString())
        assertEquals("123456", again.findViewById<EditText>(R.id.et_login_pwd).text.toString())

        // A number the user typed stays when the screen comes back
        val typed = Robolectric.buildActivity(VerificationCodeLoginActivity::class.java).setup()
        typed.get().findViewById<EditText>(R.id.et_login_account).setText("13911110003")
        // Pausing and resuming does not replace the typed number with the saved 13800000000.
        typed.pause().resume()
        assertEquals("13911110003", typed.get().findViewById<EditText>(R.id.et_login_account).text.toString())
    }

    @Test
    fun emptyPasswordIsAskedFor() {
        // Password mode with an account but no password: the click is refused with a toast and the
        // screen stays open.
        val login = Robolectric.buildActivity(VerificationCodeLoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.tv_login_mode).performClick()
        login.findViewById<EditText>(R.id.et_login_account).setText("13800000000")
        login.findViewById<View>(R.id.btn_login).performClick()
        waitUntil { latestToast() == "请输入密码" }
        assertFalse(login.isFinishing)
    }
}
