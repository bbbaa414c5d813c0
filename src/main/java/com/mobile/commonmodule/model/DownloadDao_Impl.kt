/*
 * Maps DownloadTable rows through RoomDaoSupport. gid keys each download, inserts replace a row
 * with the same gid, and reads build a DownloadTable from columns read by name.
 */
package com.mobile.commonmodule.model

import android.database.Cursor
import androidx.room.RoomDatabase
import com.mobile.commonmodule.entity.DownloadTable
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/** DownloadDao over its table, as Room's processor would write it. */
class DownloadDao_Impl(db: RoomDatabase) : DownloadDao {
    private val support = RoomDaoSupport(db)

    /**
     * status is stored as INTEGER, read as a long and narrowed with toInt.
     */
    private fun row(c: Cursor) = DownloadTable(
        c.string("gid"), c.string("packageName"), c.string("title"), c.string("md5"), c.string("downloadUrl"),
        c.string("downloadUrlTx"), c.string("iconUrl"), c.long("status").toInt(), c.string("apkSize"),
        c.string("versionCode"), c.string("versionName"), c.long("time")
    )

    override fun getByGid(gid: String): Single<DownloadTable> =
        support.one("select * from DownloadTable where gid = ?", gid, row = ::row)

    /**
     * Rows come newest first by time. Maybe.fromCallable defers the query until subscription, so
     * calling getAll alone reads nothing.
     */
    override fun getAll(): Maybe<List<DownloadTable>> =
        Maybe.fromCallable { support.read("select * from DownloadTable order by time desc", emptyList(), ::row) }

    override fun count(): Single<Long> = support.count("select count(*) from DownloadTable")

    /**
     * The twelve values follow the column list in order. A gid already present has its whole row
     * replaced.
     */
    override fun insert(info: DownloadTable): Single<Long> = support.insert(
        "INSERT OR REPLACE INTO `DownloadTable` (`gid`,`packageName`,`title`,`md5`,`downloadUrl`,`downloadUrlTx`," +
            "`iconUrl`,`status`,`apkSize`,`versionCode`,`versionName`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
        listOf(
            info.gid, info.packageName, info.title, info.md5, info.downloadUrl, info.downloadUrlTx, info.iconUrl,
            info.status, info.apkSize, info.versionCode, info.versionName, info.time
        )
    )

    override fun delete(gid: String): Completable = support.write("delete from DownloadTable where gid = ?", gid)

    /**
     * Removes every row with this package name, which can be more than one because packageName is
     * not a key.
     */
    override fun deleteByPackageName(packageName: String): Completable =
        support.write("delete from DownloadTable where packageName = ?", packageName)
}
