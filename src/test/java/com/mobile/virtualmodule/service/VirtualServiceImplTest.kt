/*
 * Calls ServiceRegistry.mVirtualService the way other modules do and checks three things. A
 * minimal APK is installed through AppManagerHelper and restarted from a HostActivity, then polled
 * with checkAppAlive until its callback gives true. Time-limit and stop calls must each broadcast
 * ACTION_VIRTUAL_GAME with an event name and data, in call order. A file at getApkPath with
 * matching MD5 and size must count as downloaded, and startVirtualDownload must keep its spare url
 * in gameInfo.
 */
package com.mobile.virtualmodule.service

import android.os.Bundle
import backend.HostActivity
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.blankj.utilcode.util.EncryptUtils
import com.mobile.basemodule.constant.IntentActions
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.entity.CheckGameStatusEntity
import com.mobile.virtualmodule.utils.VirtualGameManager
import com.pm.api.AppManagerHelper
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What other modules ask of a virtual game through the virtual service reaches the work: the
 * runtime runs a restarted game and says it is alive; the game's process is told of the time limit
 * and of its stop; a downloaded game counts as downloaded, and a download keeps its spare address.
 */
@RunWith(RobolectricTestRunner::class)
class VirtualServiceImplTest {

    @get:Rule
    val app = StandInAppRule()

    private val application get() = RuntimeEnvironment.getApplication()

    @Test
    fun aRestartedGameRunsInTheRuntimeAndIsAlive() {
        val apk = File(application.cacheDir, "farm.apk")
        // The APK is a zip with one empty AndroidManifest.xml entry.
        ZipOutputStream(apk.outputStream()).use { it.putNextEntry(ZipEntry("AndroidManifest.xml")) }
        AppManagerHelper.INSTANCE.install("com.example.farm", apk.path, Bundle())

        ServiceRegistry.mVirtualService.restartGame(startScreen(HostActivity::class.java).get(), "com.example.farm")

        var alive = false
        waitUntil {
            // checkAppAlive answers through a callback, so each poll asks again and waitUntil
            // reads the last value the callback set.
            ServiceRegistry.mVirtualService.checkAppAlive("com.example.farm") { alive = it }
            alive
        }
        assertTrue(alive)
    }

    @Test
    fun theGamesProcessIsToldOfTheTimeLimitAndOfItsStop() {
        ServiceRegistry.mVirtualService.notifyTimeLimitToast("5 minutes left")
        ServiceRegistry.mVirtualService.notifyTimeLimitDialog("1 minute left")
        ServiceRegistry.mVirtualService.stopVirtualGame()

        // Only broadcasts with the virtual game action count; their order must match the calls,
        // and the stop carries no data extra, so it reads as null.
        val sent = shadowOf(application).broadcastIntents.filter { it.action == IntentActions.ACTION_VIRTUAL_GAME }
        assertEquals(
            listOf(
                "event_virtual_time_limit_toast" to "5 minutes left",
                "event_virtual_time_limit_dialog" to "1 minute left",
                "event_virtual_game_kill_myself" to null
            ),
            sent.map { it.getStringExtra("event") to it.getStringExtra("data") }
        )
    }

    @Test
    fun aDownloadedGameCountsAsDownloadedAndADownloadKeepsItsSpareAddress() {
        val apk = ByteArray(3_000) { (it % 13).toByte() }
        val md5 = EncryptUtils.encryptMD5ToString(apk)
        // The file goes where VirtualGameManager looks for game g5 with that MD5, after its parent
        // folders are made.
        File(VirtualGameManager.getApkPath("g5", md5)).apply { parentFile!!.mkdirs() }.writeBytes(apk)

        val status = runBlocking {
            ServiceRegistry.mVirtualService.checkGameStatus("com.example.g5", "g5", md5, apk.size.toLong(), "1")
        }
        assertTrue((status as CheckGameStatusEntity).isDownComplete)

        // Besides the main url games/g6.apk, "spare/g6.apk" is passed; gameInfo.downloadUrlTx must
        // end up holding it.
        ServiceRegistry.mVirtualService.startVirtualDownload(
            application, "g6", "games/g6.apk", "", md5, "com.example.g6", 3_000L, "G6",
            false, null, "spare/g6.apk", null, 3_000L
        )
        assertEquals("spare/g6.apk", VirtualGameManager.gameInfo.downloadUrlTx)
    }
}
