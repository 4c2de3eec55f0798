/*
 * Opens SkillTypeActivity directly, waits until both lists hold four items each, then checks the
 * header title, the "iT技术" row on the left and the two texts of the right list's "热门分类" row, and
 * finally taps close and expects the screen to be finishing.
 */
package com.dorterio.ruitong.ui.my

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class SkillTypeActivityTest : AppTest() {

    /** Nothing in the app starts the screen, so it is opened directly; it shows its placeholder classes and closes. */
    @Test
    fun skillTypesShowTheirPlaceholderLists() {
        val screen = Robolectric.buildActivity(SkillTypeActivity::class.java).setup().get()
        val left = screen.findViewById<RecyclerView>(R.id.recycleView_left)
        val right = screen.findViewById<RecyclerView>(R.id.recycleView_right)
        // Both adapters are read with !!, so the wait expects setup to have attached them.
        waitUntil { left.adapter!!.itemCount == 4 && right.adapter!!.itemCount == 4 }
        assertEquals("选择技术分类", texts(screen.findViewById(R.id.header_title)).first())
        row(left, "iT技术")
        assertEquals(setOf("热门分类", "华为"), texts(row(right, "热门分类")).toSet())
        screen.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(screen.isFinishing)
    }
}
