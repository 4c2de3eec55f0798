/*
 * Builds a bottom-anchored, full-screen share card from the fragment arguments and the current
 * user in UserRepository, then captures the clTop view as a bitmap for saving or sharing. onCreate
 * sets the style and registers the permission launcher. onCreateView inflates the binding, adjusts
 * the window and calls initView. Every tap goes through the single onClick dispatcher, and each
 * save or share action ends by dismissing the dialog.
 */
package com.dorterio.ruitong.ui.dialog

import android.Manifest
import android.annotation.SuppressLint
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
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.DialogQuestionShareViewBinding
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.util.BitmapUtil
import com.dorterio.ruitong.util.ShareUtil
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.loadCircle
import com.dorterio.ruitong.util.toastCenterShow

/**
 * Bottom sheet share card for signedCount days and count questions of courseName; clTop is
 * captured as a bitmap for saving and sharing. The three are kept in the arguments, so that a
 * dialog that Android re-creates (rotation, restore) has them too.
 */
class PractiseResultShareDialog() : DialogFragment(),
    View.OnClickListener {

    constructor(signedCount:Int, count:Int, courseName:String) : this() {
        arguments = bundleOf("signedCount" to signedCount, "count" to count, "courseName" to courseName)
    }

    /**
     * Each getter calls requireArguments, which throws if no arguments were set; a missing int key
     * yields 0 and a missing courseName yields an empty string.
     */
    private val signedCount: Int get() = requireArguments().getInt("signedCount")
    private val count: Int get() = requireArguments().getInt("count")
    private val courseName: String get() = requireArguments().getString("courseName") ?: ""

    lateinit var binding: DialogQuestionShareViewBinding
    private lateinit var launcher : ActivityResultLauncher<String>

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_RuiTong_BuyCourseDialog)

        // An activity-result launcher has to be registered before the fragment is started, which
        // is why this happens in onCreate; true means the permission was granted, so the save that
        // tvShareImg began continues here.
        launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()){
            if (it) {//判断用户是否同意了权限申请
                saveImg()
            } else{
                toastCenterShow("您拒绝了存储的权限！")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogQuestionShareViewBinding.inflate(inflater, container, false)
        // DialogFragment creates the dialog before onCreateView, so the window is available here
        // to get a transparent background, bottom gravity and the animation style.
        val window = dialog?.window
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        val layoutParam : WindowManager.LayoutParams?= window?.attributes
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        layoutParam?.apply {
            gravity = Gravity.BOTTOM
            windowAnimations = R.style.dialog_animtion_style
        }

        window?.attributes = layoutParam
        initView()

        return binding.root
    }

    /**
     * The window is sized MATCH_PARENT in both directions once it is showing; since root fills it
     * and dismisses on click, a tap on empty space closes the dialog.
     */
    override fun onResume() {
        super.onResume()
        dialog?.apply {
            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    /**
     * When the fragment is already added, only its dialog is re-shown, so FragmentManager never
     * receives a second add for the same instance, which it rejects.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (isAdded)
            dialog?.show()
        else
            super.show(manager, tag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
    }

    fun initView() {
        binding.apply {

            // clTop and clBottom get the listener too, so taps on the card are consumed by their
            // empty branches instead of reaching root, which dismisses.
            root.setOnClickListener(this@PractiseResultShareDialog)
            tvCancel.setOnClickListener(this@PractiseResultShareDialog)
            clTop.setOnClickListener(this@PractiseResultShareDialog)
            clBottom.setOnClickListener(this@PractiseResultShareDialog)
            tvShareImg.setOnClickListener(this@PractiseResultShareDialog)
            tvShareWx.setOnClickListener(this@PractiseResultShareDialog)
            tvShareWxFriend.setOnClickListener(this@PractiseResultShareDialog)

            val ivHead = binding.ivHead
            ivHead.loadCircle(UserRepository.avatar)
            tvName.text = UserRepository.userName

            // For signedCount 7 this gives "7" in #FE9119 at size 49 followed by "天" in #333333 at
            // size 14; tvLxNum does the same with count and "道".
            tvLxDay.text = SpannableHelper.Builder()
                .text(signedCount.toString())
                .color("#FE9119")
                .size(49)
                .text("天")
                .color("#333333")
                .size(14)
                .build()

            tvLxNum.text = SpannableHelper.Builder()
                .text(count.toString())
                .color("#FE9119")
                .size(49)
                .text("道")
                .color("#333333")
                .size(14)
                .build()

            tvCourseTm.text = "${courseName}课程专属练习"

        }
    }


    override fun onClick(p0: View?) {
        when (p0) {
            binding.root, binding.tvCancel -> {
                dialog?.dismiss()
            }

            binding.clBottom -> {

            }

            binding.clTop -> {

            }

            // The permission is requested only when it is not yet granted; the save then continues
            // in the launcher callback, and a denial shows a toast and leaves the dialog open.
            binding.tvShareImg -> {
                // 申请存储图片权限
                if (ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    saveImg()
                }
            }

            // The two share branches capture clTop the same way and differ only in the last
            // argument to ShareUtil.shareWeChat; the dialog is dismissed even when no bitmap came
            // back.
            binding.tvShareWx -> {
                val bitmap = BitmapUtil.saveImageToGallery(binding.clTop)
                bitmap?.let {
                    ShareUtil.shareWeChat(
                        requireContext(),
                        mapOf(),
                        it,
                        0
                    )
                }
                dismiss()
            }

            binding.tvShareWxFriend -> {
                val bitmap = BitmapUtil.saveImageToGallery(binding.clTop)
                bitmap?.let {
                    ShareUtil.shareWeChat(
                        requireContext(),
                        mapOf(),
                        it,
                        1
                    )
                }
                dismiss()
            }
        }
    }

    // 保存图片
    private fun saveImg() {
        // A null capture skips BitmapUtil.saveImage, but the dialog is dismissed either way.
        val bitmap = BitmapUtil.saveImageToGallery(binding.clTop)
        bitmap?.let {
            BitmapUtil.saveImage(requireContext(), it)
        }
        dialog?.dismiss()
    }
}
