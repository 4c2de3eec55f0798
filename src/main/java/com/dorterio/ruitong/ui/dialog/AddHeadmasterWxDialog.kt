/*
 * Shows a bottom-anchored dialog where the user can save a decoded QR bitmap, copy a class name,
 * meeting code or WeChat ID, and open a map for a classroom address. The constructor packs six
 * values into the arguments, and the getters read them back each time they are used. onCreateView
 * styles the window, then initView fills the static text and wires the clicks. initData then
 * attaches an observer before it asks the view model for course detail, so the reply always finds
 * the observer in place. onClick copies name, meetCode and address, which only that observer sets,
 * so taps made before the reply use empty strings.
 */
package com.dorterio.ruitong.ui.dialog

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.DialogAddHeadmasterViewBinding
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.learn.bean.CourseCalendarBean
import com.dorterio.ruitong.ui.learn.bean.SelectCourseDetailRequest
import com.dorterio.ruitong.ui.learn.viewmodel.CourseDetailViewModel
import com.dorterio.ruitong.util.BitmapUtil
import com.dorterio.ruitong.util.MapUtil
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.copyText
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.mobileFour
import com.dorterio.ruitong.util.visible
import com.luck.picture.lib.utils.ToastUtils
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.EasyPermissionResult
import com.zyq.easypermission.bean.PermissionAlertInfo

/**
 * Bottom sheet for adding the head teacher on WeChat. It shows the QR image decoded from
 * headMasterWx and the copyable WeChat ID, then fills in class details once the course detail
 * request returns. The six values are kept in the arguments, so that a dialog that Android
 * re-creates has them too.
 */
class AddHeadmasterWxDialog() : DialogFragment(), View.OnClickListener {

    /**
     * Delegates to the no-argument constructor, which Android uses when it re-creates the
     * fragment, so the values survive only because this constructor stores them in arguments.
     */
    constructor(
        headMasterWx: String, MasterNum: String, classId: String, courseCode: String, qno: String,
        recordDistribute: Int
    ) : this() {
        arguments = bundleOf(
            "headMasterWx" to headMasterWx, "MasterNum" to MasterNum, "classId" to classId,
            "courseCode" to courseCode, "qno" to qno, "recordDistribute" to recordDistribute
        )
    }

    /**
     * Each getter reads the arguments afresh and turns a missing key into an empty string.
     * requireArguments throws if the no-argument constructor was used and arguments were never
     * set.
     */
    private val headMasterWx: String get() = requireArguments().getString("headMasterWx") ?: ""
    private val MasterNum: String get() = requireArguments().getString("MasterNum") ?: ""
    private val classId: String get() = requireArguments().getString("classId") ?: ""//班级ID
    private val courseCode: String get() = requireArguments().getString("courseCode") ?: ""//课程code
    private val qno: String get() = requireArguments().getString("qno") ?: ""
    /**
     * getInt returns 0 when the key is missing.
     */
    private val recordDistribute: Int get() = requireArguments().getInt("recordDistribute")
    lateinit var binding: DialogAddHeadmasterViewBinding
    private var courseCalendarBean: CourseCalendarBean? = null
    /**
     * Stays null when stringToBitmap cannot decode headMasterWx, and in that case the save button
     * does nothing.
     */
    internal var wxBitmap: Bitmap? = null
    private val courseDetailViewModel by viewModels<CourseDetailViewModel>()
    /**
     * These three are written by the course detail observer and read by onClick.
     */
    private var name = ""
    private var meetCode = ""
    private var address = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or it does not apply to the
        // window.
        setStyle(STYLE_NORMAL, R.style.Theme_RuiTong_BuyCourseDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated layout is not attached to container, because the dialog fragment attaches
        // the returned root itself.
        binding = DialogAddHeadmasterViewBinding.inflate(inflater, container, false)
        val window = dialog?.window
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // lp is the window's own attribute object. Its gravity and animation are changed and then
        // written back to pin the dialog to the bottom. With no window, lp stays null and every
        // step is skipped.
        var lp: WindowManager.LayoutParams? = null
        window?.let {
            lp = it.attributes
        }
        //设置Dialog背景色，并设置getDialog().setCanceledOnTouchOutside(true);达到点击外部Dialog消失效果
        window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        lp?.let {
            it.gravity = Gravity.BOTTOM
            it.windowAnimations = R.style.dialog_animtion_style
        }
        window?.attributes = lp
        // Both calls use binding, so they can only run after the inflation above.
        initView()
        initData()
        return binding.root
    }

    fun initView() {
        wxBitmap = BitmapUtil.stringToBitmap(headMasterWx)
        if (wxBitmap != null) binding.ivWx.setImageBitmap(wxBitmap)
        binding.tvWxText.text = SpannableHelper.Builder()
            .text("添加老师微信后，需向老师提供您的").color("#666666")
            .text("班级号及姓名").color("#0055FF").build()
        // An empty MasterNum hides the label. The click listener below is still registered, but a
        // gone view gets no taps.
        if (TextUtils.isEmpty(MasterNum)) {
            binding.tvMasterWx.gone()
        } else {
            binding.tvMasterWx.text = SpannableHelper.Builder()
                .text("班主任微信：").color("#999999")
                .text(MasterNum).color("#666666")
                .underline().build()
        }
        val tips = resources.getString(R.string.wx_tip)
        // Fills the placeholder in wx_tip with the result of mobileFour on the stored mobile
        // number.
        binding.tvWxTip.text = String.format(tips, UserRepository.mobile.mobileFour())
        binding.tvName.setOnClickListener(this)
        binding.tvNamePhone.setOnClickListener(this)
        binding.tvWxAddress.setOnClickListener(this)
        binding.tvWxTxNum.setOnClickListener(this)
        binding.btnSaveWx.setOnClickListener(this)
        binding.tvMasterWx.setOnClickListener(this)
        binding.ivDialogClose.setOnClickListener(this)
    }

    fun initData() {
        // Runs on each emission and refreshes the cached bean, the three click fields and all
        // class detail views.
        courseDetailViewModel.courseDetailLiveData.observe(this) { courseCalendarBean ->
            this.courseCalendarBean = courseCalendarBean
            // name joins the two strings with no separator; for example, bh "A12" with userName
            // "Li" gives "A12Li". It is empty only when both parts are empty, and only then is the
            // row hidden.
            name = courseCalendarBean.courseResVO.bh + UserRepository.userName
            binding.tvNamePhone.text = name
            binding.tvNamePhone.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            if (TextUtils.isEmpty(name)) {
                binding.tvNamePhone.gone()
            } else {
                binding.tvNamePhone.visible()
            }
            binding.tvClassTime.text = SpannableHelper.Builder()
                .text(context?.resources?.getString(R.string.title_time)).color("#999999")
                .text(
                    courseCalendarBean.courseResVO.courseStartTime +
                            " - " + courseCalendarBean.courseResVO.courseEndTime
                ).color("#666666").build()
            //班主任
            binding.tvWxBzr.text = SpannableHelper.Builder()
                .text(context?.resources?.getString(R.string.title_bzr)).color("#999999")
                .text(courseCalendarBean.courseResVO.bzrXm ?: "").color("#666666")
                .build()

            binding.tvWxJs.text = SpannableHelper.Builder()
                .text(context?.resources?.getString(R.string.title_js)).color("#999999")
                .text(courseCalendarBean.courseResVO.teacherName ?: "").color("#666666").build()
            // Only the exact value "1" takes the face-to-face branch. Any other value, including
            // null, is shown as live stream.
            if (courseCalendarBean.courseResVO.studentTeachingType == "1") {
                binding.tvWxSk.text = SpannableHelper.Builder()
                    .text(context?.resources?.getString(R.string.title_way)).color("#999999")
                    .text("面授").color("#666666").build()
                //面授
                binding.tvWxTxNum.gone()
                binding.tvWxTx.gone()
                // An empty classroom address hides both address views. The text is still assigned,
                // so a tap on the hidden row cannot happen.
                address = courseCalendarBean.courseResVO.classRoomAddress
                if (TextUtils.isEmpty(address)) {
                    binding.tvWxAddress.gone()
                    binding.tvWxAddressText.gone()
                } else {
                    binding.tvWxAddress.visible()
                    binding.tvWxAddressText.visible()
                }
                binding.tvWxAddress.text = address
                binding.tvWxAddress.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            } else {
                //直播
                binding.tvWxSk.text = SpannableHelper.Builder()
                    .text(context?.resources?.getString(R.string.title_way)).color("#999999")
                    .text("直播").color("#666666").build()
                binding.tvWxAddress.gone()
                binding.tvWxAddressText.gone()
                // An empty meeting code hides the copyable number, so there is nothing to copy.
                meetCode = courseCalendarBean.courseResVO.meetingCode
                if (TextUtils.isEmpty(meetCode)) {
                    binding.tvWxTxNum.gone()
                } else {
                    binding.tvWxTxNum.visible()
                    binding.tvWxTx.visible()
                }
                binding.tvWxTxNum.text = meetCode
                binding.tvNamePhone.paint.flags =
                    Paint.UNDERLINE_TEXT_FLAG
            }
        }
        //获取课程信息
        courseDetailViewModel.getCourseDetail(
            SelectCourseDetailRequest(
                classId, courseCode, qno, recordDistribute
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // The window is sized here rather than in onCreateView, because the dialog window has only
        // been laid out by this point.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        var layoutParams = binding.clWxBg.layoutParams as FrameLayout.LayoutParams
        // The multiplication comes first so that integer division loses little. A 1800 px tall
        // screen gives 1800 * 8 = 14400, and 14400 / 9 = 1600 px.
        layoutParams.height = resources.displayMetrics.heightPixels * 8 / 9
        binding.clWxBg.layoutParams = layoutParams
    }

    /**
     * If the fragment is already added, the existing dialog is shown again instead of committing a
     * second add of the same fragment, which FragmentManager rejects.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (isAdded) dialog?.show() else super.show(
            manager,
            tag
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the dialog together with the view, so the window does not outlive the binding
        // it shows.
        dialog?.dismiss()
    }

    override fun onClick(v: View) {
        // when matches by equality against the bound view instances, so a view needs both a
        // registered listener and a branch here to react.
        when (v) {
            binding.tvNamePhone -> {
                requireContext().copyText(name)
            }

            binding.tvWxTxNum -> {
                requireContext().copyText(meetCode)
            }

            binding.tvWxAddress -> {
                MapUtil.gotoMap(requireContext(), address)
            }

            binding.btnSaveWx -> {
                // A null bitmap means decoding failed, and the permission flow is not started.
                wxBitmap?.let {
                    requestFilePermission()
                }
            }

            binding.tvMasterWx -> {
                requireContext().copyText(MasterNum)
            }

            binding.ivDialogClose -> {
                dismiss()
            }
        }
    }

    /**
     * 文件读写权限申请
     */
    private fun requestFilePermission() {
        // The image is saved directly only when both storage permissions are already granted.
        val hasFilePermission =
            EasyPermission.build().hasPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        if (hasFilePermission) {
            BitmapUtil.saveImage(requireContext(), wxBitmap)
        } else {
            // Otherwise the library asks for both permissions with request code 1024. It shows the
            // alert text first and may open the app details screen on its own.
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
                        resources.getString(R.string.permission_file_info)
                    )
                )
                .mResult(object : EasyPermissionResult() {
                    // On grant, the same wxBitmap field is saved, so the image saved is whatever
                    // it holds when the user answers.
                    override fun onPermissionsAccess(requestCode: Int) {
                        super.onPermissionsAccess(requestCode)
                        BitmapUtil.saveImage(requireContext(), wxBitmap)
                    }

                    // On refusal, the user is only told where to enable the permission again, and
                    // nothing is saved.
                    override fun onPermissionsDismiss(
                        requestCode: Int,
                        permissions: MutableList<String>
                    ) {
                        super.onPermissionsDismiss(requestCode, permissions)
                        ToastUtils.showToast(
                            requireContext(),
                            "您已拒绝使用文件存储权限，可在设置里打开打文件存储权限"
                        )
                    }

                    // Shows the app's own PermissionDialog, whose confirm action opens the app
                    // settings through the library. It returns true to the library after the
                    // dialog is shown.
                    override fun onDismissAsk(
                        requestCode: Int,
                        permissions: MutableList<String>
                    ): Boolean {
                        PermissionDialog.show(
                            requireContext(),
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

}
