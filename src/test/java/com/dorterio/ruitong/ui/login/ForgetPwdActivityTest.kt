/*
 * Drives the two-step forgot-password flow through the real screens. secondStep goes from the
 * login screen's forget link to step one, requests an SMS code, types the code AppTest.backend
 * recorded for the number, and opens step two from the intent step one starts.
 * resetPasswordThenLogInWithIt creates the account by code login, lets one reset request fail,
 * then succeeds and proves the new password logs in. differingPasswordsAreRefused checks that two
 * different entries are refused on step two.
 */
package com.dorterio.ruitong.ui.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.repository.LoginPopRepository
import com.dorterio.ruitong.repository.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric

class ForgetPwdActivityTest : AppTest() {

    /** Step 2 as step 1 opens it, for [mobile] with the code the stand-in sent. */
    private fun secondStep(mobile: String): ForgetPwdSecondActivity {
        val login = Robolectric.buildActivity(VerificationCodeLoginActivity::class.java).setup().get()
        // tv_login_mode is the same toggle the password-login tests click before typing a
        // password, and the forget link is clicked after it.
        login.findViewById<View>(R.id.tv_login_mode).performClick()
        login.findViewById<View>(R.id.tv_login_forget_pwd).performClick()
        val first = Robolectric.buildActivity(ForgetPwdFirstActivity::class.java, nextStarted()).setup().get()
        first.findViewById<EditText>(R.id.et_register_tel).setText(mobile)
        first.findViewById<View>(R.id.tv_get_code).performClick()
        // The countdown label shows the code request went through, so lastSmsCode has a value to
        // read.
        waitUntil { first.findViewById<TextView>(R.id.tv_get_code).text.endsWith("s后重新获取") }
        first.findViewById<EditText>(R.id.et_register_code).setText(AppTest.backend.lastSmsCode(mobile))
        first.findViewById<View>(R.id.btn_step).performClick()
        var next: Intent? = null
        // nextStarted stays null until step one's submit is answered, so this polls for the
        // step-two intent.
        waitUntil { nextStarted().also { next = it } != null }
        assertEquals(mobile, next!!.getStringExtra("phone"))
        return Robolectric.buildActivity(ForgetPwdSecondActivity::class.java, next).setup().get()
    }

    /** A user who signed up by SMS code sets a password through "forgot password" (a failed try says so), then logs in with it. */
    @Test
    fun resetPasswordThenLogInWithIt() {
        logInByCode("13911110003")
        val codeToken = UserRepository.oauth_token
        // Drains the intents the code login started, so nextStarted in secondStep sees only
        // intents from step one onward.
        while (nextStarted() != null) Unit

        val second = secondStep("13911110003")
        // Both password entries get the same value here; differingPasswordsAreRefused puts two
        // different values into this same pair.
        second.findViewById<EditText>(R.id.et_register_tel).setText("newpass8")
        second.findViewById<EditText>(R.id.et_register_code).setText("newpass8")
        AppTest.backend.failNext("/user/user/reset")
        second.findViewById<View>(R.id.btn_ok).performClick()
        waitUntil { latestToast().orEmpty().contains("502") }
        // The screen stays open after the failed reset, so the second click reuses the same
        // entries.
        assertFalse(second.isFinishing)

        second.findViewById<View>(R.id.btn_ok).performClick()
        waitUntil { second.isFinishing }
        assertEquals("修改成功", latestToast())

        logIn("13911110003", "newpass8")
        // A password login issues a different token from the one the code login gave.
        assertNotEquals(codeToken, UserRepository.oauth_token)
        assertEquals("newpass8", LoginPopRepository.loginPwd)
    }

    @Test
    fun differingPasswordsAreRefused() {
        val second = secondStep("13800000001")
        second.findViewById<EditText>(R.id.et_register_tel).setText("abcdef1")
        second.findViewById<EditText>(R.id.et_register_code).setText("abcdef2")
        second.findViewById<View>(R.id.btn_ok).performClick()
        // The toast is read right after the click, with no wait, and no failure is injected for
        // this test.
        assertEquals("两次输入的密码不一致", latestToast())
        assertFalse(second.isFinishing)
    }
}
