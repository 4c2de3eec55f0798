/*
 * Picks the next step once liked types load.
 */
package com.dorterio.ruitong.ui.login.viewmodel

import com.dorterio.ruitong.ui.home.bean.MyInterestBean
import com.dorterio.ruitong.util.post

suspend fun handleLikeTypeList(list: List<MyInterestBean>?, viewModel: LoginViewModel) {
    // A null or empty list goes to postClassify; otherwise login finishes.
    if (list.isNullOrEmpty())
        viewModel.postClassify()
    else
        viewModel.loginLiveData.post(true to "")
}
