/*
 * Shows a full-screen dialog that fetches a course certificate for classId through
 * CourseFeedbackViewModel and fills the card when courseCertificateLiveData emits. onCreate
 * registers the storage-permission launcher, and onCreateView styles the window and calls
 * initView, which wires the clicks, starts observing and requests the certificate. Taps outside
 * the card dismiss it. The share buttons each render the clBg card with
 * BitmapUtil.saveImageToGallery, then either save it through saveImg or pass it to ShareUtil.
 */
package com.dorterio.ruitong.ui.dialog

import android.Manifest
import android.content.pm.PackageManager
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
import com.dorterio.ruitong.databinding.DialogLicenceViewBinding
import com.dorterio.ruitong.ui.learn.viewmodel.CourseFeedbackViewModel
import com.dorterio.ruitong.util.BitmapUtil
import com.dorterio.ruitong.util.ShareUtil
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.loadCircle
import com.dorterio.ruitong.util.toastCenterShow

/**
 * Takes classId through the constructor and uses it to request the certificate each time the view
 * is created. It is kept in the arguments, so that a dialog that Android re-creates has it too.
 */
class CourseLicenceDialog() : DialogFragment(), View.OnClickListener {

    constructor(classId: String) : this() {
        arguments = bundleOf("classId" to classId)
    }

    /**
     * The id is read from arguments on each access, so a re-created dialog still sees it. A
     * missing key gives an empty string, while a dialog built with the no-argument constructor and
     * given no arguments throws in requireArguments.
     */
    private val classId: String get() = requireArguments().getString("classId") ?: ""

    private val courseFeedbackViewModel by viewModels<CourseFeedbackViewModel>()
    /**
     * Activity-result launchers have to be registered before the fragment is started, so this is
     * set in onCreate and only launched later from onClick.
     */
    private lateinit var launcher: ActivityResultLauncher<String>
    lateinit var binding: DialogLicenceViewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_RuiTong_BuyCourseDialog)
        // If permission is granted, the callback goes straight to saveImg. If it is refused, only
        // a toast is shown and the dialog stays open.
        launcher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { permission ->
                if (permission) {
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
        binding = DialogLicenceViewBinding.inflate(inflater, container, false)
        val window = dialog?.window
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        val params = window?.attributes
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        params?.gravity = Gravity.BOTTOM
        params?.windowAnimations = R.style.dialog_animtion_style //添加动画
        window?.attributes = params
        initView()
        return binding.root
    }

    fun initView() {
        binding.root.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.clBg.setOnClickListener(this)
        binding.clBottom.setOnClickListener(this)
        binding.tvShareImg.setOnClickListener(this)
        binding.tvShareWx.setOnClickListener(this)
        binding.tvShareWxFriend.setOnClickListener(this)

        // A null certificate is ignored, leaving the inflated placeholders. A missing course name
        // or duration shows as "-", and those two pieces are bold and underlined between the plain
        // text pieces.
        courseFeedbackViewModel.courseCertificateLiveData.observe(this){
            it?.let{
                binding.ivLicenceHead.loadCircle(it.touImg ?: "")
                binding.tvLicenceName.text = it.nickName
                binding.tvLicenceContent.text = SpannableHelper.Builder()
                    .text("已于${it.KSSJ}-${it.JSSJ}在示例学堂完成")
                    .text(it.KCMC ?: "-")
                    .bold(true)
                    .underline()
                    .text("学习。")
                    .text(it.PXKS ?: "-")
                    .bold(true)
                    .underline()
                    .text("分钟的课堂时间，每分每秒都不会被辜负")
                    .build()

            }
        }
        // This runs on every view creation, so each re-creation issues a new request for the same
        // classId.
        courseFeedbackViewModel.getCertificate(classId)
    }

    override fun onResume() {
        super.onResume()
        // Stretching the window to full screen makes binding.root cover it, so a tap anywhere
        // outside the card lands on root and dismisses.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // If the fragment is already added, the existing dialog is shown again instead of
        // committing another add of the same fragment.
        if (isAdded) {
            dialog?.show()
        } else {
            super.show(manager, tag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()

    }

    override fun onClick(v: View?) {
        if (v == binding.root || v == binding.tvCancel) {
            dialog?.dismiss()
        } else if (v == binding.clBottom || v == binding.clBg) {
            // clicks on the card itself must not dismiss the dialog
        } else if (v == binding.tvShareImg) {
            // Without the storage permission the request goes through launcher, whose callback
            // calls saveImg. With the permission, saveImg runs at once.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                saveImg()
            }
        } else if (v == binding.tvShareWx) {
            // Both share buttons render clBg the same way and differ only in the last argument, 0
            // here and 1 below. The dialog closes even when rendering returns null and nothing is
            // shared.
            val result = BitmapUtil.saveImageToGallery(binding.clBg)
            if (result != null) {
                ShareUtil.shareWeChat(requireContext(), mapOf(), result, 0)
            }
            dismiss()
        } else if (v == binding.tvShareWxFriend) {
            val result = BitmapUtil.saveImageToGallery(binding.clBg)
            if (result != null) {
                ShareUtil.shareWeChat(requireContext(), mapOf(), result, 1)
            }
            dismiss()
        }
    }

    private fun saveImg(){
        // Only a non-null rendered result is passed to saveImage; the dialog is dismissed either
        // way.
        val result = BitmapUtil.saveImageToGallery(binding.clBg)
        if (result != null) {
            BitmapUtil.saveImage(requireContext(), result)
        }
        dialog?.dismiss()
    }
}
