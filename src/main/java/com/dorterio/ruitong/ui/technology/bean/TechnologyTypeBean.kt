/*
 * Named technology group with an image and its list of choices.
 */
package com.dorterio.ruitong.ui.technology.bean

data class TechnologyTypeBean(val name: String, val img: String, val typeList: List<ChoiceTypeBean>)
