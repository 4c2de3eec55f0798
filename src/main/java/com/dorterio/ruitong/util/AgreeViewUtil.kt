/*
 * Builds the agreement sentence from plain and linked segments behind one of two prefixes. Each
 * title is followed by click and color, so both spans cover only that title, and the joining word
 * stays plain. Tapping a title starts WebViewActivity with the page's relative path as web_url and
 * its name as title.
 */
package com.dorterio.ruitong.util

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.WebViewActivity

/**
 * 登录页与登录弹窗中带《用户协议》《隐私政策》链接的文字；TextView 需设置 LinkMovementMethod
 */
object AgreeViewUtil {

    fun setAgreeText(): CharSequence = agreeText("我已阅读并同意")

    fun setDialogAgreeText(): CharSequence = agreeText("请阅读并同意")

    private fun agreeText(prefix: String): CharSequence {
        val linkColor = ContextCompat.getColor(Utils.getApp(), R.color.color_0055FF)
        return SpannableHelper.Builder()
            .text(prefix)
            .text("《云帆教育用户注册协议》")
            .click { openWeb("mobile/app/serviceAgreement", "用户协议") }
            .color(linkColor)
            .text("和")
            .text("《隐私政策》")
            .click { openWeb("mobile/app/privacyPolicy", "隐私政策") }
            .color(linkColor)
            .build()
    }

    private fun openWeb(url: String, title: String) {
        ActivityUtils.startActivity(bundleOf("web_url" to url, "title" to title), WebViewActivity::class.java)
    }
}
