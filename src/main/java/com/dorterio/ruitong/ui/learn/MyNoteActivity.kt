/*
 * Shows the signed-in user's notes for one class and course in a refreshable list, and opens a
 * note's detail screen when an item is tapped. Every load goes through
 * LearnViewModel.getMyNoteList with the screen's current filter fields. The result comes back
 * through the myNoteBean LiveData, whose observer fills the list and switches between the list and
 * the empty text. The radio group changes the sort order and reloads. onResume reloads too, so the
 * list is fetched again each time the screen returns to the front.
 */
package com.dorterio.ruitong.ui.learn

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityMyNoteBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.learn.adapter.MyNoteAdapter
import com.dorterio.ruitong.ui.learn.bean.MyNoteBean
import com.dorterio.ruitong.ui.learn.viewmodel.LearnViewModel
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

class MyNoteActivity : BaseActivity<ActivityMyNoteBinding>() {

    /**
     * Holds the note query and its LiveData result, which initData observes.
     */
    private val learnViewModel: LearnViewModel by viewModels()

    /**
     * Backing list handed to the adapter; the observer clears and refills it on each result.
     */
    private val myNoteBean = mutableListOf<MyNoteBean>()

    private var classNo = ""
    private var courseId = ""
    private var videoId = ""
    /**
     * The default "1" is the same value that the rb_zj choice sets.
     */
    private var orderByType = "1"

    private var videoSource = "0"//0直播1录播
    private var isLuBo = false

    private val myNoteAdapter: MyNoteAdapter by lazy { MyNoteAdapter(myNoteBean) }

    override fun initView() {
        // Calling toString on a null String? gives the text "null", so a missing extra is sent to
        // the query as "null" and not as an empty string.
        classNo = (intent.getStringExtra("classNo") as String?).toString()
        courseId = (intent.getStringExtra("courseId") as String?).toString()
        isLuBo = intent.getBooleanExtra("isLuBo", false)
        videoSource = if (isLuBo) {
            "1"
        } else {
            "0"
        }

        // Only pull-to-refresh is used; every result replaces the whole list in one go.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            learnViewModel.getMyNoteList(classNo, courseId, videoId, orderByType, videoSource)
        }

        binding.recycleData.apply {
            layoutManager = LinearLayoutManager(this@MyNoteActivity)
            adapter = myNoteAdapter
        }

        binding.ivClose.clickFinish()

        binding.rgType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_time -> {
                    orderByType = "0"
                    learnViewModel.getMyNoteList(
                        classNo,
                        courseId,
                        videoId,
                        orderByType,
                        videoSource
                    )
                }

                R.id.rb_zj -> {
                    orderByType = "1"
                    learnViewModel.getMyNoteList(
                        classNo,
                        courseId,
                        videoId,
                        orderByType,
                        videoSource
                    )
                }
            }
        }


    }

    override fun initData() {
        // Each emission ends the refresh animation, then shows the empty text when the list is
        // empty, or the list when it is not.
        learnViewModel.myNoteBean.observe(this) {
            binding.refreshLayout.finishRefresh()
            myNoteBean.clear()
            myNoteBean.addAll(it)
            myNoteAdapter.setList(it)
            if (myNoteBean.size == 0) {
                binding.tvEmptyText.visible()
                binding.recycleData.gone()
            } else {
                binding.recycleData.visible()
                binding.tvEmptyText.gone()
            }
            myNoteAdapter.notifyDataSetChanged()
        }

        // The note's id is passed under "noteId" to the detail screen.
        myNoteAdapter.setOnItemIndexClick { data, _ ->
            ActivityUtils.startActivity(
                bundleOf(
                    "noteId" to data.noteId
                ),
                MyNoteDetailActivity::class.java
            )
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on the first start and again on each return, for example after leaving the detail
        // screen.
        learnViewModel.getMyNoteList(
            classNo,
            courseId,
            videoId,
            orderByType,
            videoSource
        )
    }

    override fun isInitTitleBarColor(): Boolean {
        return true
    }

    override fun isOpenImmersive(): Boolean {
        return true
    }
}
