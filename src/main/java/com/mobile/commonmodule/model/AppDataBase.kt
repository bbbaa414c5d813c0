/*
 * Builds the app's single database lazily and holds the two helpers that hand-written Room classes
 * share. AppDataBase_Impl gives Room the four tables, their DAOs, change tracking and clearing. It
 * leans on openHelper, which makes the tables when the file is created, and on clearTables, which
 * empties them. AppChatData_Impl uses the same two helpers.
 */
package com.mobile.commonmodule.model

import android.content.Context
import androidx.room.Database
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.mobile.commonmodule.entity.CommentDrafts
import com.mobile.commonmodule.entity.DownloadTable
import com.mobile.commonmodule.entity.PostDraftEntity
import com.mobile.commonmodule.entity.UploadStatus

/**
 * The app's database: post drafts and their upload progress, comment drafts and downloaded games.
 */
@Database(entities = [UploadStatus::class, PostDraftEntity::class, CommentDrafts::class, DownloadTable::class], version = 1)
abstract class AppDataBase : RoomDatabase() {
    abstract fun uploadStatusDao(): UploadStatusDao
    abstract fun postDraftDao(): PostDraftDao
    abstract fun commentDraftsDao(): CommentDraftsDao
    abstract fun downloadDao(): DownloadDao

    // The other names callers reach the same DAOs by.
    fun draftDao() = postDraftDao()
    fun getCommentDraftsDao() = commentDraftsDao()
    fun getDownloadDao() = downloadDao()

    companion object {
        // Volatile, so a thread reading instance outside the lock sees a fully built database
        // rather than a stale null.
        @Volatile
        private var instance: AppDataBase? = null

        // The first read skips the lock once a database exists. The second read, inside
        // synchronized, stops two racing first callers from each building one. The application
        // context keeps the database from holding on to a screen.
        @JvmStatic
        fun getInstance(context: Context): AppDataBase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, AppDataBase::class.java, "app_database.db")
                .build().also { instance = it }
        }
    }
}

/** What Room's processor writes for AppDataBase: its tables and DAOs. */
class AppDataBase_Impl : AppDataBase() {
    /**
     * Built on first use and reused, one of each per database.
     */
    private val uploadStatus by lazy { UploadStatusDao_Impl(this) }
    private val postDraft by lazy { PostDraftDao_Impl(this) }
    private val commentDrafts by lazy { CommentDraftsDao_Impl(this) }
    private val download by lazy { DownloadDao_Impl(this) }

    override fun uploadStatusDao(): UploadStatusDao = uploadStatus
    override fun postDraftDao(): PostDraftDao = postDraft
    override fun commentDraftsDao(): CommentDraftsDao = commentDrafts
    override fun downloadDao(): DownloadDao = download

    /**
     * Only UploadStatus has an AUTOINCREMENT integer id. The other three tables key on a text
     * column, so INSERT OR REPLACE with a key already present overwrites that row.
     */
    override fun createOpenHelper(config: DatabaseConfiguration) = openHelper(
        config, { internalInitInvalidationTracker(it) },
        "CREATE TABLE IF NOT EXISTS `UploadStatus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customPostID` TEXT NOT NULL, " +
            "`path` TEXT NOT NULL, `time` INTEGER NOT NULL, `totalBlock` INTEGER NOT NULL, `blockIndex` INTEGER NOT NULL, " +
            "`blockSize` INTEGER NOT NULL, `uid` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `PostDraftEntity` (`customPostID` TEXT NOT NULL, `uid` TEXT NOT NULL, `title` TEXT NOT NULL, " +
            "`htmlContent` TEXT NOT NULL, `htmlFilePath` TEXT NOT NULL, `topVideoContent` TEXT NOT NULL, `type` TEXT NOT NULL, " +
            "`forumID` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`customPostID`))",
        "CREATE TABLE IF NOT EXISTS `CommentDrafts` (`gameId` TEXT NOT NULL, `content` TEXT NOT NULL, `time` INTEGER NOT NULL, " +
            "`uid` TEXT NOT NULL, PRIMARY KEY(`gameId`))",
        "CREATE TABLE IF NOT EXISTS `DownloadTable` (`gid` TEXT NOT NULL, `packageName` TEXT NOT NULL, `title` TEXT NOT NULL, " +
            "`md5` TEXT NOT NULL, `downloadUrl` TEXT NOT NULL, `downloadUrlTx` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, " +
            "`status` INTEGER NOT NULL, `apkSize` TEXT NOT NULL, `versionCode` TEXT NOT NULL, `versionName` TEXT NOT NULL, " +
            "`time` INTEGER NOT NULL, PRIMARY KEY(`gid`))"
    )

    /**
     * Writes to any of the four tables notify observers watching that table.
     */
    override fun createInvalidationTracker() =
        InvalidationTracker(this, "UploadStatus", "PostDraftEntity", "CommentDrafts", "DownloadTable")

    override fun clearAllTables() = clearTables("UploadStatus", "PostDraftEntity", "CommentDrafts", "DownloadTable")
}

/** The open helper of a hand-written Room database: [tables] made on create, [onOpen] (change tracking) on open. */
internal fun openHelper(
    config: DatabaseConfiguration, onOpen: (SupportSQLiteDatabase) -> Unit, vararg tables: String
): SupportSQLiteOpenHelper {
    // The helper reports version 1, as @Database does. onCreate runs every statement in tables, in
    // the order given.
    val callback = object : SupportSQLiteOpenHelper.Callback(1) {
        override fun onCreate(db: SupportSQLiteDatabase) = tables.forEach { db.execSQL(it) }

        override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}

        // Runs the caller's hook on every open, including files created earlier; this is where
        // Room's change tracking is set up.
        override fun onOpen(db: SupportSQLiteDatabase) = onOpen(db)
    }
    // The factory from Room's config builds the helper on the file named in config, for example
    // "app_database.db" or a chat dbName.
    return config.sqliteOpenHelperFactory.create(
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
    )
}

/**
 * Empties the named tables without dropping them. Each table gets its own DELETE, in the order
 * given, on the writable database, with no transaction around the statements.
 */
internal fun RoomDatabase.clearTables(vararg tables: String) {
    val db = openHelper.writableDatabase
    tables.forEach { db.execSQL("DELETE FROM `$it`") }
}
