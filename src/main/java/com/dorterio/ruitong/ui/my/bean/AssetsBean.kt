/*
 * Pairs an agreeBalance kept as text with a ScholarPage value in one immutable data class.
 */
package com.dorterio.ruitong.ui.my.bean

data class AssetsBean(
    val agreeBalance: String,
    val scholarPage:ScholarPage
)
