/*
 * Shows three playback and download toggles and keeps them in step with PlaySetRepository.
 * initData copies the stored values into the checkboxes, and each click writes the new checked
 * state straight back, so the repository holds the setting as soon as the user taps.
 */
package com.dorterio.ruitong.ui.my

import android.view.View
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityPlaySetBinding
import com.dorterio.ruitong.repository.PlaySetRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.util.clickFinish

/**
 * 播放设置
 */
class PlaySetActivity : BaseActivity<ActivityPlaySetBinding>(), View.OnClickListener {

    override fun initView() {
        binding.headerTitle.root.setBackgroundResource(R.color.white)
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "播放和下载"
        binding.cbPlaySet.setOnClickListener(this)
        binding.cbPlayWifi.setOnClickListener(this)
        binding.cbDownloadWifi.setOnClickListener(this)
    }

    override fun initData() {
        binding.cbPlaySet.isChecked = PlaySetRepository.isPlayContinue
        binding.cbPlayWifi.isChecked = PlaySetRepository.isWifiPlay
        binding.cbDownloadWifi.isChecked = PlaySetRepository.isWifiDownload
    }

    /**
     * A checkbox toggles itself before its click listener runs, so isChecked is already the new
     * value; the views are compared by identity with each bound checkbox, and any other view is
     * ignored.
     */
    override fun onClick(v: View) {
        when {
            v == binding.cbPlaySet -> {
                PlaySetRepository.isPlayContinue = binding.cbPlaySet.isChecked
            }

            v == binding.cbPlayWifi -> {
                PlaySetRepository.isWifiPlay = binding.cbPlayWifi.isChecked
            }

            v == binding.cbDownloadWifi -> {
                PlaySetRepository.isWifiDownload = binding.cbDownloadWifi.isChecked
            }
        }
    }

}
