/*
 * Exercises CoursePolyvDetailActivity, opened with the extras a course node gives it, for a live
 * class's course video and a recorded class's video. The tests find player controls by button text
 * inside the player frame, let play time pass with shadowIdle, and check the video reports the
 * backend stores. Notes are written in MyNoteDetailActivity while the player controller is paused,
 * then read back on the player's note tab after it resumes. Afterwards the first test rebuilds the
 * course detail to check the last-watched lesson, and the second removes its note.
 */
package com.dorterio.ruitong.ui.play

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.func.polyv.ScreenVideoParamBean
import com.dorterio.ruitong.ui.learn.CourseDetailActivity
import com.dorterio.ruitong.ui.learn.MyNoteDetailActivity
import com.dorterio.ruitong.ui.learn.bean.SelectCourseDetailRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** A tall phone, so that the placeholder layouts show whole lists. */
@Config(qualifiers = "w360dp-h1280dp")
class CoursePolyvDetailActivityTest : AppTest() {

    /** The extras CourseDetailActivity puts on a course-video node ("课程视频" tab: vTypeId 13). */
    private fun courseVideoIntent(vid: String, title: String, id: String) =
        Intent(RuntimeEnvironment.getApplication(), CoursePolyvDetailActivity::class.java).putExtras(
            bundleOf(
                "courseId" to "101", "id" to id, "classId" to "5001", "courseCode" to "ITIL4F",
                "incomeCode" to "SR5001", "isLuBo" to false,
                "screenVideoParamBean" to ScreenVideoParamBean(
                    "c5001c", "101", "ITIL 4 Foundation 直播班", "", 9, vid, title, "1", "13", "4", "BJ5001", id
                )
            )
        )

    /**
     * Depth-first search for the first Button whose text equals [text]; it returns null when none
     * matches, so callers use !! to fail at once.
     */
    private fun button(root: View, text: String): Button? = when (root) {
        is Button -> root.takeIf { it.text == text }
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { button(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * True once any stored report names [vid] with a vtime of at least 60,000, a threshold below
     * the 61,000 ms the test lets pass.
     */
    private fun reported(vid: String) = backend.stored("videoReports").map { it.asJsonObject }
        .any { it["vId"].asString == vid && it["vtime"].asInt >= 60_000 }

    /**
     * The frame hosting the player; its texts give the title and play state, and its buttons the
     * controls.
     */
    private fun player(activity: Activity) = activity.findViewById<ViewGroup>(R.id.frame_video_view)

    /** Plays a bought course video, moves on, notes the position, and is the last one watched. */
    @Test
    fun boughtCourseVideoNextNoteAndLastWatched() {
        logIn()
        // Starts on the first lesson, pv_50016; the directory is expected to list 2 videos.
        val controller = Robolectric.buildActivity(CoursePolyvDetailActivity::class.java, courseVideoIntent("pv_50016", "第1讲 关键概念", "50016")).setup()
        val screen = controller.get()
        val directory = screen.findViewById<RecyclerView>(R.id.recycle_directory)
        waitUntil { directory.adapter!!.itemCount == 2 && texts(player(screen)).any { it.contains("第1讲 关键概念") } }

        // The second lesson must be playing before the clock is advanced, or the report check
        // below would wait on the wrong video.
        button(player(screen), "下一个")!!.performClick()
        waitUntil { texts(player(screen)).any { it.contains("第2讲 四个维度") && it.contains("播放中") } }
        // A minute of play: the per-minute report carries the video and the position reached.
        shadowIdle(61_000)
        waitUntil { reported("pv_50017") }

        button(player(screen), "下一个")!!.performClick()
        waitUntil { toasted("已经是最后一个视频了") }  // nothing after the last video

        button(player(screen), "笔记")!!.performClick()
        // The note screen's intent carries the video id and the time node checked below.
        val add = nextStarted()!!
        assertEquals(MyNoteDetailActivity::class.java.name, add.component!!.className)
        // The note is taken at the position reached: a minute into the second video.
        assertEquals("50017", add.getStringExtra("videoId"))
        // Only the prefix is compared, so any time from 01:00 to 01:09 passes, which leaves room
        // for the extra idled second.
        assertTrue(add.getStringExtra("videoTimeNode")!!.startsWith("01:0"))
        // The player is paused while the note screen is up and resumed after it finishes, as when
        // that screen covers the player and closes.
        controller.pause()
        val note = Robolectric.buildActivity(MyNoteDetailActivity::class.java, add).setup().get()
        note.findViewById<EditText>(R.id.et_content).setText("四个维度要记牢")
        note.findViewById<View>(R.id.tv_save).performClick()
        waitUntil { note.isFinishing }
        controller.resume()

        // Next opened the video full screen; the user leaves full screen to see the notes.
        button(player(screen), "退出全屏")!!.performClick()
        screen.findViewById<View>(R.id.tv_note).performClick()
        waitUntil { texts(screen).any { it.contains("四个维度要记牢") } }

        // The player is torn down before the course detail is built, so the last-watched lesson is
        // read after its full lifecycle.
        controller.pause().stop().destroy()
        val detail = Robolectric.buildActivity(
            CourseDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity::class.java)
                .putExtra("courseDetail", SelectCourseDetailRequest("5001", "ITIL4F", "Q5001", 0))
        ).setup().get()
        // The detail must name the second lesson, after 《, as the one last watched.
        waitUntil { texts(detail).any { it.contains("《第2讲 四个维度") } }
    }

    /** A recorded class's video (录播 tab: vTypeId 15) lists the notes taken on it. */
    @Test
    fun recordedClassVideoListsItsNotes() {
        logIn()
        // Differs from courseVideoIntent in the class ids, isLuBo true, vTypeId 15 and an empty
        // first bean argument.
        val intent = Intent(RuntimeEnvironment.getApplication(), CoursePolyvDetailActivity::class.java).putExtras(
            bundleOf(
                "courseId" to "104", "id" to "50021", "classId" to "5002", "courseCode" to "TOGAF10",
                "incomeCode" to "SR5002", "isLuBo" to true,
                "screenVideoParamBean" to ScreenVideoParamBean(
                    "", "104", "TOGAF 10 录播班", "", 9, "pv_50021", "1.1 什么是企业架构", "1", "15", "5", "BJ5002", "50021"
                )
            )
        )
        val controller = Robolectric.buildActivity(CoursePolyvDetailActivity::class.java, intent).setup()
        val screen = controller.get()
        waitUntil { texts(player(screen)).any { it.contains("1.1 什么是企业架构") } }
        button(player(screen), "笔记")!!.performClick()
        controller.pause()
        val note = Robolectric.buildActivity(MyNoteDetailActivity::class.java, started(MyNoteDetailActivity::class.java)).setup().get()
        note.findViewById<EditText>(R.id.et_content).setText("企业架构要记牢")
        note.findViewById<View>(R.id.tv_save).performClick()
        waitUntil { note.isFinishing }
        controller.resume()
        // try/finally, so the note is removed from the backend even if it never shows up and the
        // wait fails.
        try {
            screen.findViewById<View>(R.id.tv_note).performClick()
            waitUntil { texts(screen).any { it.contains("企业架构要记牢") } }
        } finally {
            // Other tests see this class without notes
            backend.forget("notes", "content", "企业架构要记牢")
        }
    }
}
