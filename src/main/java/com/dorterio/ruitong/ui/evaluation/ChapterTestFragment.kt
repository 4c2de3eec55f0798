/*
 * Lists a course's test papers and opens AnswerQuestionsActivity with the chosen ones. The "type"
 * argument selects chapter test (2, single choice) or comprehensive practice (any other value,
 * multiple choice) and sets the header and button texts. initData loads the list for "courseId"
 * through ChapterTestViewModel, whose LiveData fills ChapterTestAdapter. The adapter supplies the
 * selected media ids and, through its callback, the title.
 */
package com.dorterio.ruitong.ui.evaluation

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.databinding.FragmentChapterTestBinding
import com.dorterio.ruitong.ui.base.BaseFragment
import com.dorterio.ruitong.ui.evaluation.adapter.ChapterTestAdapter
import com.dorterio.ruitong.ui.evaluation.model.ChapterTestViewModel
import com.dorterio.ruitong.util.toastCenterShow

class ChapterTestFragment : BaseFragment<FragmentChapterTestBinding>() {

    var title = "综合练习" // 标题  选择章节/综合练习

    private var isRefresh = true

    /**
     * Built on first access, which happens in initView after type is read, so the adapter gets the
     * argument's type; for type 2 the callback copies the adapter's value into title.
     */
    private val chapterTestAdapter: ChapterTestAdapter by lazy {
        ChapterTestAdapter(type){
                it -> if (type == 2) title = it else title = "综合练习"
        }
    }

    private val chapterTestViewModel by viewModels<ChapterTestViewModel>()

    private var courseId = ""
    var type = 2
    override fun initView() {
        // getInt gives 0 for a missing key, so the default of 2 applies only when arguments is
        // null; 0 takes the else branch.
        type =
            arguments?.getInt("type") ?: 2

        if (type == 2) {
            binding.tvChapterTestText.text = "选择章节"
            binding.tvChapterTestText1.text="（单选）"
            binding.btnStartTest.text = "开始章节测试"

        } else {
            binding.tvChapterTestText.text = "综合练习"
            binding.tvChapterTestText1.text="（多选）"
            binding.btnStartTest.text = "开始综合练习"
        }
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = chapterTestAdapter
    }

    override fun initData() {
        courseId = arguments?.getString("courseId") ?: ""
        // The observer is registered before the request so that the loaded list reaches the
        // adapter.
        chapterTestViewModel.chapterTestViewModel.observe(this) {
            chapterTestAdapter.setList(it)
        }
        chapterTestViewModel.getChapterTestList(
            courseId = courseId
        )
        binding.btnStartTest.setOnClickListener {
            if (chapterTestAdapter.getSelectMediaId().isEmpty()) {
                "请选择要练习的试卷！".toastCenterShow()
                return@setOnClickListener
            }
            // For example, selected ids [a, b] are sent as mediaId "a,b".
            val taskMediaId = TextUtils.join(",", chapterTestAdapter.getSelectMediaId())
            isRefresh = false
            ActivityUtils.startActivity(bundleOf(
                "title" to title,
                "courseId" to courseId,
                "mediaId" to taskMediaId,
                "testpaperType" to type
            ), AnswerQuestionsActivity::class.java)

        }
    }
}
