/*
 * A dialog that shows a consultant's name and lets the user phone the stored number. Tapping the
 * call button places the call at once when CALL_PHONE is already granted; otherwise it asks for
 * the permission first. On every tap it also passes the four argument values to the view model's
 * sendCode. The view model's sendPhoneLiveData results are shown as centered toasts. show() adds
 * the fragment with commitAllowingStateLoss after setting two private DialogFragment flags by
 * reflection.
 */
package com.dorterio.ruitong.ui.dialog

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.DialogCustomerViewBinding
import com.dorterio.ruitong.ui.home.viewmodel.ContactConsultantViewModel
import com.dorterio.ruitong.util.toastCenterShow
import com.luck.picture.lib.utils.ToastUtils
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.EasyPermissionResult
import com.zyq.easypermission.bean.PermissionAlertInfo
import java.lang.reflect.Field

/** The four values are kept in the arguments, so that a dialog that Android re-creates has them too. */
class ContactTeacherDialogFragment() :
    DialogFragment() {

    constructor(phone: String, name: String, courseName: String, courseId: String) : this() {
        arguments = bundleOf("phone" to phone, "name" to name, "courseName" to courseName, "courseId" to courseId)
    }

    /**
     * Each getter reads the arguments on every access, so a missing key gives "". requireArguments
     * throws if the fragment was built with the no-arg constructor and never given arguments.
     */
    private val phone: String get() = requireArguments().getString("phone") ?: ""
    private val name: String get() = requireArguments().getString("name") ?: ""
    private val courseName: String get() = requireArguments().getString("courseName") ?: ""
    private val courseId: String get() = requireArguments().getString("courseId") ?: ""
    /**
     * Assigned in onCreateView, so initView and initData must only run after the view exists.
     */
    lateinit var binding: DialogCustomerViewBinding

    /**
     * Scoped to this fragment, so the view model is cleared together with it.
     */
    private val contactConsultantViewModel by viewModels<ContactConsultantViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_RuiTong_BuyCourseDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogCustomerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    /**
     * Runs on every start, so the name is applied again each time the dialog returns to the
     * foreground.
     */
    override fun onStart() {
        super.onStart()
        initView()
    }

    fun initView() {
        binding.tvCustomerName.text = name
    }

    fun initData() {
        contactConsultantViewModel.sendPhoneLiveData.observe(this) {
            // The emitted value is a pair, and only its second element is shown.
            toastCenterShow(it.second)
        }
        binding.tvGetPhone.setOnClickListener {
            if (EasyPermission.build().hasPermission(Manifest.permission.CALL_PHONE)) {
                callPhone(phone)
            } else {
                // Without the permission, a request is started with an explanation alert, and the
                // app details page may be opened automatically. The call then happens only in
                // onPermissionsAccess.
                EasyPermission.build()
                    .mRequestCode(1024)
                    .mPerms(Manifest.permission.CALL_PHONE)
                    .setAutoOpenAppDetails(true)
                    .mAlertInfo(
                        PermissionAlertInfo(
                            "打电话权限申请说明",
                            resources.getString(R.string.permission_call_phone_info)
                        )
                    ).mResult(object : EasyPermissionResult() {
                        override fun onPermissionsAccess(requestCode: Int) {
                            super.onPermissionsAccess(requestCode)
                            callPhone(phone)
                        }

                        override fun onPermissionsDismiss(
                            requestCode: Int,
                            permissions: MutableList<String>
                        ) {
                            super.onPermissionsDismiss(requestCode, permissions)
                            // The call is not placed; the user is told the permission can be
                            // enabled in settings.
                            ToastUtils.showToast(requireContext(), "您已拒绝使用打电话权限，可在设置里打开打电话权限")
                        }

                        override fun onDismissAsk(
                            requestCode: Int,
                            permissions: MutableList<String>
                        ): Boolean {
                            // Shows a dialog whose confirm action opens this app's settings page.
                            PermissionDialog.show(
                                requireContext(),
                                resources.getString(R.string.permission_call_phone_title),
                                resources.getString(R.string.permission_call_phone_info)
                            ) {
                                easyPermission?.goToAppSettings()
                            }
                            return true
                        }
                    }).requestPermission()
            }
            // This runs on every click whatever the permission state. It runs right after the
            // request is started, without waiting for its result.
            contactConsultantViewModel.sendCode(name, phone, courseName, courseId)
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    private fun callPhone(mobile: String) {
        val intent = Intent(Intent.ACTION_CALL)
        // ACTION_CALL dials directly rather than opening the dialer, which is why CALL_PHONE is
        // checked first.
        intent.data = Uri.parse("tel:$mobile") //mobile为你要拨打的电话号码
        startActivity(intent)
        // The dialog closes as soon as the call activity has been started.
        dismiss()
    }

    override fun dismissAllowingStateLoss() {
        val activity = activity
        // With no activity, or one that is finishing, the dismissal is skipped entirely.
        if (activity != null && !activity.isFinishing) {
            super.dismissAllowingStateLoss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // These two fields are what the base show() sets before adding the fragment. Here the
            // add is committed with commitAllowingStateLoss, so showing after the state has been
            // saved does not throw. If the reflection fails, the stack trace is printed and the
            // dialog is not shown.
            val mDismissedField: Field = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissedField.isAccessible = true
            mDismissedField.set(this, false)
            val mShownByMeField: Field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField.set(this, true)
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
