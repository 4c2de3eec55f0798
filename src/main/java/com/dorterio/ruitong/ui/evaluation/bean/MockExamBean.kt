/*
 * Wraps one mock exam group with duration and count, any of which may be null.
 */
package com.dorterio.ruitong.ui.evaluation.bean

data class MockExamBean(
    val data: MockExamListBean?,
    val duRation: Double?,
    val num: Int?
)
