/*
 * A bottom-anchored, full-screen DialogFragment that shows a course completion certificate and
 * offers to save or share it. The classId travels in the arguments. initView, called from
 * onCreateView, wires the clicks, observes courseCertificateLiveData and then requests
 * getCertificate(classId); the observer fills in the name, the date range and the course title.
 * Saving goes through the permission launcher registered in onCreate and ends in saveImg. Both
 * share buttons render clBg to a bitmap and hand it to ShareUtil.shareWeChat.
 */
package com.dorterio.ruitong.ui.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.DialogNewLicenceViewBinding
import com.dorterio.ruitong.ui.learn.viewmodel.CourseFeedbackViewModel
import com.dorterio.ruitong.util.BitmapUtil
import com.dorterio.ruitong.util.ShareUtil
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.toastCenterShow

/**
 * 新版结课证书界面
 * classId is kept in the arguments, so that a dialog that Android re-creates has it too.
 * */
class NewCourseLicenceDialog() : DialogFragment(), View.OnClickListener {

    /**
     * Callers use this constructor; the no-arg primary constructor is the one Android uses when it
     * re-creates the fragment.
     */
    constructor(classId: String) : this() {
        arguments = bundleOf("classId" to classId)
    }

    /**
     * Returns "" when the key is absent, but requireArguments throws if no arguments Bundle was
     * set at all.
     */
    private val classId: String get() = requireArguments().getString("classId") ?: ""

    /**
     * viewModels() scopes the ViewModel to this fragment, so it survives configuration changes
     * while the fragment exists.
     */
    private val courseFeedbackViewModel: CourseFeedbackViewModel by viewModels()
    lateinit var binding: DialogNewLicenceViewBinding
    private lateinit var launcher: ActivityResultLauncher<String>

    /**
     * registerForActivityResult must be called before the fragment reaches STARTED, which is why
     * the launcher is set up in onCreate. A grant leads to saveImg, a denial to a toast.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_RuiTong_BuyCourseDialog)
        //动态权限申请
        launcher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { result ->
            if (result) {
                saveImg()
            } else {
                toastCenterShow("您拒绝了存储的权限！")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogNewLicenceViewBinding.inflate(inflater, container, false)

        // The dialog already exists at this point because DialogFragment creates it before
        // onCreateView, so its window can be configured here.
        val param = dialog?.window
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true) //点击外部可取消
        val lp = param?.attributes
        //设置window背景
        param?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lp?.gravity = Gravity.BOTTOM
        // 添加动画效果
        lp?.windowAnimations = R.style.dialog_animtion_style
        param?.attributes = lp
        initView()
        return binding.root
    }

    fun initView() {
        // clBg and clBottom get listeners that do nothing, so taps on them are consumed instead of
        // reaching root, whose click dismisses the dialog.
        binding?.root?.setOnClickListener(this)
        binding?.tvCancel?.setOnClickListener(this)
        binding?.clBg?.setOnClickListener(this)
        binding?.clBottom?.setOnClickListener(this)
        binding?.tvShareImg?.setOnClickListener(this)
        binding?.tvShareWx?.setOnClickListener(this)
        binding?.tvShareWxFriend?.setOnClickListener(this)

        // A null certificate is ignored and the previous text stays. With KSSJ "A" and JSSJ "B"
        // the content reads "于A 至B 期间…".
        courseFeedbackViewModel.courseCertificateLiveData.observe(this) {
            if (it != null) {
                binding.tvLicenceName.text = it.nickName
                binding.tvLicenceContent.text =
                    SpannableHelper.Builder().text("于").text(it.KSSJ + " ").underline().text("至")
                        .text(it.JSSJ + " ").underline()
                        .text("期间参加了蓝岭教育以下培训课程，考核合格，特发此证。").build()
                binding.tvLicenceCourse.text = "《" + it.KCMC + "》"
            }
        }

        // The request is made after the observer is attached, so the posted result is delivered to
        // it.
        courseFeedbackViewModel.getCertificate(classId)
    }

    override fun onResume() {
        super.onResume()
        // The layout is applied in onResume, after the window is shown. Root then fills the
        // screen, so a tap on the transparent area dismisses the dialog.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // When the fragment is already added, the existing dialog is re-shown rather than added a
        // second time, since adding it again would throw.
        if (this.isAdded) {
            dialog?.show()
        } else {
            super.show(manager, tag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
    }


    override fun onClick(p0: View?) {
        if (p0 == binding.root || p0 == binding.tvCancel) {
            dialog?.dismiss()
        } else if (p0 == binding.clBottom || p0 == binding.clBg) {
            // 点击内容区域不关闭
        } else if (p0 == binding.tvShareImg) {
            // The permission launcher is used only when WRITE_EXTERNAL_STORAGE is not yet granted;
            // otherwise saving runs directly.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                saveImg()
            }

        } else if (p0 == binding.tvShareWx) {
            // The two share branches differ only in the last argument, 0 versus 1. When the bitmap
            // is null nothing is shared, but the dialog is still dismissed.
            val bit: Bitmap? = BitmapUtil.saveImageToGallery(binding.clBg)
            if (bit != null) {
                ShareUtil.shareWeChat(requireContext(), mapOf(), bit, 0)
            }
            dismiss()

        } else if (p0 == binding.tvShareWxFriend) {
            val bit: Bitmap? = BitmapUtil.saveImageToGallery(binding.clBg)
            if (bit != null) {
                ShareUtil.shareWeChat(requireContext(), mapOf(), bit, 1)
            }
            dismiss()

        }
    }


    /**
     * 保存证书图片
     */
    private fun saveImg() {
        // The dialog is dismissed whether or not a bitmap was produced and saved.
        val bit: Bitmap? = BitmapUtil.saveImageToGallery(binding.clBg)
        if (bit != null) {
            BitmapUtil.saveImage(requireContext(), bit)
        }
        dialog?.dismiss()
    }
}
