/*
 * Forwards to API.myInterest, returning its BaseResponse list of MyInterestBean unchanged.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.home.bean.MyInterestBean

@Suppress("unused")
internal suspend fun API.myInterestResponse(): BaseResponse<List<MyInterestBean>> = myInterest()
