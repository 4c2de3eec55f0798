/*
 * Shows audition course items in a vertical RecyclerView fed by the activity-scoped
 * HomeDetailViewModel, so it shares its data with the host activity and sibling fragments. Item
 * clicks pass from the adapter through onVideoItemClick, which the host sets with
 * setOnVideoItemClick.
 */
package com.dorterio.ruitong.ui.home

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.ruitong.databinding.FragmentAuditionCourseBinding
import com.dorterio.ruitong.ui.base.BaseFragment
import com.dorterio.ruitong.ui.home.adapter.AuditionDirAdapter
import com.dorterio.ruitong.ui.home.bean.Child
import com.dorterio.ruitong.ui.home.viewmodel.HomeDetailViewModel

class AuditionCourseFragment : BaseFragment<FragmentAuditionCourseBinding>() {

    private val homeDetailViewModel: HomeDetailViewModel by activityViewModels()

    private val auditionDirAdapter by lazy {
        // The lambda reads onVideoItemClick at click time, so a callback set after the adapter
        // exists still works, and clicks do nothing while it is null.
        AuditionDirAdapter() {
            onVideoItemClick?.invoke(it)
        }
    }

    private var onVideoItemClick: ((Child) -> Unit)? = null

    override fun initView() {
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = auditionDirAdapter
    }

    override fun initData() {
        homeDetailViewModel.auditionListLiveData.observe(this) {
            auditionDirAdapter.setList(it)
        }
    }

    fun setOnVideoItemClick(onClick: (Child) -> Unit) {
        onVideoItemClick = onClick
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback drops the fragment's reference to the host's lambda once the
        // fragment is destroyed.
        onVideoItemClick = null
    }
}
