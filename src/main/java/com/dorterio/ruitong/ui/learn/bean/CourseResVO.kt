/*
 * Carries one course record between Android components as a Parcelable, and nests plain data
 * classes for a course list. The secondary constructor rebuilds an object from a Parcel, and
 * writeToParcel flattens it. Both walk the same fixed field order: 30 strings, then one Int, then
 * one final string. The CREATOR companion hands Parcels to that constructor. CourseListVO and
 * Course are not Parcelable.
 */
package com.dorterio.ruitong.ui.learn.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Only bh is declared var, so it can be reassigned after construction; every other field is fixed
 * once built. All String fields are non-nullable, which is why the Parcel constructor turns nulls
 * into empty strings.
 */
data class CourseResVO(
    var bh:String,                     //班号
    val bzrWx:String,                   //班主任微信
    val bzrXm:String,                   //班主任姓名
    val bzrSjhm:String,                 //班主任手机号码
    val cispApplyTable:String,
    val cispRid:String,
    val classId:String,                 //班级ID
    val sklx1:String,                   //授课类型1
    val kclx:String,                    //课程类型
    val sfzbdd:String,
    val classRoomAddress:String,            //线下上课地址
    val courseEndTime:String,
    val courseNo:String,
    val courseSpeed:String,
    val courseStartTime:String,
    val courseStatus:String,
    val effectiveTimeEnd:String,
    val headMasterWx:String,
    val meetingCode:String,
    val name:String,                    //课程名字
    val qno:String,
    val recentStartTime:String,
    val skfsid:String,
    val studentEmail:String,            //学生邮箱
    val studentMobile:String,           //学生手机号码
    val studentTeachingType:String,     //学生授课类型
    val teacherImg:String,              //老师头像
    val teacherName:String,             //老师名字
    val dateStr:String,
    val hourStr:String,
    val recordDistribute:Int,
    val srbm:String,
): Parcelable {
    /**
     * Reads values positionally, so their order must match writeToParcel exactly. A null string
     * read from the Parcel becomes "" so it fits the non-nullable field. Reordering, adding or
     * removing a read here without the same change in writeToParcel shifts every later value into
     * the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    /**
     * Writes fields in declaration order, which is the order the Parcel constructor reads them. A
     * new property must be added at the same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bh)
        parcel.writeString(bzrWx)
        parcel.writeString(bzrXm)
        parcel.writeString(bzrSjhm)
        parcel.writeString(cispApplyTable)
        parcel.writeString(cispRid)
        parcel.writeString(classId)
        parcel.writeString(sklx1)
        parcel.writeString(kclx)
        parcel.writeString(sfzbdd)
        parcel.writeString(classRoomAddress)
        parcel.writeString(courseEndTime)
        parcel.writeString(courseNo)
        parcel.writeString(courseSpeed)
        parcel.writeString(courseStartTime)
        parcel.writeString(courseStatus)
        parcel.writeString(effectiveTimeEnd)
        parcel.writeString(headMasterWx)
        parcel.writeString(meetingCode)
        parcel.writeString(name)
        parcel.writeString(qno)
        parcel.writeString(recentStartTime)
        parcel.writeString(skfsid)
        parcel.writeString(studentEmail)
        parcel.writeString(studentMobile)
        parcel.writeString(studentTeachingType)
        parcel.writeString(teacherImg)
        parcel.writeString(teacherName)
        parcel.writeString(dateStr)
        parcel.writeString(hourStr)
        // The only Int sits between the last string pair and srbm. Its position matters because
        // the reader calls readInt at exactly this point.
        parcel.writeInt(recordDistribute)
        parcel.writeString(srbm)
    }

    /**
     * Returning 0 reports that the flattened data contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR. Naming the
     * companion object CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<CourseResVO> {
        override fun createFromParcel(parcel: Parcel): CourseResVO {
            return CourseResVO(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, ready for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<CourseResVO?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Plain holder for a list of courses with no Parcel support. nearCourseList is typed Any, so
     * its elements must be cast before field access.
     */
    data class CourseListVO(
        val courseList: List<Course>,
        val nearCourseList: List<Any>
    )

    /**
     * Wider course record with extra fields such as joinUrl, vid and today. Several numbers are
     * Double here, for example recordDistribute. Copying it into CourseResVO's Int field needs an
     * explicit conversion such as toInt(), where 1.0 becomes 1 and 1.9 truncates to 1.
     */
    data class Course(
        val aType: String,
        val actType: Any,
        val applyTable: String,
        val bh: String,
        val brushUrl: String,
        val brushUrlId: String,
        val bzrSjhm: String,
        val bzrWx: String,
        val bzrXm: String,
        val cispApplyTable: String,
        val cispRid: String,
        val classId: String,
        val classRoomAddress: String,
        val courseEndTime: String,
        val courseMark: String,
        val courseNo: String,
        val courseQrCode: String,
        val courseSpeed: String,
        val courseStartTime: String,
        val courseStatus: String,
        val date: Double,
        val dateStr: String,
        val effectiveTimeEnd: String,
        val employeeId: String,
        val everyHours: Double,
        val headMasterWx: String,
        val hourStr: String,
        val id: String,
        val img: String,
        val isEnd: String,
        val joinUrl: String,
        val kcid: String,
        val kclx: String,
        val meetingCode: String,
        val name: String,
        val publishStatus: String,
        val pxks: String,
        val qno: String,
        val recentStartTime: String,
        val recentStudyPolyVid: String,
        val recordDistribute: Double,
        val sfzbdd: String,
        val sklx1: String,
        val srbm: String,
        val startCourseClock: String,
        val studentEmail: String,
        val studentMobile: String,
        val studentTeachingType: String,
        val teacherImg: String,
        val teacherName: String,
        val tentId: String,
        val tentVideoVid: String,
        val today: Boolean,
        val todayEnd: Double,
        val todayStart: Double,
        val trainFormId: String,
        val type: String,
        val vid: String,
        val wyCourseId: String
    )
}
