/*
 * Three selection states a list item can take while in delete mode.
 */
package com.easefun.polyvsdk.bean

enum class DELETE: UISTATE {
    EMPTY,
    UNSELECT,
    SELECTED
}
