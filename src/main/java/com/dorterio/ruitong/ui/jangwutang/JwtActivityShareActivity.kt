/*
 * Builds the share page for one activity, whose id comes from the launching intent. Three view
 * model requests fetch the QR-code poster, the points and invite totals, and the two share record
 * lists, and each LiveData observer draws its result when it arrives. The poster container clImg
 * is captured as a bitmap. That bitmap is either sent to WeChat or saved to the gallery once
 * storage permission is granted.
 */
package com.dorterio.ruitong.ui.jangwutang

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityJwtShareBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.PermissionDialog
import com.dorterio.ruitong.ui.jangwutang.viewmodel.JwtActivityViewModel
import com.dorterio.ruitong.util.BitmapUtil
import com.dorterio.ruitong.util.ShareUtil
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.load
import com.dorterio.ruitong.util.loadBlurTrans
import com.dorterio.ruitong.util.loadCircle
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import com.luck.picture.lib.utils.ToastUtils
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.EasyPermissionResult
import com.zyq.easypermission.bean.PermissionAlertInfo

class JwtActivityShareActivity : BaseActivity<ActivityJwtShareBinding>(),
    View.OnClickListener {
    private val jwtActivityViewModel: JwtActivityViewModel by viewModels()
    private var activityId: String = ""
    /**
     * Both lists use the same adapter class. The share list passes 1 and the invite list takes the
     * constructor default.
     */
    private val shareRecordAdapter by lazy { ShareRecordAdapter(1) }
    private val shareSuccessRecordAdapter by lazy { ShareRecordAdapter() }

    override fun initView() {
        binding.headerTitle.tvCenter.text = "报名活动"
        binding.headerTitle.ivClose.clickFinish()
        binding.tvShareWx.setOnClickListener(this)
        binding.tvShareImg.setOnClickListener(this)
        binding.tvShareWxFriend.setOnClickListener(this)
        binding.rvShareRecord.layoutManager = LinearLayoutManager(this)
        binding.rvShareRecord.adapter = shareRecordAdapter
        binding.rvInviteRecord.layoutManager = LinearLayoutManager(this)
        binding.rvInviteRecord.adapter = shareSuccessRecordAdapter
    }

    override fun initData() {
        // A missing extra leaves activityId as an empty string, and the three requests below are
        // still sent with it.
        activityId = intent.getStringExtra("activityId") ?: ""
        jwtActivityViewModel.actShareListLiveData.observe(this) {
            // Each total is drawn as two lines. A grey size-14 label comes first, then the number
            // in size-24 bold blue, then a size-12 blue unit. A null count or sum shows as "0".
            binding.tvYqNum.text = SpannableHelper.Builder()
                .text("已成功邀请\n").color("#202226").size(14)
                .text(it.size ?: "0")
                .color(resources.getColor(R.color.color_0055FF)).size(24).bold(true)
                .text("人").color(resources.getColor(R.color.color_0055FF)).size(12)
                .build()
            binding.tvShareJf.text = SpannableHelper.Builder()
                .text("已获得积分\n").color("#202226").size(14)
                .text(it.sum ?: "0")
                .color(resources.getColor(R.color.color_0055FF)).size(24).bold(true)
                .text("积分").color(resources.getColor(R.color.color_0055FF)).size(12)
                .build()
            // Each list decides on its own whether to show the RecyclerView or its empty-state
            // text. The adapters still receive the lists below even when they are empty.
            if (it.activityShareRelations.isEmpty()) {
                binding.rvShareRecord.gone()
                binding.tvEmptyShare.visible()
            } else {
                binding.rvShareRecord.visible()
                binding.tvEmptyShare.gone()
            }
            if (it.applyActivityShareRelations.isEmpty()) {
                binding.rvInviteRecord.gone()
                binding.tvEmptyInvite.visible()
            } else {
                binding.rvInviteRecord.visible()
                binding.tvEmptyInvite.gone()
            }
            shareRecordAdapter.setList(it.activityShareRelations)
            shareSuccessRecordAdapter.setList(it.applyActivityShareRelations)
        }
        jwtActivityViewModel.actShareImageLiveData.observe(this) {
            // the QR code arrives as a base64 data URL; strip the prefix before decoding
            val imgWx = (it.wxTicket ?: "").replace("data:image/jpeg;base64,", "")
            // If the string cannot be decoded, stringToBitmap returns null and the QR image view
            // keeps whatever it showed before.
            var bitmap = BitmapUtil.stringToBitmap(imgWx)
            if (bitmap != null) {
                bitmap = BitmapUtil.compressBitmap(bitmap)
                binding.ivShareCode.setImageBitmap(bitmap)
            }
            binding.ivShareHead.loadCircle(it.headImg ?: "")
            binding.tvName.text = it.nickName
            binding.ivShareBg.loadBlurTrans(it.img ?: "")
            binding.ivShareImg.load(it.img ?: "")
        }
        jwtActivityViewModel.actShareScoreLiveData.observe(this) {
            // Shows the source field of the emitted score as the points earned.
            toastCenterShow("您已获得${it.source}积分")
        }
        // These three requests run independently, and each result reaches the screen only through
        // the matching observer above.
        jwtActivityViewModel.getQrCodeByActivity(activityId)
        jwtActivityViewModel.getIntegralInfo(activityId)
        jwtActivityViewModel.activityRelationList(activityId)
    }

    /**
     * The two WeChat buttons take the same path and differ only in the final argument, 0 or 1. If
     * the capture returns null, no share happens. The save button goes through the permission
     * check first.
     */
    override fun onClick(v: View) {
        if (v == binding.tvShareWx) {
            val bitmap = getImg()
            if (bitmap != null)
                ShareUtil.shareWeChat(this, emptyMap(), bitmap, 0)
        } else if (v == binding.tvShareWxFriend) {
            val bitmap = getImg()
            if (bitmap != null)
                ShareUtil.shareWeChat(this, emptyMap(), bitmap, 1)
        } else if (v == binding.tvShareImg) {
            requestFilePermission()
        }
    }

    /**
     * Captures clImg through BitmapUtil.saveImageToGallery and returns that bitmap, which is null
     * if the capture fails.
     */
    private fun getImg(): Bitmap? {
        return BitmapUtil.saveImageToGallery(binding.clImg)
    }

    /**
     * Captures the poster again and stores it through BitmapUtil.saveImage. It does nothing when
     * the capture is null.
     */
    private fun saveImg() {
        val img = getImg()
        if (img != null)
            BitmapUtil.saveImage(this, img)
    }

    /**
     * When both storage permissions are already held, the image is saved at once. Otherwise a
     * request is built with code 1024, an explanation dialog, and automatic opening of the app
     * details screen.
     */
    private fun requestFilePermission() {
        if (EasyPermission.build()
                .hasPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
        ) {
            saveImg()
        } else {
            EasyPermission.build()
                .mRequestCode(1024)
                .mPerms(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .setAutoOpenAppDetails(true)
                .mAlertInfo(
                    PermissionAlertInfo(
                        "文件存储权限申请说明",
                        resources.getString(
                            com.dorterio.ruitong.R.string.permission_file_info
                        )
                    )
                )
                .mResult(object : EasyPermissionResult() {
                    // Saving happens only after the grant arrives, so the capture uses the poster
                    // as it looks at that moment.
                    override fun onPermissionsAccess(requestCode: Int) {
                        super.onPermissionsAccess(requestCode)
                        saveImg()
                    }

                    // After a denial the user only sees a toast, and nothing is saved.
                    override fun onPermissionsDismiss(
                        requestCode: Int,
                        permissions: MutableList<String>
                    ) {
                        super.onPermissionsDismiss(requestCode, permissions)
                        ToastUtils.showToast(
                            this@JwtActivityShareActivity,
                            "您已拒绝使用文件存储权限，可在设置里打开打文件存储权限"
                        )
                    }

                    // Shows the app's own dialog with the file-permission title and text, then
                    // returns true to EasyPermission.
                    override fun onDismissAsk(
                        requestCode: Int,
                        permissions: MutableList<String>
                    ): Boolean {
                        PermissionDialog.show(
                            this@JwtActivityShareActivity,
                            resources.getString(com.dorterio.ruitong.R.string.permission_file_title),
                            resources.getString(com.dorterio.ruitong.R.string.permission_file_info)
                        ) {
                            // The button opens the app settings screen, and the safe call means
                            // nothing happens if easyPermission is null.
                            easyPermission?.goToAppSettings()
                        }
                        return true
                    }
                })
                .requestPermission()
        }
    }
}
