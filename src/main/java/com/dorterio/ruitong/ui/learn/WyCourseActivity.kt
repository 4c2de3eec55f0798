/*
 * Shows a course's videos as a tree list and opens the player when a node is tapped. initView sets
 * up the header, the list with the lazily built tree adapter, the shared node-click handler and
 * the empty view, while a background coroutine fills ipAddress. initData reads the intent,
 * observes the view model, then requests the videos.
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
import com.dorterio.ruitong.ui.learn.adapter.tree.CourseVideoTreeUtils
import com.dorterio.ruitong.ui.learn.adapter.tree.NodeTreeAdapter
import com.dorterio.ruitong.ui.learn.viewmodel.LearnViewModel
import com.dorterio.ruitong.ui.play.PlayVideoActivity
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.NetExtraNetIpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WyCourseActivity : BaseActivity<ActivityEventDetailsBinding>() {


    private val learnViewModel: LearnViewModel by viewModels()

    override fun initView() {
        // This runs off the main thread, so ipAddress stays empty until it finishes, and a node
        // tapped before then is sent with an empty address.
        lifecycleScope.launch(Dispatchers.IO) {
            ipAddress = NetExtraNetIpUtil.getNetExtraNetIpAddress()
        }
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "微课详情"
        binding.tvLearnTip.setBackgroundResource(R.drawable.shape_wk_bg)
        binding.tvLearnTip.text = "微课"
        binding.tvCourseText.text = "微课"
        binding.tvLearnTip.setTextColor(resources.getColor(R.color.color_28CA82))

        //设置树形结构
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        // 设置适配器
        binding.recycleView.adapter = nodeTreeAdapter

        // The handler is kept in shared CourseVideoTreeUtils state rather than on this adapter, so
        // onDestroy resets it to null.
        CourseVideoTreeUtils.setOnNodeItemClick {
            ActivityUtils.startActivity(bundleOf("screenVideoParamBean" to
                    ScreenVideoParamBean(
                        it.catalogVideoManagerId,
                        it.courseId,
                        intent.getStringExtra("name")?:"",
                        ipAddress, 9, it.polyvVid, it.title,
                        if (TextUtils.isEmpty(it.source)) "1" else it.source,
                        "6", "", "", ""))
                , PlayVideoActivity::class.java)
        }

        //设置空视图
        val binding = EmptyViewBinding.inflate(LayoutInflater.from(this))
        // This binding is a local EmptyViewBinding that shadows the activity's binding; the
        // adapter shows its root while the list is empty.
        binding.ivEmptyImg.setImageResource(R.drawable.icon_no_class)
        binding.tvEmptyText.text = "暂无数据"
        binding.root.setBackgroundResource(R.drawable.shape_white_10)
        nodeTreeAdapter.setEmptyView(binding.root)


    }

    override fun initData() {
        binding.tvActivityName.text = intent.getStringExtra("name")?:""
        wyCourseId = intent.getStringExtra("wyCourseId")?:""
        learnViewModel.reviewVideoListLiveData.observe(this) {
            // Each emission pairs the node list (first) with a count (second), and the count is
            // set before the list.
            nodeTreeAdapter.setNestedCount(it.second)
            nodeTreeAdapter.setList(it.first)
        }
        // The observer is attached first, so this request's result reaches the adapter.
        learnViewModel.getChargeWyVideo(wyCourseId, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        CourseVideoTreeUtils.setOnNodeItemClick(null)
    }

    override fun isInitTitleBarColor(): Boolean {
        return false
    }


    /**
     * Stays empty if the intent has no wyCourseId, and the request is then made with the empty id.
     */
    private var wyCourseId = ""
    private var ipAddress = ""
    private val nodeTreeAdapter: NodeTreeAdapter by lazy {
        NodeTreeAdapter()
    }
}
