@file:JvmName("EventDetailsActivityKt")

package com.dorterio.ruitong.ui.learn

/**
 * These values come from the "from_to" extra; 0 is also used when it is absent.
 */
const val FROM_ACTIVITY=0  //活动
const val FROM_SINGLE_WEKE=1  //表示 微课
const val FROM_FREE_WEKE =2  //免费微课
