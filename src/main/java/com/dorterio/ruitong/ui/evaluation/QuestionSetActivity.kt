package com.dorterio.ruitong.ui.evaluation

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityQuestionSetBinding
import com.dorterio.ruitong.repository.PlaySetRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.util.clickFinish

class QuestionSetActivity : BaseActivity<ActivityQuestionSetBinding>() {
    override fun initView() {
        binding.headerTitle.root.setBackgroundResource(R.color.white)
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "刷题设置"
        // Each click saves the checkbox state right away. initData restores the saved value when
        // the screen opens.
        binding.cbQuestionSet.setOnClickListener {
            PlaySetRepository.isJumpQuestion = binding.cbQuestionSet.isChecked
        }
    }

    override fun initData() {
        binding.cbQuestionSet.isChecked = PlaySetRepository.isJumpQuestion
    }
}
