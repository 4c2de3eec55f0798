/*
 * Shows a two-column grid of paid micro-courses inside WeKeMoreListActivity and drives that
 * activity's shared refresh layout. Pages from WeKeViewModel arrive through payWkLiveData as a
 * pair of load mode and list. The mode decides whether freeList is replaced or extended and which
 * indicator of the host layout is stopped, and then the whole list is pushed to the adapter. The
 * host calls onRefresh and onLoadMore when this is the visible page. A buy tap stores the course
 * id and name, and the consultant observer later passes them on.
 */
package com.dorterio.ruitong.ui.home

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.FragmentPayWekeBinding
import com.dorterio.ruitong.func.RL
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.base.BaseFragment
import com.dorterio.ruitong.ui.dialog.ContactTeacherDialogFragment
import com.dorterio.ruitong.ui.home.adapter.PayWeiKeAdapter
import com.dorterio.ruitong.ui.home.bean.VideoRecord
import com.dorterio.ruitong.ui.home.viewmodel.ContactConsultantViewModel
import com.dorterio.ruitong.ui.home.viewmodel.WeKeViewModel
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.order.OrderPaymentActivity
import com.dorterio.ruitong.util.toastCenterShow

//付费微课
class PayWeKeFragment : BaseFragment<FragmentPayWekeBinding>() {
    private val weKeViewModel by viewModels<WeKeViewModel>()
    private val payWeiKeAdapter by lazy { PayWeiKeAdapter(1) }
    /**
     * The cast happens on first use, so this fragment must be hosted by WeKeMoreListActivity; any
     * other host throws ClassCastException here.
     */
    private val weKeMoreListActivity by lazy { requireActivity() as WeKeMoreListActivity }
    private val contactConsultantViewModel by viewModels<ContactConsultantViewModel>()
    /**
     * Holds every page received so far, and the adapter is always reset to this whole list.
     */
    private val freeList = mutableListOf<VideoRecord>()
    /**
     * Set by the last buy tap and empty until then; a null courseId is also stored as empty.
     */
    private var courseId = ""
    private var courseName = ""

    override fun initView() {
        binding.recyclePayWk.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclePayWk.adapter = payWeiKeAdapter
        payWeiKeAdapter.addChildClickViewIds(R.id.tv_item_buy)
        payWeiKeAdapter.setOnItemChildClickListener { _, view, position ->
            if (UserRepository.oauth_token.isEmpty()) {
                ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
            } else{
                courseId = payWeiKeAdapter.data[position].courseId ?: ""
                courseName = payWeiKeAdapter.data[position].name
                ActivityUtils.startActivity(
                    bundleOf("learnVideoId" to payWeiKeAdapter.data[position].id),
                    OrderPaymentActivity::class.java
                )
            }

        }
        // Tapping the item itself opens the detail screen without a login check; a null courseId
        // is passed as empty.
        payWeiKeAdapter.setOnItemIndexClick { data, _ ->
            ActivityUtils.startActivity(
                bundleOf(
                    "wyCourseId" to data.wyCourseId,"name" to data.name,"price" to data.money,
                    "courseId" to (data.courseId?:""),"learnVideoId" to data.id
                ), PayWeKeDetailActivity::class.java)
        }

    }

    override fun initData() {
        // The dialog is shown only when both phone and name are non-empty. A null value or any
        // empty field falls back to picking a consultant by city, and both paths use the course
        // from the last buy tap.
        contactConsultantViewModel.contactPhoneLiveData.observe(this) {
            val phone = it?.phone.orEmpty()
            val name = it?.name.orEmpty()
            if (phone.isNotEmpty() && name.isNotEmpty()) {
                ContactTeacherDialogFragment(phone, name, courseName,courseId).show(
                    childFragmentManager,
                    "课程顾问"
                )
            } else {
                ActivityUtils.startActivity(
                    bundleOf(
                        "courseName" to courseName,
                        "courseId" to courseId
                    ), ConsultantCityActivity::class.java
                )
            }
        }
        weKeViewModel.payWkLiveData.observe(this){
            val list = it.second?: mutableListOf()
            // REFRESH and REFRESH_END replace the list, while LOAD_MORE and LOAD_MORE_END append
            // to it; the END modes also mark that there is no more data. For example, a 10-item
            // list followed by a LOAD_MORE of 10 shows 20.
            when(it.first){
                RL.REFRESH -> {
                    weKeMoreListActivity.refreshLayout.finishRefresh()
                    freeList.clear()
                    freeList.addAll(list)
                }
                RL.LOAD_MORE ->{
                    weKeMoreListActivity.refreshLayout.finishLoadMore()
                    freeList.addAll(list)
                }
                RL.REFRESH_END -> {
                    weKeMoreListActivity.refreshLayout.finishRefreshWithNoMoreData()
                    freeList.clear()
                    freeList.addAll(list)
                }
                RL.LOAD_MORE_END -> {
                    weKeMoreListActivity.refreshLayout.finishLoadMoreWithNoMoreData()
                    freeList.addAll(list)
                }

                else -> {
                    // Any other mode is treated as a failure: both indicators are stopped because
                    // either one may be running, and freeList is left unchanged.
                    weKeMoreListActivity.refreshLayout.finishRefresh()
                    weKeMoreListActivity.refreshLayout.finishLoadMore()
                    "请求失败！".toastCenterShow()
                }
            }
            // Runs for every mode, including failure, so the adapter always mirrors freeList.
            payWeiKeAdapter.setList(freeList)
        }
        weKeViewModel.getPayWeKe(1)
    }

    /**
     * Called by the host activity's refresh listener.
     */
    fun onRefresh() {
        weKeViewModel.refreshPayList()
    }

    fun onLoadMore() {
        weKeViewModel.loadMorePay()
    }
}
