/*
 * Holds one home banner entry and turns its mutable viewType into the item type that a multi-item
 * list adapter uses to choose a layout.
 */
package com.dorterio.ruitong.ui.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class HomeBannerBean(
    val advertImg : String,
    val advertPlace:String,
    val appInfoId: Int,
    val appJumpId: Int,
    val courseClassifyProductId:String,
    val createTime:String,
    val endTime:String,
    val id: Int,
    val isDeleted:String,
    val jumpFieldList: List<JumpField>,
    val jumpName:String,
    val name:String,
    val operator:String,
    val platformType:String,
    val popNum:Int?,
    val startTime:String,
    val state:String,
    val type:String,
    val updateTime:Any,
    val url : String,
    var viewType: Int
) : MultiItemEntity {

    /**
     * Only 1 and 2 pass through unchanged. Any other viewType, such as 0 or 7, is reported as
     * NORMAL_TYPE (3).
     */
    override val itemType: Int get() {
        return when (viewType) {
            FIRST_TYPE -> FIRST_TYPE
            SECOND_TYPE -> SECOND_TYPE
            else -> NORMAL_TYPE
        }
    }

    companion object{
        const val  FIRST_TYPE =1
        const val  SECOND_TYPE=2
        const val  NORMAL_TYPE=3
    }
}
