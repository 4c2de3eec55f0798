/*
 * Shows a bottom-aligned share sheet for an image passed in as a base64 string. initView decodes
 * the image once into wxBitmap, and both share buttons later hand that bitmap to ShareUtil.
 * onCreateView styles the dialog window, then initView wires every clickable view to the single
 * onClick, which dismisses on taps outside the content and shares or ignores the rest. The
 * overridden show avoids adding the fragment twice but lets a hidden instance be shown again.
 */
package com.dorterio.ruitong.ui.dialog

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.DialogShareActivityViewBinding
import com.dorterio.ruitong.util.BitmapUtil
import com.dorterio.ruitong.util.ShareUtil

class ActivityShareDialog(private val img: String) : DialogFragment(), View.OnClickListener {

    /**
     * Compressed bitmap used by both share actions; it stays null when decoding fails, and then
     * those buttons only dismiss.
     */
    private var wxBitmap: Bitmap? = null

    lateinit var binding: DialogShareActivityViewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run here, before the dialog is created, for the theme to apply to it.
        setStyle(STYLE_NORMAL, R.style.Theme_RuiTong_BuyCourseDialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogShareActivityViewBinding.inflate(inflater, container, false)
        val window = dialog?.window
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        val params = window?.attributes
        // A transparent window background leaves only the inflated layout visible.
        window?.setBackgroundDrawable(ColorDrawable(0))
        params?.apply {
            gravity = Gravity.BOTTOM
            windowAnimations = R.style.dialog_animtion_style
        }
        window?.attributes = params
        initView()


        return binding.root
    }


    fun initView() {
        binding.root.setOnClickListener(this)


        // Only this exact PNG data-URI prefix is stripped; any other prefix reaches the decoder
        // unchanged.
        val decodeImg =
            BitmapUtil.stringToBitmap(img.replace("data:image/png;base64,", ""))


        wxBitmap = decodeImg
        decodeImg?.let {
            wxBitmap = BitmapUtil.compressBitmap(decodeImg)
            binding.ivActivityImg.setImageBitmap(wxBitmap)
        }


        binding.root.setOnClickListener(this)
        binding.bottomShare.tvCancel.setOnClickListener(this)
        binding.bottomShare.root.setOnClickListener(this)
        binding.ivActivityImg.setOnClickListener(this)
        binding.bottomShare.tvShareWx.setOnClickListener(this)
        binding.bottomShare.tvShareWxFriend.setOnClickListener(this)


    }

    override fun onResume() {
        super.onResume()
        // -1 is MATCH_PARENT, so the window fills the screen and its root view catches taps around
        // the content, which onClick treats as cancel.
        dialog?.window?.setLayout(-1, -1)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (dialog?.isShowing == true) {
            return
        }
        // An already added fragment must not go through super.show again, since that would add it
        // a second time, so its existing dialog is shown instead.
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
        // Root and cancel dismiss. The panel and image have listeners too, so their taps end in
        // the empty branch below instead of reaching the root and dismissing.
        if (v == binding.root || v == binding.bottomShare.tvCancel) {
            dialog?.dismiss()
        } else if (v == binding.bottomShare.root || v == binding.ivActivityImg) {
            //处理点击事件冲突

        } else if (v == binding.bottomShare.tvShareWx) {
            // The same bitmap and an empty map go to both share calls; only the last argument
            // differs, 0 here and 1 for the friend button.
            wxBitmap?.let { ShareUtil.shareWeChat(requireContext(), emptyMap(),it, 0) }
            dismiss()
        } else if (v == binding.bottomShare.tvShareWxFriend) {
            wxBitmap?.let { ShareUtil.shareWeChat(requireContext(), emptyMap(),it, 1) }
            dismiss()
        }
    }
}
