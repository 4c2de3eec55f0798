package com.dorterio.ruitong.ui.evaluation

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.ruitong.databinding.ActivityTestPaperPreviewBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.evaluation.adapter.TestPaperPreviewAdapter
import com.dorterio.ruitong.ui.evaluation.model.AnswerQuestionViewModel
import com.dorterio.ruitong.util.clickFinish

class TestPaperPreviewActivity : BaseActivity<ActivityTestPaperPreviewBinding>() {
    private val answerQuestionViewModel: AnswerQuestionViewModel by viewModels()
    private val testPaperPreviewAdapter by lazy {
        TestPaperPreviewAdapter()
    }
    override fun initView() {
        binding.includeTitle.tvCenter.text = "试卷预览"
        binding.includeTitle.ivClose.clickFinish()
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = testPaperPreviewAdapter
    }

    override fun initData() {
        // Missing extras become empty strings, not null.
        val courseId = intent.getStringExtra("courseId")?:""
        val mediaId = intent.getStringExtra("mediaId")?:""
        //获取考试类型
        val title = intent.getIntExtra("testpaperType", -1)
        //获取操作方式
        val testpaperType = intent.getIntExtra("testpaperType", 0)
        // Types 0 and 2 load the same way, and types 3 and 5 need only courseId. Any other value,
        // including 1, requests nothing, so the list stays empty.
        when (testpaperType) {
            0 -> {
                answerQuestionViewModel.getDoTestPaperNew(courseId, mediaId, title)
            }

            2 -> {
                answerQuestionViewModel.getDoTestPaperNew(courseId, mediaId, title)
            }

            3 -> {
                //模拟考试试卷
                answerQuestionViewModel.getShowMockTestInfo(courseId)
            }

            4 ->{
                //指定试卷
                answerQuestionViewModel.getSelectedTestPaperAction(courseId, mediaId)
            }

            5 -> {
                //错卷练习
                answerQuestionViewModel.getDoWrongTestPaper(courseId)
            }
        }
        answerQuestionViewModel.answerQuestionViewModel.observe(this) {
            // A null emission keeps the list already shown.
            if (it!=null){
                testPaperPreviewAdapter.setList(it.data)
            }
        }
    }
}
