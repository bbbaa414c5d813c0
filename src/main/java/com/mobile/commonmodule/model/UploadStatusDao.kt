/*
 * Room DAO for the UploadStatus table. Rows are looked up and deleted by customPostID, by uid plus
 * path, or by customPostID plus path. Each read returns a Single list, which is empty when nothing
 * matches. Each write returns a Completable that does nothing until it is subscribed.
 */
package com.mobile.commonmodule.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.mobile.commonmodule.entity.UploadStatus
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface UploadStatusDao {

    @Query("select * from UploadStatus where customPostID = :id")
    fun getByPostId(id: String): Single<List<UploadStatus>>

    @Query("select * from UploadStatus where uid = :uid and path = :path")
    fun getByUidAndPath(uid: String, path: String): Single<List<UploadStatus>>

    @Query("select * from UploadStatus where customPostID = :id and path = :path")
    fun getByPostIdAndPath(id: String, path: String): Single<List<UploadStatus>>

    @Query("select * from UploadStatus")
    fun getAll(): Single<List<UploadStatus>>

    /**
     * Under Room's default abort strategy, a row whose primary key already exists makes this
     * Completable end in error instead of replacing the row.
     */
    @Insert
    fun insert(info: UploadStatus): Completable

    @Query("delete from UploadStatus where uid = :uid and path = :path")
    fun deleteByUidAndPath(uid: String, path: String): Completable

    @Query("delete from UploadStatus where customPostID = :id")
    fun deleteByPostId(id: String): Completable

    @Query("delete from UploadStatus")
    fun deleteAll(): Completable

    /**
     * A row is deleted only if it matches uid and one of the listed IDs, so an empty list deletes
     * nothing.
     */
    @Query("delete from UploadStatus where customPostID IN(:customPostIDs)and uid = :uid ")
    fun deleteByCustomPostIDs(uid: String,customPostIDs: List<String>): Completable
}
