package com.dorterio.ruitong.ui.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.repository.DialogAgreeRepository
import com.dorterio.ruitong.repository.LikeCourseClassifyRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.login.AccountLoginRequest
import com.dorterio.ruitong.util.post
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Each result LiveData is exposed read-only but built as MutableLiveData, so writes go through
 * post(); every launch runs in viewModelScope and is cancelled when the ViewModel is cleared.
 */
class LoginViewModel : ViewModel() {

    /**
     * first response: Boolean,when it's true means the request is success
     * when it's false means the request is failed,and second param
     * store the error data
     *
     * */
    val getCodeLiveData: LiveData<Pair<Boolean, String>> = MutableLiveData()


    /**
     * Get the code when the user need login
     * */
    fun getSMSCode(phone: String) = viewModelScope.launch {
        getSMSCode(phone, this@LoginViewModel)
    }

    /**
     * first response: Boolean,when it's true means the request is success
     * when it's false means the request is failed,and second param
     * store the error data
     *
     * */
    val verifyCodeLiveData: LiveData<Pair<Boolean, String>> = MutableLiveData()

    /**
     * verify code when user input
     * */
    fun verifyCode(phone: String, code: String) = viewModelScope.launch {
        verifyCodeTask(phone, code, this@LoginViewModel)
    }

    /**
     * first response: Boolean,when it's true means the request is success
     * when it's false means the request is failed,and second param
     * store the error data
     *
     * */
    val loginLiveData: LiveData<Pair<Boolean, String>> = MutableLiveData()

    /**
     * This function is used to deal with the account login
     * */
    fun accountLogin(phone: String, password: String) = viewModelScope.launch {
        val request = AccountLoginRequest(phone, password)
        //send the request
        val data = APIRepository.loginAccount(request)
        //use dsl extension to deal with the data
        //first,deal with the success situation
        data.onSuccess {
            // User fields are stored before getLikeType() and the token upload start; both launch
            // their own coroutines and are not awaited here.
            UserRepository.oauth_token = it.token
            UserRepository.mId = it.memberId
            UserRepository.mobile = phone
            // A missing avatar or name is stored as an empty string, never null.
            UserRepository.avatar = it.headImg ?: ""
            UserRepository.userName = it.name ?: ""
            getLikeType()
            //then upload the umeng token

            val umToken =
                MMKV.mmkvWithID("um_token", MMKV.MULTI_PROCESS_MODE).decodeString("umeng_token")
            // With no stored token the upload is skipped and login still completes.
            if (umToken != null) {
                saveUMToken(umToken)
            }
        }
        //and deal with the failed situation
            .onFailed {
                post(loginLiveData, false to it.msg)
            }
    }

    /**
     * code login
     * */
    fun codeLogin(phone: String, code: String) = viewModelScope.launch {
        codeLogin(phone, code, this@LoginViewModel)
    }

    /**
     * The function will run when user login with one key login
     * */
    fun oneKeyLogin(token: String) = viewModelScope.launch {
        oneKeyLoginWork(token)
    }

    /**
     * reset pwd
     * */
    fun resetPwd(account: String, code: String, password: String) = viewModelScope.launch {
        resetPwdWork(account, password, code)
    }

    fun postClassify() = viewModelScope.launch {
        // The locally stored classify list is sent as is; an empty list is not checked here.
        val classify = LikeCourseClassifyRepository.getClassifyList()
        val data = APIRepository.postClassify(classify)

        data
            .onSuccess { postClassifySuccess(it) }
            .onFailed { postClassifyFailed(it) }
            .onError { postClassifyError(it) }
    }

    /**
     * get the liked course types from server,
     * or post them on the first login
     * this function runs after login success
     * */
    internal fun getLikeType() = viewModelScope.launch {
        // On first login the local choices are posted instead of fetched, and the return keeps
        // myInterest() from being called.
        if (DialogAgreeRepository.isFirstLogin) {
            postClassify()
            return@launch
        }
        val data = APIRepository.myInterest()

        data
            .onSuccess { handleLikeTypeList(it, this@LoginViewModel) }
            .onFailed { handleLikeTypeFailure(it, this@LoginViewModel) }
            .onError { handleLikeTypeError(it, this@LoginViewModel) }
    }

    /**
     * save umeng token to server
     * */
    internal fun saveUMToken(umengToken: String) = viewModelScope.launch {
        saveUMTokenWork(umengToken)
    }

}
