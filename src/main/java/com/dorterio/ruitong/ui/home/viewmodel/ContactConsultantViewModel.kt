/*
 * Loads consultant and sales contact data from APIRepository inside viewModelScope coroutines and
 * publishes each successful result to its own LiveData for the UI to observe. The fields are typed
 * as read-only LiveData but built as MutableLiveData, which the util post extension writes to.
 * Every call returns its Job, and none depends on an earlier call. Only sendCode reports failures.
 */
package com.dorterio.ruitong.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.home.bean.ConsultantAddress
import com.dorterio.ruitong.ui.home.bean.ContactFromCityPhoneBean
import com.dorterio.ruitong.ui.home.bean.ContactPhoneBean
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ContactConsultantViewModel : ViewModel() {

    val contactPhoneLiveData: LiveData<ContactPhoneBean> =
        MutableLiveData<ContactPhoneBean>() //学习顾问信息
    /**
     * Pair of a success flag and a message: on success the message is a fixed string, and on
     * failure it is the error's msg.
     */
    val sendPhoneLiveData: LiveData<Pair<Boolean, String>> = MutableLiveData<Pair<Boolean, String>>()

    val phoneCityLiveData: LiveData<ContactFromCityPhoneBean> = MutableLiveData<ContactFromCityPhoneBean>()//按城市获取的销售信息
    val consultantAddressLiveData: LiveData<List<ConsultantAddress>> = MutableLiveData<List<ConsultantAddress>>()

    //学习顾问信息及课程id、课程名称
    val stuGwParamsLiveData: LiveData<Triple<ContactPhoneBean, String, String>> =
        MutableLiveData<Triple<ContactPhoneBean, String, String>>()

    /**
     *  获取学习顾问信息
     */
    fun getStuGw() = viewModelScope.launch {
        APIRepository.getStuGw().onSuccess {
            contactPhoneLiveData.post(it)
        }
    }

    /**
     * Sends the same request as getStuGw(), but pairs the result with the caller's course id and
     * name and posts it to stuGwParamsLiveData, so observers of contactPhoneLiveData are not
     * triggered.
     */
    fun getStuGw(courseId: String, courseName: String) = viewModelScope.launch {
        APIRepository.getStuGw().onSuccess {
            stuGwParamsLiveData.post(Triple(it, courseId, courseName))
        }
    }

    /**
     * 向销售发送短信
     */
    fun sendCode(
        saleName: String,
        salePhone: String,
        courseName: String,
        courseId: String
    ) = viewModelScope.launch {
        val sendCode = APIRepository.sendCode(saleName, salePhone, courseName, courseId)
        sendCode.onSuccess { sendPhoneLiveData.post(Pair(true, "短信发送成功")) }
            .onFailed { sendPhoneLiveData.post(Pair(false, it.msg)) }
    }

    /**
     * 获取城市列表
     */
    fun getCityList() = viewModelScope.launch {
        // Failures are ignored, so consultantAddressLiveData keeps its previous value, or none
        // before the first success.
        val findSaleByCity = APIRepository.getFindSaleCity()
        findSaleByCity.onSuccess {
            consultantAddressLiveData.post(it)
        }
    }

    /**
     * 通过城市获取销售信息
     */
    fun getSaleByCity(city: String) = viewModelScope.launch {
        val saleByCity = APIRepository.getSaleByCity(city)
        saleByCity.onSuccess {
            phoneCityLiveData.post(it)
        }
    }
}
