package com.dorterio.ruitong.ui.my

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.login.VerificationCodeLoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Helpers of the My-tab tests: the tab as the bottom bar opens it, rows, started screens, toasts. */
abstract class MyTabTest : AppTest() {

    /** The last main screen that [myTab] opened, to return to it. */
    lateinit var mainScreen: ActivityController<MainActivity>

    /** The main screen with the My tab chosen in its bottom bar. */
    fun myTab(): MainActivity {
        mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainScreen.get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_my
        waitUntil { main.findViewById<View>(R.id.tv_my_nickname) != null }
        return main
    }

    fun row(activity: Activity, text: String) = row(activity.findViewById<RecyclerView>(R.id.recycleView), text)

    /** Opens the screen that the app started next, of class [cls]. */
    fun <A : Activity> open(cls: Class<A>): A = Robolectric.buildActivity(cls, started(cls)).setup().get()

    /** The view of [activity]'s window (dialogs included) that shows exactly [text]. */
    fun viewWithText(activity: Activity, text: String): View {
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is android.widget.TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var hit: View? = null
        waitUntil { hit = find(activity.window.decorView); hit != null }
        return hit!!
    }

    /** Logs in with an SMS code as a new user would (the backend registers the number). */
    fun logInNewUser(mobile: String) {
        val login = Robolectric.buildActivity(VerificationCodeLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_login_account).setText(mobile)
        login.findViewById<View>(R.id.tv_get_code).performClick()
        waitUntil { backend.lastSmsCode(mobile) != null }
        login.findViewById<EditText>(R.id.et_login_code).setText(backend.lastSmsCode(mobile))
        login.findViewById<View>(R.id.checkbox).performClick()
        login.findViewById<View>(R.id.btn_login).performClick()
        waitUntil { UserRepository.oauth_token.isNotEmpty() && login.isFinishing }
        while (nextStarted() != null) Unit
    }
}
