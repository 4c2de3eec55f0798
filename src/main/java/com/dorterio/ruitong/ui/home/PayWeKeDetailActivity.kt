/*
 * Shows a course detail screen: a random header image, the price, the course name with an inline
 * logo and a chapter tree that LearnViewModel loads from the wyCourseId extra. The intent extras
 * read in initData also feed the click handler, which routes the buy button to login or to
 * payment. The contact LiveData observer opens a consultant dialog when both phone and name
 * arrive, and a city picker otherwise.
 */
package com.dorterio.ruitong.ui.home

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityPayWeKeDetailBinding
import com.dorterio.ruitong.databinding.EmptyViewBinding
import com.dorterio.ruitong.databinding.SpannerWkLogoViewBinding
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.ContactTeacherDialogFragment
import com.dorterio.ruitong.ui.home.viewmodel.ContactConsultantViewModel
import com.dorterio.ruitong.ui.learn.adapter.tree.NodeTreeAdapter
import com.dorterio.ruitong.ui.learn.viewmodel.LearnViewModel
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.order.OrderPaymentActivity
import com.dorterio.ruitong.util.SpannableHelper
import com.dorterio.ruitong.widget.ViewSpan
import java.util.Random

class PayWeKeDetailActivity : BaseActivity<ActivityPayWeKeDetailBinding>(), View.OnClickListener {

    private val nodeTreeAdapter: NodeTreeAdapter by lazy { NodeTreeAdapter() }

    private val learnViewModel by viewModels<LearnViewModel>()

    private val contactConsultantViewModel by viewModels<ContactConsultantViewModel>()

    private var wyCourseId: String = ""

    private val random: Random by lazy { Random() }

    private var learnVideoId: String = ""

    override fun initView() {
        // pick a random header background from the course image array
        val ta = resources.obtainTypedArray(R.array.course_img)
        // nextInt(length) yields an index from 0 to length-1 (for five images, 0 to 4), so the
        // array must not be empty, since nextInt(0) throws.
        binding.ivDetailBg.setImageResource(ta.getResourceId(random.nextInt(ta.length()), 1))
        ta.recycle()
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(this@PayWeKeDetailActivity)
            adapter = nodeTreeAdapter
        }
        binding.ivDetailBack.setOnClickListener(this)
        binding.tvGoBuy.setOnClickListener(this)
    }


    override fun initData() {
        // This inflated logo layout exists only to be embedded in tvWkName through ViewSpan below.
        val root = SpannerWkLogoViewBinding.inflate(LayoutInflater.from(binding.root.context))
        val courseName = intent.getStringExtra("name") ?: ""
        wyCourseId = intent.getStringExtra("wyCourseId") ?: ""
        learnVideoId = intent.getStringExtra("learnVideoId") ?: ""
        val courseId = intent.getStringExtra("courseId") ?: ""
        // A missing price falls back to "-", so the label reads as the yen sign followed by a
        // dash.
        val pay = intent.getStringExtra("price") ?: "-"

        binding.tvDetailWkPrice.text = SpannableHelper.Builder()
            .text("\uffe5").size(14).text(pay).size(18).build()

        // The logo view is passed to span() right after the placeholder text and ahead of the
        // course name.
        binding.tvWkName.text = SpannableHelper.Builder()
            .text("图标图标")
            .span(ViewSpan(root.root))
            .text(courseName)
            .build()

        binding.tvDetailName.text = courseName

        val emptyView = EmptyViewBinding.inflate(LayoutInflater.from(this))
        emptyView.ivEmptyImg.setImageResource(R.drawable.icon_no_empty_ml)
        emptyView.tvEmptyText.text = "暂无课程目录"
        emptyView.root.setBackgroundResource(R.drawable.shape_white_10)
        // The adapter shows this view whenever its list is empty, including when no catalogue was
        // requested.
        nodeTreeAdapter.setEmptyView(emptyView.root)
        // The emitted Pair holds the node list first and the nested count second, and the count is
        // set before the list is applied.
        learnViewModel.reviewVideoListLiveData.observe(this) { data ->
            nodeTreeAdapter.setNestedCount(data.second)
            nodeTreeAdapter.setList(data.first)
        }
        // Without a wyCourseId nothing is requested, so the tree keeps its empty view.
        if (wyCourseId.isNotEmpty()) {
            learnViewModel.getChargeWyVideo(wyCourseId, 1)
        }
        contactConsultantViewModel.contactPhoneLiveData.observe(this) { data ->
            val contactPhoneNumber = data?.phone ?: ""
            val contactPersonName = data?.name ?: ""
            // Both phone and name are needed for the dialog, and either one missing sends the user
            // to city selection.
            if (contactPhoneNumber.isEmpty() || contactPersonName.isEmpty()) {
                // no consultant contact available: let the user choose a city
                val data = bundleOf("courseName" to courseName, "courseId" to courseId)
                ActivityUtils.startActivity(data, ConsultantCityActivity::class.java)
            } else {
                ContactTeacherDialogFragment(
                    contactPhoneNumber,
                    contactPersonName, courseName, courseId
                ).apply {
                    show(supportFragmentManager, "课程顾问")
                }

            }

        }
    }


    override fun onClick(v: View?) {
        if (v == binding.ivDetailBack) {
            finish()
        } else if (v == binding.tvGoBuy) {
            // An empty OAuth token means no user is logged in, so login comes first, and buying
            // passes learnVideoId, which is empty if the extra was absent.
            if (UserRepository.oauth_token.isEmpty()) {
                ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
            } else {
                ActivityUtils.startActivity(
                    bundleOf("learnVideoId" to learnVideoId),
                    OrderPaymentActivity::class.java
                )
            }
        }
    }

}
