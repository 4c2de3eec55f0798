/*
 * Shows the detail page of one event. onResume sends the id read from the intent to the view
 * model, and the observer registered in initData redraws the page from each result. The observer
 * also keeps the result's mapD, which the sign-up and address clicks read later. The sign-up
 * button's text, set by the observer, decides what a later click on it opens. The share tip
 * follows a shared flag in DownloadVideoMaskRepository that closing the tip clears.
 */
package com.dorterio.ruitong.ui.jangwutang

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityJwtActDetailBinding
import com.dorterio.ruitong.repository.DownloadVideoMaskRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.EmptyTipDialog
import com.dorterio.ruitong.ui.home.bean.MapD
import com.dorterio.ruitong.ui.jangwutang.viewmodel.JwtActivityViewModel
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.load
import com.dorterio.ruitong.util.visible
import com.dorterio.ruitong.util.MapUtil
import com.dorterio.ruitong.util.SpannableHelper

class NewJwtActDetailActivity : BaseActivity<ActivityJwtActDetailBinding>(), View.OnClickListener {
    private var id: String = ""
    private val jwtActivityViewModel: JwtActivityViewModel by viewModels()
    /**
     * Last event loaded. It stays null until the first non-null result, so sign-up and address
     * clicks do nothing before then.
     */
    private var mapD: MapD? = null

    override fun initView() {
        binding.ivActBack.setOnClickListener(this)
        binding.ivActShare.setOnClickListener(this)
        binding.tvActBm.setOnClickListener(this)
        binding.tvActAddress.setOnClickListener(this)
        binding.clTips.setOnClickListener {
            // Clearing the shared flag means later renders at the materialStatus check keep the
            // tip hidden while the flag stays false.
            DownloadVideoMaskRepository.isShowShareActMask = false
            binding.clTips.gone()
        }
    }

    override fun initData() {
        id = intent.getStringExtra("id") ?: ""
        // Registered once, but it fires for every getJwtDetail call made from onResume, so the
        // whole page is re-rendered each time the activity comes back to the foreground.
        jwtActivityViewModel.jwtActivityLiveData.observe(this) {
            if (it == null) {
                // The early return leaves the views and mapD holding whatever the previous result
                // set.
                EmptyTipDialog.show(this, this)
                return@observe
            }

            mapD = it.mapD
            binding.tvJwtSign.text = it.mapD.activityType ?: "-"
            binding.ivJwtBg.load(it.mapD.img ?: "")
            binding.tvActName.text = it.mapD.name
            binding.tvActBmNum.text = "已报名${it.count.toString()}人"

            // Only "1" removes the hot icon; any other value, null included, shows it.
            if (it.mapD.setHot == "1") {
                binding.tvActType.setCompoundDrawables(null, null, null, null)
            } else {
                val hot = resources.getDrawable(R.drawable.icon_jwt_hot)
                // setCompoundDrawables draws using the drawable's own bounds, so without this call
                // the icon would have zero size.
                hot.setBounds(0, 0, hot.intrinsicWidth, hot.intrinsicHeight)
                binding.tvActType.setCompoundDrawables(hot, null, null, null)
            }
            binding.tvActType.text = it.mapD.actType
            // "1" means in progress and "2" means ended. Any other value, null included, falls
            // through to not started.
            when (it.mapD.activityStatus) {
                "1" -> {
                    binding.tvActStatus.text = "活动进行中"
                    binding.tvActStatus.setTextColor(resources.getColor(R.color.color_0055FF))
                }
                "2" -> {
                    binding.tvActStatus.text = "活动已结束"
                    binding.tvActStatus.setTextColor(resources.getColor(R.color.color_666))
                }
                else -> {
                    binding.tvActStatus.text = "活动未开始"
                    binding.tvActStatus.setTextColor(resources.getColor(R.color.color_666))
                }
            }

            // Only the exact string 线上 hides the city and address rows; every other type shows
            // them.
            if (it.mapD.actType == "线上") {
                binding.llActCity.gone()
                binding.llActAddress.gone()
            } else {
                binding.llActCity.visible()
                binding.llActAddress.visible()
            }

            if (!it.mapD.tariff.isNullOrEmpty()) {
                // For example, "9.9" renders ￥ at size 14 and 9.9 at size 18, while "0" or "0.00"
                // shows 免费, the same as a null or empty tariff.
                if (it.mapD.tariff.toDouble() > 0) {
                    binding.tvActPrice.text = SpannableHelper.Builder()
                        .text("￥").size(14)
                        .text(it.mapD.tariff).size(18)
                        .build()
                } else {
                    binding.tvActPrice.text = "免费"
                }
            } else {
                binding.tvActPrice.text = "免费"
            }


            // The HTML is loaded with a null base URL; with no content the web view is hidden.
            if (!it.mapD.actSettingSketch1.isNullOrEmpty()) {
                binding.webview.visible()
                binding.webview.loadDataWithBaseURL(
                    null,
                    it.mapD.actSettingSketch1,
                    "text/html",
                    "utf-8",
                    null
                )
            } else binding.webview.gone()

            binding.tvStartTime.text = it.mapD.startTime1 ?: "-"
            binding.tvActCity.text = it.mapD.city ?: "-"
            binding.tvActAddress.text = it.mapD.address ?: "-"

            // A paid sign-up overrides applyStatus. The button stays clickable with the label that
            // onClick later compares against, and the countdown is hidden.
            if (it.isPay == "1") {
                binding.tvActBm.setBackgroundResource(R.drawable.btn_login)
                binding.tvActBm.text = "查看报名信息"
                binding.tvActBm.setTextColor(binding.tvActBm.resources.getColor(R.color.white))
                setViewStatus(false)
                binding.tvActBm.setClickable(true)
            } else {
                // "2" (closed) and any unknown value both disable the button and hide the
                // countdown. Only "1" enables sign-up and shows the countdown views.
                when (it.mapD.applyStatus) {
                    "2" -> {
                        binding.tvActBm.setBackgroundResource(R.drawable.shape_btn_gray)
                        binding.tvActBm.text = "已截止"
                        binding.tvActBm.setTextColor(Color.parseColor("#BCC3C8"))
                        setViewStatus(false)
                        binding.tvActBm.setClickable(false)
                    }
                    "1" -> {
                        binding.tvActBm.setBackgroundResource(R.drawable.btn_login)
                        binding.tvActBm.text = "报名活动"
                        binding.tvActBm.setTextColor(binding.tvActBm.resources.getColor(R.color.white))
                        setViewStatus(true)
                        binding.tvActBm.setClickable(true)

                        // Countdown is only shown when the remaining hours are a plain number
                        it.mapD.startHours?.apply {
                            // isDigitsOnly guarantees toInt gets a digit string. For example, "5"
                            // shows the day count and 5 hours, while "0" hides the day count and
                            // shows 不足 with hours 1. If startHours is null or non-numeric, the
                            // countdown views are still visible but keep their earlier text.
                            if (!TextUtils.isEmpty(this) && TextUtils.isDigitsOnly(it.mapD.startHours)) {
                                if (this.toInt() > 0) {
                                    binding.tvCountdownDay.visible()
                                    binding.tvCountdownDayText.text = "天"
                                    binding.tvCountdownDay.text = it.mapD.startDay ?: "-"
                                    binding.tvCountdownH.text = it.mapD.startHours ?: "-"
                                } else {
                                    binding.tvCountdownDay.gone()
                                    binding.tvCountdownDayText.text = "不足"
                                    binding.tvCountdownH.text = "1"
                                }

                            }
                        }
                    }
                    else -> {
                        binding.tvActBm.setBackgroundResource(R.drawable.shape_btn_gray)
                        binding.tvActBm.text = "报名未开始"
                        binding.tvActBm.setTextColor(Color.parseColor("#BCC3C8"))
                        setViewStatus(false)
                        binding.tvActBm.setClickable(false)
                    }
                }

            }

            // Only "0" shows tvUseZxj.
            if (it.mapD.noGrant == "0") {
                binding.tvUseZxj.visible()
            } else {
                binding.tvUseZxj.gone()
            }

            // "0" hides the share button. Any other value shows it, and the tip appears only while
            // the shared flag is still true.
            if (it.materialStatus == "0") {
                binding.ivActShare.gone()
            } else {
                if (DownloadVideoMaskRepository.isShowShareActMask){
                    binding.clTips.visible()
                }else binding.clTips.gone()
                binding.ivActShare.visible()
            }
        }

    }

    /**
     * Shows or hides all five countdown and hint views together. Every sign-up branch in the
     * observer calls it, so none of them is left in its previous state.
     */
    private fun setViewStatus(isShow: Boolean) {
        if (isShow) {
            binding.tvCountdownDay.visible()
            binding.tvCountdownH.visible()

            binding.tvCountdownDayText.visible()
            binding.tvCountdownHText.visible()

            binding.tvBm.visible()
        } else {
            binding.tvCountdownDay.gone()
            binding.tvCountdownH.gone()

            binding.tvCountdownDayText.gone()
            binding.tvCountdownHText.gone()

            binding.tvBm.gone()
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the sign-up or share screens reloads the detail
        // and refreshes the button state.
        jwtActivityViewModel.getJwtDetail(id, "")
    }

    override fun onClick(v: View?) {
        when {
            v == binding.ivActBack -> {
                finish()
            }

            v == binding.ivActShare -> {
                // Without a token the login screen opens instead, and the share screen is not
                // started.
                if (UserRepository.oauth_token.isNullOrEmpty()) {
                    ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
                    return
                }
                ActivityUtils.startActivity(
                    bundleOf("activityId" to id),
                    JwtActivityShareActivity::class.java
                )
            }

            v == binding.tvActBm -> {
                if (UserRepository.oauth_token.isNullOrEmpty()) {
                    ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
                    return
                }
                mapD?.let {
                    // The action depends on matching the exact label set in the isPay branch.
                    // Changing that text in only one place sends paid users to the sign-up form.
                    if (binding.tvActBm.text == "查看报名信息") {
                        ActivityUtils.startActivity(
                            bundleOf("id" to it.aid, "isDetail" to true),
                            SignUpSuccessActivity::class.java
                        )
                    } else {
                        // bundleOf accepts only types a Bundle can hold, so MapD must be one of
                        // them or this call throws.
                        ActivityUtils.startActivity(bundleOf("mapD" to it), JwtSignUpActivity::class.java)
                    }
                }
            }

            v == binding.tvActAddress -> {
                mapD?.let {
                    // When the address is null, "-" is passed to the map helper.
                    MapUtil.gotoMap(this, it.address ?: "-")
                }
            }
        }

    }
}
