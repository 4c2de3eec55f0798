package com.dorterio.ruitong.ui.learn

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.ruitong.AppTest
import com.dorterio.ruitong.R
import com.dorterio.ruitong.func.polyv.ScreenVideoParamBean
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.WebViewActivity
import com.dorterio.ruitong.ui.play.CoursePolyvDetailActivity
import com.easefun.polyvsdk.util.FileUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.kongzue.dialogx.dialogs.WaitDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

class CourseDetailActivityTest : AppTest() {

    /** Logs in, opens the learn tab and taps the course's row; returns its detail screen once loaded. */
    private fun openCourse(name: String): CourseDetailActivity {
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_learn
        waitUntil { main.findViewById<View>(R.id.recycleView) != null }
        row(main.findViewById(R.id.recycleView), name).performClick()
        val detail = Robolectric.buildActivity(CourseDetailActivity::class.java, started(CourseDetailActivity::class.java)).setup().get()
        // a placeholder stands in for the page until the detail arrives
        waitUntil { detail.findViewById<TextView?>(R.id.tv_course_name)?.text?.toString() == name }
        return detail
    }

    private fun <T : Activity> open(cls: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(cls, started(cls)).setup()

    /** The course's detail and the class notes that its 笔记 button opens. */
    private fun openNotes(course: String): Pair<CourseDetailActivity, ActivityController<MyNoteActivity>> {
        val detail = openCourse(course)
        waitUntil { detail.findViewById<View>(R.id.tv_course_bj).visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.tv_course_bj).performClick()
        return detail to open(MyNoteActivity::class.java)
    }

    /** A bought course shows its video directory; a video opens the player with its vid. */
    @Test
    fun courseDetailShowsItsDirectory() {
        val detail = openCourse("ITIL 4 Foundation 直播班")
        waitUntil { detail.findViewById<View>(R.id.tv_today_rw).visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.tv_course_text).performClick()
        // The list opens at the last video watched, once that arrives: the user picks the review videos.
        val tabs = detail.findViewById<RecyclerView>(R.id.recycleView_course_type)
        val tree = detail.findViewById<RecyclerView>(R.id.recycleView)
        waitUntil {
            row(tabs, "复习视频").performClick()
            shadowIdle(500)
            texts(tree).contains("课后复习")
        }
        row(tree, "课后复习").performClick()
        row(tree, "复习：服务价值链").performClick()
        val player = started(CoursePolyvDetailActivity::class.java)
        assertEquals("pv_50012", (player.getSerializableExtra("screenVideoParamBean") as ScreenVideoParamBean).vId)

        // A file node downloads its object from the bucket into the course folder, then opens; one the bucket lacks fails.
        shadowOf(detail.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowIdle(600)
        row(tree, "复习讲义.pdf").performClick()
        waitUntil { latestToast().orEmpty().startsWith("文件下载至") }
        assertTrue(File(FileUtil.getCourseResourceDir(detail), "review-5001.pdf").length() > 0)
        shadowIdle(600)
        row(tree, "复习讲义.pdf").performClick()
        assertTrue(nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data!!.path!!.endsWith("review-5001.pdf"))
        shadowIdle(600)
        row(tree, "补充讲义.pdf").performClick()
        waitUntil { latestToast() == "下载失败！" }
        // One not uploaded yet has no address: nothing to download, and the screen stays
        shadowIdle(600)
        row(tree, "待传讲义.pdf").performClick()
        shadowIdle(100)
        assertFalse(detail.isFinishing)
    }

    /** Offline, the detail asks for nothing, so it doesn't keep the wait dialog up. */
    @Test
    fun offlineDetailStopsWaiting() {
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_learn
        waitUntil { main.findViewById<View>(R.id.recycleView) != null }
        row(main.findViewById(R.id.recycleView), "ITIL 4 Foundation 直播班").performClick()
        val intent = started(CourseDetailActivity::class.java)
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        Robolectric.buildActivity(CourseDetailActivity::class.java, intent).setup()
        waitUntil { WaitDialog.getInstance()?.isShow != true }
    }

    /** Today's task shows the class feedback; its button opens the feedback form. */
    @Test
    fun todayTaskOpensTheFeedbackForm() {
        val detail = openCourse("ITIL 4 Foundation 直播班")
        waitUntil { detail.findViewById<TextView>(R.id.tv_fk_content).text.toString() == "ITIL 4 Foundation 第1天" }
        assertEquals("+20", detail.findViewById<TextView>(R.id.tv_fk_award).text.toString())
        detail.findViewById<View>(R.id.btn_status_bg).performClick()
        assertTrue(started(WebViewActivity::class.java).getStringExtra("web_url")!!.endsWith("courseFeedback?bh=BJ5001"))
    }

    /** A task already done is not opened again. */
    @Test
    fun finishedTaskSaysSo() {
        val detail = openCourse("TOGAF 10 录播班")
        waitUntil { detail.findViewById<TextView>(R.id.tv_fk_content).text.toString() == "TOGAF 10 结课反馈" }
        detail.findViewById<View>(R.id.btn_status_bg).performClick()
        waitUntil { latestToast().orEmpty().contains("您已完成本任务") }
    }

    /** A finished course shows its certificate, which can be saved to the gallery once storage is allowed. */
    @Test
    fun finishedCourseShowsItsCertificate() {
        val detail = openCourse("TOGAF 10 录播班")
        val jy = detail.findViewById<View>(R.id.tv_course_jy)
        waitUntil { jy.visibility == View.VISIBLE }
        jy.performClick()
        var dialog: DialogFragment? = null
        waitUntil {
            dialog = detail.supportFragmentManager.findFragmentByTag("结业证") as DialogFragment?
            dialog?.view?.findViewById<TextView>(R.id.tv_licence_content)?.text?.contains("TOGAF 10 企业架构认证") == true
        }
        val view = dialog!!.requireView()
        assertEquals("王小明", view.findViewById<TextView>(R.id.tv_licence_name).text.toString())

        view.findViewById<View>(R.id.tv_share_img).performClick()
        val request = shadowOf(detail).lastRequestedPermission
        detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitUntil { latestToast().orEmpty().contains("您拒绝了存储的权限！") }
    }

    /** A file material downloads into the course folder (a recorded class's from the bucket), a linked one opens; an exercise is sent to the typed email. */
    @Test
    fun materialsAndExercisesByEmail() {
        val detail = openCourse("ITIL 4 Foundation 直播班")
        waitUntil { detail.findViewById<View>(R.id.tv_course_zl).visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.tv_course_zl).performClick()
        val resources = open(MyResourceActivity::class.java).get()
        val pager = resources.findViewById<View>(R.id.vp_resource_content)
        shadowOf(resources.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        row(pager.findViewById(R.id.recycleView), "ITIL4学员手册").performClick()
        waitUntil { latestToast().orEmpty().contains("文件下载至") }
        assertTrue(File(FileUtil.getCourseResourceDir(resources), "ITIL4学员手册.pdf").length() > 0)
        row(pager.findViewById(R.id.recycleView), "在线术语表").performClick()
        assertTrue(started(WebViewActivity::class.java).getStringExtra("web_url")!!.endsWith("/pages/glossary"))

        resources.findViewById<TabLayout>(R.id.tab_resource).getTabAt(1)!!.select()
        var exercise: View? = null
        waitUntil {
            exercise = (0 until (pager as androidx.viewpager2.widget.ViewPager2).childCount).asSequence()
                .mapNotNull { i -> findRow(pager.getChildAt(i), "ITIL 4 课后练习一") }.firstOrNull()
            exercise != null
        }
        exercise!!.performClick()
        var email: EditText? = null
        waitUntil { email = resources.window.decorView.findViewById(R.id.et_email); email?.text?.toString() == "xiaoming@example.com" }
        val send = resources.window.decorView.findViewById<View>(R.id.tv_send_email)
        email!!.setText("xiaoming@")
        send.performClick()
        waitUntil { latestToast().orEmpty().contains("邮箱格式不正确！") }
        email!!.setText("xiaoming@example.com")
        send.performClick()
        waitUntil { latestToast().orEmpty().contains("发送成功") }

        // A recorded class's material downloads its object from the bucket, showing its progress; one without a link can't.
        val luBo = openCourse("TOGAF 10 录播班")
        waitUntil { luBo.findViewById<View>(R.id.tv_course_zl).visibility == View.VISIBLE }
        luBo.findViewById<View>(R.id.tv_course_zl).performClick()
        val list = open(MyResourceActivity::class.java).get().findViewById<View>(R.id.vp_resource_content).findViewById<RecyclerView>(R.id.recycleView)
        row(list, "TOGAF10讲义").performClick()
        waitUntil { latestToast() == "下载路径为空！" }
        row(list, "TOGAF10术语手册").performClick()
        // the main looper runs one task at a time, so that each progress shows
        val progress = mutableSetOf<String>()
        val end = System.currentTimeMillis() + 20_000
        while (!latestToast().orEmpty().startsWith("文件下载至") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).run { if (isIdle) Thread.sleep(10) else runOneTask() }
            WaitDialog.getMessage()?.let { progress += it.toString() }
        }
        assertTrue(progress.contains("正在下载100%"))
        assertTrue(File(FileUtil.getCourseResourceDir(luBo), "togaf10-glossary.pdf").length() > 0)
    }

    private fun findRow(root: View, text: String): View? {
        val lists = ArrayList<RecyclerView>()
        fun walk(v: View) {
            if (v is RecyclerView && v.id == R.id.recycleView) lists.add(v)
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        return lists.flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.firstOrNull { texts(it).any { t -> t.contains(text) } }
    }

    /** The class's notes are listed with their video; an edited note shows its new text in the list. */
    @Test
    fun editedNoteShowsInTheList() {
        val notes = openNotes("ITIL 4 Foundation 直播班").second
        val list = notes.get().findViewById<RecyclerView>(R.id.recycle_data)
        val note = row(list, "SVS 五个组成部分要记牢。")
        assertTrue(texts(note).containsAll(listOf("第1讲 关键概念", "第4章第1节")))

        note.performClick()
        val edit = open(MyNoteDetailActivity::class.java).get()
        val content = edit.findViewById<EditText>(R.id.et_content)
        waitUntil { content.text.toString() == "SVS 五个组成部分要记牢。" }
        content.setText("SVS：指导原则、治理、价值链、实践、持续改进。")
        edit.findViewById<View>(R.id.tv_save).performClick()
        waitUntil { edit.isFinishing }

        notes.pause().resume()
        row(list, "SVS：指导原则、治理、价值链、实践、持续改进。")
    }

    /** A class without notes shows the empty text. */
    @Test
    fun classWithoutNotesShowsEmpty() {
        val notes = openNotes("TOGAF 10 录播班").second.get()
        waitUntil { notes.findViewById<View>(R.id.tv_empty_text).visibility == View.VISIBLE }
    }

    /** A note added from the player with its screenshot uploads the picture and is listed; an empty note is refused. */
    @Test
    fun noteAddedFromThePlayerWithAPicture() {
        val (detail, notes) = openNotes("ITIL 4 Foundation 直播班")
        val list = notes.get().findViewById<RecyclerView>(R.id.recycle_data)
        row(list, "SVS 五个组成部分要记牢。")

        // The player's "add note" passes the video, its time and a screenshot file.
        val shot = File(detail.cacheDir, "shot.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val intent = Intent(detail, MyNoteDetailActivity::class.java)
            .putExtra("videoId", "50012").putExtra("videoTimeNode", "00:01:30").putExtra("img", shot.path)
            .putExtra("classNo", "BJ5001").putExtra("courseId", "101").putExtra("videoType", "2").putExtra("isAdd", true)
        val add = Robolectric.buildActivity(MyNoteDetailActivity::class.java, intent).setup().get()
        waitUntil { add.findViewById<View>(R.id.iv_delete_one).visibility == View.VISIBLE }
        add.findViewById<View>(R.id.iv_delete_one).performClick()
        add.findViewById<View>(R.id.tv_save).performClick()
        waitUntil { latestToast().orEmpty().contains("请输入文字或上传图片") }

        val again = Robolectric.buildActivity(MyNoteDetailActivity::class.java, intent).setup().get()
        waitUntil { again.findViewById<View>(R.id.iv_delete_one).visibility == View.VISIBLE }
        again.findViewById<View>(R.id.tv_save).performClick()
        waitUntil { again.isFinishing }

        notes.pause().resume()
        assertTrue(texts(row(list, "【图片】")).contains("复习：服务价值链"))
        // The picture is read back from the bucket.
        val picture = backend.stored("notes").map { it.asJsonObject }.last()["imgUrlList"].asJsonArray[0].asString
        assertTrue(java.net.URL(picture).readBytes().contentEquals(shot.readBytes()))
    }
}
