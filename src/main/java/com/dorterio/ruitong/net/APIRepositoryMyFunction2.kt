/*
 * Forwards to API.myFunction2, returning its BaseResponse list of MyListBean2 unchanged.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.my.bean.MyListBean2

@Suppress("unused")
internal suspend fun API.myFunction2Response(): BaseResponse<List<MyListBean2>> = myFunction2()
