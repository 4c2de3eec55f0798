/*
 * Shows an about screen with a white header carrying a title and a visible share icon, and loads
 * an image named by the launching intent. Both the share icon and the share text open a share
 * dialog with a fixed link, title and description.
 */
package com.dorterio.ruitong.ui.my

import android.view.View
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityAboutBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.ShareDialog
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.load
import com.dorterio.ruitong.util.visible

class AboutActivity : BaseActivity<ActivityAboutBinding>(), View.OnClickListener {
    private var img = ""
    private var shareUrl = ""
    override fun initView() {
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "关于示例学堂"

        binding.headerTitle.ivRight.visible()
        binding.headerTitle.root.setBackgroundResource(R.color.white)
        binding.headerTitle.ivRight.setImageResource(R.drawable.icon_right_share)
        // The activity is the listener for both views, so their clicks reach onClick below.
        binding.headerTitle.ivRight.setOnClickListener(this@AboutActivity)
        binding.tvShare.setOnClickListener(this@AboutActivity)

    }

    override fun initData() {
        // A missing extra becomes an empty string, so the fields are never null.
        img = intent.getStringExtra("img") ?: ""
        shareUrl = intent.getStringExtra("shareUrl") ?: ""
        binding.imageAbout.load(img)
    }

    override fun onClick(v: View?) {
        // Matches on the exact view instance, so a click from any other view does nothing.
        when (v) {
            binding.headerTitle.ivRight, binding.tvShare -> {
                val address = "https://www.vendor.example/System/Mobile/getDownloadAppUrlAction"
                val setMap: Map<String, String> = mapOf("shareUrl" to address
                    , "shareTitle" to "关于示例学堂"
                    , "shareDes" to "专注国际泛IT技术培训23年,旗下拥有10年以上教龄讲师200余名,累计服务学员数十万")
                ShareDialog.show(this, setMap, null)
            }
        }
    }


}
