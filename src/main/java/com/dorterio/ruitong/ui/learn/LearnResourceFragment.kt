/*
 * Shows a list of course resources taken from the fragment arguments, then opens, downloads or
 * links out to each one when it is tapped. initData reads the list and hands it to
 * ExerciseViewModel, and every emission from resourceLiveData redraws the adapter. A tap on a
 * downloaded file opens it or explains where it is. A tap on a missing file stores the item and
 * its index in fields, checks storage permissions, and then starts one of two downloads:
 * Downloader for ordinary resources, or a COS TransferManager task for LuBo resources. Both
 * downloads show progress in WaitDialog, save the resource through the view model, set
 * downLoadState to 1 and refresh that row.
 */
package com.dorterio.ruitong.ui.learn

import android.app.AlertDialog
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.easefun.polyvsdk.util.FileUtil
import com.dorterio.ruitong.CosServiceFactory
import com.dorterio.ruitong.R
import com.dorterio.ruitong.data.entities.CourseResource
import com.dorterio.ruitong.databinding.FragmentResourceBinding
import com.dorterio.ruitong.net.Downloader
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.WebViewActivity
import com.dorterio.ruitong.ui.base.BaseFragment
import com.dorterio.ruitong.ui.dialog.PermissionDialog
import com.dorterio.ruitong.ui.learn.adapter.LearnResourceAdapter
import com.dorterio.ruitong.ui.learn.viewmodel.ExerciseViewModel
import com.dorterio.ruitong.util.toastCenterShow
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.utils.ToastUtils
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLDownloadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.EasyPermissionResult
import com.zyq.easypermission.bean.PermissionAlertInfo
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * initView must run before any tap is handled, because the click paths read the lateinit
 * downloadParentDir that initView sets.
 */
class LearnResourceFragment : BaseFragment<FragmentResourceBinding>() {

    val learnResourceAdapter by lazy { LearnResourceAdapter() }
    /**
     * The observer ignores the value it receives and always hands this field to the adapter, so
     * the list shown is the one taken from the arguments.
     */
    private var resourceList: List<CourseResource> = mutableListOf()
    private val exerciseViewModel: ExerciseViewModel by viewModels()
    /**
     * When true, downloads go through COS and the local file name comes from the last path segment
     * of singleUrl. When the argument is missing, it stays false.
     */
    var isLuBo = false

    override fun initView() {
        // This is set here so that the already-downloaded branch can build file paths before any
        // download has run.
        downloadParentDir = FileUtil.getCourseResourceDir(requireContext())
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = learnResourceAdapter
    }

    override fun initData() {

        // The fragment itself is the lifecycle owner, so updates stop when the fragment is
        // destroyed.
        exerciseViewModel.resourceLiveData.observe(this@LearnResourceFragment) {
            learnResourceAdapter.setList(resourceList)
        }
        val list = arguments?.getSerializable("learnResourceList")
        isLuBo = arguments?.getBoolean("isLuBo") ?: false
        if (list != null) {
            // The argument must hold a list of CourseResource. The `!!` cannot throw here, because
            // list was checked for null above.
            resourceList = (list as MutableList<CourseResource>?)!!
            if (isLuBo) {
                exerciseViewModel.getLuBoResourceList(resourceList)
            } else {
                exerciseViewModel.getResourceList(resourceList)
            }
        }

        learnResourceAdapter.setOnItemIndexClick { courseResource, i ->
            if (courseResource.type == "1") {
                // A state of 1 means the file is already on disk. Both download paths set this
                // after a successful transfer.
                if (courseResource.downLoadState == 1) {
                    // This file object is only logged. The paths below are rebuilt from
                    // downloadParentDir and url.
                    val file: File = File(FileUtil.getCourseResourceDir(requireContext()), courseResource.fileName)
                    Timber.e("file==%s", file.absolutePath)
                    if (!TextUtils.isEmpty(courseResource.fileName)) {
                        var url = if (isLuBo) courseResource.singleUrl else courseResource.fileName
                        if (!TextUtils.isEmpty(url)) {
                            url = if (isLuBo) {
                                // For example, a singleUrl of "docs/2/notes.pdf" becomes
                                // "notes.pdf", which matches the name the LuBo download saves
                                // under.
                                val parts = url!!.split("/")
                                parts[parts.size - 1]
                            } else {
                                courseResource.fileName
                            }
                            // The suffix is the text after the last dot, so "notes.pdf" gives
                            // "pdf". A name with no dot gives the whole name back, and that case
                            // falls to openFile.
                            when (val fileSuf = url.split(".")[url.split(".").size - 1]) {
                                "zip", "rar", "7z" -> {
                                    if (context != null) {
                                        showDialog(
                                            "压缩包已下载",
                                            "请前往" + downloadParentDir.absolutePath + File.separator + url + "查看下载的文件"
                                        )
                                    }
                                }
                                "exe" -> {
                                    showDialog(
                                        "exe文件已下载",
                                        "请前往" + downloadParentDir.absolutePath + File.separator + url + "查看下载的文件"
                                    )
                                }
                                else -> {
                                    // Every other suffix is passed with the full path to
                                    // FileUtil.openFile, which picks how to open the file.
                                    FileUtil.openFile(downloadParentDir.absolutePath + File.separator + url, fileSuf, requireContext())
                                }
                            }
                        }
                    }
                } else {
                    // The tapped item and its index are kept in fields. downloadResource and both
                    // COS callbacks read the courseResource field, not a parameter, so they act on
                    // the item tapped most recently.
                    this@LearnResourceFragment.courseResource = courseResource
                    position = i
                    singleUrl = courseResource.singleUrl
                    downloadParentDir = FileUtil.getCourseResourceDir(requireContext())
                    // When the storage permissions are already held, the download starts at once.
                    // Otherwise the request below runs the same choice inside its grant callback.
                    if (EasyPermission.build().hasPermission(
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"
                        )
                    ) {
                        //已经打开权限执行操作
                        if (!TextUtils.isEmpty(courseResource.materialUrl)) {
                            //开启下载
                            if (isLuBo) {
                                if (courseResource.type == "1") {
                                    //录播
                                    downloadParentDir = FileUtil.getCourseResourceDir(requireContext())
                                    if (!TextUtils.isEmpty(courseResource.singleUrl)) {
                                        val strArr = courseResource.singleUrl!!.split("/")
                                        val name = strArr[strArr.size - 1]
                                        // The whole singleUrl is used as the COS object path. The
                                        // file is saved in the resource directory under its last
                                        // segment.
                                        downloadLuBo(courseResource.singleUrl ?: "", downloadParentDir.toString(), name, i)

                                    }
                                }
                            } else {
                                downloadResource(i)
                            }
                        } else {
                            toastCenterShow("下载路径为空！")
                        }
                    } else {
                        // This requests both storage permissions with code 1024. When automatic
                        // opening of the app details is enabled, a refusal can lead the user to
                        // settings.
                        EasyPermission.build()
                            .mRequestCode(1024)
                            .mPerms(
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"
                            )
                            .setAutoOpenAppDetails(true)
                            .mAlertInfo(PermissionAlertInfo("文件存储权限申请说明", resources.getString(R.string.permission_file_info)))
                            .mResult(object : EasyPermissionResult() {
                                // This is called when permission is granted. It repeats the
                                // immediate-download branch with the same checks, using the item
                                // and index captured from the tap.
                                override fun onPermissionsAccess(requestCode: Int) {
                                    super.onPermissionsAccess(requestCode)
                                    if (!TextUtils.isEmpty(courseResource.materialUrl)) {
                                        if (isLuBo) {
                                            if (courseResource.type == "1") {
                                                this@LearnResourceFragment.downloadParentDir = FileUtil.getCourseResourceDir(requireContext())
                                                if (!TextUtils.isEmpty(courseResource.singleUrl)) {
                                                    val strArr = courseResource.singleUrl!!.split("/")
                                                    val name = strArr[strArr.size - 1]
                                                    downloadLuBo(
                                                        courseResource.singleUrl ?: "",
                                                        this@LearnResourceFragment.downloadParentDir.toString(),
                                                        name,
                                                        i
                                                    )
                                                }
                                            }
                                        } else {
                                            downloadResource(i)
                                        }
                                    } else {
                                        toastCenterShow("下载路径为空！")
                                    }
                                }

                                override fun onPermissionsDismiss(
                                    requestCode: Int,
                                    permissions: List<String>
                                ) {
                                    super.onPermissionsDismiss(requestCode, permissions)
                                    // This only tells the user that storage permission was
                                    // refused. No download starts and the stored fields stay set.
                                    ToastUtils.showToast(requireContext(), "您已拒绝使用文件存储权限，可在设置里打开打文件存储权限")
                                }

                                override fun onDismissAsk(
                                    requestCode: Int,
                                    permissions: List<String>
                                ): Boolean {
                                    // This shows the app's own explanation dialog, whose confirm
                                    // action sends the user to the app settings page through
                                    // easyPermission.
                                    PermissionDialog.show(
                                        requireContext(),
                                        resources.getString(R.string.permission_file_title),
                                        resources.getString(R.string.permission_file_info)
                                    ) {
                                        easyPermission?.goToAppSettings()
                                    }
                                    // Returns true after showing that dialog.
                                    return true
                                }
                            })
                            .requestPermission()
                    }
                }
            } else {
                // A non-file item with an empty link stops here with a toast, so WebViewActivity
                // is never started without a URL.
                if (TextUtils.isEmpty(courseResource.materialUrl)) {
                    toastCenterShow("链接不存在，暂无法打开！")
                    return@setOnItemIndexClick
                }
                // The link goes in as web_url, the file name as title, and fromTo is 1.
                ActivityUtils.startActivity(
                    bundleOf(
                        "web_url" to courseResource.materialUrl,
                        "title" to courseResource.fileName,
                        "fromTo" to 1
                    ),
                    WebViewActivity::class.java
                )
            }
        }
    }

    /**
     * This is lateinit, so reading it before initView throws UninitializedPropertyAccessException.
     */
    lateinit var downloadParentDir: File
    var singleUrl: String? = null
    private var position = 0

    /**
     * The service is created lazily on the first LuBo download with requireContext(), so the
     * fragment must be attached at that point.
     */
    private val cosXmlService: CosXmlService by lazy {
        CosServiceFactory.getCosXmlService(requireContext(), true)
    }

    private val transferManager: TransferManager by lazy {
        // The transfer manager wraps the service above with the default TransferConfig and is also
        // created on first use.
        TransferManager(cosXmlService as CosXmlSimpleService?, TransferConfig.Builder().build())
    }
    /**
     * This is set by the tap handler before any download starts. The success callbacks write
     * userId and downLoadState into this object.
     */
    lateinit var courseResource: CourseResource;

    internal fun downloadResource(position: Int) {
        val courseResourceDir = FileUtil.getCourseResourceDir(requireContext())
        // With no storage directory, any open wait dialog is dismissed and no request is made.
        if (courseResourceDir == null) {
            toastCenterShow("没有可存储的媒介！")
            WaitDialog.dismiss()
            return
        }
        val file: File = File(courseResourceDir, courseResource.fileName)
        Timber.e("file==%s", file.toString())
        // Any earlier copy under the same name is deleted first, so the download writes a new
        // file.
        if (file.exists()) {
            file.delete()
        }

        Downloader.url(courseResource.materialUrl ?: "")
            .onProgress {
                Timber.e("onProgress==%s", it)
                // The progress value is treated as a fraction: 0.456 becomes "46%". Each call
                // shows the dialog again with the new text.
                WaitDialog.show("正在下载" + ((it) * 100).roundToInt() + "%")

            }
            .onSuccess {
                WaitDialog.dismiss()
                // The current user id is attached before the resource is saved through the view
                // model.
                courseResource.userId = UserRepository.mId;
                exerciseViewModel.saveResource(courseResource);
                courseResource.downLoadState = 1
                // The row index comes from the parameter, not the position field.
                learnResourceAdapter.notifyItemChanged(position)
                toastCenterShow("文件下载至" + it.absolutePath)
            }
            .onFailed {
                WaitDialog.dismiss()
                Timber.e("下载文件===" + it.message.toString())
                toastCenterShow("下载失败，请稍后在试！")
            }
            .start(file)

    }

    /**
     * This holds the most recent COS task. Each LuBo download replaces it.
     */
    private lateinit var cosxmlTask: COSXMLDownloadTask

    internal fun downloadLuBo(cosPath: String, savedDirPath: String, savedFileName: String, position: Int) {
        val courseResourceDir = FileUtil.getCourseResourceDir(requireContext())
        if (courseResourceDir == null) {
            toastCenterShow("没有可存储的媒介！")
            WaitDialog.dismiss()
            return
        }
        // Arguments are the context, bucket name, object path, target directory and file name. The
        // returned task starts at once, and the listeners are attached after it.
        cosxmlTask = transferManager.download(
            requireContext(), "YOUR_BUCKET-YOUR_APPID",
            cosPath, savedDirPath, savedFileName
        )
        cosxmlTask.setTransferStateListener { state -> }
        cosxmlTask.setCosXmlProgressListener { complete, target ->
            WaitDialog.show("正在下载" + ((complete.toDouble() / target) * 100).roundToInt() + "%")
        }

        cosxmlTask.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                WaitDialog.dismiss()
                courseResource.userId = UserRepository.mId;
                exerciseViewModel.saveResource(courseResource);
                // The reported path is built from the resource directory and savedFileName, not
                // from savedDirPath.
                toastCenterShow("文件下载至" + courseResourceDir.absolutePath + "/" + savedFileName)
                // The downLoadState change and adapter refresh are posted to the main dispatcher,
                // so the RecyclerView is only touched on the main thread.
                MainScope().launch(Dispatchers.Main) {
                    courseResource.downLoadState = 1
                    learnResourceAdapter.notifyItemChanged(position)
                }

            }

            override fun onFail(
                request: CosXmlRequest?,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                // Dismissing the dialog is posted to the main dispatcher. The toast is called
                // directly from the callback.
                MainScope().launch(Dispatchers.Main) {
                    WaitDialog.dismiss()
                }
                toastCenterShow("下载失败！")
            }
        })
    }


    /**
     * This only defers to the base class. The COS task and its listeners are left as they are.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 显示提示框
     */
    fun showDialog(title: String, tip: String) {

        // This inflates dialog_save into a plain AlertDialog and gives its window a transparent
        // background, so the layout's own background is what shows.
        val alertDialog = AlertDialog.Builder(requireContext())
        val view = View.inflate(requireContext(), R.layout.dialog_save, null)
        val create: AlertDialog = alertDialog.setView(view).create()
        if (create.window != null) {
            create.window!!.setBackgroundDrawableResource(R.color.transparent)
        }

        // The text is filled in after show(). This works because the views belong to the inflated
        // view held here.
        create.show()
        var tvTitle: TextView = view.findViewById<TextView>(R.id.tv_title)!!
        var tvCancel: TextView = view.findViewById<TextView>(R.id.tv_cancel)!!
        view.findViewById<TextView>(R.id.tv_info)!!.text = tip
        tvTitle.text = title

        // Only the cancel view is wired, and it just closes the dialog.
        tvCancel.setOnClickListener {
            create.dismiss()
        }
    }

}
