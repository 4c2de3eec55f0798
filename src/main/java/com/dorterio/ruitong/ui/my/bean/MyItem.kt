/*
 * Pairs a fixed text with a name that can be reassigned after creation.
 */
package com.dorterio.ruitong.ui.my.bean

data class MyItem(
   val text:String,
   var name:String,
)
