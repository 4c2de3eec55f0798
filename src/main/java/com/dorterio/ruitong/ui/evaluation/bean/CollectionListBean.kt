/*
 * A read-only record of one favorited question; every field, including the creation time, is a
 * String.
 */
package com.dorterio.ruitong.ui.evaluation.bean

data class CollectionListBean(
    val favoriteCreatedTime: String,
    val name: String,
    val testId: String,
    val questionId: String,
    val stem: String
)
