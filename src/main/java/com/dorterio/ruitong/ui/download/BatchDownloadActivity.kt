/*
 * Shows a course's videos split by type into tabs and lets the user select some and start a batch
 * download. Each resume asks DownloadViewModel for the video list and the number of active
 * downloads. The list observer splits the videos into five per-type lists, asks for tab entries,
 * and puts one list into the adapter. Selection is kept in each bean's uiState, and the per-type
 * lists are filters of videoAllList that hold the same bean objects. So the selected count covers
 * every tab, while the select-all checkbox follows only the visible list. The download button
 * checks storage permission, then the network and the Wi-Fi setting, and then hands the selected
 * beans to the view model and opens DownloadingActivity.
 */
package com.dorterio.ruitong.ui.download

import android.Manifest
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SDCardUtils
import com.easefun.polyvsdk.bean.DOWNLOAD
import com.easefun.polyvsdk.bean.UIMODE
import com.easefun.polyvsdk.bean.UISTATE
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityBatchDownloadBinding
import com.dorterio.ruitong.databinding.EmptyViewBinding
import com.dorterio.ruitong.repository.PlaySetRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.PermissionDialog
import com.dorterio.ruitong.ui.download.adapter.BatchDownloadAdapter
import com.dorterio.ruitong.ui.download.adapter.DownloadVideoTypeAdapter
import com.dorterio.ruitong.ui.download.bean.VideoListBean
import com.dorterio.ruitong.ui.download.viewmodel.DownloadViewModel
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import com.kongzue.dialogx.dialogs.MessageDialog
import com.luck.picture.lib.utils.ToastUtils
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.EasyPermissionResult
import com.zyq.easypermission.bean.PermissionAlertInfo

/**
 * 批量下载
 */
class BatchDownloadActivity : BaseActivity<ActivityBatchDownloadBinding>(),View.OnClickListener {
    /**
     * Read from the intent extra "type" (default 0) and passed unchanged to getVideoList on each
     * resume.
     */
    private var type: Int = 0
    /**
     * Lazy, so the adapter is first built when initView attaches it to the list.
     */
    private val batchDownloadAdapter: BatchDownloadAdapter by lazy { BatchDownloadAdapter(UIMODE.DOWNLOAD) }
    private val downloadViewModel: DownloadViewModel by viewModels()
    /**
     * These ids are filled from intent extras in initData, default to an empty string, and are
     * sent to getVideoList; classId also goes to DownloadingActivity.
     */
    private var courseId: String = ""
    private var classNo: String = ""
    private var courseCode: String = ""
    private var incomeCode: String = ""
    private var classId: String = ""

    private val downloadVideoTypeAdapter: DownloadVideoTypeAdapter by lazy { DownloadVideoTypeAdapter() }

    /**
     * The five type lists are rebuilt on every non-empty videoLiveData emission by filtering the
     * full list on videoType 1 to 5.
     */
    private var reviewList: List<VideoListBean> = ArrayList()//复习
    private var previewList: List<VideoListBean> = ArrayList()//预习
    private var liveList: List<VideoListBean> = ArrayList()//直播
    private var courseList: List<VideoListBean> = ArrayList()//课件
    private var recordList: List<VideoListBean> = ArrayList()//录播

    /**
     * Holds the last non-empty emission. The selected count and the download step read it instead
     * of the adapter so that selections on other tabs are included.
     */
    private var videoAllList: List<VideoListBean> = ArrayList()//所有视频

    override fun initView() {
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "批量下载"
        binding.headerTitle.root.setBackgroundResource(R.color.white)
        binding.headerTitle.tvRight.text = "下载管理"
        binding.headerTitle.tvRight.visible()

        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = batchDownloadAdapter

        // The label text is set by the downloading-count observer, so this click picks its target
        // by comparing that text; both strings must stay in step.
        binding.headerTitle.tvRight.setOnClickListener {
            if (TextUtils.equals("正在下载", binding.headerTitle.tvRight.text.toString())) {
                ActivityUtils.startActivity(DownloadingActivity::class.java)
            } else {
                ActivityUtils.startActivity(MyDownloadActivity::class.java)
            }
        }

        binding.recycleViewCourseType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recycleViewCourseType.adapter = downloadVideoTypeAdapter

        // A tap only toggles between UNSELECT and SELECTED. Rows that are downloading, downloaded,
        // waiting or expired keep their state, but the summary below is still recomputed.
        batchDownloadAdapter.setOnItemIndexClick { data, position ->
            val uiState = data.uiState
            if (uiState == DOWNLOAD.UNSELECT) {
                // A row whose isPlay is false cannot be selected; the user gets a toast instead.
                if (data.isPlay) {
                    data.uiState = DOWNLOAD.SELECTED
                    batchDownloadAdapter.notifyItemChanged(position)
                } else {
                    toastCenterShow("该视频已过期，暂不能下载！")
                }
            } else if (uiState == DOWNLOAD.SELECTED) {
                data.uiState = DOWNLOAD.UNSELECT
                batchDownloadAdapter.notifyItemChanged(position)
            }

            // Counts selections only in the list now shown, for the checkbox check below.
            val selectData = batchDownloadAdapter.data.filter {
                it.uiState == DOWNLOAD.SELECTED
            }

            // Counts selections across all types; this drives the button's selected state, which
            // onClick uses as its enabled flag.
            val allData = videoAllList.filter {
                it.uiState == DOWNLOAD.SELECTED
            }

            if (allData.isEmpty()) {
                binding.tvDownloadText.isSelected = false
                binding.btnDownload.isSelected = false
                binding.tvSelectNum.gone()
            } else {
                binding.tvDownloadText.isSelected = true
                binding.btnDownload.isSelected = true
                binding.tvSelectNum.visible()
            }

            // Number of visible rows still open to selection. Example: 5 rows with 2 downloaded
            // leaves 3, so selecting all 3 checks the box and selecting 2 clears it.
            val no = batchDownloadAdapter.data.filter {
                it.uiState != DOWNLOAD.DOWNLOADING && it.uiState != DOWNLOAD.DOWNLOADED && it.uiState != DOWNLOAD.WAIT_DOWNLOAD
                        && it.uiState != DOWNLOAD.EXPIRED
            }.size

            // With no eligible rows the checkbox is left as it was.
            if (no != 0) {//说明有没下载的
                binding.cbDownload.isChecked = selectData.size == no
            }

            binding.tvSelectNum.text = "(已选" + allData.size.toString() + "节)"
        }

        // Tab entries carry videoType as a string "1" to "5", while VideoListBean compares it as
        // an Int. An unmatched value leaves the current list in place.
        downloadVideoTypeAdapter.setOnItemIndexClick { data, position ->
            downloadVideoTypeAdapter.selectPosition = position
            when (data.videoType) {
                "1" -> { //预习
                    batchDownloadAdapter.setList(previewList)
                }

                "2" -> { //复习
                    batchDownloadAdapter.setList(reviewList)
                }

                "3" -> { //直播
                    batchDownloadAdapter.setList(liveList)
                }

                "4" -> { //课件
                    batchDownloadAdapter.setList(courseList)
                }

                "5" -> { //录播
                    batchDownloadAdapter.setList(recordList)
                }

            }
            // Same checkbox sync as updateData, run after the tab's list has been swapped in.
            val selectData = batchDownloadAdapter.data.filter {
                it.uiState == DOWNLOAD.SELECTED
            }

            val no = batchDownloadAdapter.data.filter {
                it.uiState != DOWNLOAD.DOWNLOADING && it.uiState != DOWNLOAD.DOWNLOADED && it.uiState != DOWNLOAD.WAIT_DOWNLOAD
                        && it.uiState != DOWNLOAD.EXPIRED
            }.size

            if (no != 0) {//说明有没下载的
                binding.cbDownload.isChecked = selectData.size == no
            }
        }
    }

    override fun initData() {
        // Both views are handled in onClick, which this activity implements.
        binding.cbDownload.setOnClickListener(this)
        binding.btnDownload.setOnClickListener(this)

        courseId = intent.getStringExtra("courseId") ?: ""
        courseCode = intent.getStringExtra("courseCode") ?: ""

        classNo = intent.getStringExtra("classNo") ?: ""
        type = intent.getIntExtra("type", 0)
        incomeCode = intent.getStringExtra("incomeCode") ?: ""
        classId = intent.getStringExtra("classId") ?: ""

        // A count above zero changes the header label and shows it in the red badge; zero or less
        // restores the label and hides the badge.
        downloadViewModel.videoDownloadingNumLiveData.observe(this) {
            if (it > 0) {
                binding.headerTitle.tvRight.text = "正在下载"
                binding.headerTitle.tvRedNum.visible()
                binding.headerTitle.tvRedNum.text = it.toString()
            } else {
                binding.headerTitle.tvRight.text = "下载管理"
                binding.headerTitle.tvRedNum.gone()
            }
        }

        // Each emission replaces all six lists; an empty emission switches the screen to its empty
        // state instead.
        downloadViewModel.videoLiveData.observe(this) {
            if (it.isNotEmpty()) {
                binding.recycleViewCourseType.visible()
                videoAllList = it

                previewList = it.filter { data ->
                    data.videoType == 1
                }//预习
                reviewList = it.filter { data ->
                    data.videoType == 2
                }//复习
                liveList = it.filter { data ->
                    data.videoType == 3
                }//直播
                courseList = it.filter { data ->
                    data.videoType == 4
                }//课件
                recordList = it.filter { data ->
                    data.videoType == 5
                }//录播

                binding.clDownload.visible()

                // Tab entries are built from the five lists and come back through
                // videoTypeLiveData.
                downloadViewModel.getVideoTypeData(reviewList, previewList, liveList, courseList, recordList, courseId)

                binding.recycleView.setBackgroundResource(R.drawable.shape_white_10)

                // Recomputes the button state and count for the new data, as the item click does.
                val allData = videoAllList.filter { data ->
                    data.uiState == DOWNLOAD.SELECTED
                }

                if (allData.isEmpty()) {
                    binding.tvDownloadText.isSelected = false
                    binding.btnDownload.isSelected = false
                    binding.tvSelectNum.gone()
                } else {
                    binding.tvDownloadText.isSelected = true
                    binding.btnDownload.isSelected = true
                    binding.tvSelectNum.visible()
                }

                binding.tvSelectNum.text = "(已选" + allData.size.toString() + "节)"

                // The first non-empty list is shown, checked in the order review, preview, live,
                // courseware, recorded. Example: with no review videos and 3 preview videos,
                // preview is shown. The highlighted tab is set separately from the isShow flags.
                if (reviewList.isNotEmpty()) {
                    updateData(reviewList)
                } else if (previewList.isNotEmpty()) {
                    updateData(previewList)
                } else if (liveList.isNotEmpty()) {
                    updateData(liveList)
                } else if (courseList.isNotEmpty()) {
                    updateData(courseList)
                } else if (recordList.isNotEmpty()) {
                    updateData(recordList)
                }
            } else {
                // The empty view is inflated anew on each empty emission. The bottom bar and tabs
                // are hidden, and the earlier lists are not cleared.
                val emptyBinding = EmptyViewBinding.inflate(LayoutInflater.from(this))
                emptyBinding.ivEmptyImg.setImageResource(R.drawable.icon_download_empty)
                emptyBinding.tvEmptyText.text = "暂无数据"
                batchDownloadAdapter.setEmptyView(emptyBinding.root)
                binding.clDownload.gone()
                binding.recycleView.setBackgroundResource(R.color.color_F6F7F9)
                binding.recycleViewCourseType.gone()
            }
        }

        downloadViewModel.videoTypeLiveData.observe(this) {
            // The highlighted tab is the first entry with isShow set, or -1 if none is set.
            val selectPosition = it.indexOfFirst { data ->
                data.isShow
            }
            downloadVideoTypeAdapter.setList(it)
            downloadVideoTypeAdapter.selectPosition = selectPosition
        }
    }

    /**
     * Puts a list into the adapter and syncs the select-all checkbox with it; the download button
     * and count are left as they are.
     */
    private fun updateData(data: List<VideoListBean>) {
        batchDownloadAdapter.setList(data)

        val selectData = batchDownloadAdapter.data.filter {
            it.uiState == DOWNLOAD.SELECTED
        }

        val no = batchDownloadAdapter.data.filter {
            it.uiState != DOWNLOAD.DOWNLOADING && it.uiState != DOWNLOAD.DOWNLOADED && it.uiState != DOWNLOAD.WAIT_DOWNLOAD
                    && it.uiState != DOWNLOAD.EXPIRED
        }.size

        if (no != 0) {//说明有没下载的
            binding.cbDownload.isChecked = selectData.size == no
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every return to the screen, so the lists and download count reflect changes
        // made in other screens.
        downloadViewModel.getVideoList(classNo, courseCode, courseId, incomeCode, type, classId)
        downloadViewModel.getDownloadingNum()

        // Shows the free internal storage in a readable size format.
        binding.tvPhoneNc.text = "剩余空间" + Formatter.formatFileSize(this, SDCardUtils.getInternalAvailableSize())
    }

    override fun onClick(v: View) {
        if (v == binding.cbDownload) {
            // Rows that select-all may change: everything not downloading, downloaded, waiting or
            // expired.
            val selectAllData = batchDownloadAdapter.data.filter {
                it.uiState != DOWNLOAD.DOWNLOADING && it.uiState != DOWNLOAD.DOWNLOADED && it.uiState != DOWNLOAD.WAIT_DOWNLOAD
                        && it.uiState != DOWNLOAD.EXPIRED
            }

            // When nothing is eligible, the click's check is undone so the box never shows checked
            // for a list it cannot select.
            if (selectAllData.isEmpty()) {
                toastCenterShow("没有可下载的视频")
                binding.cbDownload.isChecked = false
                return
            }

            // By now the click has already toggled the checkbox, so its new state picks select or
            // unselect.
            changeAllSelect(if (binding.cbDownload.isChecked) DOWNLOAD.SELECTED else DOWNLOAD.UNSELECT)
        } else if (v == binding.btnDownload) {
            // isSelected is set only while at least one video across all types is selected, so it
            // works as an enabled flag.
            if (!binding.btnDownload.isSelected) {
                return
            }
            requestPermission()
        }
    }

    private fun requestPermission() {
        // Downloads at once when both storage permissions are already granted; otherwise it asks
        // through EasyPermission.
        if (EasyPermission.build().hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            downLoadVideo()
        } else {
            // The result callbacks below start the download on grant, show a toast when the user
            // refuses, and show a settings dialog on the dismiss-ask case.
            EasyPermission.build().mRequestCode(RC_CODE_PERMISSION).mPerms(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            ).setAutoOpenAppDetails(true)
                .mAlertInfo(PermissionAlertInfo("文件存储权限申请说明", resources.getString(R.string.permission_file_info))).mResult(object : EasyPermissionResult() {

                    override fun onPermissionsAccess(requestCode: Int) {
                        super.onPermissionsAccess(requestCode)
                        downLoadVideo()
                    }

                    override fun onPermissionsDismiss(requestCode: Int, permissions: List<String>) {
                        super.onPermissionsDismiss(requestCode, permissions)
                        ToastUtils.showToast(this@BatchDownloadActivity, "您已拒绝使用文件存储权限，可在设置里打开打文件存储权限")
                    }

                    // Shows a custom dialog whose action opens the app's settings page, then
                    // returns true.
                    override fun onDismissAsk(requestCode: Int, permissions: List<String>): Boolean {
                        PermissionDialog.show(
                            this@BatchDownloadActivity,
                            resources.getString(R.string.permission_file_title),
                            resources.getString(R.string.permission_file_info)
                        ) {
                            easyPermission?.goToAppSettings()
                        }
                        return true
                    }
                }).requestPermission()
        }
    }

    /**
     * Takes three paths: on Wi-Fi it downloads directly; off Wi-Fi it depends on
     * PlaySetRepository.isWifiDownload. Each download path saves the selection from all tabs and
     * opens DownloadingActivity with classId.
     */
    fun downLoadVideo() {
        if (NetworkUtils.isWifiConnected()) {
            val allData = videoAllList.filter {
                it.uiState == DOWNLOAD.SELECTED
            }
            downloadViewModel.saveCourseDirVideo(allData)
            ActivityUtils.startActivity(bundleOf("classId" to classId), DownloadingActivity::class.java)
        } else {
            // When the flag is false, the user must confirm a non-Wi-Fi download in a dialog; when
            // it is true, the download starts without asking.
            if (!PlaySetRepository.isWifiDownload) {
                // The selection is read again inside the OK listener, so it reflects the state at
                // the moment of confirming.
                MessageDialog.show("提示", "您现在是非WiFi状态下，确定要下载吗?", "确定", "取消").setOkButtonClickListener { dialog, v ->
                    val allData = videoAllList.filter {
                        it.uiState == DOWNLOAD.SELECTED
                    }
                    downloadViewModel.saveCourseDirVideo(allData)
                    ActivityUtils.startActivity(bundleOf("classId" to classId), DownloadingActivity::class.java)
                    dialog.dismiss()
                    true
                }
            } else {
                val allData = videoAllList.filter {
                    it.uiState == DOWNLOAD.SELECTED
                }
                downloadViewModel.saveCourseDirVideo(allData)
                ActivityUtils.startActivity(bundleOf("classId" to classId), DownloadingActivity::class.java)
            }
        }
    }

    /**
     * 全选
     */
    private fun changeAllSelect(state: UISTATE) {
        // Only rows in the visible list change; rows in progress, finished, waiting or expired are
        // skipped. Rows with isPlay false are not skipped here, unlike in the item click.
        for (data in batchDownloadAdapter.data) {
            if (data.uiState == DOWNLOAD.DOWNLOADING || data.uiState == DOWNLOAD.DOWNLOADED || data.uiState == DOWNLOAD.WAIT_DOWNLOAD
                || data.uiState == DOWNLOAD.EXPIRED
            ) {
                continue
            }
            data.uiState = state
        }
        // A full refresh, since any number of rows may have changed state.
        batchDownloadAdapter.notifyDataSetChanged()

        // The count and button state cover every type, so selections on other tabs stay counted.
        val allData = videoAllList.filter {
            it.uiState == DOWNLOAD.SELECTED
        }

        if (allData.isEmpty()) {
            binding.tvDownloadText.isSelected = false
            binding.btnDownload.isSelected = false
            binding.tvSelectNum.gone()
        } else {
            binding.tvDownloadText.isSelected = true
            binding.btnDownload.isSelected = true
            binding.tvSelectNum.visible()
        }

        binding.tvSelectNum.text = "(已选" + allData.size.toString() + "节)"
    }

}
