/*
 * Carries a mobile number with its verification code for a request.
 */
package com.dorterio.ruitong.ui.login

data class VerifyCodeRequest(val mobile:String,val code:String)
