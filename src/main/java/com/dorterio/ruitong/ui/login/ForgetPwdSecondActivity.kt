/*
 * Second step of a password reset: the user enters a new password twice, the two entries are
 * checked locally, and the phone number and code from the intent extras are sent with it through
 * LoginViewModel.resetPwd. The confirm button is styled as active only while both fields are
 * non-empty. The result comes back through loginLiveData, and on success both this screen and
 * ForgetPwdFirstActivity are closed.
 */
package com.dorterio.ruitong.ui.login

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityForgetPwdSecondBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.login.viewmodel.LoginViewModel
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.toastCenterShow

class ForgetPwdSecondActivity : BaseActivity<ActivityForgetPwdSecondBinding>(), View.OnClickListener {
    /**
     * Visibility flags for the two password fields, where false means masked; each flip in onClick
     * swaps the eye icon and the transformation method together.
     */
    var showPwd1 = false
    var showPwd2 = false
    /**
     * Read from the intent in initView and passed unchanged to resetPwd; a missing extra becomes
     * an empty string rather than null.
     */
    private var phone = ""
    private var code = ""
    /**
     * The new-password input followed by its confirmation; lazy so that binding is first read when
     * initView iterates it, not at construction.
     */
    private val accountTextList by lazy {
        mutableListOf(
            binding.etRegisterTel, binding.etRegisterCode
        )
    }
    private val loginViewModel: LoginViewModel by viewModels<LoginViewModel>()

    override fun initView() {
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.root.setBackgroundResource(R.color.white)
        binding.headerTitle.tvCenter.text = "修改密码"

        phone = intent.getStringExtra("phone") ?: ""
        code = intent.getStringExtra("code") ?: ""

        // Every edit in either field re-checks both fields, so the button turns active only when
        // neither is empty; for example, typing into the first field while the second is blank
        // keeps it gray.
        for (textView in accountTextList) {
            textView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val isAccount = accountTextList.all {
                        it.text.toString().isNotEmpty()
                    }
                    if (isAccount) {
                        binding.btnOk.isClickable = true
                        binding.btnOk.setBackgroundResource(R.drawable.btn_login)
                        binding.btnOk.setTextColor(resources.getColor(R.color.white))
                    } else {
                        binding.btnOk.isClickable = false
                        binding.btnOk.setBackgroundResource(R.drawable.shape_btn_gray)
                        binding.btnOk.setTextColor(resources.getColor(R.color.color_BCC3C8))
                    }
                }

                override fun beforeTextChanged(text: CharSequence?, s: Int, c: Int, a: Int) {
                }

                override fun onTextChanged(text: CharSequence?, s: Int, b: Int, c: Int) {
                }
            })
        }
        binding.btnOk.setOnClickListener(this)
        binding.ivPwdHind.setOnClickListener(this)
        binding.ivPwdHind2.setOnClickListener(this)
        binding.ivPwdHind.setImageResource(R.drawable.icon_pwd_hind)
        binding.etRegisterTel.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.ivPwdHind.setImageResource(R.drawable.icon_pwd_hind)
        binding.etRegisterCode.transformationMethod = PasswordTransformationMethod.getInstance()
        // Set after setOnClickListener because attaching a listener makes a view clickable again;
        // without this, the button would accept taps before any text is entered.
        binding.btnOk.isClickable = false
    }

    override fun initData() {
        // Each emission pairs a success flag with a message; the message is toasted either way,
        // and only success closes this screen and ForgetPwdFirstActivity.
        loginViewModel.loginLiveData.observe(this) {
            toastCenterShow(it.second)
            if (it.first) {
                finish()
                ActivityUtils.finishActivity(ForgetPwdFirstActivity::class.java)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.btnOk) {
            // Checks run in order and stop at the first failure: empty password, fewer than 6
            // characters, empty confirmation, then mismatch. For example, "abc12" is rejected for
            // its length before the confirmation is read. Because of trim, surrounding spaces
            // never count toward the length.
            val pwd1 = binding.etRegisterTel.text.toString().trim()
            val pwd2 = binding.etRegisterCode.text.toString().trim()

            if (TextUtils.isEmpty(pwd1)) {
                val string = resources.getString(R.string.login_pwd_hint)
                toastCenterShow(string)
                return
            }
            if (pwd1.length < 6) {
                toastCenterShow("密码至少为6位!")
                return
            }
            if (TextUtils.isEmpty(pwd2)) {
                val string = resources.getString(R.string.login_confirm_pwd_hint)
                toastCenterShow(string)
                return
            }
            if (!TextUtils.equals(pwd1, pwd2)) {
                val string = resources.getString(R.string.login_confirm_pwd_equals)
                toastCenterShow(string)
                return
            }
            // Reached only when both trimmed entries are equal, and it is the trimmed value that
            // is sent.
            loginViewModel.resetPwd(phone, code, pwd1)

        } else if (v == binding.ivPwdHind) {
            showPwd1 = !showPwd1
            if (showPwd1) {
                binding.ivPwdHind.setImageResource(R.drawable.icon_pwd_show)
                binding.etRegisterTel.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                binding.ivPwdHind.setImageResource(R.drawable.icon_pwd_hind)
                binding.etRegisterTel.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Moves the cursor back to the end after the transformation swap; this is skipped when
            // the field is empty.
            if (!TextUtils.isEmpty(binding.etRegisterTel.text)) {
                binding.etRegisterTel.setSelection(binding.etRegisterTel.text.length)
            }
        } else if (v == binding.ivPwdHind2) {
            // Same toggle as the one above, applied to the confirmation field and its own icon.
            showPwd2 = !showPwd2
            if (showPwd2) {
                binding.ivPwdHind2.setImageResource(R.drawable.icon_pwd_show)
                binding.etRegisterCode.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                binding.ivPwdHind2.setImageResource(R.drawable.icon_pwd_hind)
                binding.etRegisterCode.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            if (!TextUtils.isEmpty(binding.etRegisterCode.text)) {
                binding.etRegisterCode.setSelection(binding.etRegisterCode.text.length)
            }
        }
    }
}
