/*
 * Fetches a class's certificate through APIRepository inside viewModelScope and hands the result
 * to post for courseCertificateLiveData. There is no failure branch, so a failed request leaves
 * the LiveData unchanged.
 */
package com.dorterio.ruitong.ui.learn.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.learn.bean.CourseLicenceBean
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.launch

class CourseFeedbackViewModel : ViewModel() {
    val courseCertificateLiveData: LiveData<CourseLicenceBean> = MutableLiveData()

    /**
     * Returns the launched Job. Each call starts an independent request.
     */
    fun getCertificate(classId: String) = viewModelScope.launch {
        APIRepository.getCertificate(classId).onSuccess {
            post(courseCertificateLiveData, it)
        }
    }
}
