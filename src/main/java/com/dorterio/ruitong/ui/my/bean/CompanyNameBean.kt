/*
 * Wraps a list of CompanyName records under a single data property.
 */
package com.dorterio.ruitong.ui.my.bean

data class CompanyNameBean(
    val data: List<CompanyName>
)
