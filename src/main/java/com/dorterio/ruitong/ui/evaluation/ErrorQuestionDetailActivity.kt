/*
 * Shows one pager page per question and loads each page's details only when it is first needed.
 * initData puts in one empty ErrorDetailBean per entry of the "questionIdMap" extra. Page changes
 * then call getData, which either asks ErrorQuestionViewModel for the missing details or redraws
 * the stats from a page already loaded. Both observers write their results back into
 * pageAdapter.data by index. The favorite toggle sends its request through AnswerQuestionViewModel
 * and records success, and finish returns that flag to the caller.
 */
package com.dorterio.ruitong.ui.evaluation

import android.content.Intent
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityErrorQuestionDetailBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.evaluation.adapter.ErrorQuestionDetailPageAdapter
import com.dorterio.ruitong.ui.evaluation.adapter.FavoritePayload
import com.dorterio.ruitong.ui.evaluation.bean.ErrorDetailBean
import com.dorterio.ruitong.ui.evaluation.model.AnswerQuestionViewModel
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.util.toastCenterShow
import timber.log.Timber

class ErrorQuestionDetailActivity : BaseActivity<ActivityErrorQuestionDetailBinding>() {
    private var pageList: MutableList<ErrorDetailBean> = arrayListOf()

    /**
     * type=0   收藏详情
     */
    private var type = 0

    /**
     * Set once any favorite or unfavorite response succeeds and never reset; finish reports it so
     * the caller can refresh.
     */
    private var isFavoriteSuccess = false

    private val pageAdapter by lazy {
        ErrorQuestionDetailPageAdapter(type)
    }

    private val errorQuestionViewModel by viewModels<ErrorQuestionViewModel>()

    private val answerQuestionViewModel by viewModels<AnswerQuestionViewModel>()

    /**
     * Keys are page positions and values are the ids for that page; for type 0 a value holds two
     * comma-separated parts.
     */
    private var questionIdMap = mutableMapOf<Int, String>()

    /**
     * Only one position is tracked, so a newer fetch replaces the target of an earlier one still
     * in flight.
     */
    private var requestedPosition = 0

    /**
     * Holds the page that was current when the favorite button was tapped, so the response updates
     * that page even after a swipe.
     */
    private var favoriteIndex = -1

    override fun initView() {
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.root.setBackgroundResource(android.R.color.transparent)
        type = intent.getIntExtra("type", 0)
        if (type == 0) {
            binding.headerTitle.tvCenter.text = "收藏详情"
        } else {
            binding.headerTitle.tvCenter.text = "错题详情"
        }

        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.adapter = pageAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Timber.e("S-VIDEO $position")
                // Page 0 is always checked; other pages fetch only while the pager reports a
                // settling scroll.
                if (position == 0)
                    getData()
                else {
                    if (position == pageAdapter.data.size - 1) {
                        toastCenterShow("已是最后一页！")
                    }
                    if (binding.viewPager.scrollState == ViewPager2.SCROLL_STATE_SETTLING) {
                        getData()
                    }
                }
            }
        })

        pageAdapter.apply {
            addChildClickViewIds(R.id.tv_up, R.id.tv_down,R.id.tv_save_que)
            setOnItemChildClickListener { _, view, _ ->
                if (view.id == R.id.tv_up)
                    setUp()
                if (view.id == R.id.tv_down)
                    setDown()
                if (view.id == R.id.tv_save_que) {
                    // The tapped page's favorite value of 0 picks favorite; any other value picks
                    // unfavorite.
                    favoriteIndex = binding.viewPager.currentItem
                    if (pageAdapter.data[binding.viewPager.currentItem].favorite == 0) {
                        answerQuestionViewModel.favoriteQuestion(
                            "testpaper",
                            pageAdapter.data[binding.viewPager.currentItem].testId ?: "",
                            pageAdapter.data[binding.viewPager.currentItem].id ?: ""
                        )
                    } else {
                        answerQuestionViewModel.unFavoriteQuestion(
                            "testpaper",
                            pageAdapter.data[binding.viewPager.currentItem].testId ?: "",
                            pageAdapter.data[binding.viewPager.currentItem].id ?: ""
                        )
                    }
                }
            }
        }
    }

    override fun initData() {
        questionIdMap = intent?.getSerializableExtra("questionIdMap") as MutableMap<Int, String>
        if (questionIdMap.isNotEmpty()) {
            // Each entry gets an empty bean; an empty stem is what getData treats as not loaded
            // yet.
            questionIdMap.entries.forEach { item -> pageList.add(ErrorDetailBean()) }
        }

        pageAdapter.setList(pageList)

        binding.viewPager.currentItem = this.intent.getIntExtra("position", 0)


        errorQuestionViewModel.errorDetailLiveData.observe(this) {
            binding.tvRateDoNum.text = it.doQuestionTotal.toString() + "人做过"
            binding.tvRateDuiNum.text = it.doRightQuestionTotal.toString() + "人答对"

            // The rate is an integer percent, for example 7 right of 9 gives 700 / 9 = 77, shown
            // as "77%"; with no attempts it shows the total, which is "0%".
            setRate("" + (if (it.doQuestionTotal > 0) it.doRightQuestionTotal * 100 / it.doQuestionTotal else it.doQuestionTotal) + "%")

            // A missing stem gets placeholder text so that later visits see a non-empty stem and
            // do not fetch again.
            if (it.stem.isNullOrEmpty())
                it.stem = "已删除"
            // The response replaces the page it was requested for.
            pageAdapter.data[requestedPosition] = it
            pageAdapter.notifyItemChanged(requestedPosition)
        }
        answerQuestionViewModel.favoriteQuestionLiveData.observe(this) {
            // A first value of -1 marks failure, and second holds the message; any other first
            // value becomes the page's new favorite state.
            if (it.first == -1) {
                toastCenterShow(it.second)
            } else if (favoriteIndex in pageAdapter.data.indices) {
                isFavoriteSuccess = true
                pageAdapter.data[favoriteIndex].favorite = it.first
                // The payload lets the adapter update just the favorite part of the page.
                pageAdapter.notifyItemChanged(favoriteIndex, FavoritePayload(it.first))
            }

        }

    }

    private fun getData() {
        val bean = pageAdapter.data[binding.viewPager.currentItem]
        // An empty stem means the page still holds its placeholder, so it is fetched; otherwise
        // the cached counts refill the stats.
        if (bean.stem.isNullOrEmpty()) {
            requestedPosition = binding.viewPager.currentItem
            if (type == 0) {
                // The value is split at the comma, and its first two parts are passed in order.
                questionIdMap[binding.viewPager.currentItem]?.split(",")?.let {
                    errorQuestionViewModel.getFavoriteInfoAction(it[0], it[1])
                }
            } else {
                errorQuestionViewModel.getErrorDetailAction(
                    questionIdMap[binding.viewPager.currentItem] ?: ""
                )
            }
        } else {
            binding.tvRateDoNum.text = bean.doQuestionTotal.toString() + "人做过"
            binding.tvRateDuiNum.text = bean.doRightQuestionTotal.toString() + "人答对"

            setRate("" + (if (bean.doQuestionTotal > 0) bean.doRightQuestionTotal * 100 / bean.doQuestionTotal else bean.doQuestionTotal) + "%")
        }
    }

    private fun setRate(rate: String) {
        binding.tvAccuracyRate.text = SpannableHelper.Builder().text("正确率 ")
            .color(resources.getColor(R.color.color_333)).size(20, true).text(rate)
            .color("#1EB586").size(39, true).build()
    }

    private fun setUp() {
        if (binding.viewPager.currentItem - 1 >= 0)
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1)
    }

    private fun setDown() {
        // The upper bound comes from pageList, the same list handed to the adapter in initData.
        if (binding.viewPager.currentItem + 1 < pageList.size)
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
    }

    override fun isInitTitleBarColor(): Boolean {
        return false
    }

    override fun finish() {
        // RESULT_OK is always set, and the extra tells the caller whether any favorite change
        // succeeded.
        val intent = Intent()
        intent.putExtra("activity_result_refresh_data", isFavoriteSuccess)
        setResult(RESULT_OK, intent)
        super.finish()
    }
}
