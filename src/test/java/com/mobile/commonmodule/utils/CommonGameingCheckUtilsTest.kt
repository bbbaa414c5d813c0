/*
 * Checks how startGame drives the app store service for a store game, depending on the status the
 * store reports. A fake IAppstoreService records each call in order, and the status it returns is
 * changed between two runs. tearDown puts the previous store service back.
 */
package com.mobile.commonmodule.utils

import com.mobile.basemodule.service.IAppstoreService
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.entity.MyGameItemEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonGameingCheckUtilsTest {

    private val previous = ServiceRegistry.mAppStoreService

    @After
    fun tearDown() {
        ServiceRegistry.mAppStoreService = previous
    }

    /** A store game not installed yet goes by the store's status: a pending one (9) leaves the queue, a paused one (2) resumes. */
    @Test
    fun startsAStoreGameByItsDownloadStatus() {
        val calls = ArrayList<String>()
        var status = 9
        ServiceRegistry.mAppStoreService = object : IAppstoreService {
            // Returns the current value of status at the moment of each call, so the test can
            // change it between runs.
            override suspend fun getGameStatusH5(gameID: String, packageName: String, versionCode: String, gameMD5: String, apkSize: Long, isDownCompleteStr: String?): Int? {
                calls.add("status $gameID $isDownCompleteStr")
                return status
            }
            override fun cancelDownLoad(gid: String?) { calls.add("cancel $gid") }
            override fun pauseDownLoad(gameID: String?) { calls.add("pause $gameID") }
            override suspend fun downLoadPendingTask() { calls.add("resume") }
        }
        val item = MyGameItemEntity(gid = "g1")

        runBlocking { CommonGameingCheckUtils.startGame(item, false) }
        status = 2
        runBlocking { CommonGameingCheckUtils.startGame(item, false) }

        // Each run asks the status first, with "false" as isDownCompleteStr. Status 9 leads to a
        // cancel; status 2 leads to a pause and then a resume of the pending tasks.
        assertEquals(listOf("status g1 false", "cancel g1", "status g1 false", "pause g1", "resume"), calls)
    }
}
