/*
 * Holds one company record as read-only fields: create_at and update_at are Long numbers, id and
 * status are Int, and estiblish_time and reg_capital stay as text.
 */
package com.dorterio.ruitong.ui.my.bean

data class CompanyName(
    val base: String,
    val company_type: String,
    val create_at: Long,
    val estiblish_time: String,
    val form: String,
    val id: Int,
    val is_deleted: Boolean,
    val legal_person_name: String,
    val name: String,
    val qid: String,
    val reg_capital: String,
    val source: String,
    val status: Int,
    val type: String,
    val update_at: Long
)
