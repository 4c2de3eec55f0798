/*
 * Exam booking screen: it pre-fills the candidate's name, email and phone from UserRepository and
 * the subject from the launching intent, then lets the user pick a city and a time in a wheel
 * picker before submitting through ExamYyViewModel. The city list loads once at start, while the
 * time list is fetched for the chosen city and opens the picker when it arrives non-empty. A time
 * can only be requested after a city pick has set cityId. On a successful submit, the dialog's
 * callback returns RESULT_OK with a refresh flag and finishes.
 */
package com.dorterio.ruitong.ui.my

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityExamAppointmentBinding
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.ExamYYSuccessDialog
import com.dorterio.ruitong.ui.my.bean.AddressInfoPO
import com.dorterio.ruitong.ui.my.viewmodel.ExamYyViewModel
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.toastCenterShow
import com.gyf.immersionbar.ImmersionBar

class ExamAppointmentActivity : BaseActivity<ActivityExamAppointmentBinding>(), View.OnClickListener {

    private val examViewModel: ExamYyViewModel by viewModels()

    /**
     * Latest lists from the view model; the picker callback indexes them by the selected row.
     */
    private var city: List<AddressInfoPO> = ArrayList()
    private var time: List<AddressInfoPO> = ArrayList()
    /**
     * Stays empty until a city is picked, and onClick relies on that to block time requests.
     */
    private var cityId = ""   //城市id
    private var ksbh = ""
    private var ksid = ""
    private var ksmc = ""


    override fun initView() {
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true)
            .statusBarColor(R.color.color_F6F7F9).init()
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "考试预约"

        binding.tvGoSubmit.setOnClickListener(this)
        binding.tvKsCity.setOnClickListener(this)
        binding.tvKsTime.setOnClickListener(this)
    }

    override fun initData() {
        // Missing extras become empty strings; an empty ksmc leaves the non-focusable subject
        // field blank, so submit stops at the subject check.
        ksbh = intent.getStringExtra("ksbh") ?: ""
        ksid = intent.getStringExtra("ksid") ?: ""
        ksmc = intent.getStringExtra("ksmc") ?: ""

        binding.etKsName.setText(UserRepository.userName)
        binding.etKsEmail.setText(UserRepository.userEmail)
        binding.etKsPhone.setText(UserRepository.mobile)
        binding.etKsKm.setText(ksmc)
        binding.etKsKm.isFocusable = false

        examViewModel.examCityLiveData.observe(this) {
            this.city = it
        }
        // Every non-empty result replaces the list and opens the picker at once, so the picker
        // appears only after the time-field tap has been answered.
        examViewModel.examTimeLiveData.observe(this) {
            if (it.isNotEmpty()) {
                this.time = it
                showPickerView(1)
            } else {
                "暂无考试时间".toastCenterShow()
            }
        }
        examViewModel.getExamCity()
        // The pair's first value is the success flag and the second is the message shown on
        // failure.
        examViewModel.submitLiveData.observe(this) {
            if (it.first) {
                ExamYYSuccessDialog.show(this) {
                    val intent = Intent()
                    intent.putExtra("activity_result_refresh_data", true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            } else {
                it.second.toastCenterShow()
            }
        }
    }

    /**
     * A position of 0 picks a city; any other value picks a time.
     */
    private fun showPickerView(position: Int) {
        val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            if (position == 0) {
                val city1 = if (city.isNotEmpty()) {
                    // Only a city pick stores a code, which getTimeList later receives.
                    cityId = city[options1].code
                    city[options1].name
                } else ""
                binding.tvKsCity.text = city1
                // Times belong to a city, so changing the city clears the earlier time and forces
                // a fresh pick.
                binding.tvKsTime.text = ""
            } else {
                val time1 = if (time.isNotEmpty()) {
                    time[options1].name
                } else ""
                binding.tvKsTime.text = time1
            }

        }.setLineSpacingMultiplier(2.3f) //设置行间距
            .setTitleText("") //标题文字
            .setSubCalSize(16) //确定按钮文字大小
            .setContentTextSize(16) //内容文字大小
            .setTitleBgColor(resources.getColor(R.color.color_EEEEEE))
            .setDividerColor(resources.getColor(R.color.color_EEEEEE))
            .setTextColorCenter(resources.getColor(R.color.color_333))
            .setContentTextSize(16)

            .build<Any>()
        // With an empty list the callback writes "" to the field, which the submit checks then
        // reject.
        if (position == 0) {
            pvOptions.setPicker(city)
        } else {
            pvOptions.setPicker(time)
        }

        // The wheel always opens on the first entry, not on the current choice.
        pvOptions.setSelectOptions(0)
        pvOptions.show()
    }

    override fun onClick(v: View) {
        if (v == binding.tvKsCity) {
            showPickerView(0)
        } else if (v == binding.tvKsTime) {
            if (cityId.isEmpty()) {
                "请先选择考试城市".toastCenterShow()
            } else {
                examViewModel.getTimeList(cityId)
            }
        } else if (v == binding.tvGoSubmit) {
            // Fields are checked in the order name, phone, email, subject, city, time, and the
            // first empty one shows its toast and stops submission.
            val ksName = binding.etKsName.text.toString()
            val ksEmail = binding.etKsEmail.text.toString()
            val ksPhone = binding.etKsPhone.text.toString()
            val ksKm = binding.etKsKm.text.toString()
            val ksCity = binding.tvKsCity.text.toString()
            val ksTime = binding.tvKsTime.text.toString()
            if (TextUtils.isEmpty(ksName)) {
                "请输入考生姓名".toastCenterShow()
                return
            }
            if (TextUtils.isEmpty(ksPhone)) {
                "请输入考生电话".toastCenterShow()
                return
            }
            if (TextUtils.isEmpty(ksEmail)) {
                "请输入考生邮箱".toastCenterShow()
                return
            }
            if (TextUtils.isEmpty(ksKm)) {
                "请输入考试科目".toastCenterShow()
                return
            }
            if (TextUtils.isEmpty(ksCity)) {
                "请选择考试城市".toastCenterShow()
                return
            }
            if (TextUtils.isEmpty(ksTime)) {
                "请选择考试时间".toastCenterShow()
                return
            }
            // Phone goes before email here, and ksbh and ksid come from the intent rather than the
            // form.
            examViewModel.saveOrderInfo(ksName, ksPhone, ksEmail, ksKm, ksCity, ksbh, cityId, ksTime, ksid)
        }

    }
}
