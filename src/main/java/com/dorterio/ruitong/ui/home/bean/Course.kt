/*
 * Holds one course record as an immutable data class; every field except the integer click is a
 * String, so prices, flags such as isCoach and times are kept as text and must be parsed by the
 * code that reads them.
 */
package com.dorterio.ruitong.ui.home.bean

/**
 * As a data class, equality and hashing compare all 29 properties, and copy() builds a changed
 * record.
 */
data class Course(
    val basicInfo: String,
    val certificateExam: String,
    val click: Int,
    val couIntro: String,
    val courseContent: String,
    val courseOutline: String,
    val courseTime: String,
    val genre: String,
    val id: String,
    val img: String,
    val isCoach: String,
    val isExercises: String,
    val materialTitle: String,
    val materialUrl: String,
    val maxSalePrice: String,
    val memberBase: String,
    val muUrl: String,
    val name: String,
    val no: String,
    val originalId: String,
    val outlineName: String,
    val outlinePdf: String,
    val polyvId: String,
    val rDiscountsPrice: String,
    val rSalePrice: String,
    val salePrice: String,
    val recordsPrice: String,
    val scholar: String,
    val trainTarget: String

)
