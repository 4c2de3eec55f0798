/*
 * Runs the first step of password recovery: the user enters a phone number and an SMS code, the
 * screen checks them locally, and LoginViewModel either sends a code or verifies it. Both
 * view-model results arrive as a Pair, where first means success and second is the message to
 * toast on failure. A successful code request starts a 60-second countdown on the get-code button.
 * A successful verification opens ForgetPwdSecondActivity with the phone and code captured when
 * Next was tapped. The timer is built in initData and cancelled in onDestroy.
 */
package com.dorterio.ruitong.ui.login

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityForgetPwdFirstBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.login.viewmodel.LoginViewModel
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.toastCenterShow

/**
 * 1、忘记密码。（第一步）
 */
class ForgetPwdFirstActivity : BaseActivity<ActivityForgetPwdFirstBinding>(), View.OnClickListener {

    //倒计时
    private var countDownTimer: CountDownTimer? = null
    /**
     * Lazy delays reading binding until first use in initView; the watcher below checks every
     * field in this list.
     */
    private val accountTextList: MutableList<EditText> by lazy {
        mutableListOf(binding.etRegisterTel, binding.etRegisterCode)
    }

    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Set only when Next is tapped and read later by the verify observer, so the second step gets
     * exactly the pair that was verified, even if the fields change meanwhile.
     */
    private var phone = ""
    private var code = ""

    override fun initView() {
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.root.setBackgroundResource(R.color.white)
        binding.headerTitle.tvCenter.text = "修改密码"

        //编辑框监听设置按钮背景
        accountTextList.forEach { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Next turns active only when all fields are non-empty; for example, phone
                    // "138" with an empty code keeps it grey and unclickable.
                    if (accountTextList.all { it.text.toString().isNotEmpty() }) {
                        binding.btnStep.isClickable = true
                        binding.btnStep.setBackgroundResource(R.drawable.btn_login)
                        binding.btnStep.setTextColor(resources.getColor(R.color.white))
                    } else {
                        binding.btnStep.isClickable = false
                        binding.btnStep.setBackgroundResource(R.drawable.shape_btn_gray)
                        binding.btnStep.setTextColor(resources.getColor(R.color.color_BCC3C8))
                    }
                }
            })
        }

        binding.btnStep.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)
        // This must come after setOnClickListener, because Android marks a view clickable when a
        // click listener is set.
        binding.btnStep.isClickable = false
    }

    override fun initData() {
        // While running, the timer disables tvGetCode and shows the remaining seconds; when it
        // finishes, it re-enables the button with its normal label.
        countDownTimer = countDownTimer { pair ->
            binding.tvGetCode.isEnabled = pair.first
            binding.tvGetCode.text = pair.second
        }
        loginViewModel.getCodeLiveData.observe(this) {
            if (it.first) {
                countDownTimer?.start()
            } else {
                it.second.toastCenterShow()
            }
        }

        loginViewModel.verifyCodeLiveData.observe(this) {
            if (it.first) {
                //跳转第二步页面
                ActivityUtils.startActivity(bundleOf("phone" to phone, "code" to code), ForgetPwdSecondActivity::class.java)
            } else {
                it.second.toastCenterShow()
            }
        }

    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnStep -> {//下一步
                phone = binding.etRegisterTel.text.toString()
                code = binding.etRegisterCode.text.toString()
                // Checks run in order: empty phone, phone shorter than 11 characters, then empty
                // code. Each failure toasts and stops, so verifyCode runs only when all three
                // pass.
                if (TextUtils.isEmpty(phone)) {
                    val string = resources.getString(R.string.login_phone_hint)
                    string.toastCenterShow()
                    return
                }
                if (phone.length < 11) {
                    "手机号填写有误".toastCenterShow()
                    return
                }

                if (TextUtils.isEmpty(code)) {
                    val string = resources.getString(R.string.login_code_hint)
                    string.toastCenterShow()
                    return
                }
                //去验证验证码
                loginViewModel.verifyCode(phone, code)
            }

            binding.tvGetCode -> {//获取验证码
                // Read fresh here and not stored in phone, so requesting a code does not change
                // what verification later uses.
                val tel = binding.etRegisterTel.text.toString()

                if (TextUtils.isEmpty(tel)) {
                    val string = resources.getString(R.string.login_phone_hint)
                    string.toastCenterShow()
                    return
                }
                if (tel.length < 11) {
                    "手机号填写有误".toastCenterShow()
                    return
                }
                //去获取验证码
                loginViewModel.getSMSCode(tel)
            }
        }
    }

    /**
     * 倒计时
     */
    private fun countDownTimer(onTick: ((Pair<Boolean, String>) -> Unit)): CountDownTimer {
        // Total 60,000 ms with a tick each 1,000 ms; integer division shows 59,400 ms left as
        // "59s".
        return object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                onTick.invoke(Pair(false, "${millisUntilFinished / 1000}s后重新获取"))
            }

            override fun onFinish() {
                onTick.invoke(Pair(true, resources.getString(R.string.login_get_code)))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //取消倒计时
        countDownTimer?.cancel()
        countDownTimer = null
    }

}
