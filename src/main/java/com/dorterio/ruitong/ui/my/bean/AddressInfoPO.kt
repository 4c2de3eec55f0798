package com.dorterio.ruitong.ui.my.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * A leaf of the province/city/area tree and the item of the option pickers, which show its name.
 */
data class AddressInfoPO(
    val code: String,
    val name: String
) : IPickerViewData {
    override fun getPickerViewText(): String = name
}
