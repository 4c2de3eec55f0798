/*
 * Shows a sign-up summary built from the MapD passed as the "mapD" extra, plus the buyer's name
 * and phone from UserRepository. initData sets mapD, which the click handler in initView depends
 * on, so a missing extra makes clicks do nothing. Free activities are ordered directly through
 * OrderViewModel. A payOrderLiveData emission then opens the success screen and closes this one.
 * Paid activities are handed off to JwtPayOrderActivity.
 */
package com.dorterio.ruitong.ui.jangwutang

import androidx.core.os.bundleOf
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityJwtSignUpBinding
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.home.bean.MapD
import com.dorterio.ruitong.ui.order.videmodel.OrderViewModel
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.loadRoundedCorners
import com.dorterio.ruitong.util.visible

class JwtSignUpActivity : BaseActivity<ActivityJwtSignUpBinding>() {

    private val orderViewModel by viewModels<OrderViewModel>()

    private var mapD: MapD? = null

    override fun initView() {
        binding.headerTitle.root.setBackgroundResource(R.color.white)
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "报名活动"
        binding.tvActBm.setOnClickListener {
            val map = mapD
            map?.let {
                // The same literal hides the address block in initData. Any other actType maps to
                // platform "1".
                val platform = if (it.actType == "线上") {
                    "0"
                } else {
                    "1"
                }
                val tariff = it.tariff
                // Free activities are ordered directly, paid ones go through the payment screen
                if (tariff.isNullOrEmpty() || !(tariff.toDouble() > 0.00)) {
                    // A missing sType defaults to "2".
                    val sType = mapD?.sType ?: "2"
                    orderViewModel.payOrder("", map.aid, "", platform, sType)
                } else {
                    ActivityUtils.startActivity(
                        bundleOf("activityId" to it.aid, "platform" to platform, "img" to it.img),
                        JwtPayOrderActivity::class.java
                    )
                }

            }

        }
    }

    override fun initData() {
        mapD = intent.getSerializableExtra("mapD") as MapD?
        mapD?.let {
            binding.ivActImg.loadRoundedCorners(it.img ?: "", 5)
            binding.tvActName.text = it.name
            val tariff = it.tariff
            // This is the same free test the click handler uses, so the shown price and the chosen
            // path agree.
            if (tariff.isNullOrEmpty() || !(tariff.toDouble() > 0.00)) {
                binding.tvActPrice.text = "免费"
            } else {
                binding.tvActPrice.text = SpannableHelper.Builder().text("￥").size(14).text(it.tariff).size(18).build()
            }
            binding.tvStartTime.text = it.startTime1 ?: "-"
            binding.tvActType.text = it.actType
            binding.tvActCity.text = it.city ?: "-"
            binding.tvDetailAddress.text = it.address ?: "-"
            if (it.actType == "线上") {
                gone(binding.clActAddress)
            } else {
                visible(binding.clActAddress)
            }
        }
        binding.tvBuyName.text = UserRepository.userName
        binding.tvBuyPhone.text = UserRepository.mobile

        // The emitted value is not read. The success screen gets only the activity id, and without
        // mapD nothing happens.
        orderViewModel.payOrderLiveData.observe(this) {
            mapD?.let { it1 ->
                ActivityUtils.startActivity(
                    bundleOf("id" to it1.aid, "isDetail" to true),
                    SignUpSuccessActivity::class.java
                )
                finish()
            }
        }

    }
}
