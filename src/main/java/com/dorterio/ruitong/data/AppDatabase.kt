/*
 * Declares the Room database behind the course_resource and course_dir_video tables, with one DAO
 * per table. RoomDao builds it and supplies the migrations that reach schema version 8.
 */
package com.dorterio.ruitong.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dorterio.ruitong.data.dao.CourseDirVideoDao
import com.dorterio.ruitong.data.dao.CourseResourceDao
import com.dorterio.ruitong.data.entities.CourseDirVideo
import com.dorterio.ruitong.data.entities.CourseResource

@Database(entities = [CourseResource::class,CourseDirVideo::class], version = 8)
@TypeConverters(UiStateConverter::class)
abstract class AppDatabase: RoomDatabase() {
    abstract fun courseResourceDao(): CourseResourceDao
    abstract fun courseDirVideoDao():CourseDirVideoDao
}
