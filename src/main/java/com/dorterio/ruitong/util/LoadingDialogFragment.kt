/*
 * Shows the message passed at construction, empty by default, in a title-less dialog themed with
 * the app's loading style. setStyle runs in onCreate because a DialogFragment reads its style
 * later, when it builds the dialog.
 */
package com.dorterio.ruitong.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.DialogLoadingBinding

/**
 * 显示一条提示文字的加载弹窗
 */
class LoadingDialogFragment(private val message: String = "") : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_RuiTong_LoadingDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogLoadingBinding.inflate(inflater, container, false)
        binding.tvMessage.text = message
        return binding.root
    }
}
