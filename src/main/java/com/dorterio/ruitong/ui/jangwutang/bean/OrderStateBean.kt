/*
 * Carries one nullable state string, so every reader must handle a null state.
 */
package com.dorterio.ruitong.ui.jangwutang.bean

data class OrderStateBean(
    val state: String?
)
