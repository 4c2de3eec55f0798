/*
 * Shows a swipeable full-screen gallery of image URLs passed in the launching Intent, with one dot
 * per image and a "current/total" counter. Page changes move the dot highlight and update the
 * counter. The delete button removes the current URL, refreshes the adapter and the dots, and
 * posts the remaining list under "noteImg"; the activity finishes when no images remain. The
 * download button and the long-press popup's first option both go through a storage-permission
 * check. They then start a background DownLoadImageService thread, whose callbacks switch to the
 * main thread before the bitmap is inserted into MediaStore as a JPEG.
 */
package com.dorterio.ruitong.ui.learn

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityImagepagerBinding
import com.dorterio.ruitong.picselect.DownLoadImageService
import com.dorterio.ruitong.picselect.ImageDownLoadCallBack
import com.dorterio.ruitong.popwindow.PopSelectPicWindow
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.PermissionDialog
import com.dorterio.ruitong.ui.learn.adapter.ImagePagerAdapter
import com.dorterio.ruitong.ui.learn.bean.ImageSizeBean
import com.dorterio.ruitong.ui.learn.listener.PicLongClickListener
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.toastCenterShow
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.utils.ToastUtils
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.EasyPermissionResult
import com.zyq.easypermission.bean.PermissionAlertInfo
import java.io.File
import java.io.IOException
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The activity is its own long-press listener, popup option handler and button click listener, so
 * all three paths lead to clickImg and requestPermission.
 */
class ImagePagerActivity : BaseActivity<ActivityImagepagerBinding>(), PicLongClickListener,
    PopSelectPicWindow.OnSelectClick,
    View.OnClickListener {
    private var mAdapter: ImagePagerAdapter? = null
    var viewPager: ViewPager? = null
    var popSelectPicWindow: PopSelectPicWindow? = null
    private val guideViewList = mutableListOf<View>()
    private var img: String? = ""
    /**
     * Holds the URL chosen by the most recent delete, download or popup action.
     */
    private var clickImg: String = ""
    /**
     * Set in the download success callback and then read by the main-thread coroutine that
     * callback launches.
     */
    var saveBitmap: Bitmap? = null
    /**
     * Mutable copy of the Intent's URL list. Deleting edits it in place, then hands it to the
     * adapter and the event bus.
     */
    private var imgUrls: ArrayList<String> = ArrayList()

    override fun initData() {
    }

    override fun initView() {
        viewPager = binding.viewPager
        // INTENT_POSITION is treated as 1-based: the counter shows it unchanged, while the pager
        // and the dots use pos - 1. For example, position 3 of 5 shows "3/5" and opens page index
        // 2.
        val pos = intent.getIntExtra(INTENT_POSITION, 0)
        imgUrls = intent.getStringArrayListExtra(INTENT_IMGURLS) as ArrayList<String>
        img = intent.getStringExtra(INTENT_IMG)
        // imageSize lives in the companion object, so every instance of this activity shares it;
        // it is passed on to the adapter below.
        imageSize = intent.getSerializableExtra(INTENT_IMAGESIZE) as ImageSizeBean
        binding.tvCenter.text = "${pos}/${imgUrls?.size}"
        binding.ivClose.clickFinish()
        binding.ivDelete.setOnClickListener(this)
        binding.ivDownload.setOnClickListener(this)
        mAdapter = ImagePagerAdapter(this, this)
        mAdapter!!.setDatas(imgUrls)
        mAdapter?.setImageSize(imageSize)

        binding.viewPager.apply {
            adapter = mAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Moves the dot highlight to the selected page and rewrites the counter with a
                // 1-based index, so index 0 of 4 shows "1/4".
                override fun onPageSelected(position: Int) {
                    for (i in 0 until guideViewList.size) {
                        guideViewList[i].isSelected = i == position
                        binding.tvCenter.text = "${position+1}/${imgUrls?.size}"
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            // The dots are built only after this jump, using the same index, so the start page is
            // highlighted even though guideViewList is still empty at this point.
            currentItem = pos - 1
        }
        addGuideView(binding.guideGroup, pos - 1, imgUrls)
    }


    //添加引导页点
    private fun addGuideView(
        guideGroup: LinearLayout,
        startPos: Int,
        imgUrls: ArrayList<String>?
    ) {
        // A null or empty list adds nothing and leaves any existing dots in place. Otherwise
        // guideViewList is rebuilt, but the caller must empty guideGroup first, as onClick does,
        // or the old dot views stay in the layout.
        if (imgUrls != null && imgUrls.size > 0) {
            guideViewList.clear()
            for (i in 0 until imgUrls.size) {
                val view = View(this)
                view.setBackgroundResource(R.drawable.selector_guide_bg)
                // Only the dot whose index equals startPos starts selected; the selector
                // background draws that state.
                view.isSelected = i == startPos
                val params = LinearLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.dimen_6),
                    resources.getDimensionPixelSize(R.dimen.dimen_6)
                )
                // The 10 left margin is in raw pixels, while the dot size comes from a dimension
                // resource.
                params.setMargins(10, 0, 0, 0)
                guideGroup.addView(view, params)
                guideViewList.add(view)
            }
        }
    }

    override fun onDestroy() {
        // Drops the references to the dot views held in guideViewList.
        guideViewList.clear()
        super.onDestroy()
    }


    companion object {
        const val INTENT_IMGURLS = "imgurls"
        const val INTENT_POSITION = "position"
        const val INTENT_IMG = "img"
        const val INTENT_IMAGESIZE = "imagesize"

        var imageSize: ImageSizeBean? = null

        /**
         * Copies the list into a new ArrayList for the Intent, so later changes to the caller's
         * list don't reach the activity. position should be 1-based to match initView.
         */
        @JvmStatic
        fun startImagePagerActivity(
            context: Context,
            imgUrls: List<String>,
            position: Int,
            imageSize: ImageSizeBean?
        ) {
            val intent = Intent(context, ImagePagerActivity::class.java)
            intent.putStringArrayListExtra(INTENT_IMGURLS, ArrayList(imgUrls))
            intent.putExtra(INTENT_POSITION, position)
            intent.putExtra(INTENT_IMAGESIZE, imageSize as Serializable?)
            context.startActivity(intent)
        }
    }

    /**
     * Option 1 stores the URL and starts the permission-then-download flow; option 2 only closes
     * the popup. Other values are ignored, and the cast expects the popup to pass a String.
     */
    override fun onSelectClick(position: Int, imagUrl: Any) {
        when (position) {
            1 -> {
                clickImg = imagUrl as String
                requestPermission(clickImg)
            }
            2 -> {
                popSelectPicWindow?.dismiss()
            }
        }
    }

    /**
     * 下载图片并保存到相册
     */
    fun onDownLoadImg(url: String) {
        // The service runs as a Runnable on a new plain Thread, so its callbacks may arrive off
        // the main thread. Both outcome callbacks therefore switch to Dispatchers.Main before
        // touching the UI.
        val service = DownLoadImageService(this, url, object : ImageDownLoadCallBack {
            // The File overload does nothing; only the Bitmap overload saves.
            override fun onDownLoadSuccess(file: File?) {

            }

            override fun onDownLoadSuccess(bitmap: Bitmap?) {
                saveBitmap = bitmap
                val mainScope = MainScope()
                // The toast, the save and the popup dismissal run in that order on the main
                // thread. saveBitmapToFile returns at once for a null bitmap, after the success
                // toast has already appeared.
                mainScope.launch(Dispatchers.Main) {
                    toastCenterShow("下载成功")
                    saveBitmapToFile(saveBitmap)
                    popSelectPicWindow?.dismiss()
                }
            }

            override fun onDownLoadFailed() {
                // 下载失败
                val mainScope = MainScope()
                mainScope.launch(Dispatchers.Main) {
                    toastCenterShow("下载失败")
                }
            }
        })
        Thread(service).start()
    }

    /**
     * Inserts a row into external images, streams the JPEG into the returned URI, and on Android Q
     * and above clears IS_PENDING once writing ends.
     */
    fun saveBitmapToFile(bitmap: Bitmap?) {
        if (bitmap == null) return
        val file = File(
            Environment.getExternalStorageDirectory(),
            "ruitong" + System.currentTimeMillis() + ".jpg"
        )
        if (file.exists()) {
            file.delete()
        }
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "ruitong" + System.currentTimeMillis() + ".jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // IS_PENDING is put only on Q and above; the clearing step below checks the same
                // version.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }
        val resolver = contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        try {
            val outputStream = uri?.let { resolver.openOutputStream(it) }
                ?: throw IOException("Cannot open output stream")
            // The bitmap is written as JPEG at quality 90. If insert returned null, an
            // IOException is thrown above.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
            outputStream.close()
            // 写入完成后解除待定状态，图片才会对相册可见
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && uri != null) {
                // values is cleared so the update sends only IS_PENDING = 0 and does not rewrite
                // the name or MIME type.
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
            }
            toastCenterShow("图片保存成功" + file.absolutePath)
            popSelectPicWindow?.dismiss()
        } catch (e: IOException) {
            e.printStackTrace()
            toastCenterShow("图片保存失败")
        }
    }

    /**
     * A long press on a page opens the save popup for that page's URL.
     */
    override fun onLongClick(view: View, imgUrl: String) {
        showSelect(view, imgUrl)
    }

    /**
     * 弹出选择作品Popwindow
     */
    fun showSelect(view: View, imagUrl: String) {
        // Each call makes a new popup and replaces the stored reference. A width and height of -1
        // equal MATCH_PARENT, and the popup is shown at the bottom of view's window.
        popSelectPicWindow = PopSelectPicWindow(this, this, imagUrl)
        popSelectPicWindow!!.width = -1
        popSelectPicWindow?.height = -1
        popSelectPicWindow?.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    override fun onClick(v: View?) {
        if (v == binding.ivDelete) { //删除图片
            // curPos is captured before the removal so the rebuilt dots highlight the same index.
            val curPos = binding.viewPager.currentItem
            clickImg = imgUrls.get(binding.viewPager.currentItem)
            imgUrls.remove(clickImg)
            mAdapter?.setDatas(imgUrls)
            mAdapter?.notifyDataSetChanged()

            // Posts the edited list so subscribers can sync their copy; it is posted even when
            // empty, just before the activity finishes.
            LiveEventBus.get("noteImg", MutableList::class.java).post(imgUrls)
            if (imgUrls.size == 0) {
                finish()
            } else {
                binding.guideGroup.removeAllViews()
                addGuideView(binding.guideGroup, curPos, imgUrls)
                // The counter is read from the pager's current item after the data change.
                binding.tvCenter.text = "${binding.viewPager.currentItem + 1}/${imgUrls?.size}"
            }
        } else if (v == binding.ivDownload) { //下载
            clickImg = imgUrls.get(binding.viewPager.currentItem)
            requestPermission(clickImg)

        }
    }

    /**
     * Downloads at once when both storage permissions are already held. Otherwise it asks through
     * EasyPermission with an explanation and downloads only from onPermissionsAccess.
     */
    private fun requestPermission(imgUrl: String) {
        // 检测存储权限
        if (EasyPermission.build().hasPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            onDownLoadImg(imgUrl)
        } else {
            EasyPermission.build().mRequestCode(RC_CODE_PERMISSION)
                .mPerms(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .setAutoOpenAppDetails(true)
                .mAlertInfo(PermissionAlertInfo(
                    "文件存储权限申请说明",
                    resources.getString(R.string.permission_file_info)
                ))
                .mResult(object : EasyPermissionResult() {

                    override fun onPermissionsAccess(requestCode: Int) {
                        super.onPermissionsAccess(requestCode)
                        onDownLoadImg(imgUrl)
                    }

                    override fun onPermissionsDismiss(
                        requestCode: Int,
                        permissions: List<String>
                    ) {
                        super.onPermissionsDismiss(requestCode, permissions)
                        // A denial shows a toast and no download happens.
                        ToastUtils.showToast(
                            this@ImagePagerActivity,
                            "您已拒绝使用文件存储权限，可在设置里打开打文件存储权限"
                        )
                    }

                    // Shows PermissionDialog with the storage title and explanation; its action
                    // calls goToAppSettings on the result's easyPermission, skipped when that is
                    // null. The method returns true after showing the dialog.
                    override fun onDismissAsk(
                        requestCode: Int,
                        permissions: List<String>
                    ): Boolean {
                        PermissionDialog.show(
                            this@ImagePagerActivity,
                            resources.getString(R.string.permission_file_title),
                            resources.getString(R.string.permission_file_info)
                        ) {
                            easyPermission?.goToAppSettings()
                        }
                        return true
                    }
                })
                .requestPermission()
        }
    }
}
