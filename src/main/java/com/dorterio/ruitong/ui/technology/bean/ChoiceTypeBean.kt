/*
 * Selectable choice holding an id, a name and a mutable checked flag.
 */
package com.dorterio.ruitong.ui.technology.bean

data class ChoiceTypeBean(var id: String, val name: String, var isCheck: Boolean = false)
