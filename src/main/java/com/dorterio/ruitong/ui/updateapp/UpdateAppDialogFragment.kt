/*
 * Shows an app-update prompt built from an UpdateAppBean, then downloads the new APK and hands it
 * to the system installer. The update button swaps the prompt panel for a progress panel and
 * starts downloadApk. On success the archive's package name is checked before installApk launches
 * the installer; on failure the prompt panel returns. When isLowestVersion is true the cancel
 * button is hidden, so updating is the only way forward. Closing the dialog, unless it came from a
 * manual check, stores a reminder time or version in UpdateAppRepository according to upgradeType.
 */
package com.dorterio.ruitong.ui.updateapp

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.easefun.polyvsdk.util.FileUtil
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.DialogUpdateAppViewBinding
import com.dorterio.ruitong.net.Downloader
import com.dorterio.ruitong.repository.UpdateAppRepository
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import java.io.File
import timber.log.Timber

/** The three values are kept in the arguments, so that a dialog that Android re-creates has them too. */
class UpdateAppDialogFragment() :
    DialogFragment() {

    /**
     * Callers use this constructor; isCheckUpdate defaults to false, so dismissals are recorded
     * for reminders unless the caller passes true.
     */
    constructor(updateAppBean: UpdateAppBean, isLowestVersion: Boolean, isCheckUpdate: Boolean = false) : this() {
        arguments = bundleOf("updateAppBean" to updateAppBean, "isLowestVersion" to isLowestVersion, "isCheckUpdate" to isCheckUpdate)
    }

    /**
     * These are read from the arguments on each access rather than cached, so a re-created
     * fragment still resolves them; requireArguments throws if no arguments were set.
     */
    private val updateAppBean: UpdateAppBean get() = requireArguments().getSerializable("updateAppBean") as UpdateAppBean
    private val isLowestVersion: Boolean get() = requireArguments().getBoolean("isLowestVersion")//为true时强制更新
    private val isCheckUpdate: Boolean get() = requireArguments().getBoolean("isCheckUpdate")//默认不是检查更新
    lateinit var binding: DialogUpdateAppViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_RuiTong_BuyCourseDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogUpdateAppViewBinding.inflate(inflater, container, false)
        initView()
        initData()
        return binding.root
    }

    fun initView() {
        // A null version shows as a bare "v".
        binding.tvUpdateVersion.text = "v${updateAppBean.version ?: ""}"
        binding.tvDialogUpdateContent.text = updateAppBean.remark


        // Back presses and outside taps do not close the dialog, so it leaves through the buttons
        // or after installApk.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // When isLowestVersion is true the update is forced: setDialogCancel(true) hides the
        // cancel button and uses the btn_update_ok_big background.
        if (isLowestVersion) {
            //强制升级
            setDialogCancel(true)
        } else {
            //默认设置非强制升级
            setDialogCancel(false)
        }
    }


    fun initData() {

        binding.btnUpdate.setOnClickListener {
            binding.ivUpdateImg.setBackgroundResource(R.drawable.bg_update_download)
            binding.ctUpdate.gone()
            binding.ctDownload.visible()

            // TextUtils.isEmpty treats an empty link as missing; in that case the prompt panel is
            // restored so the user can retry or cancel.
            if (!TextUtils.isEmpty(updateAppBean.downloadLink)) {
                downloadApk(updateAppBean.downloadLink)
            } else {
                toastCenterShow("下载链接为空！")
                binding.ctDownload.gone()
                binding.ctUpdate.visible()
            }
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Dismisses only while attached to an activity that is not finishing; otherwise the call does
     * nothing.
     */
    override fun dismissAllowingStateLoss() {
        val activity: FragmentActivity? = activity
        if (activity != null) {
            if (!activity.isFinishing) {
                super.dismissAllowingStateLoss()
            }
        }

    }

    /**
     * Sets the base class's private mDismissed and mShownByMe flags by reflection, as the standard
     * show does, then adds the fragment with commitAllowingStateLoss so that showing after state
     * is saved does not throw; if the reflection fails, the error is printed and the dialog is not
     * shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val clazz = DialogFragment::class.java
            val dismiss = clazz.getDeclaredField("mDismissed")
            dismiss.isAccessible = true
            dismiss.set(this, false)
            val shown = clazz.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown.set(this, true)
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Manual checks (isCheckUpdate true) leave the reminder state untouched; otherwise
        // upgradeType 2 stores the current time, 3 stores the version (null becomes empty), and
        // any other value stores nothing.
        if (!isCheckUpdate) {
            if (updateAppBean.upgradeType == 2) {
                //记录本次提醒的时间
                UpdateAppRepository.updateTime = System.currentTimeMillis()

            } else if (updateAppBean.upgradeType == 3) {
                //记录本次提醒的版本
                UpdateAppRepository.updateVersion = updateAppBean.version ?: ""
            }
        }
    }

    /**
     * 设置是否可取消
     */
    private fun setDialogCancel(forceUpdate: Boolean) {
        if (forceUpdate) {
            //强制更新
            binding.btnCancel.gone()
            binding.btnUpdate.setBackgroundResource(R.drawable.btn_update_ok_big)

        } else {
            //非强制更新
            binding.btnCancel.visible()
            binding.btnUpdate.setBackgroundResource(R.drawable.btn_update_ok)

        }
    }

    private fun downloadApk(url: String) {
        binding.pbProgress.visible()
        // Any earlier ruitong.apk is deleted first so that the download writes a fresh file.
        val file = File(FileUtil.getAppDir(context, null), "ruitong.apk")
        if (file.exists()) {
            file.delete()
        }
        Downloader.url(url)
            .onProgress {
                Timber.d("DOWNLOAD--Progress:${it}  ${Thread.currentThread().name}")
                //这里的it是0-1
                binding.pbProgress.progress = (it * 100).toInt()
                Timber.d("DOWNLOAD--:${binding.pbProgress.progress}  ${Thread.currentThread().name}")

            }.onSuccess {
                binding.pbProgress.progress = 100
                // A download that does not parse as this app's package is deleted instead of
                // installed.
                if (isPackageOfThisApp(file)) {
                    installApk(file)
                } else {
                    file.delete()
                    toastCenterShow("下载失败，请稍后在试！")
                }
            }.onFailed {//下载失败
                toastCenterShow("下载失败，请稍后在试！")
                binding.ctDownload.gone()
                binding.ctUpdate.visible()
            }
            .start(file)


    }


    /**
     * 安装包的包名须与本应用一致，系统安装时会再校验签名是否一致
     */
    private fun isPackageOfThisApp(apkFile: File): Boolean {
        // Returns false when the fragment is detached or the archive cannot be parsed (null info).
        val ctx = context ?: return false
        val info = ctx.packageManager.getPackageArchiveInfo(apkFile.path, 0)
        return info != null && info.packageName == ctx.packageName
    }

    /**
     * 安装应用
     * @param apkFile
     */
    private fun installApk(apkFile: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val data: Uri
        val type = "application/vnd.android.package-archive"

        // From Android N a file Uri cannot be shared with another app, so a content Uri from
        // FileProvider is used; its authority must match the provider declared for this package,
        // and the read grant lets the installer open the file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".fileprovider",
                apkFile
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            data = Uri.fromFile(apkFile)
        }

        intent.setDataAndType(data, type)
        requireContext().startActivity(intent)
        // Dismissing here triggers onDismiss, so the reminder state is also recorded after the
        // installer is launched.
        dismiss()
    }
}
