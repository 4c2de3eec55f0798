package com.dorterio.ruitong.umpush

/**
 * Custom keys of a push message: action picks the page to open, extraStr carries its parameters.
 */
data class PushReceiverBean(
    val action: String,
    val extraStr: ExtraStrBean
)
