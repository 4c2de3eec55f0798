/*
 * Covers the entry login screen. With a carrier token set on UMVerifyHelper, the screen logs in at
 * once through the registered LoginSuccessCallback and opens the main screen. Without one, it
 * opens the SMS/password screen instead. The token is a static field, so noCarrier clears it after
 * every test.
 */
package com.dorterio.ruitong.ui.login

import androidx.core.os.bundleOf
import android.content.Intent
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.MainActivity
import com.umeng.umverify.UMVerifyHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class OneKeyLoginActivityTest : AppTest() {

    @After
    fun noCarrier() {
        // The second test depends on there being no token, and this static field would otherwise
        // stay set into later tests.
        UMVerifyHelper.carrierToken = null
    }

    /** The carrier's token logs in through oneClickLogin (the seeded SIM's user) and opens the main screen. */
    @Test
    fun carrierTokenLogsInAndOpensMain() {
        UMVerifyHelper.carrierToken = "carrier-token-of-the-sim"
        var loggedIn = false
        val callback = object : LoginSuccessCallback.OnCallback {
            override fun onLoginSuccess(isSuccess: Boolean) {
                loggedIn = isSuccess
            }
        }
        // The callback is how this test learns the login result. The finally block removes it even
        // when an assertion fails, so it never fires during later tests.
        LoginSuccessCallback.register(callback)
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), OneKeyLoginActivity::class.java).putExtras(bundleOf("from_to" to 1))
            val oneKey = Robolectric.buildActivity(OneKeyLoginActivity::class.java, intent).setup().get()
            waitUntil { loggedIn && UserRepository.oauth_token.isNotEmpty() }
            // Lets the screen finish after the callback has reported success.
            shadowIdle(200)
            assertTrue(oneKey.isFinishing)
        } finally {
            LoginSuccessCallback.remove(callback)
        }
        assertTrue(UserRepository.oauth_token.isNotEmpty())
        assertEquals("13800000000", UserRepository.mobile)
        assertEquals("10001", UserRepository.mId)
        // Checked after the finally block: the next started intent is the main screen.
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    /** Without the carrier's one-key login the SMS/password login screen opens instead. */
    @Test
    fun withoutOneKeyLoginTheCodeLoginOpens() {
        val intent = Intent(RuntimeEnvironment.getApplication(), OneKeyLoginActivity::class.java).putExtras(bundleOf("from_to" to 1))
        Robolectric.buildActivity(OneKeyLoginActivity::class.java, intent).setup()
        started(VerificationCodeLoginActivity::class.java)
        assertTrue(UserRepository.oauth_token.isEmpty())
    }
}
