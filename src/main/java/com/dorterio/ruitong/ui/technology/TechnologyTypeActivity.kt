/*
 * Shows a screen where the user picks between one and five course categories of interest, and
 * saves the picks before going on. Course categories load into a left index list and a right
 * grouped list; then the user's saved interests are fetched and shown as removable chips.
 * choiceTypeMap (id to name) and choiceTypeAdapter's list are kept in step, and every tick on the
 * right is mirrored across all groups by id. The start button writes the map as JSON to
 * LikeCourseClassifyRepository. It then either posts it for a signed-in user or closes the screen
 * or opens one-key login.
 */
package com.dorterio.ruitong.ui.technology

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityTechnologyTypeBinding
import com.dorterio.ruitong.repository.DialogAgreeRepository
import com.dorterio.ruitong.repository.LikeCourseClassifyRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.home.bean.HomeCourseClassifyBean
import com.dorterio.ruitong.ui.home.viewmodel.HomeViewModel
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.login.viewmodel.LoginViewModel
import com.dorterio.ruitong.ui.technology.adapter.ChoiceTypeAdapter
import com.dorterio.ruitong.ui.technology.adapter.TechnologyTypeLeftAdapter
import com.dorterio.ruitong.ui.technology.adapter.TechnologyTypeRightAdapter
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.toastCenterShow
import com.dorterio.ruitong.util.visible
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import timber.log.Timber

class TechnologyTypeActivity : BaseActivity<ActivityTechnologyTypeBinding>() {
    private val choiceTypeAdapter by lazy { ChoiceTypeAdapter() }
    private val technologyTypeLeftAdapter by lazy { TechnologyTypeLeftAdapter() }
    private val technologyTypeRightAdapter by lazy { TechnologyTypeRightAdapter() }
    private val homeViewModel by viewModels<HomeViewModel>()
    private val loginViewModel by viewModels<LoginViewModel>()

    /**
     * Always changed together with choiceTypeAdapter's data, so its size matches the chip count;
     * the whole map is what the start button saves.
     */
    private var choiceTypeMap: MutableMap<String, String> = mutableMapOf()//选择的分类
    /**
     * Set from the "isHome" extra; it decides whether the close icon shows and where a user with
     * no oauth_token goes after choosing.
     */
    private var isHome = false


    override fun initView() {
        isHome = intent.getBooleanExtra("isHome", false)
        if (isHome) {
            binding.ivClose.visible()
        } else {
            binding.ivClose.gone()
        }
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.tvStartLearn.isSelected = true
        //已选分类
        FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }.let {
            binding.recycleTypeChoice.layoutManager = it
            binding.recycleTypeChoice.adapter = choiceTypeAdapter
        }

        //左边标题
        binding.recycleTypeLeft.run {
            layoutManager = LinearLayoutManager(this@TechnologyTypeActivity)
            adapter = technologyTypeLeftAdapter
        }
        //右边标题
        binding.recycleTypeRight.run {
            layoutManager = LinearLayoutManager(this@TechnologyTypeActivity)
            adapter = technologyTypeRightAdapter
        }

        // The left and right adapters get the same list in the courseTypeLiveData observer, so
        // left index i is right group i; scrolling with offset 0 puts that group at the top.
        technologyTypeLeftAdapter.setOnItemIndexClick { _, i ->
            technologyTypeLeftAdapter.setSelectPosition(i, i - 1, i + 1)
            (binding.recycleTypeRight.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                i, 0
            )
        }
        choiceTypeAdapter.addChildClickViewIds(R.id.iv_choice_remove)
        choiceTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (choiceTypeAdapter.data.size == 1) {//最少选择1个
                toastCenterShow("至少要选择一个感兴趣的分类")
            } else {
                // The chip, its map entry and every matching right-list entry are cleared, so the
                // next tick on the right adds it again instead of removing it.
                val choiceTypeBean = choiceTypeAdapter.data[position]
                choiceTypeMap.remove(choiceTypeBean.id)
                choiceTypeAdapter.remove(choiceTypeBean)
                choiceTypeBean.isCheck = false
                technologyTypeRightAdapter.data.forEach {
                    it.childList.forEachIndexed { index, homeCourseClassifyBean ->
                        if (choiceTypeBean.id == homeCourseClassifyBean.id) {
                            it.childList[index].isCheck = false
                        }
                    }
                    technologyTypeRightAdapter.notifyDataSetChanged()
                }
            }
            // Runs in both branches, so after a refused removal the title shows the unchanged
            // count.
            binding.tvTypeTitle.text =
                resources.getString(R.string.type_title, choiceTypeAdapter.data.size)
        }

        // Starts at 1 to match the single default pick made when the user has no saved interests;
        // that branch leaves the title alone.
        binding.tvTypeTitle.text =
            resources.getString(R.string.type_title, 1)
    }

    override fun initData() {
        // The pair's first value marks success and the second is an optional message; on success
        // the screen returns RESULT_OK with the refresh flag.
        loginViewModel.loginLiveData.observe(this) {
            if (it.first) {
                if (!it.second.isNullOrEmpty()) {
                    toastCenterShow(it.second)
                }
                val intent = Intent()
                intent.putExtra("activity_result_refresh_data", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        binding.tvStartLearn.setOnClickListener {
            // If categories never loaded, a tap asks for them again and stops, since there is
            // nothing to pick yet.
            if (homeViewModel.courseTypeLiveData.value.isNullOrEmpty()) {
                homeViewModel.getCourseClassify(type = 1)
                return@setOnClickListener
            }
            if (choiceTypeMap.isEmpty()) {
                toastCenterShow("未选择意向分类")
                return@setOnClickListener
            }
            LikeCourseClassifyRepository.courseClassify = GsonUtils.toJson(choiceTypeMap)
            DialogAgreeRepository.isChoiceClassify = true
            // With a token, the screen waits for loginLiveData to close it; without one it closes
            // now.
            if (!TextUtils.isEmpty(UserRepository.oauth_token)) {
                loginViewModel.postClassify()
            } else {
                if (isHome) {
                    val intent = Intent()
                    intent.putExtra("activity_result_refresh_data", true)
                    setResult(Activity.RESULT_OK, intent)
                } else {
                    ActivityUtils.startActivity(
                        bundleOf("from_to" to 1),
                        OneKeyLoginActivity::class.java
                    )
                }
                finish()
            }
        }
        technologyTypeRightAdapter.setCallback { itemData ->
            if (!itemData.isCheck && choiceTypeAdapter.data.size >= 5) {//最多可选5个
                toastCenterShow("最多可选5个感兴趣的分类")
                return@setCallback
            }
            if (itemData.isCheck && choiceTypeAdapter.data.size == 1) {//最少选择1个
                toastCenterShow("至少要选择一个感兴趣的分类")
                return@setCallback
            }
            // One id may appear in several groups, so each entry with that id is flipped to keep
            // them alike.
            technologyTypeRightAdapter.data.forEach {
                it.childList.forEachIndexed { index, homeCourseClassifyBean ->
                    if (itemData.id == homeCourseClassifyBean.id) {
                        it.childList[index].isCheck = !it.childList[index].isCheck
                    }
                }
                technologyTypeRightAdapter.notifyDataSetChanged()
            }
            // Read after the flip, so it gives the new state when itemData is one of the entries
            // matched above; for example, an unticked item becomes ticked here and is added as a
            // chip.
            if (!itemData.isCheck) {
                choiceTypeMap.remove(itemData.id)
                val index = choiceTypeAdapter.data.indexOfFirst {
                    it.id == itemData.id
                }
                if (index != -1) {
                    // Checked against -1, so an id with no chip removes nothing.
                    choiceTypeAdapter.removeAt(index)
                }
            } else {
                choiceTypeMap[itemData.id] = itemData.name
                choiceTypeAdapter.addData(itemData)
            }

            binding.tvTypeTitle.text =
                resources.getString(R.string.type_title, choiceTypeAdapter.data.size)
        }
        homeViewModel.choiceInterestLiveData.observe(this) {
            // An empty saved list means nothing is chosen yet, so the first child of the first
            // group is picked by default; both guards stop an out-of-range read when the list or
            // group is empty.
            if (it.isEmpty()) {
                if (technologyTypeRightAdapter.data.isEmpty()) return@observe
                if (technologyTypeRightAdapter.data[0].childList.isEmpty()) return@observe
                val id = technologyTypeRightAdapter.data[0].childList[0].id
                technologyTypeRightAdapter.data[0].childList[0].isCheck = true
                technologyTypeRightAdapter.data.forEach {
                    it.childList.forEachIndexed { index, homeCourseClassifyBean ->
                        if (id == homeCourseClassifyBean.id) {
                            it.childList[index].isCheck = true
                        }
                    }
                    technologyTypeRightAdapter.notifyDataSetChanged()
                }
                choiceTypeMap[technologyTypeRightAdapter.data[0].childList[0].id] =
                    technologyTypeRightAdapter.data[0].childList[0].name
                choiceTypeAdapter.setList(listOf(technologyTypeRightAdapter.data[0].childList[0]))
            } else {
                // Saved interests are added to the current map without clearing it, then shown as
                // chips and used to tick matching entries on the right.
                it.forEach { homeCourseClassifyBean ->
                    choiceTypeMap[homeCourseClassifyBean.id] = homeCourseClassifyBean.name
                }
                choiceTypeAdapter.setList(it)
                binding.tvTypeTitle.text =
                    resources.getString(R.string.type_title, choiceTypeAdapter.data.size)
                Timber.e("选择的技术分类=====%s", choiceTypeMap.toString())
                technologyTypeRightAdapter.data.forEach {
                    it.childList.forEachIndexed { index, homeCourseClassifyBean ->
                        if (choiceTypeMap.containsKey(homeCourseClassifyBean.id)) {
                            it.childList[index].isCheck = true
                        }
                    }
                    technologyTypeRightAdapter.notifyDataSetChanged()
                }
            }
        }
        // Each load resets both lists and highlights left item 0; the saved interests are fetched
        // only now, so they can be matched against the loaded right list.
        homeViewModel.courseTypeLiveData.observe(this) {
            technologyTypeLeftAdapter.setList(it)
            technologyTypeLeftAdapter.setSelectPosition(0, 0, 1)
            technologyTypeRightAdapter.setList(it)
            homeViewModel.getMyInterest()
        }
        // Runs after all observers and listeners are set, so the first result reaches them.
        homeViewModel.getCourseClassify(type = 1)
    }
}
