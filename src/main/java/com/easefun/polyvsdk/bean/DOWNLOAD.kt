package com.easefun.polyvsdk.bean

//下载
enum class DOWNLOAD: UISTATE { //下载状态
    /**
     * Implements UISTATE, so these values can also be stored in PolyVideoListBean.uiState.
     */
    UNSELECT, //未选中
    SELECTED, //选中
    WAIT_DOWNLOAD, //等待下载
    DOWNLOADING, //下载中
    DOWNLOADED,//下载完成
    EXPIRED//过期
}
