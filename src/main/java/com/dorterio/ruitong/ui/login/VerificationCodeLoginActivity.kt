/*
 * Runs a phone-number login screen that switches between password login and SMS-code login, checks
 * the input, and hands the request to LoginViewModel. Click and focus events arrive through the
 * activity's own listener methods, which toggle field visibility and call goLogin. goLogin saves
 * the phone and password in fields, and the loginLiveData observer reads them back after a
 * successful login. The SMS button is driven by a 60-second CountDownTimer, which starts only once
 * getCodeLiveData reports success. Whether the login button is active depends only on which input
 * fields are currently visible and filled.
 */
package com.dorterio.ruitong.ui.login

import android.content.Intent
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityVerificationCodeLoginBinding
import com.dorterio.ruitong.repository.LoginPopRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.LoginAgreeDialog
import com.dorterio.ruitong.ui.login.viewmodel.LoginViewModel
import com.dorterio.ruitong.util.AgreeViewUtil
import com.dorterio.ruitong.util.TalkingDataUtil
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible

/**
 * Acts as its own click and focus listener, so onClick and onFocusChange tell views apart by
 * comparing them with the binding's fields.
 */
class VerificationCodeLoginActivity : BaseActivity<ActivityVerificationCodeLoginBinding>(), View.OnClickListener,
    View.OnFocusChangeListener {
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds 1 only until initView runs; after that it takes the "from_to" extra, which falls back
     * to 0 when missing. So MainActivity is opened after login or close only when the caller
     * passed 1 explicitly.
     */
    private var fromWhere = 1
    /**
     * Agreement flag that mirrors checkbox.isSelected; goLogin shows the agreement dialog instead
     * of logging in while this is false.
     */
    private var isCheck = false
    private var oneKeyStatus = 0
    var showPwd: Boolean = false
    private val loginViewModel by viewModels<LoginViewModel>()


    /**
     * Written by goLogin and read later by the loginLiveData observer, so they hold the values of
     * the most recent attempt, not the current field text.
     */
    private var phone = ""
    private var pwd = ""

    /**
     * Built lazily from the binding, so the binding must be inflated before first use. The order
     * matters only for readability; the visibility filter in changeLoginButtonUI picks which
     * fields count.
     */
    private val accountTextList: MutableList<EditText> by lazy {
        mutableListOf(binding.etLoginAccount, binding.etLoginPwd, binding.etLoginCode)
    }


    override fun isInitTitleBarColor(): Boolean {
        return false
    }

    override fun initView() {
        fromWhere = intent.getIntExtra("from_to", 0)
        oneKeyStatus = intent.getIntExtra("OneKeyStatus", 0)
        binding.apply {
            ivPwdHind.setOnClickListener(this@VerificationCodeLoginActivity)
            btnLogin.setOnClickListener(this@VerificationCodeLoginActivity)
            checkbox.setOnClickListener(this@VerificationCodeLoginActivity)
            ivTextClear.setOnClickListener(this@VerificationCodeLoginActivity)
            ivPwdClear.setOnClickListener(this@VerificationCodeLoginActivity)
            etLoginCode.onFocusChangeListener = this@VerificationCodeLoginActivity
            etLoginPwd.onFocusChangeListener = this@VerificationCodeLoginActivity
            etLoginAccount.onFocusChangeListener = this@VerificationCodeLoginActivity
            tvGetCode.setOnClickListener(this@VerificationCodeLoginActivity)
            tvLoginMode.setOnClickListener(this@VerificationCodeLoginActivity)
            ivLoginClose.setOnClickListener(this@VerificationCodeLoginActivity)
            tvLoginForgetPwd.setOnClickListener(this@VerificationCodeLoginActivity)


            // These styling watchers only change size, weight and clear-icon visibility.
            // Login-button state comes from a second watcher added to the same fields in initData.
            etLoginAccount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    if (TextUtils.isEmpty(s.toString())) {
                        ivTextClear.gone()
                        etLoginAccount.textSize = 16f
                        etLoginAccount.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    } else {
                        ivTextClear.visible()
                        etLoginAccount.textSize = 18f;
                        etLoginAccount.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                }
            })

            etLoginCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    if (TextUtils.isEmpty(s.toString())) {
                        etLoginCode.textSize = 16f
                        etLoginCode.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    } else {
                        etLoginCode.textSize = 18f;
                        etLoginCode.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                }
            })

            etLoginPwd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    if (TextUtils.isEmpty(s.toString())) {
                        ivPwdHind.gone()
                        ivPwdClear.gone()
                        etLoginPwd.textSize = 16f
                        etLoginPwd.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    } else {
                        ivPwdHind.visible()
                        ivPwdClear.visible()
                        etLoginPwd.textSize = 18f;
                        etLoginPwd.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                }
            })

            tvAgree1.movementMethod = LinkMovementMethod.getInstance()
            tvAgree1.text = AgreeViewUtil.setAgreeText()

            // The button starts unclickable, and from then on only changeLoginButtonUI changes
            // that.
            btnLogin.isClickable = false


        }
    }


    override fun onResume() {
        super.onResume()
        TalkingDataUtil.startPage(this, "登录/注册")
        // Pre-fills the saved credentials only when the account field is still empty, so text the
        // user typed survives onResume after returning from another screen.
        if (LoginPopRepository.loginMobile.isNotEmpty() && binding.etLoginAccount.text.isEmpty()) {
            binding.etLoginAccount.setText(LoginPopRepository.loginMobile)
            binding.etLoginPwd.setText(LoginPopRepository.loginPwd)
        }


    }

    override fun onPause() {
        super.onPause()
        TalkingDataUtil.endPage(this, "登录/注册")
    }


    override fun initData() {
        binding.ivPwdHind.setImageResource(R.drawable.icon_pwd_hind)
        binding.etLoginPwd.transformationMethod = PasswordTransformationMethod.getInstance()


        // The tick callback writes straight into tvGetCode. Pair.first is the enabled state and
        // Pair.second is the label.
        countDownTimer = countDownTimer {
            binding.tvGetCode.isEnabled = it.first
            binding.tvGetCode.text = it.second
        }
        val getCodeLiveData = loginViewModel.getCodeLiveData
        // A success flag starts the countdown. A failure shows the message in it.second, and the
        // button stays enabled so the user can retry.
        getCodeLiveData.observe(this) {
            if (it.first) {
                countDownTimer?.start()
            } else {
                toastCenterShow(it.second)
            }
        }
        // Acts only on success. The password and UserRepository.mobile are stored only when pwd is
        // non-empty, which means a password login. A code login saves just the phone number. The
        // activity then finishes itself and OneKeyLoginActivity.
        loginViewModel.loginLiveData.observe(this) {
            if (it.first) {
                LoginPopRepository.loginMobile = phone

                if (pwd.isNotEmpty()) {
                    UserRepository.mobile = phone
                    LoginPopRepository.loginPwd = pwd
                }
                LoginSuccessCallback.sendResult(true)
                if (fromWhere == 1) {
                    ActivityUtils.startActivity(MainActivity::class.java)
                }
                ActivityUtils.finishActivity(OneKeyLoginActivity::class.java)
                finish()
            }
        }

        // Every edit to any of the three fields re-checks the button state, including edits to
        // hidden fields and programmatic clears.
        accountTextList.forEach { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    changeLoginButtonUI()
                }
            })
        }
    }


    /**
     * 修改登录按钮UI
     */
    private fun changeLoginButtonUI() {
        // Fields that are not visible are ignored. In code mode, for example, the password field
        // is gone, so account plus code are enough. If no field were visible, all() on the empty
        // list would return true and enable the button.
        val notNullTextList = accountTextList.filter { it.visibility == View.VISIBLE }
        val notEmpty = notNullTextList.all { it.text.toString().isNotEmpty() }
        if (notEmpty) {
            binding.btnLogin.isClickable = true
            binding.btnLogin.setBackgroundResource(R.drawable.btn_login)
            binding.btnLogin.setTextColor(resources.getColor(R.color.white))
        } else {
            binding.btnLogin.isClickable = false
            binding.btnLogin.setBackgroundResource(R.drawable.shape_btn_gray)
            binding.btnLogin.setTextColor(resources.getColor(R.color.color_BCC3C8))
        }
    }


    override fun onClick(v: View) {
        // Switching between HideReturns and Password transformation toggles plain and masked text.
        // The selection is then moved to the end so the cursor stays after the last character.
        if (v == binding.ivPwdHind) {
            showPwd = !showPwd
            if (showPwd) {
                binding.ivPwdHind.setImageResource(R.drawable.icon_pwd_show)
                binding.etLoginPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.ivPwdHind.setImageResource(R.drawable.icon_pwd_hind)
                binding.etLoginPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            if (!TextUtils.isEmpty(binding.etLoginPwd.text)) {
                binding.etLoginPwd.setSelection(binding.etLoginPwd.text.length)
            }
        } else if (v == binding.ivTextClear) {
            binding.etLoginAccount.text.clear()
        }

        else if (v==binding.tvGetCode){
            // Sends a code request only when the number is non-empty and at least 11 characters
            // long. Longer input passes this check unchanged.
            val s = binding.etLoginAccount.text.toString()
            if (TextUtils.isEmpty(s)) {
                toastCenterShow(resources.getString(R.string.login_phone_hint))
                return
            }
            if (s.length < 11) {
                toastCenterShow("手机号填写有误")
                return
            }
            loginViewModel.getSMSCode(s)
        }



        else if (v == binding.btnLogin) {
            goLogin()
        } else if (v == binding.tvLoginMode) {
            // A gone code field means the screen is in password mode, so this branch switches to
            // code mode. The hidden password is cleared so a stale value can't be saved as a
            // password later. The countdown label and enabled state are reset by hand because
            // cancel() does not call onFinish.
            if (binding.etLoginCode.visibility == View.GONE) {
                binding.etLoginCode.visible()
                binding.tvGetCode.visible()
                binding.etLoginPwd.gone()
                binding.etLoginPwd.text.clear()
                binding.tvLoginMode.text = "密码登录"
                binding.tvLoginText.text = "手机验证码登录"
                binding.tvGetCode.text = "获取验证码"
                binding.tvGetCode.isEnabled=true
                binding.tvLoginTip.visible()
                binding.tvLoginForgetPwd.gone()
            }
            else {
                // Going back to password mode clears the code and cancels any running countdown.
                // That leaves tvGetCode disabled with its countdown text until code mode resets
                // it.
                binding.etLoginCode.gone()
                binding.tvGetCode.gone()
                binding.etLoginPwd.visible()
                binding.etLoginCode.text.clear()
                binding.tvLoginMode.text = "手机验证码登录"
                binding.tvLoginText.text = "密码登录"
                binding.tvLoginTip.gone()
                binding.tvLoginForgetPwd.visible()
                countDownTimer?.cancel()
            }
            // Visibility changes do not fire text watchers, so the button is re-evaluated
            // explicitly after the mode switch.
            changeLoginButtonUI()
        } else if (v == binding.checkbox) {
            isCheck = !isCheck
            binding.checkbox.isSelected = isCheck
        } else if (v == binding.ivLoginClose) {
            // Closing returns to MainActivity only when opened with from_to 1; otherwise the
            // activity just finishes.
            TalkingDataUtil.closeBtnClick(this)
            if (fromWhere == 1) {
                ActivityUtils.startActivity(MainActivity::class.java)
            }
            finish()
        }

        else if (v == binding.ivPwdClear) {
            binding.etLoginPwd.text.clear()
        }

        else if (v == binding.tvLoginForgetPwd) {
            ActivityUtils.startActivity(ForgetPwdFirstActivity::class.java)
        }
    }

    /**
     * Checks the inputs in order: phone present, phone length of at least 11, then the mode's
     * second field, then agreement. Each failure shows a toast and stops there. The mode is read
     * from the code field's visibility, the same test onClick uses.
     */
    private fun goLogin() {
        phone = binding.etLoginAccount.text.toString()
        pwd = binding.etLoginPwd.text.toString()

        // 手机号判空以及是否不少于11位
        if (TextUtils.isEmpty(phone)) {
            toastCenterShow(resources.getString(R.string.login_phone_hint))
            return
        }
        if (phone.length < 11) {
            toastCenterShow("手机号填写有误")
            return
        }

        if (binding.etLoginCode.visibility == View.GONE) {
            if (TextUtils.isEmpty(pwd)) {
                toastCenterShow(resources.getString(R.string.login_pwd_hint))
                return
            }

            // When agreement is missing, login is deferred to the dialog's callback, which calls
            // goLogin again and re-reads all fields.
            if (!isCheck) {
                showAgreeDialog()
            } else {
                loginViewModel.accountLogin(phone, pwd)
            }
        } else {
            val s = binding.etLoginCode.text.toString()
            if (TextUtils.isEmpty(s)) {
                toastCenterShow(resources.getString(R.string.login_code_hint))
                return
            }

            if (!isCheck) {
                showAgreeDialog()
            } else {
                loginViewModel.codeLogin(phone, s)
            }
        }
    }

    /**
     * The callback runs only when the dialog invokes it. It ticks the box before retrying, so the
     * second goLogin passes the agreement check.
     */
    private fun showAgreeDialog() {
        LoginAgreeDialog.show(this) {
            isCheck = true
            binding.checkbox.isSelected = true
            goLogin()
        }
    }


    private fun countDownTimer(onTickListener: ((Pair<Boolean, String>) -> Unit)): CountDownTimer {
        // Counts 60 seconds in 1-second steps. With 59,400 ms left, for example, 59400 / 1000 =
        // 59, so the label shows 59 plus the suffix. Integer division rounds down.
        return object : CountDownTimer(60000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second = millisUntilFinished / 1000
                onTickListener.invoke(Pair(false, "${second}s后重新发送"))
            }

            override fun onFinish() {
                // On finish the button is re-enabled and its text goes back to the get-code string
                // resource.
                onTickListener.invoke(Pair(true, resources.getString(R.string.login_get_code)))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops tick callbacks that would otherwise keep writing into the binding after
        // the screen is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The account field colours the first underline. The code and password fields share the
        // second, because only one of them is visible at a time.
        if (v == binding.etLoginAccount) {
            if (hasFocus) {
                binding.viewLineLogin1.setBackgroundResource(R.color.color_0055FF)
            } else {
                binding.viewLineLogin1.setBackgroundResource(R.color.color_D5DDE8)
            }

        } else if (v == binding.etLoginCode || v == binding.etLoginPwd) {
            if (hasFocus) {
                binding.viewLineLogin2.setBackgroundResource(R.color.color_0055FF)

            } else {
                binding.viewLineLogin2.setBackgroundResource(R.color.color_D5DDE8)
            }
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only fromWhere is refreshed; oneKeyStatus keeps the value from the first launch intent.
        fromWhere = intent?.getIntExtra("from_to", 0) ?: 0
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // MainActivity is opened on back only when both oneKeyStatus and fromWhere are 1. Both
        // branches then call finish after the default back handling.
        if (oneKeyStatus == 1) {
                if (fromWhere == 1) {
                    ActivityUtils.startActivity(MainActivity::class.java)
                }
                finish()
        } else {
            finish()
        }
    }
}
