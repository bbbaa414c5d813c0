/*
 * Runs the upload-status and chat-message DAOs against real SQLite under Robolectric. Each call
 * runs on the io scheduler, and the test blocks until it ends, so every assertion sees the writes
 * made before it.
 */
package com.mobile.commonmodule.model

import com.mobile.commonmodule.entity.SocialChatMessage
import com.mobile.commonmodule.entity.UploadStatus
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDataBaseTest {

    /**
     * A getter, so each use fetches the application Robolectric holds for the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun uploadedBlocksAreFoundByUserAndPathUntilTheirPostIsDropped() {
        val dao = AppDataBase.getInstance(context).uploadStatusDao()
        dao.insert(UploadStatus(0, "p1", "/v.mp4", 1, 3, 0, 100, "u1")).subscribeOn(Schedulers.io()).blockingAwait()
        dao.insert(UploadStatus(0, "p1", "/v.mp4", 2, 3, 1, 50, "u1")).subscribeOn(Schedulers.io()).blockingAwait()
        dao.insert(UploadStatus(0, "p2", "/v.mp4", 3, 3, 0, 70, "u2")).subscribeOn(Schedulers.io()).blockingAwait()

        val mine = dao.getByUidAndPath("u1", "/v.mp4").subscribeOn(Schedulers.io()).blockingGet()
        // Only u1's rows at /v.mp4 come back, as (blockIndex, blockSize) pairs 0 to 100 and 1 to
        // 50; the u2 row at the same path is left out.
        assertEquals(listOf(0L to 100L, 1L to 50L), mine.map { it.blockIndex to it.blockSize })

        // p2 is named here but is stored under u2, so the delete removes only u1's p1 rows and the
        // u2 row survives.
        dao.deleteByCustomPostIDs("u1", listOf("p1", "p2")).subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals(listOf("u2"), dao.getAll().subscribeOn(Schedulers.io()).blockingGet().map { it.uid })
    }

    @Test
    fun eachAccountKeepsItsOwnChatMessages() {
        fun msg(id: String, time: Long) =
            SocialChatMessage(id, "hi $id", time, time, "friend", "friend", "me", "1", 0, 1, "", "", "")
        val first = AppChatData.getInstance(context, "chat_content_a.db").getMessageDao()
        first.insertAll(mutableListOf(msg("1", 10), msg("2", 20))).subscribeOn(Schedulers.io()).blockingAwait()
        // Message "2" is the newer one, but once it is recalled getLatestMessages leaves it out,
        // so only "1" is listed.
        first.markRecalled("2").subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals(listOf("1"), first.getLatestMessages("friend").subscribeOn(Schedulers.io()).blockingGet().map { it.id })

        // A different file name gives a separate database, so this account starts with no
        // messages.
        val other = AppChatData.getInstance(context, "chat_content_b.db").getMessageDao()
        assertEquals(0L, other.count().subscribeOn(Schedulers.io()).blockingGet())
        AppChatData.closeDb()
    }
}
