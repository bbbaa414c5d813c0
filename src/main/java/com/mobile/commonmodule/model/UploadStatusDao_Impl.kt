/*
 * Implements UploadStatusDao by handing fixed SQL to a RoomDaoSupport built on the given database.
 * Reads map every cursor row through row into an UploadStatus, and inserts and deletes come back
 * as Completables. No statement reaches the database until the returned Single or Completable is
 * subscribed, and each subscription runs it again.
 */
package com.mobile.commonmodule.model

import android.database.Cursor
import androidx.room.RoomDatabase
import com.mobile.commonmodule.entity.UploadStatus
import io.reactivex.Completable
import io.reactivex.Single

/** UploadStatusDao over its table, as Room's processor would write it. */
class UploadStatusDao_Impl(db: RoomDatabase) : UploadStatusDao {
    private val support = RoomDaoSupport(db)

    /**
     * Columns are looked up by name, so the column order of select * does not matter. A null text
     * column becomes an empty string through Cursor.string.
     */
    private fun row(c: Cursor) = UploadStatus(
        c.long("id"), c.string("customPostID"), c.string("path"), c.long("time"),
        c.long("totalBlock"), c.long("blockIndex"), c.long("blockSize"), c.string("uid")
    )

    /**
     * map { it } only widens the MutableList from RoomDaoSupport.list to the List the interface
     * returns. An empty match gives an empty list, not an error.
     */
    override fun getByPostId(id: String): Single<List<UploadStatus>> =
        support.list("select * from UploadStatus where customPostID = ?", id, row = ::row).map { it }

    override fun getByUidAndPath(uid: String, path: String): Single<List<UploadStatus>> =
        support.list("select * from UploadStatus where uid = ? and path = ?", uid, path, row = ::row).map { it }

    override fun getByPostIdAndPath(id: String, path: String): Single<List<UploadStatus>> =
        support.list("select * from UploadStatus where customPostID = ? and path = ?", id, path, row = ::row).map { it }

    override fun getAll(): Single<List<UploadStatus>> = support.list("select * from UploadStatus", row = ::row).map { it }

    override fun insert(info: UploadStatus): Completable = support.insert(
        "INSERT OR ABORT INTO `UploadStatus` (`id`,`customPostID`,`path`,`time`,`totalBlock`,`blockIndex`,`blockSize`,`uid`) " +
            "VALUES (nullif(?, 0),?,?,?,?,?,?,?)",
        listOf(info.id, info.customPostID, info.path, info.time, info.totalBlock, info.blockIndex, info.blockSize, info.uid)
    ).ignoreElement()

    override fun deleteByUidAndPath(uid: String, path: String): Completable =
        support.write("delete from UploadStatus where uid = ? and path = ?", uid, path)

    override fun deleteByPostId(id: String): Completable = support.write("delete from UploadStatus where customPostID = ?", id)

    override fun deleteAll(): Completable = support.write("delete from UploadStatus")

    /**
     * The IN placeholders come before uid, so the arguments must keep that order. For example, ids
     * a and b give IN(?,?) and uid = ?, bound as a, b, uid.
     */
    override fun deleteByCustomPostIDs(uid: String, customPostIDs: List<String>): Completable = support.write(
        "delete from UploadStatus where customPostID IN(${RoomDaoSupport.placeholders(customPostIDs.size)})and uid = ? ",
        *customPostIDs.toTypedArray(), uid
    )
}
