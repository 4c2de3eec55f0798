/*
 * Represents a course category as a tree, where each node keeps its child categories in childList.
 * Among the vars, only parentId and isCheck can be set from outside the class.
 */
package com.dorterio.ruitong.ui.home.bean

class HomeCourseClassifyBean(val name: String, val id: String, val childList: List<HomeCourseClassifyBean>) {
     var createAt:String?= null
         private set
     var digest:String?= null
         private set
     var icon:String?= null
         private set
     var isDeleted:Boolean?= null
         private set
     var isRecommend:Int?= null
         private set
     var parentId:String? = null
     var sort:Int? = null
         private set
     var status:Int?= null
         private set
     var updateAt:Any?= null
         private set
    var isCheck =false
}
