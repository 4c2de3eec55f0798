/*
 * Builds the app's Room database and hands out its two DAOs through a process-wide object.
 * initialize must run before either DAO property is read, because both getters go through the
 * lateinit database field, and reading them earlier throws UninitializedPropertyAccessException.
 * The seven migrations form an unbroken chain from schema 1 to 8, and each one only adds columns.
 * Room can therefore upgrade any older install step by step while keeping its rows.
 */
package com.dorterio.ruitong.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorterio.ruitong.data.dao.CourseDirVideoDao
import com.dorterio.ruitong.data.dao.CourseResourceDao
import timber.log.Timber

object RoomDao {
    /**
     * Only initialize sets this field, and calling initialize again replaces it with a new
     * instance.
     */
    private lateinit var database: AppDatabase
    fun initialize(context: Context) {
        // Registering each step lets an install at any version from 1 to 7 reach 8. A gap in the
        // chain would make Room fail when it opens the database.
        database = Room.databaseBuilder(
            context,
            AppDatabase::class.java, "ruitong_db"
        )
            .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
            .addMigrations(MIGRATION_1_2)
            .addMigrations(MIGRATION_2_3)
            .addMigrations(MIGRATION_3_4)
            .addMigrations(MIGRATION_4_5)
            .addMigrations(MIGRATION_5_6)
            .addMigrations(MIGRATION_6_7)
            .addMigrations(MIGRATION_7_8)
            .build()
        Timber.e("tqr---初始化数据库")
    }

    //您需要手动修改数据库。如果您执行真正的迁移，则不应该希望发生数据丢失的迁移。当升级时，Room按顺序遍历每个迁移方法。
    val courseResourceDao: CourseResourceDao
        get() = database.courseResourceDao()

    /**
     * Both getters read database on every access, so they follow whichever instance initialize
     * built last.
     */
    val courseDirVideoDao:CourseDirVideoDao get() = database.courseDirVideoDao()

    /**
     * videoType：视频类型
     */
    private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite needs a default when it adds a NOT NULL column, so every existing row gets
            // videoType 0.
            database.execSQL("ALTER TABLE course_dir_video ADD COLUMN videoType INTEGER NOT NULL DEFAULT '0' ")
        }
    }

    /**
     * CanPlay; ExpireTime; sortId;
     */
    private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing rows start playable (1), with expireTime and sortId at 0. The quoted
            // defaults become integers under INTEGER column affinity.
            database.execSQL("ALTER TABLE course_dir_video ADD COLUMN canPlay INTEGER NOT NULL DEFAULT '1' ")
            database.execSQL("ALTER TABLE course_dir_video ADD COLUMN expireTime INTEGER NOT NULL DEFAULT '0' ")
            database.execSQL("ALTER TABLE course_dir_video ADD COLUMN sortId INTEGER NOT NULL DEFAULT '0' ")
        }
    }

    /**
     * catalogVideoManagerId
     */
    private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE course_dir_video ADD COLUMN catalogVideoManagerId TEXT NOT NULL DEFAULT '1' ")

        }
    }

    /**
     * classNo
     */
    private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE course_dir_video ADD COLUMN classNo TEXT NOT NULL DEFAULT '0' ")
        }
    }

    /**
     * type
     */
    private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // This is the only step that changes course_resource, and older resource rows get type
            // '0'.
            database.execSQL("ALTER TABLE course_resource ADD COLUMN type TEXT NOT NULL DEFAULT '0' ")
        }
    }

    /**
     * id
     */
    private val MIGRATION_6_7: Migration = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE course_dir_video ADD COLUMN id TEXT NOT NULL DEFAULT '0' ")

        }
    }

    /**
     * "classId","learnStatus", "learnPercent","learnTime", "playProgress"
     */
    private val MIGRATION_7_8: Migration = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // classId and learnPercent are added without NOT NULL, which matches their nullable
            // String? fields in CourseDirVideo, so old rows hold NULL in them.
            database.execSQL("ALTER TABLE course_dir_video ADD COLUMN classId TEXT  ")
            database.execSQL("ALTER TABLE course_dir_video ADD COLUMN learnStatus TEXT NOT NULL DEFAULT '0' ")
            database.execSQL("ALTER TABLE course_dir_video ADD COLUMN learnPercent TEXT  ")
            database.execSQL("ALTER TABLE course_dir_video ADD COLUMN learnTime INTEGER NOT NULL DEFAULT '0' ")
            database.execSQL("ALTER TABLE course_dir_video ADD COLUMN playProgress INTEGER NOT NULL DEFAULT '0' ")
        }
    }
}
