/*
 * Collects free-text feedback, shows a live character count against a 200-character limit, and
 * sends trimmed, non-empty text through MyViewModel.postFeedback. The activity registers itself as
 * the text watcher. onTextChanged stores the current text, and afterTextChanged then uses it to
 * update the counter and cut back overflow. Results arrive on feedbackLiveData as a pair: the
 * second value is always toasted, and the screen closes only when the first is true.
 */
package com.dorterio.ruitong.ui.my

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import com.dorterio.ruitong.databinding.ActivityFeedbackBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.my.viewmodel.MyViewModel
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.toastCenterShow

class FeedbackActivity: BaseActivity<ActivityFeedbackBinding>(), TextWatcher {

    private val mMaxNum = 200
    /**
     * Set by onTextChanged before afterTextChanged reads it, so it holds the text after the latest
     * edit.
     */
    private lateinit var wordNum: CharSequence
    private var selectionStart = 0
    private var selectionEnd = 0
    private var num = 0
    private val myViewModel: MyViewModel by viewModels()

    override fun initView() {
        binding.headerTitle.tvCenter.text = "意见反馈"
        binding.headerTitle.ivClose.clickFinish()
        binding.etFeedbackContent.addTextChangedListener(this)
        myViewModel.feedbackLiveData.observe(this) {
            toastCenterShow(it.second)
            if (it.first) {
                finish()
            }
        }
    }

    override fun initData() {
        binding.btnPost.setOnClickListener {
            // Trimming first means whitespace-only input counts as empty and is rejected before
            // any request is made.
            val content = binding.etFeedbackContent.text.toString().trim()
            if (TextUtils.isEmpty(content)){
                toastCenterShow("反馈内容不能为空！")
            }else{
                myViewModel.postFeedback(content)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        wordNum = s
    }

    override fun afterTextChanged(s: Editable) {
        // num stays 0 in this class, so the counter shows the raw length; for example, 150
        // characters display as 150/200.
        val i = num + s.length
        binding.tvFeedbackNum.text = "$i/$mMaxNum"
        selectionStart = binding.etFeedbackContent.selectionStart
        selectionEnd = binding.etFeedbackContent.selectionEnd
        // Over the limit: drop the last typed character and restore the cursor
        if (wordNum.length > mMaxNum) {
            s.delete(selectionStart - 1, selectionEnd)
            val tempSelection = selectionEnd
            binding.etFeedbackContent.text = s
            binding.etFeedbackContent.setSelection(tempSelection)
            toastCenterShow("最多输入200字")
        }
    }

}
