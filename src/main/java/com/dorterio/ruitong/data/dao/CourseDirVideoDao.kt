package com.dorterio.ruitong.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorterio.ruitong.data.entities.CourseDirVideo

/**
 * Every query here except selectDownloadedMemoryByStatus filters by userId. A null userId binds
 * NULL, and "= NULL" matches no row, so those queries return empty or 0. Status arguments are the
 * CourseDirVideo state constants 0 to 4.
 */
@Dao
interface CourseDirVideoDao {

    /**
     * 根据当前登录人账号查询视频数据
     * @param userId 账号
     */
    @Query("SELECT * FROM course_dir_video WHERE userId = :userId ")
    fun selectVideoByUserId(userId: String?): List<CourseDirVideo>


    /**
     * 根据状态与账号查询
     */
    @Query("SELECT * FROM course_dir_video WHERE downloadState = :status  AND userId = :userId ORDER BY sortId desc")
    fun selectByStatus(status: Int, userId: String?): List<CourseDirVideo>

    /**
     * 根据状态与账号查询
     */
    @Query("SELECT * FROM course_dir_video WHERE downloadState = :status  AND userId = :userId GROUP BY courseId ORDER BY sortId desc")
    fun selectCourseListByStatus(status: Int, userId: String?): List<CourseDirVideo>

    /**
     * Sorts by sortId ascending, unlike the course list queries, which sort descending.
     */
    @Query("SELECT * FROM course_dir_video WHERE downloadState = :status AND userId = :userId AND courseId = :courseId ORDER BY sortId")
    fun selectCourseVideoList(status: Int,userId: String?,courseId: String?): List<CourseDirVideo>

    /**
     * Counts the same rows that selectCourseVideoList returns for the same arguments.
     */
    @Query("SELECT count(*) FROM course_dir_video WHERE downloadState = :status AND userId = :userId AND courseId = :courseId ORDER BY sortId")
    fun selectCourseListCount(status: Int,userId: String?,courseId: String?): Int
    /**
     * 根据polyvid查询
     * @param polyvVid polyvid
     * @param userId userId
     * @return 记录数量
     */
    @Query("SELECT count(*) FROM course_dir_video WHERE polyvId = :polyvVid AND userId = :userId  ORDER BY sortId desc")
    fun selectBypolyvVid(polyvVid: String?, userId: String?): Int

    /**
     * 插入视频
     * @param video 视频 CourseDirVideo
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(video: CourseDirVideo)

    /**
     * REPLACE deletes any row with the same id before inserting. Columns the new object leaves
     * unset, such as progress or downloadState, therefore revert to their defaults.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(video: List<CourseDirVideo>)
    /**
     * 删除视频
     * @param id ID
     * @param userId 用户ID
     */
    @Query("DELETE FROM course_dir_video where id = :id  AND userId = :userId")
    fun delete(id: String?, userId: String?)

    /**
     * 删除选择视频
     * @param ids ID
     * @param userId 用户ID
     */
    @Query("DELETE FROM course_dir_video where id in (:ids)  AND userId = :userId")
    fun deleteSelect(ids: List<String>?, userId: String?)

    /**
     * 处理未下载完成的状态
     * @param videoType 视频类型
     * @param userId 用户ID
     * @return 记录数量
     */
    @Query("SELECT count(*) FROM course_dir_video  WHERE userId = :userId  AND videoType = :videoType AND downloadState != :status AND courseId = :courseId ORDER BY sortId desc")
    fun selectVideoByVideoType(userId: String?, status: Int, videoType: Int,courseId: String?): Int

    /**
     * 查询缓存下载完成的视频大小
     * @return 下载完成视频的大小
     */
    @Query("SELECT total FROM course_dir_video  WHERE downloadState = 1 ")
    fun selectDownloadedMemoryByStatus(): List<Long>


    /**
     * 处理未下载完成的状态
     * @param status 下载状态识别码
     * @param userId 用户ID
     * @return 记录数量
     */
    @Query("SELECT count(*) FROM course_dir_video  WHERE userId = :userId  AND downloadState != :status ORDER BY sortId desc")
    fun selectVideoByDownloading(userId: String?, status: Int): Int

    /**
     * 修改课程状态
     * @param canPlay 是否可学习
     * @param userId 用户ID
     * @param id 云视频Id
     */
    @Query("UPDATE course_dir_video SET canPlay = :canPlay WHERE userId = :userId AND id = :id")
    fun update(canPlay: Int,userId: String,id: String)

    /**
     * 修改学习状态
     * @param learnStatus 学习状态
     * @param userId  用户ID
     * @param videoId 视频ID
     * @param playProgress 观看进度
     * @param learnTime 学习时长
     */
    @Query("UPDATE course_dir_video SET learnStatus = :learnStatus, playProgress = :playProgress, learnTime = :learnTime WHERE userId = :userId AND id = :videoId")
    fun updateLearnStatus(learnStatus: String,learnTime: Long,playProgress: Long,userId: String,videoId: String)

    /**
     * Rows are matched by the primary key id. An object whose id is not stored changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(video: CourseDirVideo)
}
