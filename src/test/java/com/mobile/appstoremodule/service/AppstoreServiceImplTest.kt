package com.mobile.appstoremodule.service

import android.app.job.JobScheduler
import android.content.Context
import android.os.Looper
import android.os.Parcelable
import backend.BackendStandIn
import backend.StandInAppRule
import com.blankj.utilcode.util.EncryptUtils
import com.mobile.appstoremodule.strategy.AppstoreManager
import com.mobile.basemodule.interfaces.AppstoreObserver
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.entity.AppstoreInfoEntity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A download asked of the app store service (as ServiceRegistry holds it) runs in its job: the APK is fetched, its progress and its completion reported. */
@RunWith(RobolectricTestRunner::class)
class AppstoreServiceImplTest {

    /**
     * StandInAppRule sets the base URL and the AppService that the service's calls need, and
     * drains the main looper after each test.
     */
    @get:Rule
    val app = StandInAppRule()

    @Test
    fun downloadFetchesTheApkAndReportsProgressAndCompletion() {
        // The APK is 120 000 bytes of a repeating 0..252 pattern. Its lowercase MD5 is passed as
        // md5Str, and AppstoreManager.getApkPath uses that MD5 together with the gid to find the
        // saved file.
        val apk = ByteArray(120_000) { (it % 253).toByte() }
        val md5 = EncryptUtils.encryptMD5ToString(apk).lowercase()
        BackendStandIn.start(8765).use { backend ->
            backend.serveFile("/apk/g7.apk", apk)
            val progress = mutableListOf<Int>()
            var done: String? = null
            val service = ServiceRegistry.mAppStoreService
            // The error callback throws an AssertionError, so any error report fails the test at
            // once.
            service.attachObserver("test", object : AppstoreObserver {
                override fun onAppstoreDownloadComplete(gameID: String?, gameMD5: String?, isDownComplete: Boolean, appstoreInfo: Parcelable?) { done = gameID }
                override fun notifyAppstoreLoadingStep(gameID: String?, gameMD5: String?, step: Int, speed: String, appstoreInfo: Parcelable?) { progress += step }
                override fun notifyAppstoreErrorCode(gameID: String?, msg: String?, appstoreInfo: Parcelable?) = throw AssertionError(msg)
                override fun onAppstorePauseDownLoad(gameID: String?, appstoreInfo: Parcelable?) {}
            })

            // downLoadGame runs on the main dispatcher, so it only moves forward when the main
            // looper is idled on the next line.
            CoroutineScope(Dispatchers.Main).launch { service.downLoadGame(AppstoreInfoEntity(packageName = "com.example.g7", md5Str = md5, apkSize = apk.size.toString(),
                downloadUrl = backend.url() + "apk/g7.apk", gid = "g7"), false) }
            shadowOf(Looper.getMainLooper()).idle()
            val scheduler = RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // The download has not run yet: it waits as exactly one pending job in the
            // JobScheduler.
            assertEquals(1, scheduler.allPendingJobs.size)
            // onStartJob is called by hand, with null parameters, to run the pending download.
            Robolectric.buildService(AppstoreJobService::class.java).create().get().onStartJob(null)
            // The test polls for up to 1000 rounds of 5 ms, about five seconds. It idles the main
            // looper each round, because that is where the observer callbacks arrive.
            for (i in 0 until 1000) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done != null) break
                Thread.sleep(5)
            }

            assertEquals("g7", done)
            // The last progress step reported is 100, once the transfer is complete.
            assertEquals(100, progress.last())
            // The saved file, at the path derived from the gid and the MD5, holds exactly the
            // served bytes.
            assertArrayEquals(apk, File(AppstoreManager.getApkPath("g7", md5)).readBytes())
        }
    }

    @Test
    fun jobStartedWithNothingPendingIsFinished() {
        // With no pending download info the job has nothing to do, and it must still mark itself
        // finished.
        AppstoreManager.setPendingInfo(null)
        val job = Robolectric.buildService(AppstoreJobService::class.java).create().get()
        job.onStartJob(null)
        assertTrue(shadowOf(job).isJobFinished)
    }

    @Test
    fun jobIsFinishedWhenItsDownloadFails() {
        val service = ServiceRegistry.mAppStoreService
        // An observer left under "test" by the first test throws on any error report, and this
        // download is expected to fail.
        service.detachObserver("test")
        // The target is port 9 on loopback, an address the download is expected not to reach.
        CoroutineScope(Dispatchers.Main).launch { service.downLoadGame(AppstoreInfoEntity(packageName = "com.example.g9", md5Str = "0", apkSize = "1",
            downloadUrl = "http://127.0.0.1:9/apk/g9.apk", gid = "g9"), false) }
        shadowOf(Looper.getMainLooper()).idle()
        val job = Robolectric.buildService(AppstoreJobService::class.java).create().get()
        job.onStartJob(null)
        // The test waits up to 2000 rounds of 5 ms, about ten seconds, for the failure to finish
        // the job.
        for (i in 0 until 2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(job).isJobFinished) break
            Thread.sleep(5)
        }
        // The task is removed before the assertion, so a failing assertion still leaves no g9 task
        // behind.
        service.removeDownloadTask("g9")
        assertTrue(shadowOf(job).isJobFinished)
    }

    @Test
    fun downloadPausedAfterTheNetworkStaysAwayIsNotRestarted() {
        val service = ServiceRegistry.mAppStoreService
        CoroutineScope(Dispatchers.Main).launch { service.downLoadGame(AppstoreInfoEntity(packageName = "com.example.g8", md5Str = "0", apkSize = "1",
            downloadUrl = "http://127.0.0.1:8765/apk/g8.apk", gid = "g8"), false) }
        shadowOf(Looper.getMainLooper()).idle()
        // Right after the launch, the download counts as running.
        assertTrue(service.isGameDownloading("g8"))

        AppstoreManager.clearAll()
        // idleFor runs two minutes of main-looper time, so any delayed restart posted to the main
        // looper would have run before the check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))

        val restarted = service.isGameDownloading("g8")
        // The task is removed before the assertion, so it does not outlive the test even when the
        // assertion fails.
        service.removeDownloadTask("g8")
        assertFalse(restarted)
    }
}
