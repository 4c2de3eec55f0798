/*
 * Groups a named skill type with its list of selectable choices.
 */
package com.dorterio.ruitong.ui.my.bean

data class SkillTypeBean(
val name: String,
val choose: List<SkillTypeChooseBean>
)
