/*
 * Lists the user's favorited questions for one course, with pull-to-refresh, unfavoriting behind a
 * confirm dialog, and a detail screen opened per row. initData reads the course id, registers both
 * observers, then requests the list. Each list result fills the adapter and rebuilds
 * questionIdMap. The detail screen gets the tapped position plus that map, and a returned refresh
 * flag reloads the list. Unfavoriting records the row in currentPosition, and the row is removed
 * only when the response reports code 0.
 */
package com.dorterio.ruitong.ui.evaluation

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.EmptyViewBinding
import com.dorterio.ruitong.databinding.FragmentHistoryBinding
import com.dorterio.ruitong.ui.base.BaseFragment
import com.dorterio.ruitong.ui.evaluation.adapter.CollectionAdapter
import com.dorterio.ruitong.ui.evaluation.bean.CollectionListBean
import com.dorterio.ruitong.ui.evaluation.model.AnswerQuestionViewModel
import com.dorterio.ruitong.ui.evaluation.model.CollectionViewModel
import com.dorterio.ruitong.util.toastCenterShow
import com.kongzue.dialogx.dialogs.MessageDialog

/**
 * @describe 收藏Frag
 */
class CollectionFragment : BaseFragment<FragmentHistoryBinding>() {
    /**
     * Registered in initView; registerForActivityResult has to run before the fragment reaches
     * STARTED.
     */
    private lateinit var resultLauncher:ActivityResultLauncher<Intent>
    private val collectionAdapter by lazy { CollectionAdapter() }
    private val collViewModel by viewModels<CollectionViewModel>()
    private var courseId = ""
    /**
     * Row chosen for unfavoriting; the favorite observer reads it later, when the response
     * arrives.
     */
    private var currentPosition :Int = 0
    private val answerQuestionViewModel by viewModels<AnswerQuestionViewModel>()

    //索引和题目id映射集合
    private var questionIdMap: MutableMap<Int, String> = mutableMapOf()

    override fun initView() {
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Reloads only when the detail screen returns the extra as true; a plain back press
            // leaves the list as it is.
            if (it?.data?.getBooleanExtra("activity_result_refresh_data", false) == true){
                collViewModel.getCollectionList(courseId)
            }
        }

        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = collectionAdapter

        // Load-more is off, so each refresh fetches the whole list again.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            collViewModel.getCollectionList(courseId)
        }
        collectionAdapter.addChildClickViewIds(R.id.iv_delete)
        collectionAdapter.setOnItemChildClickListener { _, _, position ->
            MessageDialog.show("提示","此操作将取消收藏此题目，是否继续？",
                "确认","取消").setOkButtonClickListener { dialog, _ ->
                currentPosition = position
                // The request is sent only while the adapter holds rows.
                if (collectionAdapter.data.size >0){
                    answerQuestionViewModel.unFavoriteQuestion("testpaper", collectionAdapter.data[position].testId,collectionAdapter.data[position].questionId)
                }
                dialog.dismiss()
                true
            }
        }

        collectionAdapter.setOnItemIndexClick { _: CollectionListBean, position: Int ->
            resultLauncher.launch(Intent(requireContext(),ErrorQuestionDetailActivity::class.java).putExtras(bundleOf("position" to position,"questionIdMap" to questionIdMap)))
        }
    }

    override fun initData() {
        (activity as BrushQueMainActivity).setTitle("试题收藏")
        // Uses the nav graph argument's default value; if the argument is absent, null.toString()
        // makes courseId the string "null".
        courseId = NavHostFragment.findNavController(this).graph.arguments.get("courseId")?.defaultValue.toString()
        collViewModel.collectionViewModel.observe(this,{
            // Runs for every response, success or not, so the refresh spinner always stops.
            binding.refreshLayout.finishRefresh()
            // On failure the list and map keep their previous contents.
            if (it.first){
                mapQuestionIds(it.second)
                collectionAdapter.setList(it.second)
                if (collectionAdapter.data.isEmpty()){
                    val emptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(requireContext()))
                    emptyViewBinding.ivEmptyImg.setImageResource(R.drawable.icon_order_empty)
                    emptyViewBinding.tvEmptyText.text = "暂无收藏"
                    collectionAdapter.setEmptyView(emptyViewBinding.root)
                }
            }
        })
        answerQuestionViewModel.favoriteQuestionLiveData.observe(this){
            // -1 means error, with the message in second; 0 means the unfavorite succeeded; other
            // codes do nothing.
            if ((it.first as Int) != -1){
                if (it.first as Int == 0){
                    toastCenterShow("取消收藏成功")
                    collectionAdapter.removeAt(currentPosition)
                    // Removal shifts indices, so the map is rebuilt: removing row 1 of 3 moves the
                    // old row 2 to key 1.
                    mapQuestionIds(collectionAdapter.data)
                }
            } else {
                toastCenterShow(it.second as String)
            }
        }
        // Called after both observers are registered, so the first result is observed.
        collViewModel.getCollectionList(courseId)
    }

    /**
     * Keys are list indices and values are "questionId,testId". The detail screen receives this
     * map together with the tapped position; rebuilt whenever the rows change.
     */
    private fun mapQuestionIds(rows: List<CollectionListBean>) {
        // Clearing first drops stale keys: going from 5 rows to 3 would otherwise leave keys 3 and
        // 4.
        questionIdMap.clear()
        rows.forEachIndexed { index, collectionListBean ->
            questionIdMap[index] = "${collectionListBean.questionId},${collectionListBean.testId}"
        }
    }

    override fun onDestroyView() {
        // The lazy adapter lives as long as the fragment, so it is detached from the RecyclerView
        // when the view is destroyed.
        binding.recycleView.adapter = null
        super.onDestroyView()
    }

}
