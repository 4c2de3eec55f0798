/*
 * Lists exercises by showing each exercise's name in the row's file-name text view.
 */
package com.dorterio.ruitong.ui.learn.adapter

import com.dorterio.ruitong.databinding.ItemCourseTestBinding
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.learn.bean.ExerciseBean

class ExercisesAdapter : BasicAdapter<ExerciseBean, ItemCourseTestBinding>() {
    override fun convert(binding: ItemCourseTestBinding, item: ExerciseBean, position: Int) {
        binding.tvFileName.text = item.exercisesName
    }
}
