/*
 * Holds the detail of one question together with the user's record on it, as nullable strings,
 * nullable lists and a few Ints. Only stem and favorite have public setters. Every other property
 * has a private setter, so code outside the class can read it but cannot assign it.
 */
package com.dorterio.ruitong.ui.evaluation.bean

class ErrorDetailBean {
    /**
     * stem is one of only two properties that callers outside the class can reassign.
     */
    var stem: String? = null
    var finishedTimes: String? = null
        private set
    var questionBankType: String? = null
        private set
    var updatedTime: String? = null
        private set
    var isFeedback: String? = null
        private set
    /**
     * Counts default to 0 rather than null, so readers always get a number even when no value was
     * set.
     */
    var doQuestionTotal: Int = 0
        private set
    var strmd5: String? = null
        private set
    var testPaperName: String? = null
        private set
    /**
     * favorite starts at 1, not 0, and has a public setter, so callers may change it.
     */
    var favorite: Int = 1
    var parentId: String? = null
        private set
    var releaseNumber: String? = null
        private set
    var webCode: String? = null
        private set
    var doRightQuestionTotal: Int = 0
        private set
    var testResult: List<String>? = null
        private set
    var answer: List<String>? = null
        private set
    var passedTimes: String? = null
        private set
    var createdTime: String? = null
        private set
    var testId: String? = null
        private set
    /**
     * The element type is Any, so entries must be cast before they are used.
     */
    var adjunctUrl: List<Any>? = null
        private set
    var analysis: String? = null
        private set
    var target: String? = null
        private set
    var owebPriv: String? = null
        private set
    var wyzcQid: String? = null
        private set
    var id: String? = null
        private set
    var subCount: String? = null
        private set
    var type: String? = null
        private set
    var resultFinishTime: String? = null
        private set
    var difficulty: String? = null
        private set
    var callNumber: String? = null
        private set
    var score: String? = null
        private set
    var categoryId: String? = null
        private set
    var status: String? = null
        private set
    var metas: Metas? = null
        private set
    var imgURL: String? = null
        private set
    var isRecycle: String? = null
        private set
    var userId: String? = null
        private set
}
