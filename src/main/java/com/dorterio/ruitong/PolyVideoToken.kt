/*
 * Pairs a private key with a secret as one immutable value.
 */
package com.dorterio.ruitong

data class PolyVideoToken(
    val privateKey:String,
    val secret:String
)
