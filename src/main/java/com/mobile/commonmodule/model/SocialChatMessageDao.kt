/*
 * Room DAO for stored chat messages. It supports paging by time in pages of 20, counting unread
 * messages, marking messages read, recalled or sent, and upserts. A recall sets msgType to -1, and
 * the latest-message query skips such rows. All operations are RxJava streams that run when
 * subscribed.
 */
package com.mobile.commonmodule.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mobile.commonmodule.entity.SocialChatMessage
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface SocialChatMessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(msg: SocialChatMessage): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(msgList: MutableList<SocialChatMessage>): Completable

    @Query("delete from SocialChatMessage where id = :msgId")
    fun delete(msgId: String): Completable

    /**
     * Returns only the newest 20 messages for this uid. Use getMessagesBefore for older pages.
     */
    @Query("select * from SocialChatMessage  where uid = :uid order by time desc limit 20")
    fun query(uid: String): Single<MutableList<SocialChatMessage>>

    /**
     * Returns a list rather than a single message, so a missing id gives an empty list.
     */
    @Query("select * from SocialChatMessage where id = :msgId")
    fun getById(msgId: String): Single<MutableList<SocialChatMessage>>

    /**
     * Pages backwards in time: pass the time of the oldest loaded message to get up to 20 strictly
     * older ones. Example: if the oldest loaded message has time 1000, this returns up to 20
     * messages with time below 1000.
     */
    @Query("select * from SocialChatMessage  where time< :time and uid = :uid order by time desc limit 20")
    fun getMessagesBefore(uid: String, time: Long): Single<MutableList<SocialChatMessage>>

    @Query("select count(*) from SocialChatMessage")
    fun count(): Single<Long>

    /**
     * Matches on sendUid, not uid, and counts rows whose isRead is 0.
     */
    @Query("select count(*) from SocialChatMessage where sendUid = :uid and isRead = 0")
    fun countUnread(uid: String): Single<Long>

    /**
     * Sets isRead on rows matched by uid, while countUnread filters by sendUid.
     */
    @Query("update SocialChatMessage set isRead = 1 where uid = :uid")
    fun markAllRead(uid: String): Completable

    /**
     * msgType > -1 leaves out messages that markRecalled has set to -1, so a recalled message is
     * never returned as the latest.
     */
    @Query("select * from SocialChatMessage  where uid = :uid and msgType > -1 order by time desc limit 1")
    fun getLatestMessages(uid: String): Single<MutableList<SocialChatMessage>>

    /**
     * The query compares id for equality with msgIds, so it updates at most the one message whose
     * id equals that string.
     */
    @Query("update SocialChatMessage set sendSuccess = :sendSuccess where id = :msgIds")
    fun updateSendStatus(msgIds: String, sendSuccess: String): Completable

    @Query("update SocialChatMessage set msgType = -1 where id = :msgId")
    fun markRecalled(msgId: String): Completable

    @Update
    fun update(msg: SocialChatMessage): Completable

}
