/*
 * SQLite store for analytics events, in one table of id, date in epoch milliseconds and text
 * content. The helper is created once by initialize and reached only through eventDao, which
 * throws until initialize has run. Each EventDao method wraps its work in Observable.fromCallable,
 * so the database is touched only when the Observable is subscribed, on whatever scheduler the
 * caller picks.
 */
package com.zennorio.paas.strategy.analysis.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zennorio.paas.UploadRecord
import io.reactivex.Observable
import java.util.Date

/**
 * 统计事件的本地存储
 */
class AppDataBase private constructor(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER, content TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    class EventDao internal constructor(private val helper: AppDataBase) {

        fun insert(record: UploadRecord): Observable<Boolean> = Observable.fromCallable {
            val values = ContentValues()
            values.put("date", record.date.time)
            values.put("content", record.content)
            // The new row id is written back into the record so delete can find it later; insert
            // returns -1 on failure, which gives false.
            record.id = helper.writableDatabase.insert(TABLE, null, values)
            record.id != -1L
        }

        fun count(): Observable<Long> = Observable.fromCallable {
            helper.readableDatabase.rawQuery("SELECT COUNT(*) FROM $TABLE", null).use {
                // An empty result gives 0 rather than an error.
                if (it.moveToFirst()) it.getLong(0) else 0L
            }
        }

        /**
         * 最早存入的 limit 条
         */
        fun queryEvents(limit: Int): Observable<List<UploadRecord>> = Observable.fromCallable {
            val list = ArrayList<UploadRecord>()
            // Ordering by the autoincrement id returns the oldest rows first; limit is bound as a
            // string parameter.
            helper.readableDatabase.rawQuery(
                "SELECT id, date, content FROM $TABLE ORDER BY id LIMIT ?", arrayOf(limit.toString())
            ).use {
                while (it.moveToNext()) {
                    list.add(UploadRecord().apply {
                        id = it.getLong(0)
                        date = Date(it.getLong(1))
                        // A null content column becomes an empty string.
                        content = it.getString(2) ?: ""
                    })
                }
            }
            list
        }

        fun delete(records: List<UploadRecord>): Observable<Boolean> = Observable.fromCallable {
            val db = helper.writableDatabase
            // Runs one delete per record by id and always emits true, even when no row matched.
            records.forEach { db.delete(TABLE, "id = ?", arrayOf(it.id.toString())) }
            true
        }

        fun deleteOldest(count: Int): Observable<Boolean> = Observable.fromCallable {
            // Removes up to count rows with the smallest ids; it emits false when nothing was
            // deleted, for example on an empty table or a count of 0.
            helper.writableDatabase.delete(
                TABLE, "id IN (SELECT id FROM $TABLE ORDER BY id LIMIT ?)", arrayOf(count.toString())
            ) > 0
        }
    }

    companion object {
        private const val DB_NAME = "cg_analytics.db"
        private const val TABLE = "events"

        @Volatile
        private var dao: EventDao? = null

        fun initialize(context: Context) {
            // Double-checked creation: the volatile field and the lock make concurrent first calls
            // build only one dao, and the application context is kept instead of the caller's
            // context.
            if (dao == null) {
                synchronized(this) {
                    if (dao == null) dao = EventDao(AppDataBase(context.applicationContext))
                }
            }
        }

        fun eventDao(): EventDao = dao ?: throw IllegalStateException("AppDataBase not initialized")
    }
}
