/*
 * Holds one item's display and link data, such as its name, two images, color, jump URL and sort
 * order; only updateAt and version may be null.
 */
package com.dorterio.ruitong.ui.home.bean

data class UpdateMenuIconBean(
    val color: String,
    val createAt: String,
    val digest: String,
    val functionType: String,
    val id: Int,
    val img: String,
    val img2: String,
    val isDeleted: Boolean,
    val jumpUrl: String,
    val name: String,
    val sort: Int,
    val type: Int,
    val updateAt: String?,
    val version: String?
)
