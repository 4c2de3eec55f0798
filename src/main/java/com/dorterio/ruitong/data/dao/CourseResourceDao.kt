/*
 * Stores course resource rows and looks up a saved singleUrl by material id or by file name,
 * always filtered by user id.
 */
package com.dorterio.ruitong.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dorterio.ruitong.data.entities.CourseResource

@Dao
interface CourseResourceDao {
    /**
     * This insert uses Room's default ABORT strategy, so a second row with the same materialId
     * throws instead of replacing the first.
     */
    @Insert
    fun insertCourseResource(resource: CourseResource)

    /**
     * Both lookups return null when no row matches.
     */
    @Query("SELECT singleUrl FROM course_resource WHERE materialId = :id AND userId = :mId ")
    fun getCourseResourceById(id: String?, mId: String?): String?

    @Query("SELECT singleUrl FROM course_resource WHERE `fileName` = :fileName AND userId = :mId ")
    fun getCourseResourceByName(fileName: String?, mId: String?): String?
}
