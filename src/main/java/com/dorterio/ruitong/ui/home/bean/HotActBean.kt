/*
 * Holds one activity entry. The fields img, name, setHot, startTime, startTime1 and tariff are
 * nullable and need null handling.
 */
package com.dorterio.ruitong.ui.home.bean

data class HotActBean(
    val actSettingSketch: String,
    val actType: String,
    val activityType: String,
    val id: String,
    val img: String?,
    val isScholar: Boolean,
    val name: String?,
    val proportion: Double,
    val setHot: String?,
    val startTime: String?,
    val startTime1: String?,
    val tariff: String?,
    val viewQuantity: String,
)
