/*
 * Fills in the login screen with a wrong password and checks the refusal. The refused call must
 * leave a tracking record on the test backend, and the toast must show the cause recorded there.
 */
package com.dorterio.ruitong.repository

import android.view.View
import android.widget.EditText
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.login.VerificationCodeLoginActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class ErrorReportTest : AppTest() {

    /** A call the backend refuses shows its message and reports it, with the address, to the tracking service. */
    @Test
    fun refusedCallIsToastedAndReported() {
        val login = Robolectric.buildActivity(VerificationCodeLoginActivity::class.java).setup().get()
        // When the screen opens with the code field showing, clicking the mode toggle switches it
        // to password login.
        if (login.findViewById<View>(R.id.et_login_code).visibility != View.GONE) {
            login.findViewById<View>(R.id.tv_login_mode).performClick()
        }
        login.findViewById<EditText>(R.id.et_login_account).setText("13800000000")
        login.findViewById<EditText>(R.id.et_login_pwd).setText("wrong-password")
        login.findViewById<View>(R.id.checkbox).performClick()
        login.findViewById<View>(R.id.btn_login).performClick()

        // Matches the auth path and an empty mobile field; lastOrNull takes the newest report when
        // several from earlier runs match.
        fun report() = backend.stored("trackings").map { it.asJsonObject }
            .lastOrNull { it["interfaceName"].asString.endsWith("/user/user/auth") && it["mobile"].asString == "" }
        waitUntil { report() != null }
        val message = report()!!["anomalousCause"].asString
        assertTrue(message.isNotEmpty())
        // Comparing the toast with the stored cause ties both to the same refusal message.
        waitUntil { latestToast() == message }
    }
}
