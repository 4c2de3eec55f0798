/*
 * Shares either an image or a web page link to WeChat through its Open SDK. When a bitmap is
 * given, shareWeChat sends it as an image message. Otherwise it builds a webpage message from the
 * URL, title and description found in the map under the keys below, with the launcher icon as
 * thumbnail. The caller's type is passed through unchanged as the request's scene.
 */
package com.dorterio.ruitong.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.ImageUtils
import com.dorterio.ruitong.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object ShareUtil {

    /**
     * Map keys read by shareWeChat; a missing key leaves that message field null.
     */
    const val SHARE_TO_URL = "shareUrl"
    const val SHARE_TO_TITLE = "shareTitle"
    const val SHARE_TO_DES = "shareDes"

    fun shareWeChat(context: Context, map: Map<String, String>, bitmap: Bitmap?, type: Int) {
        var appId: String = "YOUR_WECHAT_APP_ID"
        var iwxapi: IWXAPI = WXAPIFactory.createWXAPI(context, appId)
        lateinit var message: WXMediaMessage
        if (bitmap != null) {
            val imgObj = WXImageObject(bitmap)
            message = WXMediaMessage().apply {
                mediaObject = imgObj
            }
        } else {
            var mediaUri: String? = map[SHARE_TO_URL]
            var page = WXWebpageObject()
            page.webpageUrl = mediaUri
            message = WXMediaMessage(page)
            message.title = map[SHARE_TO_TITLE]
            message.description = map[SHARE_TO_DES]
            var assetBitmap: Bitmap? =
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher)
            var t: ByteArray? = ImageUtils.bitmap2Bytes(assetBitmap)
            message.thumbData = t
        }
            var req:SendMessageToWX.Req = SendMessageToWX.Req();
        // The transaction is the message kind followed by the current time in milliseconds, as
        // built by buildTransaction.
        if (bitmap == null) {
            req.transaction = buildTransaction("webpage");
        } else {
            req.transaction = buildTransaction("img");
        }

            req.message = message
            req.scene = type

            iwxapi.sendReq(req)
        }

        private fun buildTransaction(type: String?): String {
            // A null type yields only the millisecond timestamp.
            return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
        }

    }
