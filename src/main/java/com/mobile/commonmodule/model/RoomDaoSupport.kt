package com.mobile.commonmodule.model

import android.database.Cursor
import androidx.room.EmptyResultSetException
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.sqlite.db.SimpleSQLiteQuery
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * What Room's processor writes into each DAO implementation, said once: statements run in a
 * transaction with every value bound as a parameter, and reads map each row of the cursor. Each
 * Single, Completable or Flowable runs its SQL when subscribed.
 */
internal class RoomDaoSupport(private val db: RoomDatabase) {

    /** Runs [sql] with [args] bound in order: the row id of an insert, else the rows changed. */
    fun execute(sql: String, args: List<Any?>, insert: Boolean = false): Long {
        val stmt = db.compileStatement(sql)
        SimpleSQLiteQuery.bind(stmt, args.toTypedArray())
        db.beginTransaction()
        try {
            val result = if (insert) stmt.executeInsert() else stmt.executeUpdateDelete().toLong()
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
            stmt.close()
        }
    }

    fun write(sql: String, vararg args: Any?): Completable = Completable.fromCallable { execute(sql, args.toList()) }

    fun insert(sql: String, args: List<Any?>): Single<Long> = Single.fromCallable { execute(sql, args, true) }

    fun <T> read(sql: String, args: List<Any?>, row: (Cursor) -> T): MutableList<T> {
        db.query(SimpleSQLiteQuery(sql, args.toTypedArray())).use { cursor ->
            val result = ArrayList<T>(cursor.count)
            while (cursor.moveToNext()) result.add(row(cursor))
            return result
        }
    }

    fun <T> list(sql: String, vararg args: Any?, row: (Cursor) -> T): Single<MutableList<T>> =
        RxRoom.createSingle { read(sql, args.toList(), row) }

    /** The first row; none fails the Single with EmptyResultSetException, as Room's does. */
    fun <T> one(sql: String, vararg args: Any?, row: (Cursor) -> T): Single<T> =
        RxRoom.createSingle {
            read(sql, args.toList(), row).firstOrNull()
                ?: throw EmptyResultSetException("Query returned empty result set: $sql")
        }

    fun count(sql: String, vararg args: Any?): Single<Long> = one(sql, *args) { it.getLong(0) }

    /** The rows now, then again after each change to [table], while subscribed. */
    fun <T : Any> observe(table: String, read: () -> T): Flowable<T> = Flowable.create({ emitter ->
        val observer = object : InvalidationTracker.Observer(table) {
            override fun onInvalidated(tables: Set<String>) {
                if (!emitter.isCancelled) emitter.onNext(read())
            }
        }
        db.invalidationTracker.addObserver(observer)
        emitter.setCancellable { db.invalidationTracker.removeObserver(observer) }
        emitter.onNext(read())
    }, BackpressureStrategy.LATEST)

    companion object {
        /** "?" for each value of an IN (...) list. */
        fun placeholders(count: Int) = List(count) { "?" }.joinToString(",")
    }
}

internal fun Cursor.string(column: String): String = getString(getColumnIndexOrThrow(column)) ?: ""

internal fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))
