/*
 * Room DAO for the table of downloads, keyed by gid and also deletable by package name. Reads and
 * writes are RxJava streams that run when subscribed.
 */
package com.mobile.commonmodule.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mobile.commonmodule.entity.DownloadTable
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface DownloadDao {

    /**
     * If no row has this gid, the Single fails with Room's empty-result error.
     */
    @Query("select * from DownloadTable where gid = :gid")
    fun getByGid(gid: String): Single<DownloadTable>

    /**
     * Rows come back newest first, ordered by their time column.
     */
    @Query("select * from DownloadTable order by time desc")
    fun getAll(): Maybe<List<DownloadTable>>

    @Query("select count(*) from DownloadTable")
    fun count(): Single<Long>

    /**
     * REPLACE overwrites a row with the same primary key, and the Single emits the row id of the
     * inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(info: DownloadTable): Single<Long>

    @Query("delete from DownloadTable where gid = :gid")
    fun delete(gid: String): Completable

    /**
     * Deletes by package name rather than gid, so every row with that package name is removed.
     */
    @Query("delete from DownloadTable where packageName = :packageName")
    fun deleteByPackageName(packageName: String): Completable
}
