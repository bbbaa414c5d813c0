/*
 * Builds a Room database by hand with one table, so the chat-list DAO's real SQL can run in tests.
 * Room's in-memory builder finds ChatListTestDb_Impl by the _Impl suffix on the abstract class
 * name. The open helper creates the SocialChatList table, the tracker watches that table alone,
 * and clearAllTables empties it.
 */
package com.mobile.commonmodule.model

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Test fixture: a Room database holding only the chat-list table, so that the project's
 * SocialChatListDao_Impl runs its SQL against real SQLite. The _Impl below does what Room's
 * annotation processor would generate for it.
 */
abstract class ChatListTestDb : RoomDatabase() {
    abstract fun chatListDao(): SocialChatListDao
}

class ChatListTestDb_Impl : ChatListTestDb() {

    override fun chatListDao(): SocialChatListDao = SocialChatListDao_Impl(this)

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Schema version 1 is the only version, which is why onUpgrade has nothing to do.
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                // The columns must match what SocialChatListDao_Impl reads and writes; the primary
                // key on uid keeps one row per friend.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `SocialChatList` (`uid` TEXT NOT NULL, `lastContent` TEXT, " +
                        "`unreadCount` INTEGER NOT NULL, `time` INTEGER NOT NULL, `nickName` TEXT, `avatar` TEXT, " +
                        "`avatarBox` TEXT, `extra` TEXT, PRIMARY KEY(`uid`))"
                )
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            }
        }
        // For an in-memory builder the configured name is null, so the helper opens a database
        // that lives only in memory.
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * Room notifies observers of changes through this tracker, and only the SocialChatList table
     * is registered with it.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, "SocialChatList")

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `SocialChatList`")
    }
}
