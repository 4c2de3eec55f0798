/*
 * Lets the user add a new note or edit an existing one, with text of up to 1000 characters and up
 * to three pictures. A picture is picked from the gallery after a storage permission check,
 * compressed, and uploaded to object storage. The returned access URL is stored in one of the
 * slots picOne, picTwo or picThree. addPicToList builds imgList from the slots, and picStatus
 * redraws the slots from a list, so the two together keep the slots and imgList in step. Saving
 * sends the text and imgList through learnViewModel.editNote; success returns RESULT_OK and closes
 * the screen, and leaving with unsaved changes asks for confirmation.
 */
package com.dorterio.ruitong.ui.learn

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.dorterio.ruitong.CosServiceFactory
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityMyNoteDetailBinding
import com.dorterio.ruitong.picselect.GlideEngine
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.EmptyTipDialog
import com.dorterio.ruitong.ui.dialog.PermissionDialog
import com.dorterio.ruitong.ui.learn.bean.ImageSizeBean
import com.dorterio.ruitong.ui.learn.bean.MyNoteDetailBean
import com.dorterio.ruitong.ui.learn.viewmodel.LearnViewModel
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.load
import com.dorterio.ruitong.util.toast
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.EasyPermissionResult
import com.zyq.easypermission.bean.PermissionAlertInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class MyNoteDetailActivity : BaseActivity<ActivityMyNoteDetailBinding>(), View.OnClickListener {
    /**
     * Supplies two LiveData streams that initData observes: the loaded note detail, and the result
     * of the edit request.
     */
    private val learnViewModel: LearnViewModel by viewModels()
    /**
     * Like the other string extras read in initView, this holds the literal "null" when the extra
     * is missing, because the nullable value is converted with toString.
     */
    private var noteId = ""
    private lateinit var myNoteDetailBean: MyNoteDetailBean
    /**
     * Each slot holds an uploaded picture URL, and an empty string means the slot is free; the
     * slots are written by picStatus and upload success, and read by addPicToList and the click
     * handlers.
     */
    var picOne = ""
    var picTwo = ""
    var picThree = ""
    /**
     * True for a new note: no detail is fetched, and saving sends an empty note id together with
     * the values taken from the intent.
     */
    private var isAdd = false
    private var classNo = ""
    private var courseId = ""
    private var videoType = ""
    /**
     * The non-empty slot URLs in slot order, rebuilt by addPicToList before each use; a "noteImg"
     * event also replaces it.
     */
    private var imgList: MutableList<String> = mutableListOf()
    private var videoId = ""
    private var videoTimeNode = ""
    private var img = ""
    /**
     * The slot number (1 to 3) of the picture last tapped; goToPicture receives it as an argument
     * rather than reading the field later.
     */
    private var position = 1

    //进入原始图片的数量
    private var originalPicList = 0

    //原始的内容
    private var originalContent = ""

    /**
     * Created on first access, which is the first upload; the factory call receives this activity
     * as its context.
     */
    private val cosXmlService: CosXmlService by lazy {
        CosServiceFactory.getCosXmlService(this, true)
    }
    /**
     * The cast requires the factory to return a CosXmlSimpleService, otherwise the first upload
     * throws a ClassCastException.
     */
    private val transferManager: TransferManager by lazy {
        // 创建 TransferManager 实例
        val transferConfig = TransferConfig.Builder().build()
        TransferManager(
            cosXmlService as CosXmlSimpleService,
            transferConfig
        )
    }
    /**
     * Reassigned on each cosUpPic call, so only the most recent upload task is referenced.
     */
    private lateinit var cosxmlTask: COSXMLUploadTask


    override fun initView() {
        // A list posted on "noteImg" replaces imgList and redraws the slots; the unchecked cast
        // assumes the list holds strings, and events are delivered only while this activity's
        // lifecycle is active.
        LiveEventBus.get("noteImg", MutableList::class.java).observe(this) {
            if (it != null) {
                imgList.clear()
                imgList.addAll(it as MutableList<String>)
                picStatus(imgList)
            }
        }
        binding.ivPicOne.setOnClickListener(this)
        binding.ivPicTwo.setOnClickListener(this)
        binding.ivPicThree.setOnClickListener(this)
        binding.ivDeleteOne.setOnClickListener(this)
        binding.ivDeleteTwo.setOnClickListener(this)
        binding.ivDeleteThree.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        // Calling toString on a null String? gives "null", so an absent extra becomes that
        // four-letter text rather than an empty string.
        noteId = (intent.getStringExtra("noteId") as String?).toString()
        videoId = (intent.getStringExtra("videoId") as String?).toString()
        videoTimeNode = (intent.getStringExtra("videoTimeNode") as String?).toString()
        classNo = (intent.getStringExtra("classNo") as String?).toString()
        courseId = (intent.getStringExtra("courseId") as String?).toString()
        videoType = (intent.getStringExtra("videoType") as String?).toString()
        img = (intent.getStringExtra("img") as String?).toString()
        isAdd = intent.getBooleanExtra("isAdd", false)
        // In edit mode the stored note is requested; it is shown later by the myNoteDetailBean
        // observer in initData.
        if (!isAdd) {
            learnViewModel.getMyNoteDetail(noteId)
        }
        // A picture handed in through the intent is uploaded straight into slot 1; the "null"
        // check filters out the text produced when the extra is absent.
        if (!TextUtils.isEmpty(img) && img != "null") {
            cosUpPic(img, 1)
        }
        binding.tvSave.setOnClickListener(this)
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            // Shows the length against 1000, for example "250/1000", and shows a toast exactly
            // when the length reaches 1000; this code does not cap the input itself.
            override fun afterTextChanged(p0: Editable) {
                val text = binding.etContent.text.toString()
                binding.tvContentNum.text = text.length.toString() + "/1000"
                if (text.length == 1000) {
                    toastCenterShow("最多输入1000个字")
                }
            }

        })
        binding.ivClose.setOnClickListener(this)
    }

    override fun initData() {
        // A null detail shows the empty tip dialog; otherwise the text, counter and slots are
        // filled, and the original text and picture count are kept for onBackPressed.
        learnViewModel.myNoteDetailBean.observe(this) {
            if (it != null) {
                myNoteDetailBean = it
                binding.etContent.setText(it.content)
                originalContent = it.content
                binding.tvContentNum.text = it.content.length.toString() + "/1000"
                picStatus(it.imgUrlList)
                // Takes the full list size, so a list longer than three is counted here even
                // though picStatus shows it as empty.
                originalPicList = it.imgUrlList.size
            } else {
                EmptyTipDialog.show(this, this@MyNoteDetailActivity)
            }
        }
        // The first value of the pair is the success flag; on success, videoId is returned to the
        // caller and 1 is posted on "MyNoteList" before the screen closes.
        learnViewModel.editeNoteLiveData.observe(this) {
            if (it.first) {
                setResult(RESULT_OK, intent.putExtra("videoId", videoId))
                LiveEventBus.get<Int>("MyNoteList").post(1)
                finish()
            } else {
                if (isAdd) {
                    toastCenterShow("添加失败")
                } else {
                    toastCenterShow("修改失败")
                }
            }
        }
    }

    override fun isInitTitleBarColor(): Boolean {
        return false
    }

    /**
     * A tap on an empty picture slot starts the picker; a tap on a filled slot opens the image
     * pager over the current pictures; the delete buttons clear their slot and repack the rest.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.tvSave -> {
                saveNote()
            }
            //跳转相册
            binding.ivPicOne -> {
                position = 1
                if (TextUtils.isEmpty(picOne)) {
                    goToPicture(position)
                } else {
                    // imgList is rebuilt first so the pager receives exactly the pictures now
                    // shown; the number passed is the tapped slot number.
                    addPicToList()
                    ImagePagerActivity.startImagePagerActivity(this, imgList, 1, ImageSizeBean(480, 48))
                }
            }
            binding.ivPicTwo -> {
                position = 2
                if (TextUtils.isEmpty(picTwo)) {
                    goToPicture(position)
                } else {
                    addPicToList()
                    ImagePagerActivity.startImagePagerActivity(this, imgList, 2, ImageSizeBean(480, 48))
                }
            }
            binding.ivPicThree -> {
                position = 3
                if (TextUtils.isEmpty(picThree)) {
                    goToPicture(position)
                } else {
                    addPicToList()
                    ImagePagerActivity.startImagePagerActivity(this, imgList, 3, ImageSizeBean(480, 48))
                }
            }
            binding.ivDeleteOne -> {
                // After the slot is cleared, addPicToList packs the rest forward: with A, B and C
                // loaded, deleting slot 1 gives imgList [B, C], and picStatus then shows B in slot
                // 1, C in slot 2 and the add icon in slot 3.
                gone(binding.ivDeleteOne)
                visible(binding.tvPicOne)
                binding.ivPicOne.setImageResource(R.drawable.icon_add_pic)
                picOne = ""
                addPicToList()
            }
            binding.ivDeleteTwo -> {
                gone(binding.ivDeleteTwo)
                binding.ivPicTwo.load(R.drawable.icon_add_pic)
                visible(binding.tvPicTwo)
                picTwo = ""
                addPicToList()
            }
            binding.ivDeleteThree -> {
                gone(binding.ivDeleteThree)
                binding.ivPicThree.load(R.drawable.icon_add_pic)
                visible(binding.tvPicThree)
                picThree = ""
                addPicToList()
            }
            binding.ivClose -> {
                onBackPressed()
            }
        }
    }

    /**
     * 保存笔记接口
     */
    private fun saveNote() {
        // imgList is rebuilt from the slots first, so the check and the request both use the
        // pictures shown on screen.
        var content = binding.etContent.text.toString()
        //获取集合
        addPicToList()
        if (TextUtils.isEmpty(content) && imgList.isEmpty()) {
            toastCenterShow("请输入文字或上传图片")
            return
        }
        if (isAdd) {
            // A new note is saved with an empty id, and its video and course fields come from the
            // intent extras.
            learnViewModel.editNote("",
                videoId,
                content,
                videoType,
                videoTimeNode,
                classNo,
                courseId,
                imgList
            )
        } else {
            // In edit mode, saving does nothing until the note detail has arrived, because the
            // request takes its fields from that detail.
            if (!::myNoteDetailBean.isInitialized) return
            learnViewModel.editNote(noteId,
                myNoteDetailBean.videoId.toString(),
                content,
                myNoteDetailBean.videoType,
                myNoteDetailBean.videoTimeNode,
                myNoteDetailBean.classNo,
                myNoteDetailBean.courseId,
                imgList
            )
        }
    }

    /**
     * 跳转相册
     */
    fun jumpSelectPic(position: Int) {
        //跳转相册
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMinSelectNum(1)
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source)
                    .ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        // Luban skips files under 100 KB, and the compressed file's path is handed
                        // back to the picker, which exposes it as compressPath.
                        override fun onSuccess(source: String?, compressFile: File?) {
                            call?.onCallback(source, compressFile?.absolutePath)
                        }

                        // Passing null as the compressed path makes compressPath empty, so
                        // onResult falls back to realPath.
                        override fun onError(source: String?, e: Throwable?) {
                            call?.onCallback(source, null)
                        }

                        override fun onStart() {

                        }
                    }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Selection is limited to one image, so only the first entry is used: its
                // compressed path if present, otherwise its original path.
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    var path = result[0].compressPath ?: result[0].realPath
                    //上传图片
                    cosUpPic(path, position)
                    Timber.e("realPath地址:${result[0].realPath}")
                    Timber.e("compressPath地址:${result[0].compressPath}")
                }

                override fun onCancel() {
                    toastCenterShow("已取消")
                }

            })
    }

    /**
     * 上传图片到cos
     */
    fun cosUpPic(picPath: String, position: Int) {
        // The object key is the current time in milliseconds under "ruitong/" with a .jpg ending;
        // for example, time 123456 gives "ruitong/123456.jpg". The wait dialog stays open until
        // success or failure dismisses it.
        this.toast("正在上传图片")
        WaitDialog.show("")
        // 对象键（Key）是对象在存储桶中的唯一标识
        val randomNum = System.currentTimeMillis()
        //key 新生成的地址
        val cosPath = "ruitong/$randomNum.jpg"
        // 上传对象
        cosxmlTask = transferManager.upload("YOUR_BUCKET_NAME", cosPath, picPath, null)
        // The success callback switches to the main dispatcher before touching views or slot
        // fields.
        cosxmlTask.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                Timber.e(result?.accessUrl ?: "")
                MainScope().launch(Dispatchers.Main) {
                    toast("上传成功")
                    //复制地址
                    when (position) {
                        // Filling slot 1 also reveals slot 2 as the next add target, and filling
                        // slot 2 reveals slot 3; slot 3 reveals nothing further. Any other
                        // position only dismisses the dialog.
                        1 -> {
                            picOne = result?.accessUrl ?: ""
                            gone(binding.tvPicOne)
                            visible(binding.ivDeleteOne)
                            visible(binding.ivPicTwo)
                            visible(binding.tvPicTwo)
                            binding.ivPicOne.load(picOne)
                        }
                        2 -> {
                            picTwo = result?.accessUrl ?: ""
                            gone(binding.tvPicTwo)
                            visible(binding.ivDeleteTwo)
                            visible(binding.ivPicThree)
                            visible(binding.tvPicThree)
                            binding.ivPicTwo.load(picTwo)
                        }
                        3 -> {
                            picThree = result?.accessUrl ?: ""
                            gone(binding.tvPicThree)
                            visible(binding.ivDeleteThree)
                            binding.ivPicThree.load(picThree)
                        }
                    }
                    WaitDialog.dismiss()
                }
            }

            // On failure the slot is left as it was, and the user sees a toast.
            override fun onFail(
                request: CosXmlRequest?,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                WaitDialog.dismiss()
                toastCenterShow("上传失败")
            }
        })
    }

    /**
     * 集合加图片
     */
    fun addPicToList() {
        // Rebuilds the list from the three slots in order, skipping empty ones; picStatus then
        // reassigns the slots from the list, which moves gaps to the end.
        imgList.clear()
        if (picOne != "") {
            imgList.add(picOne)
        }
        if (picTwo != "") {
            imgList.add(picTwo)
        }
        if (picThree != "") {
            imgList.add(picThree)
        }
        picStatus(imgList)
    }

    /**
     * 申请存储权限后跳转相册
     */
    fun goToPicture(position: Int) {
        // Both storage permissions must already be granted to open the picker directly; otherwise
        // they are requested, with an explanation shown, and the picker opens on grant using the
        // same position.
        if (EasyPermission.build()
                .hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        ) {
            jumpSelectPic(position)
        } else {
            EasyPermission.build()
                .mRequestCode(RC_CODE_PERMISSION)
                .mPerms(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .setAutoOpenAppDetails(true)
                .mAlertInfo(
                    PermissionAlertInfo(
                        "文件存储权限申请说明",
                        resources.getString(R.string.permission_file_info)
                    )
                )
                .mResult(object : EasyPermissionResult() {
                    override fun onPermissionsAccess(requestCode: Int) {
                        super.onPermissionsAccess(requestCode)
                        jumpSelectPic(position)
                    }

                    // Shows a toast saying the permission was refused and can be enabled in
                    // settings.
                    override fun onPermissionsDismiss(requestCode: Int, permissions: List<String>) {
                        super.onPermissionsDismiss(requestCode, permissions)
                        com.luck.picture.lib.utils.ToastUtils.showToast(
                            this@MyNoteDetailActivity,
                            "您已拒绝使用文件存储权限，可在设置里打开打文件存储权限"
                        )
                    }

                    // Replaces the prompt with the app's own permission dialog, whose confirm
                    // action opens the app settings page.
                    override fun onDismissAsk(requestCode: Int, permissions: List<String>): Boolean {
                        PermissionDialog.show(
                            this@MyNoteDetailActivity,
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

    /**
     * 图片状态判断
     */
    fun picStatus(imgList: List<String>) {
        // Lists of one to three URLs fill that many slots, and the slot after the last filled one
        // shows the add icon; an empty list resets everything to a single empty slot 1.
        if (imgList.isNullOrEmpty()) {
            picOne = ""
            picTwo = ""
            picThree = ""
            gone(binding.groupPicTwo)
            gone(binding.groupPicThree)
            gone(binding.ivDeleteOne)
            gone(binding.ivDeleteTwo)
            gone(binding.ivDeleteThree)
            binding.ivPicOne.load(R.drawable.icon_add_pic)
            return
        }
        when (imgList.size) {
            3 -> {
                picOne = imgList[0]
                picTwo = imgList[1]
                picThree = imgList[2]
                visible(binding.groupPicTwo)
                visible(binding.groupPicThree)
                binding.ivPicOne.load(imgList[0])
                binding.ivPicTwo.load(imgList[1])
                binding.ivPicThree.load(imgList[2])
                visible(binding.ivDeleteOne)
                visible(binding.ivDeleteTwo)
                visible(binding.ivDeleteThree)
                gone(binding.tvPicOne)
                gone(binding.tvPicTwo)
                gone(binding.tvPicThree)
            }
            // For two pictures, group three is shown with the add icon as the next target, and its
            // delete button is hidden.
            2 -> {
                picOne = imgList[0]
                picTwo = imgList[1]
                picThree = ""
                visible(binding.groupPicTwo)
                visible(binding.groupPicThree)
                binding.ivPicOne.load(imgList[0])
                binding.ivPicTwo.load(imgList[1])
                binding.ivPicThree.load(R.drawable.icon_add_pic)
                visible(binding.ivDeleteOne)
                visible(binding.ivDeleteTwo)
                gone(binding.ivDeleteThree)
                gone(binding.tvPicOne)
                gone(binding.tvPicTwo)
            }
            // For one picture, slot 2 shows the add icon and group three is hidden.
            1 -> {
                picOne = imgList[0]
                picTwo = ""
                picThree = ""
                visible(binding.groupPicTwo)
                gone(binding.groupPicThree)
                visible(binding.ivDeleteOne)
                gone(binding.ivDeleteTwo)
                gone(binding.ivDeleteThree)
                gone(binding.tvPicOne)
                binding.ivPicOne.load(imgList[0])
                binding.ivPicTwo.load(R.drawable.icon_add_pic)
            }
            else -> {
                // Lists longer than three are handled like an empty list; for example, four URLs
                // leave every slot cleared and only slot 1 shown with the add icon.
                picOne = ""
                picTwo = ""
                picThree = ""
                gone(binding.groupPicTwo)
                gone(binding.groupPicThree)
                gone(binding.ivDeleteOne)
                gone(binding.ivDeleteTwo)
                gone(binding.ivDeleteThree)
                binding.ivPicOne.load(R.drawable.icon_add_pic)
            }
        }
    }

    /**
     * The screen closes without asking when nothing has been entered, or when the text equals the
     * original and the picture count equals the original count. Because only the count is
     * compared, replacing one picture with another closes without the dialog.
     */
    override fun onBackPressed() {
        //如果没有输入字符和上传图片直接退出
        addPicToList()
        if (TextUtils.isEmpty(binding.etContent.text.toString()) && imgList.size == 0) {
            finish()
        } else {
            if (originalContent == binding.etContent.text.toString() && originalPicList == imgList.size) {
                finish()
            } else {
                showDialog()
            }
        }
    }

    /**
     * 显示弹框
     */
    @SuppressLint("MissingInflatedId")
    fun showDialog() {
        // Builds the leave-confirmation dialog from a custom layout with a transparent window
        // background; the !! lookups throw if the layout lacks any of the three ids.
        val builder = AlertDialog.Builder(this)
        // 获取自定义布局文件的视图
        val customView: View = View.inflate(this, R.layout.dialog_add_note, null)
        val dialog = builder.setView(customView).create()
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        // 显示对话框
        dialog.show()
        val noKeep = customView.findViewById<TextView>(R.id.tv_cancel)!!
        val waitKeep = customView.findViewById<TextView>(R.id.tv_wait)!!
        val closeDialog = customView.findViewById<ImageView>(R.id.iv_close)!!
        // This choice discards the changes and closes the screen.
        noKeep.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        // Both this button and the close icon only dismiss the dialog, so editing continues.
        waitKeep.setOnClickListener {
            dialog.dismiss()
        }
        closeDialog.setOnClickListener {
            dialog.dismiss()
        }
    }

}
