/*
 * Loads exam cities and exam time slots from APIRepository and submits an exam booking, exposing
 * each result through read-only LiveData backed by private mutable fields. Each public method
 * launches a coroutine in viewModelScope and returns its Job, so callers can cancel it, and the
 * work is cancelled when the ViewModel is cleared. City and time responses are both mapped into
 * AddressInfoPO entries of id and label.
 */
package com.dorterio.ruitong.ui.my.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.my.bean.AddressInfoPO
import com.dorterio.ruitong.ui.my.request.ExamYyRequest
import com.dorterio.ruitong.util.post

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExamYyViewModel : ViewModel() {

    private val _examCityLiveData = MutableLiveData<List<AddressInfoPO>>()
    val examCityLiveData: LiveData<List<AddressInfoPO>> = _examCityLiveData

    private val _examTimeLiveData = MutableLiveData<List<AddressInfoPO>>()
    val examTimeLiveData: LiveData<List<AddressInfoPO>> = _examTimeLiveData

    /**
     * First is whether the booking was saved; second is the message to show, which is empty on
     * success.
     */
    private val _submitLiveData = MutableLiveData<Pair<Boolean, String>>()
    val submitLiveData: LiveData<Pair<Boolean, String>> = _submitLiveData

    /**
     * A null or failed response posts nothing, so observers keep the previous list; an empty
     * response posts an empty list.
     */
    fun getExamCity(): Job = viewModelScope.launch {
        val pair = APIRepository.getCityInfo()
        pair.onSuccess {
            if (it != null) {
                val list = mutableListOf<AddressInfoPO>()
                it.forEach { item ->
                    list.add(AddressInfoPO(item.id, item.name))
                }
                _examCityLiveData.post(list)
            }
        }
    }

    /**
     * For three slots the ids are "0", "1" and "2", so an id only identifies a slot within the
     * response it came from.
     */
    fun getTimeList(cityId: String): Job = viewModelScope.launch {
        val pair = APIRepository.getDateList(cityId)
        pair.onSuccess {
            if (it != null) {
                val list = mutableListOf<AddressInfoPO>()
                // The position in the list serves as the entry id
                it.forEachIndexed { index, item ->
                    list.add(AddressInfoPO(index.toString(), item.start_time))
                }
                _examTimeLiveData.post(list)
            }
        }
    }

    fun saveOrderInfo(
        studentName: String, mobile: String, email: String, examName: String, cityName: String,
        examNo: String, cityInformationId: String, examDate: String, examId: String,
    ): Job = viewModelScope.launch {
        val pair = APIRepository.saveOrderInfo(
            ExamYyRequest(
                studentName,
                mobile,
                email,
                examName,
                cityName,
                examNo,
                cityInformationId,
                examDate,
                examId
            )
        )
        pair.onSuccess {
            _submitLiveData.post(true to "")
        }.onFailed {
            _submitLiveData.post(false to it.msg)
        }.onError {
            _submitLiveData.post(false to it.msg)
        }
    }
}
