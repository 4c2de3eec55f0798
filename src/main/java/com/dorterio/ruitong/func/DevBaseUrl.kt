package com.dorterio.ruitong.func

/**
 * 可切换的服务器环境：基础地址与显示的名称
 */
data class DevBaseUrl(val url: String, val title: String)
