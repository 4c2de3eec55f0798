/*
 * Holds one immutable record of text, number and optional fields that can be passed through Java
 * serialization.
 */
package com.dorterio.ruitong.ui.home.bean

import java.io.Serializable

/**
 * Equality, hashCode and copy use every constructor property, so adding or removing one changes
 * them. Non-nullable fields must be set on construction. With no serialVersionUID, changing the
 * fields also breaks reading previously serialized copies.
 */
data class MapD(
    val aType: Int, val aType1: String, val aVideoPayState: String, val actSettingSketch: String,
    val actSettingSketch1: String?,
    val actType: String?, val aid: String, val address: String?, val city: String?, val cityName: String?, val id: String,
    val img: String?, val img1: String?, val money: Double, val muUrl: String, val name: String, val proportion: String, val sType: String,
    val startTime: String?, val startTime1: String?, val endTime1: String, val strTime: String, val tariff: String?, val vidUrl: String,
    val videoMoney: String?, val viewQuantity: Int,val activityStatus: String,  val activityType: String?,  val applyStatus: String,
    val imgCode: String?,val noGrant: String?,  val setHot: String?,  val startDay: String?,  val startHours: String?,  val startMinutes: String?,
    val text: String?,  val liveUrl: String?  ) : Serializable
