/*
 * Holds one material record as an immutable Kotlin data class, so equality, hashing, copy and
 * toString take in every constructor field.
 */
package com.dorterio.ruitong.ui.home.bean

/**
 * Every property is non-null, so Kotlin callers must supply all of them when building an instance.
 */
data class MaterialBank(
    val activityId: String,
    val activityType: Int,
    val awardMoney: String,
    val companyName: String,
    val companySimplesId: String,
    val content: String,
    val createAt: Long,
    val digest: String,
    val employeeCopywrit: String,
    val employeeId: Int,
    val holdTime: Long,
    val id: Int,
    val img: String,
    val imgType: Int,
    val isDeleted: Boolean,
    val isShow: Boolean,
    val logoImg: String,
    val memberCopywrit1: String,
    val memberCopywrit2: String,
    val memberCopywrit3: String,
    val name: String,
    val posterWord: String,
    val state: Int,
    val status: Int,
    val title: String,
    val type: Int,
    val updateAt: Long,
    val url: String
)
