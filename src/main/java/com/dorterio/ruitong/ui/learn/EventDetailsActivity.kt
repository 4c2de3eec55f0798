/*
 * Shows the video list for one activity or micro-course, marks the current video and opens the
 * player when an item is tapped. initView copies the intent extras into fields and wires the list
 * click. initData sets the empty view, starts observing the view model's list, then sends one
 * request chosen by fromTo. Each result fills the adapter and re-selects the matching video.
 * ipAddress is filled by a background coroutine and read at click time, so a tap before that
 * lookup ends sends an empty IP.
 */
package com.dorterio.ruitong.ui.learn

import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityEventDetailsBinding
import com.dorterio.ruitong.databinding.EmptyViewBinding
import com.dorterio.ruitong.func.polyv.ScreenVideoParamBean
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.learn.adapter.VideoListAdapter
import com.dorterio.ruitong.ui.learn.viewmodel.LearnViewModel
import com.dorterio.ruitong.ui.play.PlayVideoActivity
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.NetExtraNetIpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 活动 / 微课详情：视频列表
 */
class EventDetailsActivity : BaseActivity<ActivityEventDetailsBinding>() {

    private val videoListAdapter by lazy {
        VideoListAdapter()
    }

    private val learnViewModel: LearnViewModel by viewModels()

    private var vid: String = ""
    private var learnId: String = ""
    /**
     * Holds the source kind (FROM_ACTIVITY, FROM_SINGLE_WEKE or FROM_FREE_WEKE); initView
     * overwrites it with a default of 0, so a missing extra means FROM_ACTIVITY.
     */
    private var fromTo: Int = 1
    private var labelName: String = ""
    private var ipAddress: String = ""

    override fun initView() {
        // Runs off the main thread; nothing waits for it, and the field stays empty until it
        // returns.
        lifecycleScope.launch(Dispatchers.IO) {
            ipAddress = NetExtraNetIpUtil.getNetExtraNetIpAddress()
        }
        vid = intent.getStringExtra("vid") ?: ""
        learnId = intent.getStringExtra("learnId") ?: ""
        binding.tvActivityName.text = intent.getStringExtra("name")
        fromTo = intent.getIntExtra("from_to", 0)
        labelName = intent.getStringExtra("labelName") ?: ""
        binding.headerTitle.ivClose.clickFinish()
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(this@EventDetailsActivity)
            adapter = videoListAdapter
        }
        // A tap retitles the page, moves the highlight and opens PlayVideoActivity with that
        // item's vid, name and bh, without finishing this screen.
        videoListAdapter.setOnItemIndexClick { listBean, index ->
            binding.tvActivityName.text = listBean.name
            videoListAdapter.selectPosition(index)
            // Only activities send "5"; both micro-course kinds send "6".
            val type = if (fromTo == FROM_ACTIVITY) "5" else "6"
            val map = bundleOf(
                "screenVideoParamBean" to ScreenVideoParamBean(
                    catalogVideoManagerId = "",
                    courseId = "",
                    courseName = "",
                    ip = ipAddress,
                    project = 9,
                    vId = listBean.vid,
                    vname = listBean.name,
                    vsource = "1",
                    vTypeId = type,
                    videoType = "",
                    classNo = listBean.bh ?: "",
                    id = ""
                )
            )
            ActivityUtils.startActivity(map, PlayVideoActivity::class.java)
        }
    }

    override fun isInitTitleBarColor(): Boolean {
        return false
    }

    override fun initData() {
        val emptyBinding =
            EmptyViewBinding.inflate(LayoutInflater.from(this))
        emptyBinding.ivEmptyImg.setImageResource(R.drawable.icon_no_class)
        emptyBinding.tvEmptyText.text = "暂无数据"
        emptyBinding.root.setBackgroundResource(R.drawable.shape_white_10)
        // Registered before any data arrives, so the placeholder image and text are ready when an
        // empty list is set.
        videoListAdapter.setEmptyView(emptyBinding.root)

        learnViewModel.learnListLiveData.observe(this) { courseBean ->
            var position = 0
            // Items with a null or empty vid are dropped before any index is found, so positions
            // refer to the filtered list. Example: for items with vids "a", "", "c", the list
            // becomes ["a", "c"] and "c" is at 1.
            val list = courseBean.second.filter {
                !TextUtils.isEmpty(it.vid)
            }
            // A non-null first element names the video to highlight and replaces the title;
            // otherwise the vid from the intent is matched.
            if (courseBean.first != null) {
                binding.tvActivityName.text = courseBean.first?.name
                position = list.indexOfFirst {
                    it.vid == courseBean.first?.vid
                }
            } else {
                position = list.indexOfFirst {
                    it.vid == vid
                }
            }
            videoListAdapter.setList(list)
            // With no match, the first row is selected and the list is not scrolled.
            if (position != -1) {
                videoListAdapter.selectPosition(position)
                binding.recycleView.smoothScrollToPosition(position)
            } else {
                videoListAdapter.selectPosition(0)
            }
        }

        // Any other fromTo value leaves the header text unset and sends no request, so the
        // observer never runs.
        when (fromTo) {
            FROM_ACTIVITY -> {
                binding.headerTitle.tvCenter.text = "活动详情"
                binding.tvLearnTip.setBackgroundResource(R.drawable.shape_hd_bg)
                binding.tvLearnTip.text = "活动"
                binding.tvCourseText.text = "活动"
                binding.tvLearnTip.setTextColor(resources.getColor(R.color.color_F5B552))
                // Activities load with fixed arguments, while the two micro-course kinds pass
                // learnId or labelName from the intent.
                learnViewModel.getActivityList("2", "")
            }
            FROM_SINGLE_WEKE -> {
                binding.headerTitle.tvCenter.text = "微课详情"
                binding.tvLearnTip.setBackgroundResource(R.drawable.shape_wk_bg)
                binding.tvLearnTip.text = "微课"
                binding.tvCourseText.text = "微课"
                binding.tvLearnTip.setTextColor(resources.getColor(R.color.color_28CA82))
                learnViewModel.getBoughtCourseDetail(learnId)
            }
            FROM_FREE_WEKE -> {
                binding.headerTitle.tvCenter.text = "微课详情"
                binding.tvLearnTip.setBackgroundResource(R.drawable.shape_wk_bg)
                binding.tvLearnTip.text = "微课"
                binding.tvCourseText.text = "微课"
                binding.tvLearnTip.setTextColor(resources.getColor(R.color.color_28CA82))
                learnViewModel.getFreeWeKeNoPage(labelName)
            }
        }
    }
}
