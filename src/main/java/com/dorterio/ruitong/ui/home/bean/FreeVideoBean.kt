/*
 * Pairs a String label list with one LearnVideoPage in an immutable value.
 */
package com.dorterio.ruitong.ui.home.bean

data class FreeVideoBean(
    val labelList: List<String>,
    val learnVideoPage: LearnVideoPage
)
