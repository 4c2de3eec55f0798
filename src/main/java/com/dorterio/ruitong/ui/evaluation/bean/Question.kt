/*
 * Holds one question's data, mostly as strings, along with nested metas and a test result; only
 * answer is a var and a mutable list, so it alone can change after construction.
 */
package com.dorterio.ruitong.ui.evaluation.bean

import java.io.Serializable

/**
 * Java serialization of a Question throws NotSerializableException unless the objects in metas,
 * testResult and adjunctUrl are themselves serializable.
 */
data class Question(
    val adjunctUrl: List<Any>,
    val analysis: String,
    var answer: MutableList<String>,
    val callNumber: String,
    val categoryId: String,
    val createdTime: String,
    val difficulty: String,
    val finishedTimes: String,
    val id: String,
    val imgURL: String,
    val isFeedback: String,
    val isRecycle: String,
    val metas: Metas,
    val owebPriv: String,
    val parentId: String,
    val passedTimes: String,
    val questionBankType: String,
    val releaseNumber: String,
    val score: String,
    val stem: String,
    val strmd5: String,
    val subCount: String,
    val target: String,
    val testResult: TestResult,
    val type: String,
    val updatedTime: String,
    val userId: String,
    val webCode: String,
    val wyzcQid: String
) : Serializable
