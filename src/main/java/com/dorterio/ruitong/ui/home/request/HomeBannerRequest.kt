/*
 * Bundles the three required banner query fields into one immutable data class value; none has a
 * default, unlike FreeVideoRequest's string fields.
 */
package com.dorterio.ruitong.ui.home.request

data class HomeBannerRequest (
    val platformType: Int ,
    val type: Int,
    val classifys: String
)
