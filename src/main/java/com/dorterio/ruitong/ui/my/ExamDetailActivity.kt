/*
 * Shows one exam ticket's details. initData reads the exam id, list status, ksbh and ksmc from the
 * launching intent, registers observers on MyExamViewModel's detail and remark LiveData, and then
 * asks the view model for both. The detail observer fills the header fields, the QR image, the
 * voucher block and, for TOGAF exams, the booking block. It also stores voucher, examCode and
 * examTicket in fields. onClick reads those fields, so the copy and booking actions only carry
 * data once a detail result has arrived; until then the strings stay empty.
 */
package com.dorterio.ruitong.ui.my

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityExamDetailBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.EmptyTipDialog
import com.dorterio.ruitong.ui.my.adapter.ExamDescAdapter
import com.dorterio.ruitong.ui.my.viewmodel.MyExamViewModel
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.copyText
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.load
import com.dorterio.ruitong.util.visible
import java.util.Locale

/**
 * 考试详情页
 */
class ExamDetailActivity : BaseActivity<ActivityExamDetailBinding>(), View.OnClickListener {
    private val examDescAdapter by lazy { ExamDescAdapter() }
    private val myExamViewModel by viewModels<MyExamViewModel>()
    /**
     * Empty until a detail result arrives; both voucher copy handlers skip copying while it stays
     * empty.
     */
    private var voucher = ""
    private var examTicket = ""
    private var examStatus = ""
    private  var ksbh = ""
    private  var ksmc = ""
    private  var ksId = ""
    private var examCode = ""

    override fun isInitTitleBarColor() = false

    override fun initView() {
        binding.headerTitle.tvCenter.text = "考试详情页"
        binding.headerTitle.ivClose.clickFinish()
        binding.recycleDesc.apply {
            layoutManager = LinearLayoutManager(this@ExamDetailActivity)
            adapter = examDescAdapter
            isNestedScrollingEnabled = false
        }
        binding.tvExamVoucher.setOnClickListener(this)
        binding.tvExamNum.setOnClickListener(this)
        binding.tvExamKsVoucher.setOnClickListener(this)
        binding.tvYy.setOnClickListener(this)
    }

    override fun initData() {
        // Missing extras become empty strings, so later checks only need to test for emptiness.
        val qno = intent.getStringExtra("qno") ?: ""
        ksId = intent.getStringExtra("examId") ?: ""
        examStatus = intent.getStringExtra("examStatus") ?: ""
        ksbh = intent.getStringExtra("ksbh") ?: ""
        ksmc = intent.getStringExtra("ksmc") ?: ""
        myExamViewModel.myExamDetailListLiveData.observe(this) {
            // A null detail shows an empty-state dialog and leaves every field empty, so copy taps
            // do nothing and booking sends empty values.
            if(it == null) {
                EmptyTipDialog.show(this@ExamDetailActivity, this@ExamDetailActivity)
                return@observe
            }  //请求考试详情回调
            binding.tvExamKsStatus.text = it.examTicketStatus
            // The text colour follows the ticket status: used is green, expired is red, and any
            // other value, including unknown ones, falls to the blue unused colour.
            when (it.examTicketStatus) {
                "已使用" -> {
                    binding.tvExamKsStatus.setTextColor(resources.getColor(R.color.color_28CA82))
                }

                "已过期" -> {
                    binding.tvExamKsStatus.setTextColor(Color.parseColor("#D21716"))
                }

                else -> {//未使用
                    binding.tvExamKsStatus.setTextColor(resources.getColor(R.color.color_0055FF))
                }
            }
            binding.tvExamKsName.text = it.name
            binding.tvExamKsBm.text = it.create_at
            binding.tvExamKsDm.text = it.examCode
            binding.tvExamKsMc.text = it.examName
            binding.tvExamKsYxq.text = it.vaildDate
            voucher = it.voucher ?: ""
            examCode = it.examCode
            val examQrUrl =
                "https://api.exam-portal.example/exam/examinationAdministrator/qrcodeImg?ksid=" +
                        "${it.ksid}&xyid=${it.xyid}&eid=${it.id}"
            binding.ivExamCode.load(examQrUrl)
            // With no voucher the row shows "--" and clears its compound drawables, so no icon
            // appears beside the text.
            if (TextUtils.isEmpty(voucher)) {
                binding.tvExamKsVoucher.text = "--"
                binding.tvExamKsVoucher.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            } else {
                binding.tvExamKsVoucher.text = it.voucher
            }
            // This badge uses the status passed in the intent, not the fetched ticket status. A
            // non-empty value other than the two matched ones keeps the view visible with whatever
            // image it already has.
            if (TextUtils.isEmpty(examStatus)) {
                binding.ivExamStatus.gone()
            } else {
                binding.ivExamStatus.visible()
                if (TextUtils.equals(examStatus, "已考试")) {
                    binding.ivExamStatus.setImageResource(R.drawable.icon_exam_ks)
                } else if (TextUtils.equals(examStatus, "已过期")) {
                    binding.ivExamStatus.setImageResource(R.drawable.icon_exam_gq)
                }
            }
            binding.tvExamVoucher.text = voucher
            // The voucher section shows for a used ticket only if a voucher exists, always for an
            // expired one, and never otherwise.
            if (TextUtils.equals(it.examTicketStatus, "已使用")) { //使用凭证逻辑
                binding.clVocher.apply {
                    if (!TextUtils.isEmpty(voucher)) {
                        visible()
                    } else {
                        gone()
                    }
                }
            } else if (TextUtils.equals(it.examTicketStatus, "已过期")) {//已过期始终显示使用凭证
                binding.clVocher.visible()
            } else { //未使用不显示使用凭证
                binding.clVocher.gone()
            }

            //togaf显示预约
            if(ksmc.lowercase(Locale.ROOT).contains("togaf")){
                if(it.mobile.isNullOrEmpty()){
                    binding.tvYy.visible()
                    binding.clExamYy.gone()
                }else{
                    binding.tvYy.gone()
                    binding.clExamYy.visible()
                    binding.tvExamTime.text = SpannableHelper.Builder()
                        .text("考试时间  ")
                        .text(it.examDate)
                        .color("#4475D7")
                        .bold(true)
                        .build()
                    binding.tvYyTime.text = it.examCreateAt
                    binding.tvYyName.text = it.studentName
                    binding.tvYyPhone.text = it.mobile
                    binding.tvYyEmail.text = it.email
                    binding.tvYyKm.text = it.examName
                    binding.tvYyCity.text = it.city
                }
            }else{
                binding.tvYy.gone()
                binding.clExamYy.gone()
            }
            examTicket = it.examTicket
            // Built only after the ticket number has been stored, which is the value the tvExamNum
            // tap copies.
            binding.tvExamNum.text = "蓝海学苑考试票NO: " + examTicket
        }
        myExamViewModel.myExamRemarkLiveData.observe(this) {  //获取考试备注
            examDescAdapter.setList(it)
        }
        // The tip strings from resources go with ksbh to the view model, and its remark result
        // replaces the adapter's whole list.
        val descList = resources.getStringArray(R.array.desc_tip).toList()
        myExamViewModel.getExamDetail(
            ksId,
            qno
        )
        myExamViewModel.getExamRemark(ksbh, descList)
    }

    override fun onClick(v: View) {
        when (v) {
            // This view and tvExamKsVoucher copy the same voucher string.
            binding.tvExamVoucher -> {
                if (voucher.isNotEmpty()) {
                    copyText(voucher)
                }
            }

            binding.tvExamNum -> {
                if (examTicket.isNotEmpty()) {
                    copyText(examTicket)
                }
            }

            binding.tvExamKsVoucher -> {
                if (voucher.isNotEmpty()) {
                    copyText(voucher)
                }
            }

            binding.tvYy -> {  //预约
                // The examCode from the detail result is sent under the key "ksbh", not the ksbh
                // extra this screen received; before a result arrives it is empty.
                ActivityUtils.startActivity(bundleOf("ksbh" to examCode,"ksid" to ksId,"ksmc" to ksmc),ExamAppointmentActivity::class.java)
            }
        }
    }

}
