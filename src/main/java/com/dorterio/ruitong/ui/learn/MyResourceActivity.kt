/*
 * Shows a course's study materials and exercise lists in a ViewPager with tabs. The lists come as
 * serializable intent extras. initView connects the pager adapter and the TabLayoutMediator to the
 * shared tabList, and initData later fills tabList, so the mediator reads tab titles from whatever
 * tabList holds at that time. initData chooses the layout: an empty view when both lists are
 * empty, two tabs when both have items, and a single page with the tab strip hidden when only one
 * has items. Page visits are recorded with TalkingDataUtil between onResume and onPause, and the
 * mediator is detached in onDestroy.
 */
package com.dorterio.ruitong.ui.learn

import com.dorterio.ruitong.R
import com.dorterio.ruitong.data.entities.CourseResource
import com.dorterio.ruitong.databinding.ActivityMyResourceBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.learn.adapter.ResourceViewPageAdapter
import com.dorterio.ruitong.ui.learn.bean.CourseCalendarBean
import com.dorterio.ruitong.ui.learn.bean.ExerciseBean
import com.dorterio.ruitong.ui.learn.bean.MyResourceBean
import com.dorterio.ruitong.util.TalkingDataUtil
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible
import com.google.android.material.tabs.TabLayoutMediator

class MyResourceActivity : BaseActivity<ActivityMyResourceBinding>() {


    /**
     * Created in initView, so initData must run after it.
     */
    private lateinit var pageAdapter: ResourceViewPageAdapter
    private val tabList: MutableList<MyResourceBean> = mutableListOf()
    /**
     * Lazy so that binding is ready when the mediator is first used; tab titles come from tabList
     * by position.
     */
    private val mediator by lazy {
        TabLayoutMediator(
            binding.tabResource,
            binding.vpResourceContent
        ) { tab, position ->
            tab.text = tabList[position].title
        }
    }

    private var courseCalendarBean: CourseCalendarBean? = null
    private val examList = mutableListOf<ExerciseBean>()//训练题
    private val resourceList = mutableListOf<CourseResource>()//学习资料

    private var courseName = ""

    private var studentEmail = ""

    override fun initView() {
        val isLuBo = intent.getBooleanExtra("isLuBo", false)
        courseName = intent.getStringExtra("courseName").orEmpty()
        studentEmail = intent.getStringExtra("studentEmail").orEmpty()

        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "我的资料"
        binding.headerTitle.root.setBackgroundResource(R.color.white)

        pageAdapter =
            ResourceViewPageAdapter(supportFragmentManager, tabList, this@MyResourceActivity, isLuBo)
        binding.vpResourceContent.adapter = pageAdapter
        mediator.attach()
    }

    override fun initData() {
        val examListSerializable = intent.getSerializableExtra("examInationInfoListVOList")
        val resourceListSerializable = intent.getSerializableExtra("materialListVOList")

        if (examListSerializable != null) {
            examList.clear()
            // Because of type erasure the cast only checks that the extra is a MutableList. A
            // value that is not a list makes the cast fail, and an empty list is used instead.
            val examList = kotlin.runCatching {
                examListSerializable as MutableList<ExerciseBean>
            }.getOrElse {
                mutableListOf()
            }
            this.examList.addAll(examList)
        }

        if (resourceListSerializable != null) {
            resourceList.clear()
            val resourceList = kotlin.runCatching {
                resourceListSerializable as MutableList<CourseResource>
            }.getOrElse {
                mutableListOf()
            }
            this.resourceList.addAll(resourceList)
        }

        // With nothing to show, the screen shows the empty view and returns before any tab is
        // added.
        if (examList.isEmpty() && resourceList.isEmpty()) {
            binding.tabResource.gone()
            binding.emptyView.root.visible()
            binding.emptyView.tvEmptyText.text = "暂无资料"
            return
        } else {
            binding.emptyView.root.gone()
        }

        //只要有一个有东西就可以加载Tab
        if (examList.isNotEmpty() && resourceList.isNotEmpty()) {
            tabList.clear()
            // With both lists present, materials come first and exercises second. Both entries use
            // type 0 and carry both lists.
            val tabModel1 = MyResourceBean(0, "学习资料", resourceList, examList)
            val tabModel2 = MyResourceBean(0, "练习题", resourceList, examList)
            tabList.add(tabModel1) //添加Tab
            tabList.add(tabModel2) //添加Tab
            pageAdapter.notifyDataSetChanged()
            binding.tabResource.visible()
        } else {
            if (examList.isNotEmpty()) {
                tabList.clear()
                // Only exercises: one page with type 2, and the tab strip hidden because there is
                // nothing to switch between.
                val tabModel2 = MyResourceBean(2, "练习题", resourceList, examList)
                tabList.add(tabModel2) //添加Tab
                binding.tabResource.gone()
                pageAdapter.notifyDataSetChanged()
            } else if (resourceList.isNotEmpty()) {
                tabList.clear()
                // Only materials: one page with type 1, and the tab strip also hidden.
                val tabModel1 = MyResourceBean(1, "学习资料", resourceList, examList)
                tabList.add(tabModel1) //添加Tab
                binding.tabResource.gone()
                pageAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Gives out the studentEmail extra, which is an empty string when the extra is missing.
     */
    fun getStudentEmile(): String {
        return studentEmail
    }

    override fun onResume() {
        super.onResume()
        try {
            // The page name must match the one in onPause so the visit start and end pair up. Any
            // exception from the tracker is ignored.
            TalkingDataUtil.startPage(this, "${courseName}我的资料+练习题")
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            TalkingDataUtil.endPage(this, "${courseName}我的资料+练习题")
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the tab strip from the pager, which attach linked in initView.
        mediator.detach()
    }
}
