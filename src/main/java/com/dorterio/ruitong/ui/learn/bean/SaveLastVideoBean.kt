/*
 * Holds eight nullable strings that describe a watched video, and is Parcelable so Android
 * components can pass it between each other. The secondary constructor reads the strings back in
 * the same order that writeToParcel writes them.
 */
package com.dorterio.ruitong.ui.learn.bean

import android.os.Parcel
import android.os.Parcelable

data class SaveLastVideoBean(
    val classId: String?,//班级id
    val courseId: String?,//课程id
    val savesource: String?,//区分来源
    val saveType: String?,//区分保存类型
    val id: String?,//课程id
    val videoName: String?,//视频名称
    //保存的连续观看时间总时长
    val saveAllTime: String?,
    //保存的视频id
    val saveVid: String?
) : Parcelable {
    /**
     * Reads the eight strings in declared field order. This order must match writeToParcel
     * exactly, because a parcel stores no field names and a swap would silently mix up the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * A null field is written as a null string and read back as null, so each field comes back
     * unchanged after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classId)
        parcel.writeString(courseId)
        parcel.writeString(savesource)
        parcel.writeString(saveType)
        parcel.writeString(id)
        parcel.writeString(videoName)
        parcel.writeString(saveAllTime)
        parcel.writeString(saveVid)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It must be named CREATOR so the Android framework can find it when it rebuilds instances.
     * newArray returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<SaveLastVideoBean> {
        override fun createFromParcel(parcel: Parcel): SaveLastVideoBean {
            return SaveLastVideoBean(parcel)
        }

        override fun newArray(size: Int): Array<SaveLastVideoBean?> {
            return arrayOfNulls(size)
        }
    }

}
