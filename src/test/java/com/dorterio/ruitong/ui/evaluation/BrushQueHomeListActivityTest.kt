/*
 * Checks the bank list screen: opened after logging in, it lists the banks in a
 * BrushQuestionHomeAdapter list, and a tapped row starts the bank's main screen.
 */
package com.dorterio.ruitong.ui.evaluation

import android.content.Intent
import com.dorterio.ruitong.ui.evaluation.adapter.BrushQuestionHomeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class BrushQueHomeListActivityTest : BrushTest() {

    /** The list shows the question banks; tapping one opens that bank. */
    @Test
    fun listOpensTheChosenBank() {
        logIn()
        val home = open<BrushQueHomeListActivity>(Intent(RuntimeEnvironment.getApplication(), BrushQueHomeListActivity::class.java)).get()
        val banks = list(home.window.decorView, BrushQuestionHomeAdapter::class.java)
        assertTrue(shows(home, "ITIL 4 Foundation 题库"))
        row(banks, "TOGAF 基础级题库").performClick()
        // The started intent carries the chosen bank's id as courseId, the same extra that bank()
        // in BrushTest sends.
        assertEquals("B2", started(BrushQueMainActivity::class.java).getStringExtra("courseId"))
    }
}
