/*
 * Remembers three flags for the download mask, the download list popup and the share mask in the
 * "downloadVideoMask" store.
 */
package com.dorterio.ruitong.repository

object DownloadVideoMaskRepository : BaseRepository() {

    override fun mMKVId(): String {
        return "downloadVideoMask"
    }

    private const val DOWNLOAD_MASK = "download_mask"//下载遮罩提示
    private const val DOWNLOAD_POP = "download_pop"//下载列表弹窗
    private const val SHARE_TIPS = "share_tip"//分享到微信遮罩

    var isDownloadMask: Boolean
        get() = kv.decodeBool(DOWNLOAD_MASK, false)
        set(value) {
            kv.encode(DOWNLOAD_MASK, value)
        }
    var isDownloadPop: Boolean
        get() = kv.decodeBool(DOWNLOAD_POP, false)
        set(value) {
            kv.encode(DOWNLOAD_POP, value)
        }
    /**
     * This flag defaults to true, unlike the other two, so it reads true until it is explicitly
     * set false.
     */
    var isShowShareActMask: Boolean
        get() = kv.decodeBool(SHARE_TIPS, true)
        set(value) {
            kv.encode(SHARE_TIPS, value)
        }
}
