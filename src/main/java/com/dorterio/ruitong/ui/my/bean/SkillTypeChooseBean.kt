/*
 * Holds one selectable choice; isCheck is mutable and starts unchecked.
 */
package com.dorterio.ruitong.ui.my.bean

data class SkillTypeChooseBean(
val name: String,
var isCheck : Boolean = false
)
