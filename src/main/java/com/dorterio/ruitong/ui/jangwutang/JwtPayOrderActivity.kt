/*
 * Shows an order for an activity sign-up and takes payment, either from the grant balance through
 * OrderViewModel or by opening a WeChat mini program. initData reads intent extras, registers
 * three LiveData observers and then requests the order. The order observer fills in the price and
 * the grant options and stores orderNo and orderId. The state observer sets payState and starts or
 * stops the countdown. onResume polls the order status once orderNo is known. payState, orderNo,
 * orderId and the timer are shared by all these callbacks and the pay button.
 */
package com.dorterio.ruitong.ui.jangwutang

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityJwtPayOrderBinding
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.order.videmodel.OrderViewModel
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.TimeConvertUtil
import com.dorterio.ruitong.util.WechatGoUtil
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.invisible
import com.dorterio.ruitong.util.loadRoundedCorners
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.MessageDialog
import timber.log.Timber

class JwtPayOrderActivity : BaseActivity<ActivityJwtPayOrderBinding>() {
    private val orderViewModel by viewModels<OrderViewModel>()
    private var activityId = ""
    private var platform = ""
    private var img = ""
    private var goodsTotalPrice = ""
    private var orderNo = ""
    private var orderId = ""

    //是否发起支付
    private var payState = "-1"//-1未进入，0待支付 1.支付成功 2.请求失败可重新请求支付

    //订单倒计时
    private var orderOverTime: Long = 0L
    /**
     * Null means no countdown is running, and startDownTime checks this to avoid starting a second
     * timer.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun initView() {
        binding.headerTitle.ivClose.setOnClickListener {
            cancelPayDialog()
        }
        binding.headerTitle.tvCenter.text = "订单支付"
        ImmersionBar.with(this).keyboardEnable(false)
            .statusBarDarkFont(true).statusBarColor(R.color.color_CDDDFF).init()
        // When the grant option is checked, the payable amount shows 0. Otherwise it shows
        // goodsTotalPrice, which stays empty until the order data arrives.
        binding.rgPay.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.cbUseZxj.id) {
                binding.tvZxjMoney.visible()
                binding.tvPayPrice.text = SpannableHelper.Builder()
                    .text("￥").size(14).text("0").size(22).build()
            } else {
                binding.tvZxjMoney.gone()
                binding.tvPayPrice.text = SpannableHelper.Builder()
                    .text("￥").size(14).text(goodsTotalPrice).size(22).build()
            }
        }
        binding.tvGoPay.setOnClickListener {
            // Without a login token the user is sent to login and no payment step runs.
            if (TextUtils.isEmpty(UserRepository.oauth_token)) {
                ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
                return@setOnClickListener
            }
            // For "2" the order is requested again, and the order observer then calls goPay
            // because payState is "2". For "0" the order is fetched by orderId. Any other state
            // pays directly.
            when (payState) {
                "2" -> {
                    orderViewModel.payOrder("", activityId, "", platform, "2")
                }

                "0" -> {
                    //请求参数：orderId
                    orderViewModel.getActivityOrderByMobile(orderId)
                }

                else -> {
                    goPay()
                }
            }
        }
    }

    private fun goPay() {
        // typeP is 1 when the grant checkbox is checked, and 0 otherwise.
        val typeP = if (binding.cbUseZxj.isChecked) 1 else 0
        // The order observer hides the grant checkbox with invisible() and unchecks it when grants
        // are unsupported or the balance is too low. In those cases this check fails and payment
        // goes to the mini program.
        if (binding.cbUseZxj.visibility != View.INVISIBLE && binding.cbUseZxj.isChecked) {
            orderViewModel.goPay(orderNo, typeP)
        } else {
            //跳转微信小程序支付
            Timber.e("支付订单：%s", orderNo)
            WechatGoUtil.goXiaoChengXu(
                this,
                path = "pages/index/index.html?orderNo=${orderNo}&typeP=${typeP}&memberId=${UserRepository.mId}",
                type = 1
            )
        }
    }

    override fun initData() {
        // Missing extras become empty strings.
        platform = intent.getStringExtra("platform") ?: ""
        activityId = intent.getStringExtra("activityId") ?: ""
        img = intent.getStringExtra("img") ?: ""
        orderId = intent.getStringExtra("orderId") ?: ""
        binding.ivActImg.loadRoundedCorners(img, round = 5)
        //订单支付结果LiveData:验证收否支付成功
        orderViewModel.payStatusLiveData.observe(this) {
            toastCenterShow(it.second)
            // A true first value means payment succeeded: open the success screen for this
            // activity, close JwtSignUpActivity, and finish.
            if (it.first) {
                ActivityUtils.startActivity(bundleOf("id" to activityId), SignUpSuccessActivity::class.java)
                ActivityUtils.finishActivity(JwtSignUpActivity::class.java)
                finish()
            }
        }
        //订单支付LiveData
        orderViewModel.payOrderLiveData.observe(this) {
            it.everyOrderModelList?.let { orderModels ->
                if (orderModels.isNotEmpty()) {
                    binding.tvActName.text = orderModels[0].name
                    // An empty money value leaves the price text unchanged. A value of zero or
                    // less shows as free.
                    if (orderModels[0].money.isNotEmpty()) {
                        if (orderModels[0].money.toDouble() > 0) {
                            binding.tvActPrice.text = SpannableHelper.Builder()
                                .text("￥").size(14).text(orderModels[0].money).size(18).build()
                        } else {
                            binding.tvActPrice.text = "免费"
                        }
                    }

                }
            }

            binding.tvZxjAll.text = "(余额:${it.grantSum})"
            binding.tvZxjMoney.text = "助学金可抵扣 ￥${it.usedGrants}"

            it.apply {
                // noAGrant "1" forces WeChat payment whatever the balance is.
                if (noAGrant == "1") {
                    binding.tvZxjNull.visible()
                    binding.cbUseZxj.invisible()
                    binding.cbUseWx.visible()
                    binding.tvZxjNull.text = "暂不支持助学金"
                    binding.cbUseWx.isChecked = true
                    binding.cbUseZxj.isChecked = false
                    binding.tvZxjMoney.gone()
                } else {
                    // For example, grantSum "50" and money "80" gives "余额不足" and forces WeChat.
                    // Equal or larger balances select the grant. If either value is empty, the
                    // checkboxes keep their previous state.
                    if (grantSum.isNotEmpty() && money.isNotEmpty()) {
                        if (grantSum.toDouble() < money.toDouble()) {
                            binding.tvZxjNull.visible()
                            binding.tvZxjNull.text = "余额不足"
                            binding.cbUseZxj.invisible()
                            binding.cbUseWx.visible()
                            binding.cbUseWx.isChecked = true
                            binding.cbUseZxj.isChecked = false
                            binding.tvZxjMoney.gone()
                        } else {
                            binding.tvZxjNull.gone()
                            binding.cbUseZxj.visible()
                            binding.cbUseWx.visible()

                            binding.cbUseWx.isChecked = false
                            binding.cbUseZxj.isChecked = true
                            binding.tvZxjMoney.visible()
                        }

                    }
                }
            }

            goodsTotalPrice = it.money
            // This reads the checkbox state set just above, so the shown amount matches the
            // selected method.
            if (binding.cbUseZxj.isChecked) {
                binding.tvPayPrice.text = SpannableHelper.Builder()
                    .text("￥").size(14).text("0").size(22).build()
            } else {
                binding.tvPayPrice.text = SpannableHelper.Builder()
                    .text("￥").size(14).text(it.money).size(22).build()
            }
            // An empty or non-digit value gives 0. A minus sign also counts as non-digit, so "-5"
            // gives 0. A value of "900000" becomes 900000 ms, which is how CountDownTimer reads
            // it.
            orderOverTime = if (it.orderOverTime.isNullOrEmpty() || !TextUtils.isDigitsOnly(
                    it.orderOverTime
                )
            ) {
                0L
            } else {
                it.orderOverTime.toLong()
            }
            //后台返回订单编号
            orderNo = it.orderNo
            orderId = it.orderId ?: ""
            // In the retry or pending state, the fresh order number is paid for at once.
            if (payState == "2" || payState == "0") {
                goPay()
            }
        }
        //订单支付状态LiveData：返回状态码判断
        orderViewModel.payOrderStateLiveData.observe(this) {
            // "1" is success, "0" means pending and starts the countdown with the price in the
            // header, and any other value cancels the timer and shows the order as cancelled.
            payState = it
            if (it == "1") {
                toastCenterShow("支付成功")
                ActivityUtils.startActivity(
                    bundleOf("id" to activityId),
                    SignUpSuccessActivity::class.java
                )
                ActivityUtils.finishActivity(JwtSignUpActivity::class.java)
                finish()
            } else if (it == "0") {
                binding.headerTitle.tvCenter.text = "待付款：${binding.tvPayPrice.text}"
                startDownTime()
            } else {
                countDownTimer?.cancel()
                countDownTimer = null
                binding.headerTitle.tvCenter.text = "已取消"
                binding.tvCountdown.text = "您已超时未付款，订单自动取消"
                toastCenterShow("支付已取消")
            }
        }
        // The first request runs while payState is still "-1", so the order observer only fills in
        // the screen and does not pay.
        orderViewModel.payOrder("", activityId, "", platform, "2")
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the mini program, the status is checked only once an order number has
        // been received.
        if (orderNo.isNotEmpty()) {
            orderViewModel.getOrderStatus(orderNo)
        }
    }

    //订单支付倒计时
    private fun countDownTimer(progress: (Pair<Boolean, String>) -> Unit) =
        object : CountDownTimer(orderOverTime, 1000) {
            // Ticks come once a second, counting down from orderOverTime. An orderOverTime of 0
            // makes the timer finish at once.
            override fun onTick(millisUntilFinished: Long) {//millisUntilFinished 剩余时间毫秒数
                val clock = TimeConvertUtil.millisecondsConvertToHMS("1", millisUntilFinished)
                val ss = SpannableHelper.Builder().text("剩 ").text(clock)
                    .color(resources.getColor(R.color.color_0055FF)).text(" 自动取消订单")
                    .build()
                binding.tvCountdown.text = ss
                // A false flag tells startDownTime the order has not expired yet.
                progress(Pair(false, ""))
            }

            // A true flag lets startDownTime switch the screen into the retry state.
            override fun onFinish() {
                binding.tvCountdown.text = "您已超时未付款，订单自动取消"
                binding.headerTitle.tvCenter.text = "已取消"
                progress(Pair(true, ""))
            }
        }

    /**
     * Back works like the close icon: it asks before leaving.
     */
    override fun onBackPressed() {
       cancelPayDialog()
    }

    /**
     * "继续支付" only dismisses the dialogs. "取消支付" dismisses and finishes the activity.
     */
    private fun cancelPayDialog(){
        MessageDialog.show(
			"提示",
			"确认取消支付吗？",
			"继续支付",
			"取消支付"
		).setOkButtonClickListener { dialog, v ->
			dialog.dismiss().run {
				MessageDialog.cleanAll()
                true
            }
        }.setCancelButtonClickListener { dialog, _ ->
				dialog.dismiss()
				finish()
				true
		}
    }

    private fun startDownTime() {
        binding.tvCountdown.visible()
        if (countDownTimer != null) {//防止多次调用
            return
        }
        // On expiry payState becomes "2", so the next tap requests a new order. The timer is
        // cleared, so a later "0" state can start a fresh countdown.
        countDownTimer = countDownTimer {
            if (it.first) {
                payState = "2"
                binding.tvGoPay.text = "再次支付"
                countDownTimer?.cancel()
                countDownTimer = null
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops ticks from writing to the views after the activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

}
