/*
 * Turns each CommentDraftsDao call into SQL on the CommentDrafts table through RoomDaoSupport. row
 * builds a draft from columns read by name. Lookups and writes come back as Rx types, and getAll
 * re-runs its query when the table is marked changed.
 */
package com.mobile.commonmodule.model

import android.database.Cursor
import androidx.room.RoomDatabase
import com.mobile.commonmodule.entity.CommentDrafts
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/** CommentDraftsDao over its table, as Room's processor would write it. */
class CommentDraftsDao_Impl(db: RoomDatabase) : CommentDraftsDao {
    private val support = RoomDaoSupport(db)

    /**
     * Columns are fetched by name, so their order in the table does not matter here.
     */
    private fun row(c: Cursor) = CommentDrafts(c.string("gameId"), c.string("content"), c.long("time"), c.string("uid"))

    override fun getDraft(gameId: String, uid: String): Single<CommentDrafts> =
        support.one("select * from CommentDrafts where gameId = ? and uid = ?", gameId, uid, row = ::row)

    override fun getAll(): Flowable<List<CommentDrafts>> =
        support.observe("CommentDrafts") { support.read("select * from CommentDrafts", emptyList(), ::row) }

    /**
     * gameId alone is the primary key, so a second draft for the same game replaces the first even
     * when uid differs.
     */
    override fun insert(info: CommentDrafts): Completable = support.write(
        "INSERT OR REPLACE INTO `CommentDrafts` (`gameId`,`content`,`time`,`uid`) VALUES (?,?,?,?)",
        info.gameId, info.content, info.time, info.uid
    )

    /**
     * A row is deleted only when both gameId and uid match.
     */
    override fun deleteDraft(gameId: String, uid: String): Completable =
        support.write("delete from CommentDrafts where gameId = ? and uid = ?", gameId, uid)

    override fun deleteAll(): Completable = support.write("delete from CommentDrafts")
}
