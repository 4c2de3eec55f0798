package com.dorterio.ruitong.ui.download

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.data.RoomDao
import com.dorterio.ruitong.ui.MainActivity
import androidx.core.os.bundleOf
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.play.CoursePolyvDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** A tall phone, so that the placeholder layouts show whole lists. */
@Config(qualifiers = "w360dp-h1280dp")
class DownloadTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun view(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { view(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * The user logs in and opens the app on a connected device (the system's connectivity notice
     * lets the app fetch the video SDK's settings), then 下载 on a bought course's page: the extras
     * CourseDetailActivity puts on BatchDownloadActivity.
     */
    private fun openBatchDownload(): ActivityController<BatchDownloadActivity> {
        logIn()
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { UserRepository.POLYV_token.isNotEmpty() }
        val extras = bundleOf("courseId" to "101", "classNo" to "BJ5001", "incomeCode" to "SR5001", "courseCode" to "ITIL4F", "classId" to "5001", "type" to 0)
        return Robolectric.buildActivity(BatchDownloadActivity::class.java, Intent(app, BatchDownloadActivity::class.java).putExtras(extras)).setup()
    }

    /** As the user does it: the 课程视频 tab, both videos, download, and yes to downloading off Wi-Fi. */
    private fun chooseCourseVideos(batch: BatchDownloadActivity): Intent {
        row(batch.findViewById(R.id.recycleView_course_type), "课程视频").performClick()
        val list = batch.findViewById<RecyclerView>(R.id.recycleView)
        row(list, "第1讲 关键概念").performClick()
        row(list, "第2讲 四个维度").performClick()
        assertEquals("(已选2节)", batch.findViewById<TextView>(R.id.tv_select_num).text.toString())

        // The user allows storage when asked.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        batch.findViewById<View>(R.id.btn_download).performClick()
        waitUntil { view(batch.window.decorView, "您现在是非WiFi状态下，确定要下载吗?") != null }
        view(batch.window.decorView, "确定")!!.performClick()
        val queue = started(DownloadingActivity::class.java)
        // The choice is stored in the background; the queue shows what is stored when it opens.
        waitUntil { storedVideos(0) == 2 }
        return queue
    }

    /** How many of the user's videos the app has stored with download state [status] (Room refuses the main thread). */
    private fun storedVideos(status: Int) = intArrayOf(0).also { n ->
        thread { n[0] = RoomDao.courseDirVideoDao.selectByStatus(status, UserRepository.mId).size }.join()
    }[0]

    /** Waits until both course-tab rows of the batch screen show [status], the user coming back to it (which reloads it) meanwhile. */
    private fun assertCourseRowsShow(batch: ActivityController<BatchDownloadActivity>, status: String) {
        val screen = batch.get()
        val list = screen.findViewById<RecyclerView>(R.id.recycleView)
        val titles = listOf("第1讲 关键概念", "第2讲 四个维度")
        fun rows() = (0 until list.childCount).map { texts(list.getChildAt(it)) }.filter { r -> titles.any { it in r } }
        val shown = runCatching {
            waitUntil {
                batch.pause().resume()
                row(screen.findViewById(R.id.recycleView_course_type), "课程视频").performClick()
                shadowIdle(300)
                rows().size == 2 && rows().all { status in it }
            }
        }
        assertTrue("rows: ${rows()}", shown.isSuccess)
    }

    /** The queue screen downloads both from the video service; finished ones leave the queue. */
    private fun downloadCourseVideos(): ActivityController<BatchDownloadActivity> {
        val batch = openBatchDownload()
        val queueIntent = chooseCourseVideos(batch.get())
        val queue = Robolectric.buildActivity(DownloadingActivity::class.java, queueIntent).setup()
        waitUntil { texts(queue.get()).contains("暂无下载") && storedVideos(1) == 2 }
        assertTrue(texts(queue.get()).any { it.startsWith("已占用") && !it.startsWith("已占用0 B") })
        queue.get().findViewById<View>(R.id.iv_close).performClick()
        queue.pause().stop().destroy()
        return batch
    }

    /** Two videos chosen off Wi-Fi are stored for the queue, which opens for the class; the list shows them downloading. */
    @Test
    fun chooseTwoVideosQueuesThem() {
        val batch = openBatchDownload()
        val queueIntent = chooseCourseVideos(batch.get())
        assertEquals("5001", queueIntent.getStringExtra("classId"))
        assertCourseRowsShow(batch, "下载中")
    }

    /** The queue completes both; the batch list then shows them done and has nothing left to pick. */
    @Test
    fun queueDownloadsAndCompletes() {
        val batch = downloadCourseVideos()
        assertCourseRowsShow(batch, "下载完成")
        val records = backend.stored("downloads").map { it.asJsonObject }.filter { it["classId"].asString == "5001" }
        assertTrue(records.map { it["vid"].asString }.containsAll(listOf("pv_50016", "pv_50017")))
        // Check: nothing left to download on the tab.
        batch.get().findViewById<View>(R.id.cb_download).performClick()
        waitUntil { toasted("没有可下载的视频") }
    }

    /** My downloads is empty at first, then lists the course once with its two videos. */
    @Test
    fun myDownloadsGroupByCourse() {
        val empty = Robolectric.buildActivity(MyDownloadActivity::class.java).setup().get()
        waitUntil { texts(empty).contains("暂无下载") }

        val batch = downloadCourseVideos().get()
        batch.findViewById<View>(R.id.tv_right).performClick()
        val mine = Robolectric.buildActivity(MyDownloadActivity::class.java, started(MyDownloadActivity::class.java)).setup().get()
        val course = row(mine.findViewById(R.id.recycleView), "ITIL 4 Foundation 直播班")
        assertTrue(texts(course).contains("已下载2个"))
        assertEquals(1, mine.findViewById<RecyclerView>(R.id.recycleView).adapter!!.itemCount)
    }

    /** A downloaded video plays from the device; once the course's validity is over its videos are refused. */
    @Test
    fun downloadedVideoPlaysOfflineUntilTheCourseExpires() {
        val batch = downloadCourseVideos().get()
        batch.findViewById<View>(R.id.tv_right).performClick()
        val mine = Robolectric.buildActivity(MyDownloadActivity::class.java, started(MyDownloadActivity::class.java)).setup().get()
        val course = row(mine.findViewById(R.id.recycleView), "ITIL 4 Foundation 直播班")
        course.performClick()
        val finished = Robolectric.buildActivity(DownloadFinishActivity::class.java, started(DownloadFinishActivity::class.java)).setup()
        row(finished.get().findViewById(R.id.recycleView), "第1讲 关键概念").performClick()
        val player = Robolectric.buildActivity(CoursePolyvDetailActivity::class.java, started(CoursePolyvDetailActivity::class.java)).setup()
        waitUntil { texts(player.get().findViewById(R.id.frame_video_view)).any { it.startsWith("第1讲 关键概念") && it.contains("播放中（本地）") } }
        player.pause().stop().destroy()
        finished.pause().stop().destroy()

        // 370 days on, this course's validity is over (another of the user's courses still runs).
        backend.passDays(370)
        try {
            course.performClick()
            val later = Robolectric.buildActivity(DownloadFinishActivity::class.java, started(DownloadFinishActivity::class.java)).setup().get()
            // The user's courses arrive in the background; a tap before that still plays.
            waitUntil {
                shadowIdle(200)
                while (nextStarted() != null) Unit
                row(later.findViewById(R.id.recycleView), "第2讲 四个维度").performClick()
                toasted("视频已过期,请联系课程顾问")
            }
            assertNull(nextStarted())
        } finally {
            backend.passDays(-370)
        }
    }
}
