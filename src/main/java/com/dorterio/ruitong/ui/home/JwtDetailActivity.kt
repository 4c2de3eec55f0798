/*
 * Shows one activity's details and turns its signup button into the route to login, payment, free
 * signup or learning. Each onResume reloads the details by id and type. The detail observer fills
 * the views and stores mapD, price, isPay and imageCode, which the click handler then reads. Paid
 * or video items open OrderPaymentActivity, free non-video items call payOrder directly, and
 * already-paid items open MainActivity. When payOrderLiveData emits, the stored name, time,
 * address and imageCode are passed on to JwtSuccessActivity.
 */
package com.dorterio.ruitong.ui.home

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.databinding.ActivityJwtDetailBinding
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.home.bean.MapD
import com.dorterio.ruitong.ui.home.viewmodel.JwtActivityViewModel
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.order.OrderPaymentActivity
import com.dorterio.ruitong.ui.order.videmodel.OrderViewModel
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.load
import com.dorterio.ruitong.util.visible
import com.dorterio.ruitong.util.SpannableHelper
import java.math.BigDecimal
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import timber.log.Timber

class JwtDetailActivity : BaseActivity<ActivityJwtDetailBinding>() {
    /**
     * Stays null until the first detail response arrives; the signup click does nothing while it
     * is null.
     */
    private var mapD: MapD? = null
    private val jwtActivityViewModel: JwtActivityViewModel by viewModels()
    private val orderViewModel: OrderViewModel by viewModels()
    private var id = ""
    /**
     * "0" means not yet paid or registered; any other value sends the signup click to the main
     * screen.
     */
    private var isPay = "0"
    /**
     * Must parse as a decimal, because the click handler builds a BigDecimal from it.
     */
    private var price = "0"
    /**
     * Holds the second colon-separated part of the response's imgCode and stays empty when there
     * is no colon.
     */
    private var imageCode = ""
    private var type = ""
    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvBm.setOnClickListener {
            // An empty token counts as logged out, so the one-key login screen opens with from_to
            // 1 and the click ends there.
            if (UserRepository.oauth_token.isEmpty()) {
                ActivityUtils.startActivity(
                    bundleOf("from_to" to 1), OneKeyLoginActivity::class.java
                )
                return@setOnClickListener
            }
            if (mapD == null) {
                return@setOnClickListener
            }
            if (isPay == "0") {
                // Rounds half-up to cents before testing for a charge. For example, "0.004"
                // becomes 0.00 and is treated as free, while "0.005" becomes 0.01 and goes to
                // payment.
                val bigDecimal = BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP)
                if (bigDecimal.toDouble() > 0) {
                    if (mapD?.sType == "1") {
                        //视频活动
                        ActivityUtils.startActivity(
                            bundleOf(
                                "activityId" to "",
                                "activityVideoId" to mapD?.id.orEmpty(),
                                "type" to (mapD?.sType ?: "0")
                            ), OrderPaymentActivity::class.java
                        )
                    } else {
                        // For a paid non-video activity, only the activity id is sent and the
                        // video id is left empty.
                        ActivityUtils.startActivity(
                            bundleOf(
                                "activityId" to mapD?.aid.orEmpty(),
                                "activityVideoId" to "",
                                "type" to (mapD?.sType ?: "0")
                            ), OrderPaymentActivity::class.java
                        )
                    }

                } else {
                    // A free video still goes through the payment screen.
                    if (mapD?.sType == "1") {
                        //视频活动
                        ActivityUtils.startActivity(
                            bundleOf(
                                "activityId" to "",
                                "activityVideoId" to mapD?.id.orEmpty(),
                                "type" to (mapD?.sType ?: "0")
                            ), OrderPaymentActivity::class.java
                        )
                    } else {
                        // A free non-video activity is ordered directly. The result comes back
                        // through the payOrderLiveData observer, which opens the success screen.
                        orderViewModel.payOrder(
                            orderNo = "",
                            aid = mapD?.aid.orEmpty(),
                            tel = "",
                            name = "",
                            sType = mapD?.sType ?: "0",
                        )
                    }
                }
            } else {
                // Already paid or registered, so the user is sent to the main screen with isLearn
                // set.
                ActivityUtils.startActivity(
                    bundleOf("isLearn" to true), MainActivity::class.java
                )
            }
        }
    }

    override fun initData() {
        // A missing id or type becomes empty and is still sent in each detail request.
        id = intent.getStringExtra("id") ?: ""
        type = intent.getStringExtra("type") ?: ""
        Timber.e("id==%s", id)
        jwtActivityViewModel.jwtActivityLiveData.observe(this) {
            // Null emissions are skipped, which leaves the previous values and views in place.
            it?.apply {
                this@JwtDetailActivity.mapD = this.mapD
                // For example, an imgCode of "a:b:c" gives imageCode "b".
                val split = activity.imgCode.split(":")
                if (split.size > 1) {
                    imageCode = split[1]
                }
                binding.ivJwtBg.load(this.mapD.img1)
                binding.tvActivityName.text = this.mapD.name
                binding.tvActivityNum.text = "已报名人数" + count
                binding.tvActivityType.text = this.mapD.aType1
                when (this.mapD.aType) {
                    //0-线下 1-线上 2-直播
                    0 -> {
                        binding.tvActivityLive.text = "线下-${this.mapD.city}"
                        binding.tvActivityLive.visible()
                    }

                    1 -> {
                        binding.tvActivityLive.text = "线上"
                        binding.tvActivityLive.visible()
                    }

                    2 -> {
                        binding.tvActivityLive.text = "直播"
                        binding.tvActivityLive.visible()
                    }

                    else -> {
                        // Codes outside 0 to 2 clear and hide the mode label.
                        binding.tvActivityLive.text = ""
                        binding.tvActivityLive.gone()
                    }
                }
                binding.webview.setHtml(
                    this.mapD.actSettingSketch1,
                    HtmlHttpImageGetter(binding.webview, null, true)
                )
                // A null isPay is stored as "0", which counts as unpaid.
                this@JwtDetailActivity.isPay = this.isPay ?: "0"
                // Video items take their price from videoMoney and all others from tariff. This
                // stored price decides which branch the signup click takes.
                if (this.mapD.sType == "1") {
                    //视频活动
                    price = this.mapD.videoMoney
                    // The currency sign is drawn smaller than the amount.
                    binding.tvActivityPrice.text = SpannableHelper.Builder()
                        .text("￥").size(14).text(this.mapD.videoMoney).size(18).build()
                    if (this@JwtDetailActivity.isPay == "0") {
                        binding.tvBm.text = "购买回放"
                    } else {
                        binding.tvBm.text = "进入直播回放"
                    }
                } else {
                    price = this.mapD.tariff
                    binding.tvActivityPrice.text = SpannableHelper.Builder()
                        .text("￥").size(14).text(this.mapD.tariff).size(18).build()
                    if (this@JwtDetailActivity.isPay == "0") {
                        binding.tvBm.text = "我要报名"
                    } else {
                        binding.tvBm.text = "已报名成功"
                    }
                }
                // A deleted activity shows the ended notice in place of its start time.
                if (this.isDeleted) {
                    binding.tvActivityTime.text = "活动已结束"
                } else {
                    binding.tvActivityTime.text = this.mapD.startTime1
                }
            }
        }
        // The emitted value is not read. Every emission opens the success screen using fields from
        // the most recently loaded details.
        orderViewModel.payOrderLiveData.observe(this) {
            val activityName = mapD?.name.orEmpty()
            val activityTime = mapD?.startTime1.orEmpty()
            val activityAddress = "${mapD?.actType}-${mapD?.city}"
            ActivityUtils.startActivity(
                bundleOf(
                    "activityName" to activityName,
                    "activityTime" to activityTime,
                    "activityAddress" to activityAddress,
                    "imageCode" to imageCode
                ), JwtSuccessActivity::class.java
            )
        }
    }


    /**
     * Reloading on each resume lets isPay and the button label change after returning from login
     * or payment.
     */
    override fun onResume() {
        super.onResume()
        jwtActivityViewModel.getJwtDetail(id, type)
    }
}
