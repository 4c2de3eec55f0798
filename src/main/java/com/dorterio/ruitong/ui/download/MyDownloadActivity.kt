/*
 * Shows the downloaded course list in a RecyclerView and sends taps to two follow-up screens. The
 * header's right text opens DownloadingActivity, and an item opens DownloadFinishActivity with
 * that item's course and class fields. Both screens start through one result launcher. When either
 * screen returns an intent whose refresh extra is true, selectAllCourse runs again on the view
 * model, and each list from its courseDirVideoLiveData goes to the adapter.
 */
package com.dorterio.ruitong.ui.download

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.ruitong.R
import com.dorterio.ruitong.data.viewmodel.CourseViewModel
import com.dorterio.ruitong.databinding.ActivityMyDownloadBinding
import com.dorterio.ruitong.databinding.EmptyViewBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.download.adapter.MyDownloadAdapter
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.visible

class MyDownloadActivity : BaseActivity<ActivityMyDownloadBinding>() {

    private val myDownloadViewModel: CourseViewModel by viewModels()
    private val myDownloadAdapter: MyDownloadAdapter by lazy { MyDownloadAdapter() }
    /**
     * Assigned in onCreate; the click handlers set up in initView use it, and a lateinit read
     * before that assignment throws.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because the Activity Result API needs registration before the
        // activity is started. The callback refreshes only when the returned intent carries the
        // boolean extra set to true, so a plain back press or a null data intent changes nothing.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.data?.getBooleanExtra(
                        "activity_result_refresh_data",
                        false
                    ) == true
                ) {
                    refresh()
                }
            }
    }

    override fun initView() {
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "我的下载"
        binding.headerTitle.root.setBackgroundResource(R.color.white)
        binding.headerTitle.tvRight.text = "下载中"
        binding.headerTitle.tvRight.visible()
        binding.headerTitle.tvRight.setOnClickListener {
            resultLauncher.launch(Intent(this, DownloadingActivity::class.java))
        }

        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = myDownloadAdapter
        val emptyBinding = EmptyViewBinding.inflate(LayoutInflater.from(this))
        emptyBinding.ivEmptyImg.setImageResource(R.drawable.icon_download_empty)
        emptyBinding.tvEmptyText.text = "暂无下载"
        // The inflated view, with the download-empty icon and text, is handed to the adapter as
        // its empty view.
        myDownloadAdapter.setEmptyView(emptyBinding.root)

        // Observed with the activity as lifecycle owner, so each list the view model emits goes to
        // setList only while this screen's lifecycle is active.
        myDownloadViewModel.courseDirVideoLiveData.observe(this) {
            myDownloadAdapter.setList(it)
        }

        // The receiving screen must read these keys: courseNo travels as "courseCode" and
        // courseName as "title".
        myDownloadAdapter.setOnItemClick {
            resultLauncher.launch(
                Intent(
                    this,
                    DownloadFinishActivity::class.java
                ).putExtras(
                    bundleOf(
                        "courseId" to it.courseId,
                        "courseCode" to it.courseNo,
                        "classId" to it.classId,
                        "classNo" to it.classNo,
                        "title" to it.courseName,
                    )
                )
            )
        }
    }

    override fun initData() {
        myDownloadViewModel.selectAllCourse()
    }

    /**
     * Same query as initData; this is the path the result callback takes after a returning screen
     * asks for fresh data.
     */
    fun refresh() {
        myDownloadViewModel.selectAllCourse()
    }

}
