/*
 * Renders one practice question per row: an optional image, a progress counter, a type label, the
 * stem and a nested option list. Each answer tap is posted to the server through the lifecycle
 * scope. Only after that request returns is the outcome reflected in the options and reported to
 * whoever registered through setOnChoiceItemClick. A single-choice pick changes the display only
 * on success. A multi-choice toggle shows at once and is undone on failure.
 */
package com.dorterio.ruitong.ui.practise.adapter

import android.text.TextUtils
import androidx.core.text.isDigitsOnly
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.ruitong.databinding.ItemPractiseViewBinding
import com.dorterio.ruitong.net.APIBrushQueRepository
import com.dorterio.ruitong.ui.base.BasicAdapter
import com.dorterio.ruitong.ui.evaluation.bean.OptionListBean
import com.dorterio.ruitong.ui.evaluation.bean.QuestionList
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.load
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import kotlinx.coroutines.launch

class ExercisesViewAdapter(
    private val lifecycleScope: LifecycleCoroutineScope
) : BasicAdapter<QuestionList, ItemPractiseViewBinding>() {
    /**
     * Receives the adapter position of a question whose answer the server accepted; null means
     * nobody is told.
     */
    private var onItemChoiceCallback: ((Int) -> Unit)? = null
    override fun convert(
        binding: ItemPractiseViewBinding,
        item: QuestionList,
        position: Int
    ) {
        binding.run {
            if (TextUtils.isEmpty(item.question.imgURL)) {
                ivImage.gone()
            } else {
                val url = item.question.imgURL
                ivImage.visible()
                // A marked-up image path is turned into a full URL by swapping the opening tag for
                // the server prefix and dropping the closing tag; any other value is loaded as
                // given.
                if (url.contains("[image]")) {
                    // [image]...[/image] wraps a path relative to the file server
                    val newUrl = url.replace("[image]", "https://cdn.example/files/")
                        .replace("[/image]", "")
                    ivImage.load(newUrl)
                } else {
                    ivImage.load(url)
                }
            }
            // For position 2 in a list of 10 this shows "3/10", with the current number larger and
            // darker than the total.
            tvPraNum.text = SpannableHelper.Builder()
                .text((position + 1).toString())
                .color("#73798B")
                .size(16)
                .text("/${data.size}")
                .color("#8892A4")
                .size(12)
                .build()
            tvPraType.text = if (item.question.type == "single_choice") "单选题" else "多选题"
            tvItemTitle.text = item.question.stem


            // A fresh option adapter is made on every bind, so option state lives in the built
            // list and in item.question.testResult, not in a recycled adapter.
            val answerAdapter = ChoosePracticeAnswerAdapter()
            recycleView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = answerAdapter
                isNestedScrollingEnabled = false
            }
            val choices: List<String> = item.question.metas.choices
            val answerIndex = item.question.answer
            val chooseIndex = item.question.testResult.answer
            val optionList = mutableListOf<OptionListBean>()
            for (optionItem in choices) {
                OptionListBean(optionItem).apply {
                    // Analysis stays visible unless the stored flag is exactly "0"; a null flag
                    // also counts as visible.
                    isSeeAnalysis = !TextUtils.equals(item.question.testResult.isLookAnalysis, "0")
                }.let {
                    optionList.add(it)
                }
            }
            for (selectIndex in chooseIndex) {
                // Saved answers are index strings; the empty check is needed because isDigitsOnly
                // accepts an empty string, and indices past the option count are ignored.
                if (selectIndex.isNotEmpty() && selectIndex.isDigitsOnly() && selectIndex.toInt() < optionList.size) {
                    optionList[selectIndex.toInt()].isCheck = true
                }
            }

            answerAdapter.setList(optionList)
            answerAdapter.setOnItemIndexClick { optionItem, chooseItemPosition ->
                val currentSingleChoice = item.question.type == "single_choice"
                val isSinglePosition = item.question.type == "single_choice"

                val selectIndexStr = if (isSinglePosition) {
                    chooseItemPosition.toString()
                } else {
                    // Unchecking the last checked option is refused and yields an empty string,
                    // which skips the request below.
                    val count = answerAdapter.data.count { it.isCheck }
                    if (count == 1 && optionItem.isCheck) {
                        toastCenterShow("至少有一个选项")
                        ""
                    } else {
                        // The toggle is applied before the request so the joined indices include
                        // it; ticking options 0 and 2 sends "0,2".
                        optionItem.isCheck = !optionItem.isCheck
                        answerAdapter.notifyItemChanged(chooseItemPosition)
                        answerAdapter.data.mapIndexedNotNull { index, bean ->
                            if (bean.isCheck) index.toString() else null
                        }.joinToString(",")
                    }
                }
                // The callback runs on the main thread because the lifecycle scope dispatches
                // there, so touching views inside it is allowed.
                if (selectIndexStr.isNotEmpty()) requestAnswerAPI(item.question.testResult.testPaperResultId, selectIndexStr, item.question.id) {
                    if (it) {
                        // single choice only updates the selection once the server accepted the answer
                        if (currentSingleChoice) {
                            // Clearing every option and then toggling the tapped one leaves
                            // exactly that option checked.
                            answerAdapter.data.forEach {
                                it.isCheck = false
                            }
                            optionItem.isCheck = !optionItem.isCheck
                            answerAdapter.notifyDataSetChanged()
                        }
                        onItemChoiceCallback?.invoke(position)
                    } else {
                        toastCenterShow("请求失败，请稍后重试！")
                        // The multi-choice toggle was already shown, so failure reverts it; single
                        // choice changed nothing yet.
                        if (!currentSingleChoice) {
                            optionItem.isCheck = !optionItem.isCheck
                            answerAdapter.notifyItemChanged(chooseItemPosition)
                        }
                    }
                }
            }
        }
    }

    private fun requestAnswerAPI(
        id: String,
        answer: String,
        questionId: String,
        call: (Boolean) -> Unit,
    ) {
        // The job is tied to the owner's lifecycle; if it is cancelled first, call is never
        // invoked.
        lifecycleScope.launch {
            val answerList = APIBrushQueRepository.testPaperSuspendDaily(id, answer, questionId)
            call(answerList.isSuccess)
        }
    }

    /**
     * Passing null, or no argument, removes the listener.
     */
    fun setOnChoiceItemClick(onItemChoiceCallback: ((Int) -> Unit)?= null) {
        this.onItemChoiceCallback = onItemChoiceCallback
    }
}
