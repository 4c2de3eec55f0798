package com.dorterio.ruitong.ui.updateapp

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class UpdateAppTest : AppTest() {

    /**
     * A newer version on the backend prompts on the main screen; updating downloads the package it
     * links, a package of this app, and starts the installer with it. A download that is no package of
     * this app is refused.
     */
    @Test
    fun newerVersionPromptsDownloadsAndInstalls() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.supportFragmentManager.findFragmentByTag("updateApp") != null }
        val root = main.supportFragmentManager.findFragmentByTag("updateApp")!!.requireView()
        assertEquals("v1.1.0", root.findViewById<TextView>(R.id.tv_update_version).text.toString())

        // (Robolectric keeps a package that it read by its path, so the refused download comes first.)
        val notAPackage = UpdateAppBean(1, "", backend.url() + "download/itil4-handbook.pdf", 12, "0", "1", null, "", "", "", 1, "2", "", 2, "1.1.0")
        UpdateAppDialogFragment(notAPackage, false).show(main.supportFragmentManager, "other")
        waitUntil { main.supportFragmentManager.findFragmentByTag("other")?.view != null }
        main.supportFragmentManager.findFragmentByTag("other")!!.requireView().findViewById<View>(R.id.btn_update).performClick()
        waitUntil { latestToast() == "下载失败，请稍后在试！" }
        assertNull(nextStarted())

        root.findViewById<View>(R.id.btn_update).performClick()
        var install: Intent? = null
        waitUntil { install = nextStarted(); install?.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("com.dorterio.ruitong.fileprovider", install!!.data!!.authority)
        assertTrue(install!!.data!!.path!!.endsWith("/ruitong.apk"))
        assertEquals(100, root.findViewById<ProgressBar>(R.id.pb_progress).progress)
    }

    /** A declined optional update is not offered again the same day. */
    @Test
    fun declinedUpdateWaitsForTheNextDay() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.supportFragmentManager.findFragmentByTag("updateApp") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("updateApp") as UpdateAppDialogFragment
        dialog.requireView().findViewById<View>(R.id.btn_cancel).performClick()
        waitUntil { main.supportFragmentManager.findFragmentByTag("updateApp") == null }

        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowIdle(2000)
        assertNull(again.supportFragmentManager.findFragmentByTag("updateApp"))
    }
}
