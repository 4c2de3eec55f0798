/*
 * Backs a user-profile editing screen: each public method fills one LiveData stream that the
 * screen observes, from fixed lists, a bundled JSON region asset, or APIRepository calls run in
 * viewModelScope. The query and company lookups post only on success, while the two edit calls
 * report both outcomes through the shared editInfoLiveData as a flag-and-message pair. The region
 * picker keeps its three lists as fields, so getCity rebuilds them on every call. No method needs
 * another to have run first.
 */
package com.dorterio.ruitong.ui.my.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.my.bean.AddressInfoPO
import com.dorterio.ruitong.ui.my.bean.EditMyMaterialInfoRequest
import com.dorterio.ruitong.ui.my.bean.MyItem
import com.dorterio.ruitong.ui.my.bean.MyMaterialBean
import com.dorterio.ruitong.ui.my.bean.PCACodePO
import com.dorterio.ruitong.ui.my.bean.UpdateUserEmailRequest
import com.dorterio.ruitong.ui.my.request.CompanyNameRequest
import com.dorterio.ruitong.util.ReadAssetUtil
import com.dorterio.ruitong.util.post
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

class EditUserInfoViewModel : ViewModel() {
    private val _topItemLiveData: MutableLiveData<List<MyItem>> =
        MutableLiveData<List<MyItem>>()
    val topItemLiveData: LiveData<List<MyItem>> = _topItemLiveData
    private val _cityDataLiveData: MutableLiveData<Triple<List<AddressInfoPO>, List<List<AddressInfoPO>>, List<List<List<AddressInfoPO>>>>> =
        MutableLiveData()
    val cityDataLiveData: LiveData<Triple<List<AddressInfoPO>, List<List<AddressInfoPO>>, List<List<List<AddressInfoPO>>>>> =
        _cityDataLiveData
    /**
     * These three lists are index-aligned: cityItems[i] holds the cities of provinceItems[i], and
     * areaItems[i][j] holds the areas of city j in that province.
     */
    private val provinceItems = mutableListOf<AddressInfoPO>()
    private val cityItems = mutableListOf<List<AddressInfoPO>>()
    private val areaItems = mutableListOf<List<List<AddressInfoPO>>>()

    private val _companyNameLiveData = MutableLiveData<List<AddressInfoPO>>()
    val companyNameLiveData: LiveData<List<AddressInfoPO>> = _companyNameLiveData

    private val _queryInfoLiveData = MutableLiveData<MyMaterialBean>()
    val queryInfoLiveData: LiveData<MyMaterialBean> = _queryInfoLiveData

    private val _workTimeLiveData = MutableLiveData<List<AddressInfoPO>>()
    val workTimeLiveData: LiveData<List<AddressInfoPO>> = _workTimeLiveData

    /**
     * Shared by both edit methods, so the value alone does not tell an observer which edit
     * produced it.
     */
    private val _editInfoLiveData = MutableLiveData<Pair<Boolean, String>>()
    val editInfoLiveData: LiveData<Pair<Boolean, String>> = _editInfoLiveData

    /**
     * Seeds four picker rows, each starting with the same placeholder value.
     */
    fun initData(){
        post(
            _topItemLiveData,
            listOf(
                MyItem("所在城市","请选择"),
                MyItem("工作年限","请选择"),
                MyItem("所在行业","请选择"),
                MyItem("岗位类型","请选择")
            )
        )
    }

    // Builds the province / city / area picker lists from the bundled region asset
    fun getCity(context: Context) = viewModelScope.launch {
        // Cleared because the lists are reused; without this a second call would append a second
        // copy of every province. The Triple posted below holds these same list objects, so a
        // later call also changes what observers already hold.
        provinceItems.clear()
        cityItems.clear()
        areaItems.clear()
        val json = ReadAssetUtil.getAssetsFileText(context, "pca_code.json")
        val pcaCodeList = Gson().fromJson<List<PCACodePO>>(
            json,
            object : TypeToken<List<PCACodePO>>() {}.type
        )
        for (codePO in pcaCodeList) {
            val subList = mutableListOf<AddressInfoPO>()
            val subSubList = mutableListOf<List<AddressInfoPO>>()
            // Cities are copied into new AddressInfoPO objects with only code and name, so their
            // nested children are dropped from the city level.
            for (subCodePO in codePO.children) {
                subList.add(AddressInfoPO(subCodePO.code, subCodePO.name))
                val subSubSubList = mutableListOf<AddressInfoPO>()
                for (subSubCodePO in subCodePO.children) {
                    // Area entries are added as parsed, so the JSON's third level is already
                    // AddressInfoPO.
                    subSubSubList.add(subSubCodePO)
                }
                // A city without areas still adds an empty list, keeping areaItems aligned with
                // cityItems.
                subSubList.add(subSubSubList)
            }
            provinceItems.add(AddressInfoPO(codePO.code, codePO.name))
            cityItems.add(subList)
            areaItems.add(subSubList)
        }
        post(
            _cityDataLiveData,
            Triple(
                provinceItems,
                cityItems,
                areaItems
            )
        )
    }

    fun queryMyMaterialInfo() = viewModelScope.launch {
        val data = APIRepository.queryMyMaterialInfo()
        data.onSuccess {
            post(_queryInfoLiveData, it)
        }
    }

    fun findCompanyName(name: String) = viewModelScope.launch {
        val data = APIRepository.findCompanyName(CompanyNameRequest(name))
        data.onSuccess {
            // Each company name fills both fields of AddressInfoPO so the result fits the picker
            // type; an empty result still posts an empty list, replacing earlier suggestions. A
            // failed call posts nothing, leaving the last list in place.
            if (it.data.isNotEmpty()) {
                val map = it.data.map {
                    AddressInfoPO(it.name, it.name)
                }
                post(_companyNameLiveData, map)
            } else {
                post(_companyNameLiveData, emptyList())
            }
        }
    }

    /**
     * Built locally with no network call, and posted on every call.
     */
    fun workTimeInfo(){
        val list = listOf(
            AddressInfoPO("1","0-1年"),
            AddressInfoPO("2","1-3年"),
            AddressInfoPO("3","5年以上"),
            AddressInfoPO("4","10年以上"),
            AddressInfoPO("4","其他")
        )
        post(_workTimeLiveData,list)
    }

    fun editMyMaterialInfo(code:String,type:String,birthday:String) = viewModelScope.launch {
        val data = APIRepository.editMyMaterialInfo(
            EditMyMaterialInfoRequest(code,type,birthday)
        )
        data.onSuccess {
            post(_editInfoLiveData, true to "修改成功")
        }.onFailed {
            // Falls back to the fixed failure text when the server message is null or empty, since
            // TextUtils.isEmpty treats both as empty.
            post(_editInfoLiveData, false to if (TextUtils.isEmpty(it.msg)) "修改失败" else it.msg)
        }
    }

    fun editEmailInfo(email:String) = viewModelScope.launch {
        val data = APIRepository.updEmail(
            UpdateUserEmailRequest(email)
        )
        data.onSuccess {
            // Success here means the request was accepted; the message asks the user to confirm
            // the change by email.
            post(_editInfoLiveData, true to "请前往邮箱验证")
        }.onFailed {
            post(_editInfoLiveData, false to if (TextUtils.isEmpty(it.msg)) "修改失败" else it.msg)
        }
    }
}
