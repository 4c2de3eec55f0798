/*
 * Holds one task's data, a mutable position style and a derived group title.
 */
package com.dorterio.ruitong.ui.integral.bean

class IntegralTaskBean(
    var taskIcon:Int,
    val des: String,
    val integralActivityId: Int?,
    val source: String,
    val sourceSonId: Int,
    val state: Int,
    val title: String,
    val useState: Int,
    val userInfo: List<UserInfo>
) {
    /**
     * Starts as single; callers may reassign it to another constant.
     */
    var positionType = POS_TYPE_SINGLE
    /**
     * Only integralActivityId 2 yields 新手任务; any other id or null yields 其他任务.
     */
    val taskTitle get()=  if (integralActivityId==2) "新手任务" else "其他任务"

    companion object{
        /** item位置样式，单条，头，中，底 */
        const val POS_TYPE_SINGLE = "single"
        const val POS_TYPE_TOP = "top"
        const val POS_TYPE_MIDDLE = "middle"
        const val POS_TYPE_BOTTOM = "bottom"
    }
}
