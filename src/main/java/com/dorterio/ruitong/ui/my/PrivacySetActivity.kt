/*
 * Shows one toggle image for PlaySetRepository.isPrivacySet and keeps the image in step with that
 * flag. initView styles the header, then initData paints the current state and installs the click
 * handler. Turning the flag on is immediate, while turning it off goes through PrivacySetDialog.
 */
package com.dorterio.ruitong.ui.my

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityPrivacySetBinding
import com.dorterio.ruitong.repository.PlaySetRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.PrivacySetDialog
import com.dorterio.ruitong.util.clickFinish

class PrivacySetActivity : BaseActivity<ActivityPrivacySetBinding>() {


    override fun initView() {
        binding.headerTitle.root.setBackgroundResource(R.color.white)
        clickFinish(binding.headerTitle.ivClose)

        binding.headerTitle.tvCenter.text = "隐私"
    }

    override fun initData() {
        if (PlaySetRepository.isPrivacySet){
            binding.cbTjSet.setImageResource(R.drawable.icon_btn_open)
        }else{
            binding.cbTjSet.setImageResource(R.drawable.icon_btn_close)
        }

        binding.cbTjSet.setOnClickListener {
            // Only switching off waits on the dialog: the flag and the icon change inside the
            // callback passed to PrivacySetDialog.show, so if that callback never runs, both stay
            // as they are.
            if (PlaySetRepository.isPrivacySet){
                PrivacySetDialog.show(this) {
                    PlaySetRepository.isPrivacySet = false
                    binding.cbTjSet.setImageResource(R.drawable.icon_btn_close)
                }
            } else {
                PlaySetRepository.isPrivacySet = true
                binding.cbTjSet.setImageResource(R.drawable.icon_btn_open)
            }
        }

    }
}
