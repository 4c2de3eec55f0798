/*
 * Lays the inflated login layout over the activity's content and wires its two buttons. Each
 * button quits the helper's login page when there is a helper, then finishes the activity. The
 * other-login button first starts VerificationCodeLoginActivity with OneKeyStatus 1 and from_to
 * set to fromWhere. Both listeners read fromWhere when tapped, so setParam affects any later tap.
 */
package com.dorterio.ruitong.ui.login.config

import android.app.Activity
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.databinding.ActivityCustomKeyLoginBinding
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.login.VerificationCodeLoginActivity
import com.umeng.umverify.UMVerifyHelper

/**
 * 一键登录授权页的自定义布局（activity_custom_key_login）：关闭按钮、其他方式登录。
 * The one-key-login stand-in draws no auth page of its own, so the layout is laid over the host
 * activity; fromWhere 1 opens MainActivity when the page is closed, as in OneKeyLoginActivity.
 */
class CustomXmlConfig(private val activity: Activity, private val helper: UMVerifyHelper?) {

    private var fromWhere = 0
    private var binding: ActivityCustomKeyLoginBinding? = null

    fun setParam(fromWhere: Int) {
        this.fromWhere = fromWhere
    }

    fun configAuthPage() {
        // Detaching an overlay left by an earlier call keeps repeated calls from stacking copies
        // of the layout.
        release()
        val page = ActivityCustomKeyLoginBinding.inflate(activity.layoutInflater)
        page.ivLoginClose.setOnClickListener {
            helper?.quitLoginPage()
            if (fromWhere == 1) {
                ActivityUtils.startActivity(MainActivity::class.java)
            }
            activity.finish()
        }
        page.tvOtherLogin.setOnClickListener {
            helper?.quitLoginPage()
            ActivityUtils.startActivity(
                bundleOf("OneKeyStatus" to 1, "from_to" to fromWhere),
                VerificationCodeLoginActivity::class.java
            )
            activity.finish()
        }
        activity.addContentView(
            page.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        binding = page
    }

    fun release() {
        // A root with no ViewGroup parent gives null here, so calling release twice, or before
        // configAuthPage, does nothing.
        binding?.root?.let { (it.parent as? ViewGroup)?.removeView(it) }
        binding = null
    }
}
