package com.dorterio.ruitong.ui.my

import android.view.View
import android.widget.EditText
import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class EditUserInfoActivityTest : MyTabTest() {

    /** Opens my profile from the My tab's "edit" label. */
    private fun editProfile(main: MainActivity = myTab()): EditUserInfoActivity {
        waitUntil { main.findViewById<View>(R.id.tv_edit_zl).visibility == View.VISIBLE }
        main.findViewById<View>(R.id.tv_edit_zl).performClick()
        return open(EditUserInfoActivity::class.java)
    }

    /** Types [value] into the edit dialog that [field] opens and sends it. */
    private fun enter(edit: EditUserInfoActivity, field: Int, value: String) {
        shadowIdle(1000)
        edit.findViewById<View>(field).performClick()
        waitUntil { edit.window.decorView.findViewById<View>(R.id.tv_send_email) != null }
        edit.window.decorView.findViewById<EditText>(R.id.et_email).setText(value)
        edit.window.decorView.findViewById<View>(R.id.tv_send_email).performClick()
    }

    /** A new nickname and email show once saved, on the My tab after a new launch, and in the profile again. */
    @Test
    fun nicknameAndEmailEditsAreKept() {
        logInNewUser("13800000063")
        val edit = editProfile()
        waitUntil { text(edit, R.id.et_info_name) == "学员0063" }

        enter(edit, R.id.et_info_name, "小明同学")
        waitUntil { toasted("修改成功") }
        waitUntil { text(edit, R.id.et_info_name) == "小明同学" }

        enter(edit, R.id.et_info_email, "not-an-email")
        waitUntil { toasted("邮箱格式不正确！") }
        edit.window.decorView.findViewById<EditText>(R.id.et_email).setText("xm@example.com")
        edit.window.decorView.findViewById<View>(R.id.tv_send_email).performClick()
        waitUntil { toasted("请前往邮箱验证") }
        waitUntil { text(edit, R.id.et_info_email) == "xm@example.com" }
        assertEquals("未验证", text(edit, R.id.tv_email_yz))

        val main = myTab()
        waitUntil { texts(main).contains("小明同学") }
        val again = editProfile(main)
        waitUntil { text(again, R.id.et_info_name) == "小明同学" && text(again, R.id.et_info_email) == "xm@example.com" }
    }
}
