/*
 * Marker interface with no members, which DELETE and DOWNLOAD implement so either can fill
 * uiState.
 */
package com.easefun.polyvsdk.bean

interface UISTATE {
}
