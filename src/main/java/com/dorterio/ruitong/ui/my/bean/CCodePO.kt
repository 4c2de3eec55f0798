/*
 * Holds a code and name with a nested list of AddressInfoPO children; data-class equality also
 * compares the children lists.
 */
package com.dorterio.ruitong.ui.my.bean

data class CCodePO(
    val code: String,
    val name: String,
    val children: List<AddressInfoPO>
)
