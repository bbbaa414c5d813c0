package com.mobile.emulatorlinkmodule.strategy

import android.os.Looper
import backend.BackendStandIn
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.commonmodule.utils.download.DownloadStatusInfo
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A game file is fetched from the server into the roms folder, its progress reported as it grows. */
@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {

    @Test
    fun gameFileIsFetchedWithItsProgress() {
        val content = ByteArray(300_000) { (it % 251).toByte() }
        BackendStandIn.start(0).use { backend ->
            backend.serveFile("/roms/sf2.zip", content)
            ServerConfig.BASE_URL = backend.url()
            val target = File(Files.createTempDirectory("roms").toFile(), "sf2.zip")
            val progress = mutableListOf<Long>()
            var done = false
            DownloadManager.instance.enqueue(DownloadManager.EMULATOR_LINK_GAME, "g1", backend.url() + "roms/sf2.zip", target.path, "")
                .subscribe({ info: DownloadStatusInfo -> progress += info.downloadSize }, { throw it }, { done = true })
            for (i in 0 until 1000) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done) break
                Thread.sleep(5)
            }

            assertTrue(done)
            assertArrayEquals(content, target.readBytes())
            assertTrue(progress.isNotEmpty() && progress.zipWithNext().all { (a, b) -> a <= b } && progress.last() <= content.size)
        }
    }
}
