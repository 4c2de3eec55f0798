package com.dorterio.ruitong.ui.my.request

/**
 * Body of the company full-name lookup.
 */
data class CompanyNameRequest(
    val name: String
)
