/*
 * Lists certification exams from the activity-scoped HomeDetailViewModel and opens an exam's
 * certificate image in a dialog. initView attaches the adapter, and initData registers the button
 * click and the observer. Each homeDetailLiveData update replaces the whole list with examList.
 */
package com.dorterio.ruitong.ui.home

import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.FragmentCertificationExamBinding
import com.dorterio.ruitong.ui.base.BaseFragment
import com.dorterio.ruitong.ui.dialog.ExamZsDialog
import com.dorterio.ruitong.ui.home.adapter.CertificationExamAdapter
import com.dorterio.ruitong.ui.home.viewmodel.HomeDetailViewModel
import com.dorterio.ruitong.util.toastCenterShow

class CertificationExamFragment : BaseFragment<FragmentCertificationExamBinding>() {

    private val homeDetailViewModel: HomeDetailViewModel by activityViewModels()

    private val certificationExamAdapter by lazy { CertificationExamAdapter() }

    override fun initView() {
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = certificationExamAdapter
    }

    override fun initData() {
        // Child-click callbacks fire only for registered view ids, so tv_exam_see must be added
        // here.
        certificationExamAdapter.addChildClickViewIds(R.id.tv_exam_see)
        certificationExamAdapter.setOnItemChildClickListener { _, _, position ->
            val url = certificationExamAdapter.data[position].img
            // TextUtils.isEmpty is true for both null and "", so either case shows a centred toast
            // instead of the dialog.
            if (TextUtils.isEmpty(url)) {
                toastCenterShow("暂无考试证书")
            } else {
                ExamZsDialog.show(requireContext(), url)
            }
        }

        homeDetailViewModel.homeDetailLiveData.observe(this){
            certificationExamAdapter.setList(it.examList)
        }
    }
}
