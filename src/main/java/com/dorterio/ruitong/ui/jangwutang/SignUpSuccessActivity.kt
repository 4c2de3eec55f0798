/*
 * Shows the sign-up result for one activity. initData reads the id from the intent, registers an
 * observer on the view model's detail LiveData and then requests the detail, so the observer fills
 * in the QR code, the note text, the live-link block and the share button. initView wires the
 * header and buttons to the fields id, link and noteText, which the observer writes; a click
 * before any data arrives uses the defaults "" and "-". The save button's action depends on the
 * label the observer sets: "复制链接" copies the link, and any other label goes through the storage
 * permission check before the QR image is saved.
 */
package com.dorterio.ruitong.ui.jangwutang

import android.Manifest
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivitySignUpSuccessBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.EmptyTipDialog
import com.dorterio.ruitong.ui.dialog.JwtNoteDialog
import com.dorterio.ruitong.ui.dialog.PermissionDialog
import com.dorterio.ruitong.ui.home.bean.JwtDetailBean
import com.dorterio.ruitong.ui.jangwutang.viewmodel.JwtActivityViewModel
import com.dorterio.ruitong.util.BitmapUtil
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.copyText
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.load
import com.dorterio.ruitong.util.openBrowser
import com.dorterio.ruitong.util.visible
import com.dorterio.ruitong.util.SpannableHelper
import com.luck.picture.lib.utils.ToastUtils
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.EasyPermissionResult
import com.zyq.easypermission.bean.PermissionAlertInfo

/**
 * 报名成功
 * */
class SignUpSuccessActivity : BaseActivity<ActivitySignUpSuccessBinding>() {

    private val jwtActivityViewModel by viewModels<JwtActivityViewModel>()
    private var id = ""
    /**
     * "-" marks that there is no live URL. The live-link click checks for it before opening a
     * browser, while copying uses the value as it is.
     */
    private var link = "-"
    private var isDetail = false

    /**
     * Set from mapD.text by the observer and shown by the header's right button through
     * JwtNoteDialog.
     */
    private var noteText = ""

    override fun initView() {
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "报名信息"
        binding.headerTitle.tvRight.text = "注意事项"
        binding.headerTitle.tvRight.setTextColor(resources.getColor(R.color.color_666))
        binding.headerTitle.tvRight.setOnClickListener {
            JwtNoteDialog.show(this, noteText)
        }
        binding.tvSaveImg.setOnClickListener {
            // The label decides the action and is only ever set by the detail observer, so it must
            // stay equal to the "复制链接" string written there.
            if (binding.tvSaveImg.text == "复制链接") {
                copyText(link)
            } else {
                requestFilePermission()
            }
        }
        binding.tvShareBtn.setOnClickListener {
            ActivityUtils.startActivity(
                bundleOf("activityId" to id),
                JwtActivityShareActivity::class.java
            )
        }
        // A click does nothing while link is still "-", such as before the detail has loaded or
        // when no live URL was given.
        binding.tvLiveLink.setOnClickListener {
            if(link != "-"){
                openBrowser(link)
            }
        }
    }

    override fun initData() {
        id = intent.getStringExtra("id") ?: ""
        isDetail = intent.getBooleanExtra("isDetail", false)
        binding.tvSignUpSuccess.visible()
        // A null result shows EmptyTipDialog and returns early, so the views keep whatever they
        // showed before.
        jwtActivityViewModel.jwtActivityLiveData.observe(this) {
            if (it == null) {
                EmptyTipDialog.show(this, this)
                return@observe
            }
            if (it.mapD.imgCode.isNullOrEmpty()) {
                binding.ivSignCode.setImageResource(R.drawable.img_default_code)
            } else {
                binding.ivSignCode.load(it.mapD.imgCode?:"")
            }
            //报名信息详情注意事项取 text字段
            noteText = it.mapD.text ?: "-"
            if (it.mapD.text.isNullOrEmpty()) {
                binding.headerTitle.tvRight.gone()
            } else {
                binding.headerTitle.tvRight.visible()
            }
            //startMinutes 大于30时不显示直播链接
            if (!it.mapD.startMinutes.isNullOrEmpty()) {
                if (it.mapD.startMinutes!!.toDouble() > 30) {
                    binding.llLiveLink.gone()
                    binding.tvSaveImg.text = "保存图片"
                    binding.tvCodeText.text = "扫描二维码，获取上课方式"
                } else {
                    //直播链接
                    if (it.mapD.liveUrl.isNullOrEmpty()) {
                        binding.llLiveLink.gone()
                        binding.tvSaveImg.text = "保存图片"
                        binding.tvCodeText.text = "扫描二维码，获取上课方式"
                    } else {
                        // Reached only with a non-empty liveUrl and startMinutes of at most 30.
                        // This is the one path that hides the success text, shows the link block
                        // and turns the save button into a copy button.
                        binding.tvSignUpSuccess.gone()
                        binding.llLiveLink.visible()
                        // liveUrl is already known to be non-empty on this path, so link always
                        // receives the URL here.
                        link = if (it.mapD.liveUrl.isNullOrEmpty()) {
                            "-"
                        } else {
                            it.mapD.liveUrl.orEmpty()
                        }
                        val liveTime = it.mapD.startTime1 ?: "-"
                        binding.tvLiveLink.text = SpannableHelper.Builder()
                            .text("直播链接：")
                            .text(link)
                            .color(resources.getColor(R.color.color_0055FF))
                            .underline().build()
                        binding.tvLiveTime.text = "直播时间：" + liveTime
                        binding.tvSaveImg.text = "复制链接"
                        binding.tvCodeText.text = "扫描二维码，快速进入直播间"
                    }
                }
            } else {
                binding.llLiveLink.gone()
                binding.tvSaveImg.text = "保存图片"
                binding.tvCodeText.text = "扫描二维码，获取上课方式"
            }
            // Only the exact string "0" hides sharing. Any other value, including null, shows the
            // button.
            if (it.materialStatus == "0") {
                binding.tvShareBtn.gone()
            } else {
                binding.tvShareBtn.visible()
            }
        }
        // The detail is requested after the observer is registered. An empty id from a missing
        // extra is still sent.
        jwtActivityViewModel.getJwtDetail(id, "")
    }

    private fun requestFilePermission() {
        // When both storage permissions are already granted, the image is saved straight away with
        // no prompt.
        if (EasyPermission.build().hasPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            saveImg()
        } else {
            //无权限
            val perAlertInfo = PermissionAlertInfo(
                "文件存储权限申请说明",
                resources.getString(R.string.permission_file_info)
            )
            // Request code 1024. A grant saves the image, a denial shows a toast, and onDismissAsk
            // shows PermissionDialog, whose confirm action opens the app settings.
            EasyPermission.build()
                .mRequestCode(1024)
                .mPerms(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .setAutoOpenAppDetails(true)
                .mAlertInfo(perAlertInfo)
                .mResult(object : EasyPermissionResult() {
                    override fun onPermissionsAccess(requestCode: Int) {
                        super.onPermissionsAccess(requestCode)
                        saveImg()
                    }

                    override fun onPermissionsDismiss(
                        requestCode: Int,
                        permissions: List<String>
                    ) {
                        super.onPermissionsDismiss(requestCode, permissions)
                        ToastUtils.showToast(
                            this@SignUpSuccessActivity,
                            "您已拒绝使用文件存储权限，可在设置里打开打文件存储权限"
                        )
                    }

                    override fun onDismissAsk(
                        requestCode: Int,
                        permissions: List<String>
                    ): Boolean {
                        PermissionDialog.show(
                            this@SignUpSuccessActivity,
                            resources.getString(R.string.permission_file_title),
                            resources.getString(R.string.permission_file_info)
                        ) {
                            getEasyPermission()?.goToAppSettings()
                        }
                        return true
                    }
                })
                .requestPermission()
        }
    }

    fun saveImg() {
        // A bitmap is taken from the QR image view, and it is handed to saveImage only when it is
        // non-null.
        val bitmap = BitmapUtil.saveImageToGallery(binding.ivSignCode)
        if (bitmap != null) {
            BitmapUtil.saveImage(this, bitmap)
        }
    }


}
