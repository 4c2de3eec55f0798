/*
 * Shows the signup confirmation from the name, address, time and image code sent by the detail
 * screen. Only the image code changes the layout: the code picture is either the bundled default
 * or a remote image addressed by that code. initData does nothing.
 */
package com.dorterio.ruitong.ui.home

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityJwtSuccessBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.load

class JwtSuccessActivity : BaseActivity<ActivityJwtSuccessBinding>() {
    private var imageCode = ""
    override fun initView() {
        clickFinish(binding.headerTitle.ivClose)
        binding.headerTitle.tvCenter.text = "报名成功"
        binding.tvActivityName.text = intent.getStringExtra("activityName")
        binding.tvActivityAddress.text = intent.getStringExtra("activityAddress")
        binding.tvActivityTime.text = intent.getStringExtra("activityTime")
        val stringExtra = intent.getStringExtra("imageCode")
        // A missing or empty code falls back to the default picture instead of a remote image.
        if (stringExtra.isNullOrEmpty()) {
            binding.ivWxCode.setImageResource(R.drawable.img_default_code)
        } else {
            binding.ivWxCode.load("https://www.share-images.example/share/img/${stringExtra}")
        }
    }

    override fun initData() {

    }
}
