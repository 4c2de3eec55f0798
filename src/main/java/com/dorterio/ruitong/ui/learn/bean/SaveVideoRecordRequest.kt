/*
 * Holds a video viewing record as nine nullable strings plus an isUploadSuccess integer flag that
 * defaults to 0. It is Parcelable so it can be passed between Android components.
 */
package com.dorterio.ruitong.ui.learn.bean

import android.os.Parcel
import android.os.Parcelable

data class SaveVideoRecordRequest(
    val memberId: String?,
    val classId: String?,
    val courseId: String?,
    val source: String?,
    val type: String?,
    val videoId: String?,
    val videoName: String?,
    val totalTime: String?,
    val vid: String?,
    var isUploadSuccess: Int = 0
) : Parcelable {
    /**
     * Reads nine strings and then one int, mirroring writeToParcel. Adding or reordering a field
     * means changing both places together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberId)
        parcel.writeString(classId)
        parcel.writeString(courseId)
        parcel.writeString(source)
        parcel.writeString(type)
        parcel.writeString(videoId)
        parcel.writeString(videoName)
        parcel.writeString(totalTime)
        parcel.writeString(vid)
        // It is written last, as an int, so the default of 0 also survives the trip through the
        // parcel.
        parcel.writeInt(isUploadSuccess)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaveVideoRecordRequest> {
        override fun createFromParcel(parcel: Parcel): SaveVideoRecordRequest {
            return SaveVideoRecordRequest(parcel)
        }

        override fun newArray(size: Int): Array<SaveVideoRecordRequest?> {
            return arrayOfNulls(size)
        }
    }
}
