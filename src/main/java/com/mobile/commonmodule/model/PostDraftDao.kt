/*
 * Room DAO for post drafts, always scoped to one uid. It supports counting, paging by time,
 * deleting many drafts at once and upserting.
 */
package com.mobile.commonmodule.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mobile.commonmodule.entity.PostDraftEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface PostDraftDao {

    @Query("select count(*) from PostDraftEntity where uid = :uid")
    fun getTotalSize(uid: String): Single<Long>

    /**
     * This is keyset paging: it returns drafts strictly older than lastTime, newest first, at most
     * 20 per page. Example: if the oldest draft on the current page has time 5000, calling with
     * lastTime 5000 returns the next 20 older drafts.
     */
    @Query("select * from PostDraftEntity  where time< :lastTime and uid = :uid order by time desc limit 0,20")
    fun getData(uid: String, lastTime: Long): Single<MutableList<PostDraftEntity>>

    /**
     * Room expands the list into the IN clause. Only drafts that match both an id and the uid are
     * deleted.
     */
    @Query("delete from PostDraftEntity where customPostID IN(:customPostIDs)and uid = :uid ")
    fun deleteByIds(uid: String, customPostIDs: MutableList<String>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(info: PostDraftEntity): Completable

}
