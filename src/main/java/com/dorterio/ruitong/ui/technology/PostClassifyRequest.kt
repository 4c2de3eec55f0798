/*
 * Wraps a list of MyInterest entries in a single request object.
 */
package com.dorterio.ruitong.ui.technology

data class PostClassifyRequest(
    val myInterestList: List<MyInterest>
)
