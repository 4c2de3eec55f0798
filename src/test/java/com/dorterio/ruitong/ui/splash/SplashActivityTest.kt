/*
 * Checks the splash screen's consent gate and its routing. A fresh launch shows the agreement
 * dialog. Agreeing records consent, leaves a device token in the um_token MMKV store and finishes
 * the splash, while refusing finishes it with consent unset. Once consent is stored, later
 * launches skip the dialog and route by the stored choices: to the interests screen while none are
 * chosen, then to one-key login with from_to 1.
 */
package com.dorterio.ruitong.ui.splash

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.repository.DialogAgreeRepository
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.technology.TechnologyTypeActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class SplashActivityTest : AppTest() {

    private fun launch(): Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun agreeButton(activity: Activity): View? = activity.window.decorView.findViewById(R.id.btn_agree)

    /** The first launch asks for consent; agreeing stores it and starts the SDKs; later launches don't ask. */
    @Test
    fun firstLaunchAsksForConsentOnce() {
        val splash = launch()
        waitUntil { agreeButton(splash) != null }
        assertTrue(texts(splash).any { it.contains("《隐私政策》") && it.contains("用户注册协议") })

        agreeButton(splash)!!.performClick()
        waitUntil { splash.isFinishing }
        assertTrue(DialogAgreeRepository.isAgree)
        // A non-empty umeng_token shows that registration ran after consent.
        assertTrue(MMKV.mmkvWithID("um_token", MMKV.MULTI_PROCESS_MODE).decodeString("umeng_token")!!.isNotEmpty())

        val again = launch()
        // Idling 3 s gives the second splash time to show a dialog if it were going to, so the
        // button's absence means consent was remembered.
        shadowIdle(3000)
        assertNull(agreeButton(again))
    }

    @Test
    fun refusingConsentClosesTheApp() {
        val splash = launch()
        waitUntil { agreeButton(splash) != null }
        // Refusing finishes the splash at once, without a wait, and leaves consent unstored.
        splash.window.decorView.findViewById<View>(R.id.tv_no_agree).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(DialogAgreeRepository.isAgree)
    }

    /** With consent and no interests the app asks for them; with interests but no login it opens login. */
    @Test
    fun launchRoutesByStoredChoices() {
        val first = launch()
        waitUntil { agreeButton(first) != null }
        agreeButton(first)!!.performClick()
        waitUntil { first.isFinishing }
        // Drains the intents started by the first launch, so the next nextStarted belongs to the
        // second launch.
        while (nextStarted() != null) Unit

        launch()
        shadowIdle(2000)
        val interests = nextStarted()!!
        assertEquals(TechnologyTypeActivity::class.java.name, interests.component!!.className)

        val technology = Robolectric.buildActivity(TechnologyTypeActivity::class.java, interests).setup().get()
        waitUntil { technology.findViewById<RecyclerView>(R.id.recycle_type_choice).adapter!!.itemCount > 0 }
        // Starting to learn with the chips already listed stores interests and finishes the
        // screen, so the third launch no longer routes to interests.
        technology.findViewById<View>(R.id.tv_start_learn).performClick()
        assertTrue(technology.isFinishing)
        while (nextStarted() != null) Unit

        launch()
        shadowIdle(2000)
        val login = nextStarted()!!
        assertEquals(OneKeyLoginActivity::class.java.name, login.component!!.className)
        // The 0 default would show if the splash passed no from_to extra.
        assertEquals(1, login.getIntExtra("from_to", 0))
    }
}
