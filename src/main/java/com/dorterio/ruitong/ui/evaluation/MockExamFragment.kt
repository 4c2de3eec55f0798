package com.dorterio.ruitong.ui.evaluation

import android.text.TextUtils
import android.view.View
import android.view.View.OnClickListener
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.FragmentMockExamBinding
import com.dorterio.ruitong.ui.base.BaseFragment
import com.dorterio.ruitong.ui.evaluation.adapter.MockExamAdapter
import com.dorterio.ruitong.ui.evaluation.bean.MockExamListBean
import com.dorterio.ruitong.ui.evaluation.model.MockExamViewModel
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible

/**
 * Shows either one fixed mock exam (question count and duration) or a list of papers to pick from,
 * depending on whether the response carries data.
 */
class MockExamFragment : BaseFragment<FragmentMockExamBinding>(), OnClickListener {
    private val mockExamViewModel: MockExamViewModel by viewModels()
    private val mockExamList = mutableListOf<MockExamListBean>()
    private var courseId = ""
    var mediaId = ""
    var title = "模拟考试"
    private val mockExamAdapter by lazy {
        // The selected item's mediaId and title are kept for the choose button. Until an item is
        // selected, mediaId stays empty and title keeps its default.
        MockExamAdapter { itemMediaId, itemTitle ->
            mediaId = itemMediaId
            title = itemTitle
        }
    }

    override fun initView() {
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = mockExamAdapter
        binding.btnStartTest.setOnClickListener(this)
        binding.btnStartTestChoose.setOnClickListener(this)
    }

    override fun initData() {
        courseId = arguments?.getString("courseId") ?: ""
        mockExamViewModel.mockExamLiveData.observe(this) {
            // Null data means fixed-exam mode. The list and choose button are hidden, and only the
            // count and duration are shown.
            if (it.data == null) {
                binding.recycleView.gone()
                binding.btnStartTestChoose.gone()
                binding.clNum.visible()
                binding.tvMockText1.text = "（*真实考试，时间到自动交卷）"
                binding.tvMockText1.setTextColor(resources.getColor(R.color.color_df3a41))
                binding.tvExamNum.text = "${it.num}道题"
                binding.tvExamTime.text = "${it.duRation}小时"
            } else {
                binding.tvMockText1.text = "（单选）"
                binding.tvMockText1.setTextColor(resources.getColor(R.color.color_333))
                binding.recycleView.visible()
                binding.btnStartTestChoose.visible()
                binding.clNum.gone()
                // Cleared first so repeated emissions replace the list instead of appending. The
                // list therefore holds at most one item.
                mockExamList.clear()
                mockExamList.add(it.data)
                mockExamAdapter.setList(mockExamList)
            }

        }
        mockExamViewModel.getMockExamList(courseId)
    }

    override fun onClick(v: View) {
        // The start button opens type 3 without a mediaId. The choose button opens type 0 and
        // needs the selected mediaId.
        if (v == binding.btnStartTest) {
            ActivityUtils.startActivity(
                bundleOf("title" to title,"courseId" to courseId, "testpaperType" to 3),
                AnswerQuestionsActivity::class.java
            )
        } else if (v == binding.btnStartTestChoose){
            // An empty mediaId means no paper has been picked yet, so a toast is shown and nothing
            // is opened.
            if (TextUtils.isEmpty(mediaId)){
                toastCenterShow("请选择要模拟考试的试卷！")
            }else{
                ActivityUtils.startActivity(
                    bundleOf("title" to title,"courseId" to courseId, "mediaId" to mediaId, "testpaperType" to 0),
                    AnswerQuestionsActivity::class.java
                )
            }
        }
    }
}
