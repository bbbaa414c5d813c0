/*
 * Room DAO for the chat list table, which holds conversation rows with a time and an unread count.
 * Queries return Singles, sorted newest first by time. Writes return Completables, and nothing
 * happens until those are subscribed.
 */
package com.mobile.commonmodule.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mobile.commonmodule.entity.SocialChatList
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface SocialChatListDao {

    /**
     * REPLACE overwrites a row with the same primary key, so inserting a conversation that already
     * exists replaces it completely.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(msg: SocialChatList): Completable

    /**
     * This uses the same replace rule as insert, applied to each row of the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(msg: MutableList<SocialChatList>): Completable

    /**
     * Removes every chat list row with this uid.
     */
    @Query("delete from SocialChatList where uid = :uid")
    fun delete(uid: String): Completable

    @Query("select * from SocialChatList where uid = :uid order by time desc")
    fun query(uid: String): Single<MutableList<SocialChatList>>

    @Query("select * from SocialChatList order by time desc")
    fun getAll(): Single<MutableList<SocialChatList>>

    /**
     * Sets unreadCount to zero without touching the other columns, so it does not overwrite any
     * other fields.
     */
    @Query("update SocialChatList set unreadCount = 0 where uid = :uid")
    fun clearUnread(uid: String): Completable

    @Update
    fun update(msg: SocialChatList): Completable

}
