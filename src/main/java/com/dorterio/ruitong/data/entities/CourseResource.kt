/*
 * Defines the course_resource row for a course material saved per user, and converts it to and
 * from ReviewVideo. Neither direction copies every field: ReviewVideo gets no fileName, and the
 * entity built from it gets no type or material URL.
 */
package com.dorterio.ruitong.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorterio.ruitong.ui.learn.bean.ReviewVideo
import java.io.Serializable

@Entity(tableName = "course_resource") //表名
class CourseResource: Serializable {
    @PrimaryKey
    @ColumnInfo(name = "materialId")
    var materialId:String = ""

    @ColumnInfo(name = "fileName")
    var fileName:String = ""

    @ColumnInfo(name = "materialNo")
    var materialNo:String? = null

    @ColumnInfo(name = "materialName")
    var materialName:String? = null
    @ColumnInfo(name = "materialUrl")
    var materialUrl:String? = null
    var singleUrl:String? = null

    @ColumnInfo(name = "userId")
    var userId:String = ""

    var downLoadState:Int = 0

    @ColumnInfo(name = "type")
    var type:String = ""



    companion object{
        /**
         * userId is left empty, so the DAO lookups match this row only for an empty user id unless
         * the caller sets one before inserting.
         */
        fun convertToCourseResource(resource: ReviewVideo):CourseResource{
            val courseResource = CourseResource()
            courseResource.downLoadState = resource.downLoadState
            courseResource.singleUrl = resource.singleUrl
            courseResource.fileName = resource.title
            courseResource.materialName = ""
            courseResource.materialNo = ""
            courseResource.materialId = resource.id
            courseResource.materialUrl = ""
            courseResource.userId = ""
            return courseResource
        }

        fun convertToReviewVideo(resource: CourseResource):ReviewVideo{
            val reviewVideo = ReviewVideo()
            // materialUrl travels in param1, and a null one becomes an empty string.
            reviewVideo.param1 = resource.materialUrl?:""
            reviewVideo.singleUrl = resource.singleUrl?:""
            reviewVideo.downLoadState = resource.downLoadState
            reviewVideo.type = resource.type
            reviewVideo.id = resource.materialId
            return reviewVideo
        }
    }
}
