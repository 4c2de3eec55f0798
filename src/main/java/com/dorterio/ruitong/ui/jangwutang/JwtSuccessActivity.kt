/*
 * Shows a sign-up confirmation from string extras. Name, address and time go straight into text
 * views, and "imageCode" picks the code image.
 */
package com.dorterio.ruitong.ui.jangwutang

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityJwtSuccessBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.load

class JwtSuccessActivity : BaseActivity<ActivityJwtSuccessBinding>() {

    private var imageCode: String = ""
    override fun initView() {
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "报名成功"
        binding.tvActivityName.text = intent.getStringExtra("activityName")
        binding.tvActivityAddress.text = intent.getStringExtra("activityAddress")
        binding.tvActivityTime.text = intent.getStringExtra("activityTime")
        imageCode = intent.getStringExtra("imageCode") ?: ""
        // A missing or empty code shows the bundled default image. Otherwise the code is appended
        // to a fixed server path and the image is loaded from the network.
        if (imageCode.isEmpty()) {
            binding.ivWxCode.setImageResource(R.drawable.img_default_code)
        } else {
            binding.ivWxCode.load("https://www.appserver.example/share/img/$imageCode")
        }
    }

    override fun initData() {
    }
}
