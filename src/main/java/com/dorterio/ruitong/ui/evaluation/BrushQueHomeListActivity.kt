/*
 * Shows a two-column grid of question banks loaded through BrushQuestionHomeViewModel, and swaps
 * it for a no-network header when there is no connection or the load fails. initView sets the
 * first visibility from the current connection state, then sets up the title bar, the grid, the
 * retry button and an empty view. initData wires item clicks to open BrushQueMainActivity with the
 * item id under "courseId". It then observes the view model's result pairs and starts the first
 * load once the observer is attached.
 */
package com.dorterio.ruitong.ui.evaluation

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityBrushQuestionsBinding
import com.dorterio.ruitong.databinding.EmptyViewBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.evaluation.adapter.BrushQuestionHomeAdapter
import com.dorterio.ruitong.ui.evaluation.model.BrushQuestionHomeViewModel
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

/**
 * 刷题系统专辑页面
 */
class BrushQueHomeListActivity : BaseActivity<ActivityBrushQuestionsBinding>() {
    //适配器
    private val brushQuestionHomeAdapter by lazy { BrushQuestionHomeAdapter() }

    //数据源
    private val brushQuestionHomeViewModel: BrushQuestionHomeViewModel by viewModels()

    /**
     * 初始化视图
     */
    override fun initView() {
        //判断网络获取数据
        if (NetworkUtils.isConnected()) {
            // Connected: hide the no-network header and show the list, which fills in once the
            // observer receives data.
            binding.headerNoNet.root.gone()
            binding.recycleView.visible()
        } else {
            //无网络
            binding.headerNoNet.root.visible()
            // Offline: only the no-network header is shown until a reload result arrives.
            binding.recycleView.gone()
        }
        //标头
        binding.headerTitle.apply {
            //根布局
            root.setBackgroundResource(android.R.color.transparent)
            //文字标题
            tvCenter.text = "刷题系统"
            //关闭页面
            ivClose.clickFinish()
        }
        //资源列表
        binding.recycleView.apply {
            // Span count 2 lays the banks out two per row.
            layoutManager = GridLayoutManager(this@BrushQueHomeListActivity, 2)
            adapter = brushQuestionHomeAdapter
        }
        //重试
        binding.headerNoNet.tvReload.setOnClickListener {
            // Retry only asks for the list again; the observer in initData changes visibility when
            // the result arrives.
            brushQuestionHomeViewModel.getBrushQuestionList()
        }
        // This local binding shadows the activity's binding, so inside apply the views belong to
        // the inflated empty layout.
        val binding =
            EmptyViewBinding.inflate(LayoutInflater.from(this@BrushQueHomeListActivity))
        //空数据
        binding.apply {
            //设置图片
            ivEmptyImg.setImageResource(R.drawable.icon_order_empty)
            //设置文字
            tvEmptyText.text = "暂无题库"
        }
        // The adapter shows this view whenever its data list is empty.
        brushQuestionHomeAdapter.setEmptyView(binding.root)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        //资源列表
        brushQuestionHomeAdapter.setOnItemClick {
            //启动刷题页面
            ActivityUtils.startActivity(
                bundleOf("courseId" to it.id),
                BrushQueMainActivity::class.java
            )
        }
        //观察列表数据变化 响应数据
        brushQuestionHomeViewModel.brushQuestionHomeViewModel.observe(this) {
            // The first value is a status code: 0 means success, 2 means failure, and any other
            // value keeps the list visible without changing its data.
            when (it.first) {
                //数据返回成功
                0 -> {
                    brushQuestionHomeAdapter.setList(it.second)
                    // Checked after setList, so this reflects the data that was just received.
                    if (brushQuestionHomeAdapter.data.isEmpty()) {
                        // A fresh empty view is inflated and replaces the one set in initView;
                        // this local again shadows the activity binding only inside this if block.
                        val binding =
                            EmptyViewBinding.inflate(LayoutInflater.from(this@BrushQueHomeListActivity))
                        //空数据
                        binding.apply {
                            //设置图片
                            ivEmptyImg.setImageResource(R.drawable.icon_order_empty)
                            //设置文字
                            tvEmptyText.text = "暂无题库"
                        }
                        brushQuestionHomeAdapter.setEmptyView(binding.root)
                    }
                    // Outside the if block, binding refers to the activity layout again.
                    binding.headerNoNet.root.gone()
                    binding.recycleView.visible()
                }
                //数据返回失败
                2 -> {
                    // On failure the old list is hidden, not cleared.
                    binding.headerNoNet.root.visible()
                    binding.recycleView.gone()
                }
                //其他情况
                else -> {
                    binding.headerNoNet.root.gone()
                    binding.recycleView.visible()
                }
            }
        }
        //加载列表
        brushQuestionHomeViewModel.getBrushQuestionList()
    }

    /**
     * 不设置标题栏颜色
     */
    override fun isInitTitleBarColor(): Boolean = false
}
