/*
 * Shows the exercises passed in through the fragment arguments as a vertical list, and lets the
 * user email any one of them. Tapping an item opens a send dialog prefilled with the student email
 * from the host activity, and confirming hands the exercise number and entered address to the view
 * model. The view model's result is observed, and its message is shown as a centered toast.
 */
package com.dorterio.ruitong.ui.learn

import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.ruitong.databinding.FragmentResourceBinding
import com.dorterio.ruitong.ui.base.BaseFragment
import com.dorterio.ruitong.ui.dialog.SendEmailDialog
import com.dorterio.ruitong.ui.learn.adapter.ExercisesAdapter
import com.dorterio.ruitong.ui.learn.bean.ExerciseBean
import com.dorterio.ruitong.ui.learn.viewmodel.ExerciseViewModel
import com.dorterio.ruitong.util.toastCenterShow

class ExercisesFragment : BaseFragment<FragmentResourceBinding>() {

    private val exercisesAdapter: ExercisesAdapter by lazy {
        ExercisesAdapter()
    }

    private var examList: List<ExerciseBean> = arrayListOf()
    private val exerciseViewModel: ExerciseViewModel by viewModels()

    /**
     * The cast runs lazily, on the first item tap, and requires the host to be MyResourceActivity.
     */
    private val resourceActivity: MyResourceActivity by lazy {
        activity as MyResourceActivity
    }


    override fun initView() {
        binding.recycleView.layoutManager =
            LinearLayoutManager(requireContext())
        binding.recycleView.adapter = exercisesAdapter
    }

    override fun initData() {
        exerciseViewModel.enrollTaskLiveData.observe(this) {
            // The first value of the pair gates the toast, and the second value is its text.
            if (it.first)
                toastCenterShow(it.second)
        }
        exercisesAdapter.setOnItemClick {
            val exercisesNo = it.exercisesNo
            val studentEmile =
                if (TextUtils.isEmpty(resourceActivity.getStudentEmile())) "" else resourceActivity.getStudentEmile()
            SendEmailDialog.show(context = requireContext(), email = studentEmile, title = it.exercisesName, onSendCallBack = { email ->
                exerciseViewModel.sendEmail(exercisesNo, email)
            })

        }
        // Without the argument, the adapter keeps whatever list it already has.
        arguments?.getSerializable("examList")?.let {
            examList = it as MutableList<ExerciseBean>
            exercisesAdapter.setList(examList)
        }
    }

}
