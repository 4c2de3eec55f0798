/*
 * Holds one entry with id, name, city and province, all kept as strings.
 */
package com.dorterio.ruitong.ui.my.bean

data class ExamCityBean(
    val city: String,
    val id: String,
    val name: String,
    val province: String
)
