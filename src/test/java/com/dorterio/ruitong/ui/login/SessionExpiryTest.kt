/*
 * Exercises both ways a failed call is handled. An expired login clears the session and restarts
 * login. Any other failure only shows its toast and leaves the session as it was.
 */
package com.dorterio.ruitong.ui.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.technology.TechnologyTypeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The app's answer to a failed call (repository/ExceptionRepository). */
class SessionExpiryTest : AppTest() {

    @Test
    fun expiredLoginSendsTheUserBackToLogin() {
        logIn()
        // From here on the backend treats the session as expired, so the calls
        // TechnologyTypeActivity makes with isHome set fail that way.
        AppTest.backend.expireLogins()
        val intent = Intent(RuntimeEnvironment.getApplication(), TechnologyTypeActivity::class.java).putExtra("isHome", true)
        Robolectric.buildActivity(TechnologyTypeActivity::class.java, intent).setup()
        waitUntil { UserRepository.oauth_token.isEmpty() }
        assertEquals("登录过期，请重新登录", latestToast())
        // Clearing goes beyond the token: the stored mobile becomes an empty string too.
        assertEquals("", UserRepository.mobile)
        assertEquals(OneKeyLoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    /** Any other failure only shows the server's message; the user stays logged in. */
    @Test
    fun otherFailureOnlyShowsTheMessage() {
        logIn()
        val first = Robolectric.buildActivity(ForgetPwdFirstActivity::class.java).setup().get()
        first.findViewById<EditText>(R.id.et_register_tel).setText("13911110004")
        // The failure here is submitting a code that was never requested for this number.
        first.findViewById<EditText>(R.id.et_register_code).setText("123456")
        first.findViewById<View>(R.id.btn_step).performClick()
        waitUntil { latestToast() == "请先获取验证码" }
        assertTrue(UserRepository.oauth_token.isNotEmpty())
        // A null means the failure started no screen.
        assertEquals(null, nextStarted())
    }
}
