/*
 * Holds one app release's details; being Serializable, it rides whole in the update dialog's
 * arguments, which shows version and remark and downloads downloadLink.
 */
package com.dorterio.ruitong.ui.updateapp

import java.io.Serializable

data class UpdateAppBean(
    val appInfoId: Int,
    val createAt: String,
    val downloadLink: String,
    val id: Int,
    val isAudit: String,
    val isUpdate: String,
    val lowestVersion: String?,
    val operator: String,
    val publishTime: String,
    val remark: String,//更新内容
    val state: Int,
    val type: String,
    val updateAt: String,
    val upgradeType: Int, //2：关闭时记录提醒时间；3：关闭时记录提醒的版本
    val version: String?
) : Serializable
