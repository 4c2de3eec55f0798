/*
 * Shows the user's profile page: a pull-to-refresh header with avatar, nickname, balance and an
 * optional consultant row, above a list of function entries. A refresh asks MyViewModel for user
 * info and for the function list, and two observers in initData write the results into the views
 * and into UserRepository. onResume redraws the header from UserRepository's cached values, or
 * resets it to the logged-out look when there is no token. Header and list clicks pass a login
 * check before starting an activity, and the call button also requests the call permission. The
 * fragment registers with LoginSuccessCallback in initView and removes itself in onDestroyView, so
 * a login in between triggers a fresh refresh.
 */
package com.dorterio.ruitong.ui.my

import android.Manifest
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.FragmentMyBinding
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.FeedBackWebViewActivity
import com.dorterio.ruitong.ui.WebViewActivity
import com.dorterio.ruitong.ui.base.BaseFragment
import com.dorterio.ruitong.ui.dialog.PermissionDialog
import com.dorterio.ruitong.ui.download.MyDownloadActivity
import com.dorterio.ruitong.ui.evaluation.BrushQueHomeListActivity
import com.dorterio.ruitong.ui.login.LoginSuccessCallback
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.my.adapter.binder.MyListBinderAdapter
import com.dorterio.ruitong.ui.my.bean.MyListBean2
import com.dorterio.ruitong.ui.my.bean.MyTopBinderBean
import com.dorterio.ruitong.ui.my.viewmodel.MyViewModel
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.TalkingDataUtil
import com.dorterio.ruitong.util.callPhone
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.loadCircle
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import com.luck.picture.lib.utils.ToastUtils
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.EasyPermissionResult
import com.zyq.easypermission.bean.PermissionAlertInfo

class MyFragment : BaseFragment<FragmentMyBinding>(), View.OnClickListener,
    LoginSuccessCallback.OnCallback {

    /**
     * Scoped to this fragment by viewModels(), so the model survives configuration changes while
     * the fragment lives.
     */
    private val myViewModel: MyViewModel by viewModels()
    private val myListBinder by lazy { MyListBinderAdapter() }

    override fun initView() {
        LoginSuccessCallback.register(this)
        // Load-more is off; pulling down reloads both user info and the function list, and the
        // results arrive through the observers set in initData.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            myViewModel.getUserInfo()
            myViewModel.getMyFunction()
        }
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = myListBinder
        binding.btnCallPhone.setOnClickListener(this)
        binding.tvEditZl.setOnClickListener(this)
        binding.tvMyMoney.setOnClickListener(this)
        binding.ivAvatar.setOnClickListener(this)
        binding.ivMySet.setOnClickListener(this)
        // Fires the refresh listener above, which starts the first load when the view is built.
        binding.refreshLayout.autoRefresh()
        binding.tvMyNickname.setOnClickListener(this)
    }


    override fun onResume() {
        super.onResume()
        TalkingDataUtil.startPage(requireContext(),"我的")
        // An empty oauth_token is treated as logged out: the header is reset and the list margin
        // drops to 22dp because the consultant row is hidden.
        if (TextUtils.isEmpty(UserRepository.oauth_token)) {
            binding.clGw.gone()
            binding.tvMyNickname.text = "立即登录"
            binding.ivMyZxj.gone()
            binding.tvMyMoney.gone()
            binding.tvEditZl.gone()
            binding.ivAvatar.setImageResource(R.drawable.icon_my_default_avatar)
            binding.ivMyYy.gone()
            // The cast requires recycleView's parent to be a ConstraintLayout; any other parent
            // throws ClassCastException.
            val layoutParams = binding.recycleView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = SizeUtils.dp2px(22f)
            binding.recycleView.layoutParams = layoutParams
        } else {
            // Each cached field is applied only when non-empty, so a blank value leaves whatever
            // the view already shows.
            if (UserRepository.avatar.isNotEmpty()) {
                loadCircle(binding.ivAvatar, UserRepository.avatar)
            }
            if (UserRepository.userName.isNotEmpty()) {
                binding.tvMyNickname.text = UserRepository.userName
            }
            if (UserRepository.money.isNotEmpty()) {
                // Label in 11sp, then the cached amount in bold 15sp.
                binding.tvMyMoney.text = SpannableHelper.Builder()
                    .text("助学金 ").size(11)
                    .text(UserRepository.money).size(15).bold(true).build()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        TalkingDataUtil.endPage(requireContext(),"我的")
    }

    override fun initData() {

        // The emitted pair carries an error message first and the user info second; the refresh
        // spinner stops on every emission, success or failure.
        myViewModel.myInfoViewModel.observe(this) {
            binding.refreshLayout.finishRefresh()
            // Inside apply, names such as consultant resolve against the info object first.
            it.second?.apply {
                //加载头像
                if (!TextUtils.isEmpty(it.second?.headImg)) {
                    UserRepository.avatar = it.second?.headImg ?: ""
                    loadCircle(binding.ivAvatar, it.second?.headImg ?: "")
                } else if (!TextUtils.isEmpty(it.second?.wxHeadImg)) {
                    UserRepository.avatar = it.second?.wxHeadImg ?: ""
                    loadCircle(binding.ivAvatar, it.second?.wxHeadImg ?: "")
                } else {
                    binding.ivAvatar.setImageResource(R.drawable.icon_my_default_avatar)
                }
                // A blank name falls back to the mobile number held in UserRepository.
                if (TextUtils.isEmpty(it.second?.name)) {
                    binding.tvMyNickname.text = UserRepository.mobile
                } else {
                    binding.tvMyNickname.text = it.second?.name
                }
                binding.ivMyZxj.visible()
                binding.tvMyMoney.visible()
                binding.tvEditZl.visible()
                // Cached so onResume can rebuild the balance text without a new request.
                UserRepository.money = it.second?.scholar.toString()
                binding.tvMyMoney.text = SpannableHelper.Builder()
                    .text("助学金 ").size(11)
                    .text(it.second?.scholar.toString()).size(15).bold(true).build()
                // The consultant row appears only when both name and phone are non-empty; the list
                // then moves down to 92dp to make room, otherwise back to 22dp.
                if (!TextUtils.isEmpty(consultant.name) && !TextUtils.isEmpty(consultant.phone)) {
                    binding.clGw.visible()
                    binding.ivMyYy.visible()
                    val layoutParams =
                        binding.recycleView.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topMargin = SizeUtils.dp2px(92f)
                    binding.recycleView.layoutParams = layoutParams
                    binding.tvGwName.text = "${consultant.name} ${consultant.phone}"
                    phone = consultant.phone
                } else {
                    val layoutParams =
                        binding.recycleView.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topMargin = SizeUtils.dp2px(22f)
                    binding.recycleView.layoutParams = layoutParams
                    binding.clGw.gone()
                    binding.ivMyYy.gone()
                }
            }

            // The message is shown only when non-empty, so a successful response with no message
            // shows no toast.
            if (!TextUtils.isEmpty(it.first)) {
                toastCenterShow(it.first ?: "请求失败！")
            }
        }

        // Entries with functionType "7" are dropped, then the rows are built as one
        // MyTopBinderBean holding all type 1 items, followed by type 2 and then type 3 items; any
        // other type never appears.
        myViewModel.myList.observe(this) {
            var mList = it.filter { bean ->
                bean.functionType != "7"
            }
            var top = mList.filter { bean ->
                bean.type == 1
            }
            val myTopBinderBean = MyTopBinderBean(top)
            var mDataList2 = mList.filter { bean ->
                bean.type == 2
            }
            // Marks group edges on the shared bean objects. For types [1,2,2,3] the list becomes
            // [top bean with a, b(top), c(bottom), d(top and bottom)]; a one-item group gets both
            // flags.
            mDataList2.firstOrNull()?.top = true
            mDataList2.lastOrNull()?.bottom = true
            var mDataList3 = mList.filter { bean ->
                bean.type == 3
            }
            mDataList3.firstOrNull()?.top = true
            mDataList3.lastOrNull()?.bottom = true
            val listViewData = mutableListOf<Any>()
            listViewData.add(myTopBinderBean)
            listViewData.addAll(mDataList2)
            listViewData.addAll(mDataList3)
            myListBinder.setList(listViewData)
        }

        // Only MyListBean2 rows react, so the MyTopBinderBean row does nothing here.
        myListBinder.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position]
            if (data is MyListBean2) {
                // Items other than functionType "8" require a login
                if (TextUtils.isEmpty(UserRepository.oauth_token) && data.functionType != "8") {
                    ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
                } else {
                    // Types 11, 5 and 4 open fixed screens, 6 opens the feedback web view with
                    // jumpUrl and name, and every other type opens WebViewActivity with fromTo set
                    // to 1.
                    when (data.functionType) {
                        "11" -> {
                            ActivityUtils.startActivity(MyExamActivity::class.java)
                        }

                        "6" -> {
                            ActivityUtils.startActivity(
                                bundleOf("web_url" to data.jumpUrl, "title" to data.name),
                                FeedBackWebViewActivity::class.java
                            )
                        }

                        "5" -> {
                            ActivityUtils.startActivity(MyDownloadActivity::class.java)
                        }
                        "4" ->{
                            ActivityUtils.startActivity(BrushQueHomeListActivity::class.java)
                        }
                        else -> {
                            ActivityUtils.startActivity(
                                bundleOf(
                                    Pair("web_url", data.jumpUrl),
                                    Pair("title", data.name),
                                    Pair("fromTo", 1),
                                ), WebViewActivity::class.java
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Number dialled by the call button, read both at click time and after the permission is
     * granted; empty until assigned.
     */
    var phone = ""

    override fun onClick(v: View?) {
        // While logged out, every click except the settings icon goes to login instead.
        if (TextUtils.isEmpty(UserRepository.oauth_token) && v != binding.ivMySet) {
            ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
            return
        }
        if (v == binding.btnCallPhone) {
            // With the permission already held it dials at once; otherwise it requests it with
            // code 1024 and dials from the grant callback.
            if (EasyPermission.build().hasPermission(Manifest.permission.CALL_PHONE)){
                callPhone(requireContext(), phone)
            } else {
                EasyPermission.build()
                    .mRequestCode(1024)
                    .mPerms(Manifest.permission.CALL_PHONE)
                    .setAutoOpenAppDetails(true)
                    .mAlertInfo(
                        PermissionAlertInfo(
                            "打电话权限申请说明",
                            resources.getString(R.string.permission_call_phone_info)
                        )
                    )
                    .mResult(object : EasyPermissionResult() {
                        override fun onPermissionsAccess(requestCode: Int) {
                            super.onPermissionsAccess(requestCode)
                            // Reads phone at grant time, so the value current then is dialled.
                            callPhone(requireContext(), phone)
                        }

                        override fun onPermissionsDismiss(
                            requestCode: Int, permissions: List<String>,
                        ) {
                            super.onPermissionsDismiss(requestCode, permissions)
                            // Shown after the user refuses the permission.
                            ToastUtils.showToast(requireContext(), "您已拒绝使用打电话权限，可在设置里打开打电话权限")
                        }

                        // Returning true suppresses the library's own prompt; the app's
                        // PermissionDialog offers a way to the app settings instead.
                        override fun onDismissAsk(requestCode: Int, permissions: List<String>): Boolean {
                            PermissionDialog.show(
                                requireContext(),
                                resources.getString(R.string.permission_call_phone_title),
                                resources.getString(
                                    R.string.permission_call_phone_info
                                )
                            ) { getEasyPermission()?.goToAppSettings() }

                            //返回true 开发者自行处理;返回false框架自带Dialog提示
                            return true
                        }
                    })
                    .requestPermission()
            }
        }else if (v == binding.tvEditZl || v == binding.ivAvatar) {
            // The avatar and the edit label open the same screen, as does the nickname below.
            ActivityUtils.startActivity(EditUserInfoActivity::class.java)
        } else if (v == binding.tvMyMoney) {
            ActivityUtils.startActivity(MyAssetsActivity::class.java)
        } else if (v == binding.ivMySet) {
            ActivityUtils.startActivity(SetActivity::class.java)
        } else if (v == binding.tvMyNickname) {
            ActivityUtils.startActivity(EditUserInfoActivity::class.java)
        }
    }

    /**
     * Refreshes on every login callback, whatever isSuccess holds.
     */
    override fun onLoginSuccess(isSuccess: Boolean) {
        binding.refreshLayout.autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here keeps onLoginSuccess from touching binding after the view is gone.
        LoginSuccessCallback.remove(this)
    }

}
