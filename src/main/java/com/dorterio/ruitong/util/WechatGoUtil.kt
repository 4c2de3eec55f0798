/*
 * Launches the release build of a WeChat mini program through the WeChat Open SDK, passing a page
 * path and choosing the target mini program by type.
 */
package com.dorterio.ruitong.util

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 小程序跳转
 */
object WechatGoUtil {
    const val GO_TEACHER_WX = 0
    const val GO_PAY = 1
    fun goXiaoChengXu(context: Context, path: String, type: Int) {
        val mWxApi = WXAPIFactory.createWXAPI(
            context, "YOUR_WECHAT_APP_ID"
        )
        val req = WXLaunchMiniProgram.Req()
        // Only type 0 (GO_TEACHER_WX) opens the teacher mini program, and any other value, not
        // just GO_PAY, opens the pay one.
        if(type == 0) {
            // 填小程序原始id
            req.userName = "YOUR_TEACHER_MINIPROGRAM_ID"
        }else{
            req.userName = "YOUR_PAY_MINIPROGRAM_ID"
        }
        //拉起小程序页面的可带参路径
        req.path = path
        //打开正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        mWxApi.sendReq(req)
    }
}
