package com.dorterio.ruitong.ui.updateapp

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric

class UpdateAppTest : AppTest() {

    /** J89: a newer version on the backend prompts on the main screen; updating downloads the package it links. */
    @Test
    fun newerVersionPromptsAndDownloads() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.supportFragmentManager.findFragmentByTag("updateApp") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("updateApp") as UpdateAppDialogFragment
        val root = dialog.requireView()
        assertEquals("v1.1.0", root.findViewById<TextView>(R.id.tv_update_version).text.toString())

        root.findViewById<View>(R.id.btn_update).performClick()
        // The stand-in's file is downloaded whole, then refused: it is no package of this app.
        waitUntil { latestToast() == "下载失败，请稍后在试！" }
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
