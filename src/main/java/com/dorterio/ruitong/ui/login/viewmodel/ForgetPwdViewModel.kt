/*
 * Resets a password through the repository in the view model's scope and reports the outcome on
 * LiveData as a pair of success flag and message text.
 */
package com.dorterio.ruitong.ui.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.login.ForgetPwdRequest
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 忘记密码界面逻辑
 */
class ForgetPwdViewModel : ViewModel() {

    /**
     * Exposed as read-only LiveData, but the post helper writes to it. The first value is the
     * success flag and the second is the text to show.
     */
    val forgetPwdLiveData: LiveData<Pair<Boolean, String>> = MutableLiveData()

    /**
     * 重置密码
     */
    fun resetPwd(account: String, code: String, password: String): Job = viewModelScope.launch {
        // The request takes the password before the code, the reverse of this method's parameter
        // order.
        APIRepository.getResetPwd(ForgetPwdRequest(account, password, code)).onSuccess {
            forgetPwdLiveData.post(true to "修改成功")
        }.onFailed {
            // On failure the message comes from the repository's error rather than fixed text.
            forgetPwdLiveData.post(false to it.msg)
        }

    }

}
