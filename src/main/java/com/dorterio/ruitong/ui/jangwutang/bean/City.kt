/*
 * Holds one city record; no field is nullable.
 */
package com.dorterio.ruitong.ui.jangwutang.bean

/**
 * Only isDeleted and isShow are Booleans; every other field, including weight, is a String.
 */
data class City(
    val areaId: String,
    val createAt: String,
    val digest: String,
    val hasChildren: String,
    val icon: String,
    val id: String,
    val isDeleted: Boolean,
    val isShow: Boolean,
    val name: String,
    val no: String,
    val parentId: String,
    val parentIds: String,
    val pyFirstChar: String,
    val status: String,
    val updateAt: String,
    val weight: String
)
