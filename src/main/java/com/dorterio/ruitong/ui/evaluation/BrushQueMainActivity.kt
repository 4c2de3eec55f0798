/*
 * Hosts a four-tab bottom-navigation screen for one course, whose tabs the code's own comments
 * name as question bank, history, favourites and wrong questions, plus an edit mode for deleting
 * wrong questions. The course id from the intent becomes a default argument on the navigation
 * graph and is passed to the view model's statistics call on every resume. Tab switches pop the
 * current destination before navigating, and `checked` records which tab is showing. The header's
 * right button, the select-all checkbox and the delete button all go through onClick, which drives
 * the current fragment when it is an ErrorQuestionFragment.
 */
package com.dorterio.ruitong.ui.evaluation

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.easefun.polyvsdk.bean.DELETE
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityBrushQueMainBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.evaluation.model.BrushQuestionMainViewModel
import com.dorterio.ruitong.util.clickFinish
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import com.google.android.material.bottomnavigation.BottomNavigationView

class BrushQueMainActivity : BaseActivity<ActivityBrushQueMainBinding>()
    , View.OnClickListener {

    private val brushQuestionMainViewModel: BrushQuestionMainViewModel by viewModels()

    /**
     * Looks the controller up again on every call instead of keeping a reference.
     */
    private fun navController(): NavController {
        return findNavController(R.id.nav_host_fragment_activity_main)
    }

    private var currentFragment: Fragment? = null
    /**
     * clearToast pairs index i of this list with child i of the menu view, so the order must match
     * the order of the bottom-navigation items.
     */
    private var ids = mutableListOf(
        R.id.navigation_test,
        R.id.navigation_history,
        R.id.navigation_coll,
        R.id.navigation_error
    )
    /**
     * Defaults to an empty string when the intent has no "courseId" extra.
     */
    private var courseId: String = ""
    override fun initView() {
        courseId = intent.getStringExtra("courseId")?:""
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "考试评测"
        binding.navView.setupWithNavController(navController())
        binding.navView.setItemIconTintList(null)
        val argument = NavArgument.Builder().setDefaultValue(courseId).build()
        // Registering courseId as a graph-level default lets any destination read it without each
        // navigate call passing it.
        navController().graph.addArgument("courseId", argument)
        binding.deleteView.tvSelectNum.gone()
    }
    fun setTitle(title:String){
        binding.headerTitle.tvCenter.text = title
    }

    /**
     * 1:题库页面
     * 2：历史记录
     * 3：收藏
     * 4：错题
     * */
    var checked = 1
    /**
     * clearToast reads the bottom navigation's first child, so it runs after the views are bound
     * in initView.
     */
    override fun initData() {
        clearToast(binding.navView, ids)
        binding.navView.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_coll -> {	//收藏

                    binding.headerTitle.tvRight.gone()
                    // Tapping the current tab again does nothing. Otherwise the current
                    // destination is popped before navigating, so the back stack does not grow.
                    // For example, from history (checked = 2), tapping favourites pops history,
                    // opens navigation_coll and sets checked to 3.
                    if (checked !=3){
                        navController().popBackStack()
                        navController().navigate(R.id.navigation_coll)
                        checked = 3
                    }

                }
                R.id.navigation_error -> {//错题
                    // Only the wrong-questions tab shows the edit button that opens the delete
                    // bar.
                    binding.headerTitle.tvRight.visible()
                    binding.headerTitle.tvRight.text ="编辑"
                    if (checked !=4){
                        navController().popBackStack()
                        navController().navigate(R.id.navigation_error)
                        checked = 4
                    }

                }
                R.id.navigation_history -> { //历史记录
                    binding.headerTitle.tvRight.gone()
                    if (checked != 2){
                        navController().popBackStack()
                        navController().navigate(R.id.navigation_history)
                        checked = 2
                    }
                }
                R.id.navigation_test -> { //题库
                    binding.headerTitle.tvRight.gone()
                    if (checked != 1){
                        navController().popBackStack()
                        navController().navigate(R.id.navigation_test)
                        checked = 1
                    }
                }
            }
            // Returning true lets the tapped item be shown as selected.
            true
        }
        binding.headerTitle.tvRight.setOnClickListener(this)
        binding.deleteView.cbDelete.setOnClickListener(this)
        binding.deleteView.btnDelete.setOnClickListener(this)
    }
    override fun onResume() {
        super.onResume()
        // Statistics are requested again each time the activity returns to the foreground.
        brushQuestionMainViewModel.getDataStatistics(courseId)
    }

    private fun clearToast(bottomNavigationView: BottomNavigationView, ids: MutableList<Int>) {
        // 屏蔽底部导航项长按弹出的提示
        val bottomNavigationMenuView = bottomNavigationView.getChildAt(0) as ViewGroup
        for (i in ids.indices) {
            val item = bottomNavigationMenuView.getChildAt(i)
            // The safe call skips any child that has no view with that id. Returning true consumes
            // the long press.
            item.findViewById<View>(ids[i])?.setOnLongClickListener { true }
        }
    }
    /**
     * The delete button acts only while it is selected (see onClick), so this setting turns
     * deletion on or off.
     */
    fun setSelectBottom(flag:Boolean){
        binding.deleteView.tvDeleteText.isSelected = flag
        binding.deleteView.btnDelete.isSelected = flag
    }
    fun setCheckAll(cbFlag:Boolean){
        binding.deleteView.cbDelete.isChecked = cbFlag
    }
    /**
     * Leaves edit mode: restores the "编辑" label, hides the delete bar and shows the tabs again.
     */
    fun setBottomView(){
        binding.headerTitle.tvRight.text ="编辑"
        binding.deleteView.root.gone()
        binding.navView.visible()
    }
    override fun onClick(v: View?) {
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
        // The nav host's primary navigation fragment is the destination now showing. The safe
        // casts below yield null on any other tab, so those calls are skipped.
        val findFragment = fragment?.childFragmentManager?.primaryNavigationFragment
        if (v==binding.deleteView.cbDelete){
            val uiState = if (binding.deleteView.cbDelete.isChecked){
                DELETE.SELECTED
            } else{
                DELETE.UNSELECT
            }
            val errorQuestionFragment = findFragment as? ErrorQuestionFragment
            errorQuestionFragment?.changeAllSelect(uiState)
          // This local `checked` shadows the tab field. It is null when there is no
          // ErrorQuestionFragment or no list. In that case the expression below still enables
          // deletion (null gives true), while an all-unselected list gives false.
          val checked =   errorQuestionFragment?.getErrorList()?.filter {
                it.uiState ==DELETE.SELECTED
            }?.isNotEmpty()
            binding.deleteView.tvDeleteText.isSelected = checked == null  || checked
            binding.deleteView.btnDelete.isSelected = checked == null || checked
        }else if (v==binding.headerTitle.tvRight){
            binding.deleteView.cbDelete.isChecked = false
            binding.deleteView.btnDelete.isSelected = false
            binding.deleteView.tvDeleteText.isSelected = false
            // Toggles edit mode. Leaving it resets every item to EMPTY, and entering it needs a
            // non-empty list, with each item starting as UNSELECT.
            if (binding.deleteView.root.visibility == View.VISIBLE){
                setBottomView()
                val errorQuestionFragment = findFragment as? ErrorQuestionFragment
                errorQuestionFragment?.changeAllSelect(DELETE.EMPTY)
            }else{
                val errorQuestionFragment = findFragment as? ErrorQuestionFragment
                if (errorQuestionFragment?.getErrorList()?.isNotEmpty() == true){
                    binding.headerTitle.tvRight.text ="取消"
                    binding.deleteView.root.visible()
                    binding.navView.gone()
                     errorQuestionFragment?.changeAllSelect(DELETE.UNSELECT)
                }else{
                    toastCenterShow("暂无错题可编辑")
                }
            }

        }else if (v==binding.deleteView.btnDelete ){
            // Does nothing unless at least one selection has enabled the button.
            if (binding.deleteView.btnDelete.isSelected) {
                val errorQuestionFragment = findFragment as? ErrorQuestionFragment
                val deleteData = errorQuestionFragment?.deleteData()
                // An empty list from deleteData closes the delete bar and shows the tabs again.
                // Otherwise, including a null result, the bar stays open and its selection
                // controls reset.
                if (deleteData != null && deleteData.isEmpty()) {
                    binding.deleteView.root.gone()
                    binding.navView.visible()
                } else {
                    binding.deleteView.tvDeleteText.isSelected = false
                    binding.deleteView.btnDelete.isSelected = false
                    binding.deleteView.cbDelete.isChecked = false
                }
            }
        }
    }
}
