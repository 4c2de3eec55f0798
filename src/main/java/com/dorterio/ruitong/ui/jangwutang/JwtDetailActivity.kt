/*
 * Shows the detail of one activity or replay, fetched by JwtActivityViewModel, and makes the
 * sign-up button lead to login, payment, a direct free order, or MainActivity. initData reads id
 * and type from the intent and registers both observers once. onResume fetches the detail again
 * each time the screen returns. The detail observer caches mapD, isPay, price and imageCode, which
 * the click handler and the payOrder observer read later. Until the first detail arrives mapD is
 * null, so clicks on the button do nothing.
 */
package com.dorterio.ruitong.ui.jangwutang

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.databinding.ActivityJwtDetailBinding
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.EmptyTipDialog
import com.dorterio.ruitong.ui.home.bean.JwtDetailBean
import com.dorterio.ruitong.ui.home.bean.MapD
import com.dorterio.ruitong.ui.jangwutang.viewmodel.JwtActivityViewModel
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.order.OrderPaymentActivity
import com.dorterio.ruitong.ui.order.bean.PayOrderBean
import com.dorterio.ruitong.ui.order.videmodel.OrderViewModel
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.load
import com.dorterio.ruitong.util.visible
import timber.log.Timber
import java.math.BigDecimal
import java.math.RoundingMode

class JwtDetailActivity : BaseActivity<ActivityJwtDetailBinding>() {

    private val jwtActivityViewModel: JwtActivityViewModel by viewModels()
    private val orderViewModel: OrderViewModel by viewModels()

    private var id = ""
    /**
     * "0" means not yet paid; price and isPay are overwritten by each detail response.
     */
    private var isPay = "0"
    private var price = "0"
    private var isAdvertisePage = false
    /**
     * Text after the first colon of activity.imgCode, forwarded to JwtSuccessActivity; it keeps
     * its previous value if imgCode has no colon.
     */
    private var imageCode = ""
    private var mapD: MapD? = null
    private var type = ""

    override fun initView() {
        // When opened from an ad, the back button and back press open MainActivity before
        // finishing.
        isAdvertisePage = intent.getBooleanExtra("isAdvertisePage", false)
        binding.ivBack.setOnClickListener {
            if (isAdvertisePage)
                ActivityUtils.startActivity(MainActivity::class.java)
            finish()
        }
        binding.tvBm.setOnClickListener {
            // An empty token is treated as not logged in.
            if (UserRepository.oauth_token.isEmpty()) {
                ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
                return@setOnClickListener
            }
            if (mapD == null) {
                return@setOnClickListener
            }
            if (isPay == "0") {
                // Price is rounded to two decimals before the comparison: "0.004" becomes 0.00 and
                // counts as free, while "0.005" becomes 0.01 and counts as paid. The observer
                // replaces an empty price with "0" so it parses.
                if (BigDecimal(price).setScale(2, RoundingMode.HALF_UP).toDouble() > 0) {
                    // sType "1" is a replay, so the payment screen gets the video id and an empty
                    // activity id.
                    if (mapD?.sType == "1") {
                        ActivityUtils.startActivity(
                            bundleOf(
                                "activityId" to "",
                                "activityVideoId" to (mapD?.id ?: ""),
                                "type" to (mapD?.sType ?: "0"),
                            ), OrderPaymentActivity::class.java
                        )
                    } else {
                        // Other types are paid by activity id with an empty video id.
                        val aid = mapD?.aid ?: ""
                        ActivityUtils.startActivity(
                            bundleOf(
                                "activityId" to aid,
                                "activityVideoId" to "",
                                "type" to (mapD?.sType ?: "0"),
                            ), OrderPaymentActivity::class.java
                        )
                    }
                } else {
                    // A replay still goes to the payment screen even when its price is zero.
                    if (mapD?.sType == "1") {
                        ActivityUtils.startActivity(
                            bundleOf(
                                "activityId" to "",
                                "activityVideoId" to (mapD?.id ?: ""),
                                "type" to (mapD?.sType ?: "0"),
                            ), OrderPaymentActivity::class.java
                        )
                    } else {
                        // A free activity is ordered directly, and the result is handled by the
                        // payOrderLiveData observer in initData.
                        orderViewModel.payOrder(
                            "",
                            mapD?.aid ?: "",
                            "",
                            "",
                            mapD?.sType ?: "0",
                        )
                    }
                }
            } else {
                // Already paid: opens MainActivity with the isLearn flag.
                ActivityUtils.startActivity(bundleOf("isLearn" to true), MainActivity::class.java)
            }
        }
    }

    override fun initData() {
        id = intent.getStringExtra("id") ?: ""
        type= intent.getStringExtra("type") ?: ""
        // type "1" labels the screen as a replay and anything else as an activity. The same type
        // is passed to getJwtDetail.
        if(type == "1"){
            binding.tvActivityTip.text = "回放"
        }else{
            binding.tvActivityTip.text = "活动"
        }
        Timber.e("id==%s", id)

        // Fires after every fetch started in onResume.
        jwtActivityViewModel.jwtActivityLiveData.observe(this) {
            // A null result shows EmptyTipDialog and keeps the previously cached fields.
            if (it == null) {
                EmptyTipDialog.show(this, this)
                return@observe
            }
            mapD = it?.mapD
            // For example "a:b:c" splits into three parts and imageCode becomes "b".
            val imgCode = it.activity.imgCode.split(":")
            if (imgCode.size > 1)
                imageCode = imgCode[1]

            binding.ivJwtBg.load(it.mapD.img1 ?: "")
            binding.tvActivityName.text = it.mapD.name
            binding.tvActivityNum.text = "已报名人数${it.count}"
            binding.tvActivityType.text = it.mapD?.activityType ?: "-"
            // actType "0" shows offline with the city, "1" online and "2" live. Any other value
            // hides the label.
            when (it.mapD.actType) {
                "0" -> {
                    binding.tvActivityLive.text = "线下-${it.mapD.city}"
                    binding.tvActivityLive.visible()
                }

                "1" -> {
                    binding.tvActivityLive.text = "线上"
                    binding.tvActivityLive.visible()
                }

                "2" -> {
                    binding.tvActivityLive.text = "直播"
                    binding.tvActivityLive.visible()
                }

                else -> {
                    binding.tvActivityLive.text = ""
                    binding.tvActivityLive.gone()
                }
            }

            val sketch1 = it.mapD.actSettingSketch1
            // HTML is loaded only when non-empty; otherwise the webview keeps what it already
            // shows.
            if (!sketch1.isNullOrEmpty()) {
                binding.webview.loadDataWithBaseURL(
                    null,
                    it.mapD.actSettingSketch1,
                    "text/html",
                    "utf-8",
                    null
                )
            }

            isPay = it.isPay ?: "0"
            // Replays are priced by videoMoney and other types by tariff. A null or empty value
            // becomes "0".
            if (it.mapD.sType == "1") {
                price = it.mapD.videoMoney ?: "0"
                if (price.isEmpty())
                    price = "0"

                binding.tvActivityPrice.text = SpannableHelper.Builder().text("￥").size(14)
                    .text(price).size(18).build()

                if (isPay == "0") {
                    binding.tvBm.text = "购买回放"
                } else {
                    binding.tvBm.text = "进入直播回放"
                }
            } else {
                price = it.mapD.tariff ?: "0"
                if (price.isEmpty())
                    price = "0"

                binding.tvActivityPrice.text = SpannableHelper.Builder().text("￥").size(14)
                    .text(price).size(18).build()

                if (isPay == "0") {
                    binding.tvBm.text = "我要报名"
                } else {
                    binding.tvBm.text = "已报名成功"
                }
            }

            // A deleted item shows the ended text in place of its start time.
            if (it.isDeleted) {
                binding.tvActivityTime.text = "活动已结束"
            } else {
                binding.tvActivityTime.text = it.mapD.startTime1
            }
        }
        orderViewModel.payOrderLiveData.observe(this) {
            val activityName = mapD?.name ?: ""
            val activityTime = mapD?.startTime1 ?: ""
            // Joins the raw actType code and the city with a hyphen, for example "0-" followed by
            // the city.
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

    override fun onResume() {
        super.onResume()
        // Fetching on every resume lets isPay and the button text update after returning from the
        // payment screen.
        jwtActivityViewModel.getJwtDetail(id, type)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Same navigation as the ivBack click handler.
        if (isAdvertisePage)
            ActivityUtils.startActivity(MainActivity::class.java)
        finish()
        super.onBackPressed()
    }
}
