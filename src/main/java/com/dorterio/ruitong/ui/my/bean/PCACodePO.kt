package com.dorterio.ruitong.ui.my.bean

/**
 * 省市区编码
 */

data class PCACodePO(
val code: String,
val name: String,
val children: List<CCodePO>
)
