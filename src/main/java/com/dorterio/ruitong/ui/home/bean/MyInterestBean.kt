/*
 * Holds one immutable interest record; createAt and isDeleted are strings, unlike MaterialBank's
 * Long and Boolean.
 */
package com.dorterio.ruitong.ui.home.bean

data class MyInterestBean(
    val courseClassifyId: String,
    val createAt: String,
    val id: Int,
    val isDeleted: String,
    val memberId: Int,
    val name: String
)
