/*
 * Checks the SocialChatList DAO against a fresh in-memory ChatListTestDb for each test. The
 * database opens in the @Before method and closes in the @After method, so no rows carry over
 * between tests.
 */
package com.mobile.commonmodule.model

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.mobile.commonmodule.entity.SocialChatList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SocialChatListDaoTest {

    private lateinit var db: ChatListTestDb
    private lateinit var dao: SocialChatListDao

    @Before
    fun open() {
        // allowMainThreadQueries lets the blocking calls below run on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ChatListTestDb::class.java)
            .allowMainThreadQueries()
            .build()
        dao = db.chatListDao()
    }

    @After
    fun close() {
        db.close()
    }

    /**
     * Builds a row with nickname "nick" plus the uid and empty strings for the remaining text
     * fields.
     */
    private fun chat(uid: String, content: String, unread: Long, time: Long) =
        SocialChatList(uid, content, unread, time, "nick$uid", "", "", "")

    @Test
    fun chatListKeepsOneRowPerFriendNewestFirst() {
        dao.insert(chat("1", "hello", 2, 100)).blockingAwait()
        dao.insert(chat("2", "hi", 1, 200)).blockingAwait()
        // Inserting uid "1" again replaces its row instead of adding one, so two rows remain.
        dao.insert(chat("1", "again", 3, 300)).blockingAwait()

        val all = dao.getAll().blockingGet()
        // Newest first: "1", now at time 300, comes before "2" at time 200.
        assertEquals(listOf("1", "2"), all.map { it.uidValue })
        assertEquals("again", all[0].lastContentValue)
        // The replacing row's values win: content "again" and 3 unread, not 2.
        assertEquals(3L, all[0].unreadCountValue)
    }

    @Test
    fun clearUnreadAndDeleteTouchOnlyThatFriend() {
        dao.insertAll(mutableListOf(chat("1", "a", 4, 100), chat("2", "b", 5, 200))).blockingAwait()

        dao.clearUnread("1").blockingAwait()
        // Clearing friend 1 sets its count from 4 to 0 and leaves friend 2's 5 unread untouched.
        assertEquals(0L, dao.query("1").blockingGet().single().unreadCountValue)
        assertEquals(5L, dao.query("2").blockingGet().single().unreadCountValue)

        dao.delete("2").blockingAwait()
        assertTrue(dao.query("2").blockingGet().isEmpty())
        assertEquals(listOf("1"), dao.getAll().blockingGet().map { it.uidValue })
    }
}
