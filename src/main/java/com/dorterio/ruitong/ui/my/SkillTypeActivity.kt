/*
 * Shows a two-column screen for choosing a skill category. The view model loads the data, and its
 * left and right LiveData lists are pushed into two vertical RecyclerViews, each with its own
 * adapter.
 */
package com.dorterio.ruitong.ui.my

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.ruitong.databinding.ActivitySkillTypeBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.my.adapter.SkillTypeLeftAdapter
import com.dorterio.ruitong.ui.my.adapter.SkillTypeRightAdapter
import com.dorterio.ruitong.ui.my.viewmodel.SkillTypeViewModel
import com.dorterio.ruitong.util.clickFinish

/**
 * 技术分类选择
 */
class SkillTypeActivity : BaseActivity<ActivitySkillTypeBinding>() {
    private val leftAdapter by lazy {
        SkillTypeLeftAdapter()
    }

    private val rightAdapter by lazy {
        SkillTypeRightAdapter()
    }

    /**
     * Scoped to this activity, so the loaded lists survive configuration changes such as rotation.
     */
    private val skillTypeViewModel by viewModels<SkillTypeViewModel>()

    override fun initView() {
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "选择技术分类"
        binding.recycleViewLeft.layoutManager = LinearLayoutManager(this)
        binding.recycleViewLeft.adapter = leftAdapter
        binding.recycleViewRight.layoutManager = LinearLayoutManager(this)
        binding.recycleViewRight.adapter = rightAdapter
        leftAdapter.setOnItemIndexClick { _, _ ->

        }
    }

    override fun initData() {
        skillTypeViewModel.getSkillType()
        skillTypeViewModel.getSkillTypeChoose()
        // Observers are registered after both loads are started. LiveData hands an observer the
        // latest value once the activity is active, so a result that arrives early is not lost.
        skillTypeViewModel.leftItemLiveData.observe(this) {
            leftAdapter.setList(it)
        }
        skillTypeViewModel.rightItemLiveData.observe(this) {
            rightAdapter.setList(it)
        }
    }
}
