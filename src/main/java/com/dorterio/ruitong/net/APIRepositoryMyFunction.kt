/*
 * Forwards to API.myFunction, returning its BaseResponse list of MyListBean as is.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.my.bean.MyListBean

@Suppress("unused")
internal suspend fun API.myFunctionResponse(): BaseResponse<List<MyListBean>> = myFunction()
