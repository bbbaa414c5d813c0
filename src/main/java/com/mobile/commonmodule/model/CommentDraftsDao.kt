/*
 * Room DAO that stores comment drafts keyed by game and user. It exposes RxJava types, so every
 * query or write runs only when the returned stream is subscribed.
 */
package com.mobile.commonmodule.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mobile.commonmodule.entity.CommentDrafts
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface CommentDraftsDao {

    /**
     * Room's Single fails with an empty-result error when no draft matches, instead of emitting
     * null.
     */
    @Query("select * from CommentDrafts where gameId = :gameId and uid = :uid")
    fun getDraft(gameId: String, uid: String): Single<CommentDrafts>

    /**
     * The Flowable emits again whenever the CommentDrafts table changes, not just once.
     */
    @Query("select * from CommentDrafts")
    fun getAll(): Flowable<List<CommentDrafts>>

    /**
     * REPLACE overwrites any existing row with the same primary key, so saving a draft again
     * updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(info: CommentDrafts): Completable

    @Query("delete from CommentDrafts where gameId = :gameId and uid = :uid")
    fun deleteDraft(gameId: String, uid: String): Completable

    @Query("delete from CommentDrafts")
    fun deleteAll(): Completable

}
