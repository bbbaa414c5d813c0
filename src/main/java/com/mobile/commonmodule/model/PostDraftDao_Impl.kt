/*
 * Stores post drafts per user. Every query filters by uid, and drafts page back twenty at a time,
 * newest first. customPostID is the key, so inserting a draft with a known id replaces it.
 */
package com.mobile.commonmodule.model

import android.database.Cursor
import androidx.room.RoomDatabase
import com.mobile.commonmodule.entity.PostDraftEntity
import io.reactivex.Completable
import io.reactivex.Single

/** PostDraftDao over its table, as Room's processor would write it. */
class PostDraftDao_Impl(db: RoomDatabase) : PostDraftDao {
    private val support = RoomDaoSupport(db)

    private fun row(c: Cursor) = PostDraftEntity(
        c.string("customPostID"), c.string("uid"), c.string("title"), c.string("htmlContent"),
        c.string("htmlFilePath"), c.string("topVideoContent"), c.string("type"), c.string("forumID"), c.long("time")
    )

    /**
     * Counts only the drafts belonging to uid.
     */
    override fun getTotalSize(uid: String): Single<Long> = support.count("select count(*) from PostDraftEntity where uid = ?", uid)

    /**
     * Pass the time of the last draft already shown as lastTime to get up to 20 older ones; for
     * the first page, pass a value above every stored time. For example, drafts at times 50, 40
     * and 30 with lastTime 45 return 40, then 30. The arguments bind lastTime first and then uid,
     * in the order of the question marks.
     */
    override fun getData(uid: String, lastTime: Long): Single<MutableList<PostDraftEntity>> = support.list(
        "select * from PostDraftEntity  where time< ? and uid = ? order by time desc limit 0,20", lastTime, uid, row = ::row
    )

    /**
     * One placeholder is made per id, and the ids are bound first with uid last, matching the SQL.
     * Two ids a and b give the arguments a, b, uid.
     */
    override fun deleteByIds(uid: String, customPostIDs: MutableList<String>): Completable = support.write(
        "delete from PostDraftEntity where customPostID IN(${RoomDaoSupport.placeholders(customPostIDs.size)})and uid = ? ",
        *customPostIDs.toTypedArray(), uid
    )

    /**
     * The nine values follow the column list in order.
     */
    override fun insert(info: PostDraftEntity): Completable = support.write(
        "INSERT OR REPLACE INTO `PostDraftEntity` (`customPostID`,`uid`,`title`,`htmlContent`,`htmlFilePath`," +
            "`topVideoContent`,`type`,`forumID`,`time`) VALUES (?,?,?,?,?,?,?,?,?)",
        info.customPostID, info.uid, info.title, info.htmlContent, info.htmlFilePath, info.topVideoContent,
        info.type, info.forumID, info.time
    )
}
