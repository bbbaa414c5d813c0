/*
 * Keeps one account's chat database open at a time. The abstract class names the two DAOs, and the
 * companion holds the open instance together with the file name it was built for.
 * AppChatData_Impl, which Room's builder finds by its name, supplies the tables, DAOs, change
 * tracking and clearing. Callers get the database through getInstance with the account's file name
 * and take DAOs from it; closeDb drops it so the next call builds a fresh one.
 */
package com.mobile.commonmodule.model

import android.content.Context
import androidx.room.Database
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import com.mobile.commonmodule.entity.SocialChatList
import com.mobile.commonmodule.entity.SocialChatMessage

/**
 * An account's chats (one database file each, dbName): the messages and the list of chats. One
 * is open at a time; opening another name closes the last.
 */
@Database(entities = [SocialChatMessage::class, SocialChatList::class], version = 1)
abstract class AppChatData : RoomDatabase() {
    abstract fun getMessageDao(): SocialChatMessageDao
    abstract fun getChatListDao(): SocialChatListDao

    companion object {
        private var instance: AppChatData? = null
        private var name: String? = null

        /**
         * Synchronized on the companion, so a close and a build for different names never
         * interleave. Asking again for the same name returns the same object. Asking for "b" while
         * "a" is open closes "a" first.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, dbName: String): AppChatData {
            val open = instance
            if (open != null && name == dbName) return open
            open?.close()
            return Room.databaseBuilder(context.applicationContext, AppChatData::class.java, dbName).build()
                .also { instance = it; name = dbName }
        }

        /**
         * Because name is left null, no dbName matches it, so the next getInstance builds anew.
         */
        @JvmStatic
        @Synchronized
        fun closeDb() {
            instance?.close()
            instance = null
            name = null
        }
    }
}

/** What Room's processor writes for AppChatData: its tables and DAOs. */
class AppChatData_Impl : AppChatData() {
    /**
     * Each DAO is built on first use and then reused, so every getter call returns the same
     * object.
     */
    private val messages by lazy { SocialChatDao_Impl(this) }
    private val chatList by lazy { SocialChatListDao_Impl(this) }

    override fun getMessageDao(): SocialChatMessageDao = messages
    override fun getChatListDao(): SocialChatListDao = chatList

    /**
     * The statements run only when the file is first created. Every open, including opens of an
     * existing file, runs the tracker setup.
     */
    override fun createOpenHelper(config: DatabaseConfiguration) = openHelper(
        config, { internalInitInvalidationTracker(it) },
        "CREATE TABLE IF NOT EXISTS `SocialChatMessage` (`id` TEXT NOT NULL, `content` TEXT NOT NULL, `time` INTEGER NOT NULL, " +
            "`showTime` INTEGER NOT NULL, `uid` TEXT NOT NULL, `sendUid` TEXT NOT NULL, `toUid` TEXT NOT NULL, " +
            "`sendSuccess` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `msgType` INTEGER NOT NULL, `img` TEXT NOT NULL, " +
            "`sign` TEXT NOT NULL, `extra` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `SocialChatList` (`uid` TEXT NOT NULL, `lastContent` TEXT, `unreadCount` INTEGER NOT NULL, " +
            "`time` INTEGER NOT NULL, `nickName` TEXT, `avatar` TEXT, `avatarBox` TEXT, `extra` TEXT, PRIMARY KEY(`uid`))"
    )

    /**
     * Writes to either table notify observers of that table.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "SocialChatMessage", "SocialChatList")

    override fun clearAllTables() = clearTables("SocialChatMessage", "SocialChatList")
}
