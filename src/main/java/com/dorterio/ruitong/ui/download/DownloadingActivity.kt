/*
 * Shows the videos still downloading, lets the user start, pause or delete them, and shows the
 * storage they take. CourseViewModel supplies the list and the used byte count through LiveData,
 * and the list observer hands the items to VideoDownloader. VideoDownloader reports back through
 * the callback set in initData, which updates rows, the running byte total and the bottom bar. The
 * edit mode keeps the isDelete flag, the adapter's isDelete and each item's isCheck in step, and
 * setCheckNum rebuilds the delete bar from those flags.
 */
package com.dorterio.ruitong.ui.download

import android.content.Intent
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SDCardUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.data.entities.CourseDirVideo
import com.dorterio.ruitong.data.viewmodel.CourseViewModel
import com.dorterio.ruitong.databinding.ActivityDownloadingBinding
import com.dorterio.ruitong.databinding.EmptyViewBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.download.adapter.DownloadPayload
import com.dorterio.ruitong.ui.download.adapter.DownloadingAdapter
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible

/**
 * Registers itself as the click listener for the header's right text and the three bottom-bar
 * controls, and onClick tells them apart by view identity.
 */
class DownloadingActivity : BaseActivity<ActivityDownloadingBinding>(), View.OnClickListener {
    private val downloadingAdapter by lazy { DownloadingAdapter() }
    private val courseViewModel by viewModels<CourseViewModel>()
    private var isDelete = false//是否进入可删除状态

    /**
     * Bytes shown as used. It is set from videoMemorySizeLiveData and grown in onFinish, so both
     * paths feed setMemorySize.
     */
    private var size = 0L
    private var total = 0L
    override fun initView() {
        binding.headerTitle.root.setBackgroundResource(R.color.white)
        binding.headerTitle.tvRight.text = "编辑"
        binding.headerTitle.tvCenter.text = "下载中"
        binding.headerTitle.ivClose.setOnClickListener { finish() }
        visible(binding.headerTitle.tvRight)
        binding.headerTitle.tvRight.setOnClickListener(this)
        binding.includeBottom.tvAllStart.setOnClickListener(this)
        binding.includeBottom.cbDelete.setOnClickListener(this)
        binding.includeBottom.btnDelete.setOnClickListener(this)
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = downloadingAdapter
        val emptyViewBinding: EmptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(this))
        emptyViewBinding.ivEmptyImg.setImageResource(R.drawable.icon_download_empty)
        emptyViewBinding.tvEmptyText.text = "暂无下载"
        downloadingAdapter.setEmptyView(
            emptyViewBinding.root
        )
        // A row tap has two meanings. Outside edit mode it hands the row to VideoDownloader. In
        // edit mode it only toggles that row's selection.
        downloadingAdapter.setOnItemIndexClick { item, position ->
            if (!isDelete) {
                //开启下载
                VideoDownloader.startOne(position, item)
            } else {
                //删除
                setCheckData(item, position)
            }
        }

        // An empty result only hides the edit button and bottom bar. Otherwise it fills the list,
        // sets the bottom label, and passes the whole list to VideoDownloader.
        courseViewModel.courseDirVideoLiveData.observe(this) {
            if (it.isEmpty()) {
                setGoneView()
            } else {
                downloadingAdapter.setList(it)
                // The label reads 全部暂停 when at least one item has downloadState 0, and 全部开始
                // otherwise.
                setBottomStartText(it.any { it.downloadState == 0 })
                VideoDownloader.start(it)
            }
        }
        courseViewModel.videoMemorySizeLiveData.observe(this) {
            size = it
            setMemorySize()
        }
        // Asks for the byte count once, and its answer arrives in the observer above.
        courseViewModel.getDownloadMemory()
    }

    /**
     * 显示缓存大小和剩余空间
     */
    private fun setMemorySize() {
        // Formats both the stored byte count and the free internal storage, then builds one line
        // with the two numbers colored.
        val videoSize = Formatter.formatFileSize(this@DownloadingActivity, size)
        val surplusSize = Formatter.formatFileSize(
            this@DownloadingActivity, SDCardUtils.getInternalAvailableSize()
        )
        binding.tvDownloadNc.text = SpannableHelper.Builder()
            .text("已占用").text(videoSize).color(resources.getColor(R.color.color_0055FF))
            .text("，剩余空间").text(surplusSize).color(resources.getColor(R.color.color_0055FF))
            .build()
    }

    override fun initData() {
        // The argument 1 is passed through to the view model's downloading query, and its result
        // arrives in courseViewModel.courseDirVideoLiveData.
        courseViewModel.getCourseDirVideoByDownloading(1)

        VideoDownloader.setCallback(object : OnDownloaderCallback {
            override fun onInfo(position: Int, data: CourseDirVideo, img: String) {
                // Finds the row by the item's equals rather than the reported position, and skips
                // it when the item is no longer in the list.
                val index = downloadingAdapter.data.indexOf(data)
                if (index != -1) {
                    downloadingAdapter.notifyItemChanged(index, DownloadPayload(img = img))
                }
            }

            override fun onProgress(
                position: Int,
                data: CourseDirVideo,
                soFarBytes: Long,
                totalBytes: Long
            ) {
                DownloadPayload(totalBytes, soFarBytes, 0)
                // Redraws the whole list on each progress report, unless the adapter's getIsClick
                // reports true.
                if (!downloadingAdapter.getIsClick()) {
                    downloadingAdapter.notifyDataSetChanged()
                }
            }

            // A successful finish maps to status 1, which removes the row. A failed one maps to 3,
            // which only refreshes it. For example, a used size of 500000 plus data.total 200000
            // shows 700000 bytes.
            override fun onFinish(position: Int, train: Boolean, data: CourseDirVideo) {
                updateDownloadState(data, if (train) 1 else 3, position)
                // Adds a successfully finished item's total to the running byte count instead of
                // querying storage again.
                if (train) {
                    this@DownloadingActivity.size += data.total
                }
                setMemorySize()
            }

            override fun onStatus(position: Int, data: CourseDirVideo, status: Int) {
                updateDownloadState(data, status, position)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.headerTitle.tvRight -> {
                // The header text itself holds the mode. 编辑 enters edit mode and swaps the start
                // button for the delete bar, and 取消 reverses it.
                if (TextUtils.equals(binding.headerTitle.tvRight.text.toString(), "编辑")) {
                    binding.headerTitle.tvRight.text = "取消"
                    gone(binding.includeBottom.tvAllStart)
                    visible(binding.includeBottom.llEdit)
                    setDelete(true)
                } else {
                    binding.headerTitle.tvRight.text = "编辑"
                    visible(binding.includeBottom.tvAllStart)
                    gone(binding.includeBottom.llEdit)
                    setDelete(false)
                }
            }

            binding.includeBottom.tvAllStart -> {
                // The toggle is chosen from the label text, so the label must match the
                // downloader's real state. setBottomStartText keeps it in step.
                if (TextUtils.equals(binding.includeBottom.tvAllStart.text.toString(), "全部开始")) {
                    VideoDownloader.startAll()
                    binding.includeBottom.tvAllStart.text = "全部暂停"
                } else {
                    VideoDownloader.stopAll()
                    binding.includeBottom.tvAllStart.text = "全部开始"
                }
            }

            binding.includeBottom.cbDelete -> {
                // These states are set first, then recomputed by setCheckNum inside setAllCheck
                // from the items' flags.
                binding.includeBottom.btnDelete.isSelected = binding.includeBottom.cbDelete.isChecked
                binding.includeBottom.tvDeleteText.isSelected = binding.includeBottom.cbDelete.isChecked
                setAllCheck(binding.includeBottom.cbDelete.isChecked)
            }

            binding.includeBottom.btnDelete -> {
                // Deletes only while the button is selected, that is, while at least one item is
                // checked. When the remaining list is empty, the edit controls are hidden.
                if (binding.includeBottom.btnDelete.isSelected) {
                    if (deleteData().isEmpty()) {
                        setGoneView()
                    }
                }
            }
        }
    }

    /**
     * Hides the edit button and the whole bottom bar but leaves the list and its empty view on
     * screen.
     */
    private fun setGoneView() {
        gone(binding.headerTitle.tvRight)
        gone(binding.includeBottom.root)
    }

    private fun setBottomSelect(isAllCheck: Boolean) {
        binding.includeBottom.cbDelete.isChecked = isAllCheck
        setCheckNum()
    }

    //设置多选数量
    private fun setCheckNum() {
        // Derives the bar from the items' isCheck flags. For example, 2 of 3 checked shows (已选2节),
        // selects delete and leaves the select-all box unchecked. With no items, the box ends up
        // checked, because 0 equals 0.
        val curSelectList: List<CourseDirVideo> = downloadingAdapter.data.filter {
            it.isCheck
        }
        if (curSelectList.isEmpty()) {
            binding.includeBottom.tvDeleteText.isSelected = false
            binding.includeBottom.btnDelete.isSelected = false
            gone(binding.includeBottom.tvSelectNum)
        } else {
            binding.includeBottom.tvDeleteText.isSelected = true
            binding.includeBottom.btnDelete.isSelected = true
            visible(binding.includeBottom.tvSelectNum)
        }
        binding.includeBottom.tvSelectNum.text = "(已选${curSelectList.size}节)"
        binding.includeBottom.cbDelete.isChecked = curSelectList.size == downloadingAdapter.data.size
    }

    /**
     * Ends in setCheckNum, so the final button state still comes from the data, not from the
     * argument.
     */
    private fun setBottomDelete(isAllCheck: Boolean) {
        binding.includeBottom.btnDelete.isSelected = isAllCheck
        binding.includeBottom.tvDeleteText.isSelected = isAllCheck
        setCheckNum()
    }

    private fun setBottomStartText(isAllForm: Boolean) {
        if (isAllForm) {
            binding.includeBottom.tvAllStart.text = "全部暂停"
        } else {
            binding.includeBottom.tvAllStart.text = "全部开始"
        }
    }

    /**
     * Both entering and leaving edit mode clear every selection, so no item stays checked from an
     * earlier session.
     */
    private fun setDelete(boolean: Boolean) {
        isDelete = boolean
        downloadingAdapter.isDelete = boolean
        for (item in downloadingAdapter.data) {
            item.isCheck = false
        }
        setCheckNum()
        downloadingAdapter.notifyDataSetChanged()
    }

    private fun setAllCheck(isAllCheck: Boolean) {
        for (item in downloadingAdapter.data) {
            item.isCheck = isAllCheck
        }
        downloadingAdapter.notifyDataSetChanged()
        setCheckNum()
    }

    /**
     * 设置删除选中状态
     */
    private fun setCheckData(item: CourseDirVideo, position: Int) {
        // Flips this item first, so the all and any checks below see the new state.
        item.isCheck = !item.isCheck
        downloadingAdapter.notifyItemChanged(position)
        //判断底部全选是否需要选中
        val isCheck = downloadingAdapter.data.all { it.isCheck }
        setBottomSelect(isCheck)
        setBottomDelete(downloadingAdapter.data.any { it.isCheck })

    }

    /**
     * Removes the checked items from the adapter's own backing list through the iterator and asks
     * the view model to delete each one. It then returns that same list, so an empty result means
     * nothing remains.
     */
    private fun deleteData(): MutableList<CourseDirVideo> {
        val sources: MutableList<CourseDirVideo> = downloadingAdapter.data
        val removeIterator = sources.iterator()
        while (removeIterator.hasNext()) {
            val next = removeIterator.next()
            if (next.isCheck) {
                removeIterator.remove()
                courseViewModel.deleteCourseDirVideo(next)
            }
        }
        downloadingAdapter.notifyDataSetChanged()
        return sources
    }

    /**
     * @param status 1.下载完成 3.下载失败
     */
    private fun updateDownloadState(
        item: CourseDirVideo, status: Int, position: Int
    ) {
        // A completed item leaves the list. Other statuses only trigger a redraw, and only when
        // getIsClick is false.
        if (status == 1) {
            downloadingAdapter.remove(item)
            item.total
        } else {
            if (downloadingAdapter.getIsClick()) {
            } else {
                downloadingAdapter.notifyDataSetChanged()
            }
        }
        val list: List<CourseDirVideo> = downloadingAdapter.data
        // Recomputes the bottom label from what is left, using the same downloadState 0 rule as
        // the list observer.
        val anyMatch = list.any {
            it.downloadState == 0
        }
        setBottomStartText(anyMatch)

        // Once the last row is removed, the edit controls are hidden.
        if (downloadingAdapter.data.size == 0) {
            setGoneView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the callback registered in initData when the activity goes away.
        VideoDownloader.removeCallback()
    }

    override fun finish() {
        // Every finish call, including the header close button, returns RESULT_OK with
        // activity_result_refresh_data set to true.
        val intent = Intent()
        intent.putExtra("activity_result_refresh_data", true)
        setResult(RESULT_OK, intent)
        super.finish()
    }
}
