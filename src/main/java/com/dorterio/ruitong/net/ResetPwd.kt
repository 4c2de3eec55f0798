/*
 * Forwards a ForgetPwdRequest to api.resetPwd and returns whatever that suspending call yields.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.ui.login.ForgetPwdRequest

suspend fun getResetPwd(api: API, request: ForgetPwdRequest) = api.resetPwd(request)
