/*
 * Shows a list of cities and, when one is tapped, asks the view model for that city's sales
 * contact. The contact then opens in a dialog with the course passed in through the intent.
 * initView sets up the header and the list click, and initData registers both LiveData observers
 * before requesting the city list.
 */
package com.dorterio.ruitong.ui.home

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorterio.ruitong.databinding.ActivityConsultantCityBinding
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.dialog.ContactTeacherDialogFragment
import com.dorterio.ruitong.ui.home.adapter.ConsultantAdapter
import com.dorterio.ruitong.ui.home.viewmodel.ContactConsultantViewModel
import com.dorterio.ruitong.util.clickFinish

/**
 * 选择城市,联系顾问
 */
class ConsultantCityActivity : BaseActivity<ActivityConsultantCityBinding>() {

    private val consultantAdapter by lazy { ConsultantAdapter() }

    private val contactConsultantViewModel by viewModels<ContactConsultantViewModel>()

    override fun initView() {
        binding.headerTitle.tvCenter.text = "选择城市"

        binding.headerTitle.ivClose.clickFinish()

        binding.recycleNameList.layoutManager = LinearLayoutManager(this)
        binding.recycleNameList.adapter = consultantAdapter
        consultantAdapter.setOnItemClick {
            // Each tap sends a new request, and every value emitted to phoneCityLiveData opens its
            // own dialog.
            contactConsultantViewModel.getSaleByCity(it.city)
        }
    }


    override fun initData() {
        // Missing extras become empty strings and go into the dialog unchanged.
        val courseName = intent.getStringExtra("courseName") ?: ""
        val courseId = intent.getStringExtra("courseId") ?: ""

        contactConsultantViewModel.phoneCityLiveData.observe(this) {
            // Null contact fields become empty strings, so the dialog always receives non-null
            // values.
            val dialogFragment = ContactTeacherDialogFragment(
                it?.sjhm ?: "",
                it?.ygxm ?: "",
                courseName,
                courseId
            )
            dialogFragment.show(supportFragmentManager, "课程顾问")
        }

        contactConsultantViewModel.consultantAddressLiveData.observe(this) {
            consultantAdapter.setList(it)
        }

        contactConsultantViewModel.getCityList()
    }

}
