/*
 * Confirms a successful order payment. Both the header close button and the home button open
 * MainActivity with the extra isMain set to true, and initData does nothing.
 */
package com.dorterio.ruitong.ui.order

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.databinding.ActivityPaySuccessBinding
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.base.BaseActivity

//订单支付成功
class PaySuccessActivity : BaseActivity<ActivityPaySuccessBinding>() {
    override fun initView() {
        binding.headerTitle.ivClose.setOnClickListener {
            ActivityUtils.startActivity(bundleOf("isMain" to true), MainActivity::class.java)
        }
        binding.tvGoIndex.setOnClickListener {
            ActivityUtils.startActivity(bundleOf("isMain" to true), MainActivity::class.java)
        }
    }

    override fun initData() {

    }
}
