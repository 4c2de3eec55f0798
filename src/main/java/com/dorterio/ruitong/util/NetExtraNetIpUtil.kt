package com.dorterio.ruitong.util

import com.blankj.utilcode.util.NetworkUtils

/**
 * 获取本机的网络 IP 地址（埋点用）。没有外网 IP 查询服务可用，取的是设备当前网络接口的 IPv4 地址。
 */
object NetExtraNetIpUtil {

    /** 阻塞调用，需在 IO 线程执行；取不到时返回空串 */
    fun getNetExtraNetIpAddress(): String = try {
        NetworkUtils.getIPAddress(true)
    } catch (e: Exception) {
        ""
    }
}
