/*
 * Carries the String values img, name and qrCode as one value-compared data class.
 */
package com.dorterio.ruitong.ui.integral.bean

data class ShareCodeBean(
    val img: String,
    val name: String,
    val qrCode: String
)
