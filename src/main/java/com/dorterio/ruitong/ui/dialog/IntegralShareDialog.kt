/*
 * A bottom dialog fragment shows a share picture with a QR code fetched through
 * BonusPointsViewModel. The user can save the card to the gallery or pass it to a WeChat share.
 * Each action first turns the clTop view into an image with BitmapUtil.saveImageToGallery, then
 * saves or shares that image and closes the dialog. Saving needs the storage write permission,
 * which is asked for through a launcher registered in onCreate whose grant callback repeats the
 * save.
 */
package com.dorterio.ruitong.ui.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.DialogIntegralShareViewBinding
import com.dorterio.ruitong.ui.integral.viewmodel.BonusPointsViewModel
import com.dorterio.ruitong.util.BitmapUtil
import com.dorterio.ruitong.util.ShareUtil
import com.dorterio.ruitong.util.load
import com.dorterio.ruitong.util.toastCenterShow

/**
 * imageView is a string source passed to load() for the share picture, not a view. It is kept in
 * the arguments, so that a dialog that Android re-creates (rotation, restore) has it too.
 */
class IntegralShareDialog():DialogFragment(),View.OnClickListener {

    constructor(imageView: String) : this() {
        arguments = bundleOf("imageView" to imageView)
    }

    /**
     * Falls back to an empty string when the key is missing. requireArguments throws if the
     * fragment was built through the primary constructor, since that leaves no arguments.
     */
    private val imageView: String get() = requireArguments().getString("imageView") ?: ""

    private val viewModel: BonusPointsViewModel by viewModels()

    lateinit var binding: DialogIntegralShareViewBinding

    /**
     * Must be registered in onCreate, before the fragment is started, because registering a result
     * launcher later throws.
     */
    private lateinit var launcher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_RuiTong_BuyCourseDialog)

        // 注册权限请求回调
        launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // 权限被授予，可以执行相关操作
                saveImg()
            } else {
                "您拒绝了存储的权限！".toastCenterShow()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The window can be set up here because DialogFragment has already created its dialog
        // before onCreateView runs.
        binding = DialogIntegralShareViewBinding.inflate(inflater, container, false)
        val window = dialog?.window
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        window?.run {
            //去掉Dialog默认的padding
            setBackgroundDrawable(ColorDrawable(0))
            val params = attributes
            params.gravity = Gravity.BOTTOM
            params.windowAnimations = R.style.dialog_animtion_style
            // Assigning the attributes back makes the window apply the new gravity and animation.
            attributes = params
        }
        initView()
        return binding.root
    }

    fun initView() {
        binding.root.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.clTop.setOnClickListener(this)
        binding.clBottom.setOnClickListener(this)
        binding.tvShareImg.setOnClickListener(this)
        binding.tvShareWx.setOnClickListener(this)
        binding.tvShareWxFriend.setOnClickListener(this)
        binding.ivShareImg.load(imageView)
        viewModel.shareCodeLiveData.observe(this){
            // The QR code comes as a JPEG data URI, so its prefix is cut off and only the Base64
            // body is decoded. If decoding gives null, the code view is left unchanged.
            val qrBitmap = BitmapUtil.stringToBitmap(it.qrCode.replace("data:image/jpeg;base64,",""))
            if (qrBitmap != null) {
                val compressBitmap = BitmapUtil.compressBitmap(qrBitmap)
                binding.ivShareCode.setImageBitmap(compressBitmap)
            }
        }
        viewModel.getShareQrCode()
    }

    override fun onResume() {
        super.onResume()
        // Makes the window full screen on each resume. With the transparent background, the root
        // view then covers the screen and takes taps outside the panels.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // An instance that is already added only shows its dialog again, because adding the same
        // fragment a second time through super.show would throw.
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

    override fun onClick(p0: View?) {
        when (p0) {
            // The root covers the whole window, so a tap outside the panels closes the dialog. The
            // panels get an empty branch because a listener makes them clickable, so taps on them
            // do not reach the root.
            binding.root, binding.tvCancel -> dialog?.dismiss()
            binding.clTop, binding.clBottom -> {}
            binding.tvShareImg -> {
                // The permission is checked on every tap. If it is missing, saveImg runs later
                // from the launcher callback; otherwise it runs at once.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)

                } else {
                    // 已经获得了权限，可以执行相关操作
                    saveImg()
                }
            }
            binding.tvShareWx -> {
                // The last argument is 0 here and 1 in the next branch. When rendering gives null,
                // nothing is shared but the dialog still closes.
                val saveImage = BitmapUtil.saveImageToGallery(binding.clTop)
                saveImage?.let { ShareUtil.shareWeChat(requireContext(),emptyMap(), it,0) }
                dismiss()
            }
            binding.tvShareWxFriend -> {
                val saveImage = BitmapUtil.saveImageToGallery(binding.clTop)
                saveImage?.let { ShareUtil.shareWeChat(requireContext(),emptyMap(), it,1) }
                dismiss()
            }
        }
    }

    /**
     * Renders clTop into an image and hands it to BitmapUtil.saveImage. The dialog is closed even
     * when rendering gave null.
     */
    private fun saveImg(){
        val saveImage = BitmapUtil.saveImageToGallery(binding.clTop)
        saveImage?.let { BitmapUtil.saveImage(requireContext(), it) }
        dialog?.dismiss()
    }

}
