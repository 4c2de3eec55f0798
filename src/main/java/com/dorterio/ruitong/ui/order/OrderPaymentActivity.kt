/*
 * Shows an order's payment page and starts payment for it. initData reads the intent extras and
 * subscribes to two OrderViewModel streams. onResume then requests the order on every return to
 * the screen, so the observer can re-run many times. The order observer fills in prices and
 * decides whether the grant (助学金) checkbox is offered; onClick toggles it and picks the amount to
 * show. Payment either settles a zero amount through goPay or opens a WeChat mini program, and a
 * success status leads to PaySuccessActivity.
 */
package com.dorterio.ruitong.ui.order

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels

import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityOrderPaymentBinding
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.order.videmodel.OrderViewModel
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.WechatGoUtil
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.invisible
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible

import timber.log.Timber

class OrderPaymentActivity : BaseActivity<ActivityOrderPaymentBinding>(), View.OnClickListener {

    /**
     * goodsTotalPrice, payTotalMoney and orderNo stay empty strings until the first
     * payOrderLiveData result arrives.
     */
    private var goodsTotalPrice = ""
    private var learnVideoId = ""
    private var activityId = ""
    private var activityVideoId = ""
    /**
     * Defaults to "0" when the extra is absent and is forwarded unchanged to payOrder.
     */
    private var type = "0"
    private var payTotalMoney = ""   //实际支付金额
    private val orderViewModel: OrderViewModel by viewModels()
    private var orderNo = ""
    private var orderId = ""

    override fun initView() {
        binding.headerTitle.tvCenter.text = "订单支付"
        binding.headerTitle.root.setBackgroundResource(R.color.white)
        binding.headerTitle.ivClose.setOnClickListener { finish() }

        // The checkbox is toggled only through ivOrder3 in onClick, so its state always changes
        // together with the price text.
        binding.cbUseMoney.isClickable = false
    }

    override fun initData() {

        intent.getStringExtra("learnVideoId")?.let {
            learnVideoId = it
        }
        intent.getStringExtra("activityId")?.let {
            activityId = it
        }
        intent.getStringExtra("activityVideoId")?.let {
            activityVideoId = it
        }
        intent.getStringExtra("type")?.let {
            type = it
        }

        // An empty orderId makes onResume create the order from the video and activity ids;
        // otherwise it loads the existing order.
        orderId = intent.getStringExtra("orderId") ?: ""

        Timber.e("订单详情===%s", orderId)

        binding.ivOrder3.setOnClickListener(this)
        binding.tvGoPay.setOnClickListener(this)

        orderViewModel.payOrderLiveData.observe(this) {

            // Only the first entry is shown; a null or empty list leaves the title and unit price
            // as they were.
            it.everyOrderModelList?.let {
                if (it.isNotEmpty()) {
                    //暂时只取一条数据
                    val everyOrderModel = it[0]

                    binding.tvOrderTitle.text = everyOrderModel.name //商品名称
                    binding.tvOrderZxj.text =
                        "助学金可抵扣 ￥${everyOrderModel.grantDiscouont}"    //商品助学金可抵扣金额
                    binding.tvOrderPrice.text = SpannableHelper.Builder().text("￥").size(14)
                        .text(everyOrderModel.money).size(18).build()         //商品单价
                }
            }

            binding.tvZxjMoney.text = "助学金可抵扣 ￥${it.usedGrants}"    //使用助学金抵扣

            orderNo = it.orderNo          //订单号

            // "1" hides and unchecks the grant checkbox; any other value goes on to the balance
            // check.
            if (it.noAGrant == "1") {     //1  暂不支持助学金
                binding.tvZxjNull.visible()  //显示
                binding.cbUseMoney.invisible()
                binding.cbUseMoney.isChecked = false

                binding.tvZxjNull.text = "暂不支持助学金"

                binding.tvZxjMoney.gone()
                binding.tvOrderZxj.gone()
            } else {

                if (it.grantSum.isNotEmpty() && it.money.isNotEmpty()) {
                    if (it.grantSum.toDouble() < it.money.toDouble()) {
                        binding.tvZxjNull.visible() //显示
                        binding.tvZxjNull.text = "余额不足"  //助学金不足
                        binding.cbUseMoney.invisible()
                        binding.cbUseMoney.isChecked = false

                        binding.tvZxjMoney.gone()
                        binding.tvOrderZxj.gone()
                    } else {
                        binding.tvZxjNull.gone()
                        binding.cbUseMoney.visible()   //显示
                        binding.cbUseMoney.isChecked = true

                        binding.tvZxjMoney.visible()
                        binding.tvOrderZxj.visible()
                    }
                }
            }

            // Both amounts are stored before rendering, so later onClick toggles show the latest
            // values.
            goodsTotalPrice = it.money      // 商品总价
            payTotalMoney = it.totalMoney_discount  // 如果勾选使用助学金 需要 减去助学金之后的金额

            // The checkbox state set above decides whether the post-grant amount or the full price
            // is shown first.
            if (binding.cbUseMoney.isChecked) {
                binding.tvZxjMoney.visible()

                binding.tvPayPrice.text = SpannableHelper.Builder().text("￥")
                    .size(14)
                    .text(payTotalMoney).size(22)
                    .build()             //实际支付金额  默认使用助学金金额
            } else {
                binding.tvZxjMoney.gone()
                binding.tvPayPrice.text = SpannableHelper.Builder().text("￥")
                    .size(14)
                    .text(goodsTotalPrice).size(22)
                    .build()      //实际支付金额  小于助学金 不可使用， 或者取消使用
            }
        }

        // The pair is read as a success flag and a message; the message is toasted in both cases.
        orderViewModel.payStatusLiveData.observe(this) {
            it.second.toastCenterShow()
            if (it.first) {  //下单成功
                ActivityUtils.startActivity(PaySuccessActivity::class.java)
                finish()

            }
        }

    }

    /**
     * Also runs after returning from login or the mini program, which refreshes the order and
     * re-applies the checkbox rules.
     */
    override fun onResume() {
        super.onResume()
        if (TextUtils.isEmpty(orderId))
            orderViewModel.payOrder(
                learnVideoId,
                activityId,
                activityVideoId,
                "",
                type
            )
        else
            orderViewModel.getActivityOrderByMobile(orderId)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.ivOrder3 -> {

                // Flips the checkbox and swaps the shown amount between payTotalMoney (after
                // grant) and goodsTotalPrice.
                binding.cbUseMoney.isChecked = !binding.cbUseMoney.isChecked
                if (binding.cbUseMoney.isChecked) {
                    binding.tvZxjMoney.visible()

                    binding.tvPayPrice.text = SpannableHelper.Builder().text("￥").size(18)
                        .text(payTotalMoney).size(22)
                        .build()  //实际支付金额
                } else {
                    binding.tvZxjMoney.gone()
                    binding.tvPayPrice.text = SpannableHelper.Builder().text("￥").size(18)
                        .text(goodsTotalPrice).size(22)
                        .build()

                }
            }
            binding.tvGoPay -> {   //去支付
                // Without a token, the user goes to login and nothing is paid; the next onResume
                // reloads the order.
                if (TextUtils.isEmpty(UserRepository.oauth_token)) {
                    ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
                    return
                }
                //单选框  是否扣除助学金
                val decuctIonMoneyFlag = if (binding.cbUseMoney.isChecked) {
                    1
                } else {
                    0
                }

                val payMoney = if (binding.cbUseMoney.isChecked) payTotalMoney else goodsTotalPrice
                // This is an exact string match, so "0" or "0.0" still takes the WeChat path. For
                // example, when the grant covers everything, payTotalMoney "0.00" calls
                // goPay(orderNo, 1) directly.
                if (payMoney == "0.00") {
                    orderViewModel.goPay(orderNo, decuctIonMoneyFlag)
                } else {
                    // The mini program page receives orderNo, typeP and memberId as query
                    // parameters.
                    WechatGoUtil.goXiaoChengXu(
                        this,
                        "pages/index/index.html?orderNo=" + orderNo + "&typeP=" + decuctIonMoneyFlag + "&memberId=" + UserRepository.mId,
                        1
                    )
                }

            }
        }
    }
}
