/*
 * Calls MiniGameServiceImpl.miniGameLauncher with a download url, an MD5 and a size for an APK the
 * local backend serves. It waits until the file named by that MD5 under apks/miniGame has the full
 * length, then compares its bytes. External storage is first marked mounted and given space stats.
 */
package com.mobile.virtualmodule.service

import android.os.Environment
import android.os.Looper
import backend.BackendStandIn
import backend.StandInAppRule
import com.blankj.utilcode.util.EncryptUtils
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs

/** A mini game asked of the mini game service, its tool not installed yet: the tool's APK is fetched from the server under its MD5. */
@RunWith(RobolectricTestRunner::class)
class MiniGameServiceImplTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun launchFetchesTheMiniGameTool() {
        // 80,000 generated bytes; their MD5 names the expected file and is also the check value
        // passed in params.
        val apk = ByteArray(80_000) { (it % 241).toByte() }
        val md5 = EncryptUtils.encryptMD5ToString(apk)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Registers block counts for the external storage directory so StatFs reports non-zero
        // space there.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000)
        val target = File(RuntimeEnvironment.getApplication().filesDir, "apks/miniGame/$md5.apk")
        BackendStandIn.start(8765).use { backend ->
            backend.serveFile("/mini/tool.apk", apk)
            val params = ConcurrentHashMap(mapOf("gameDownUrl" to backend.url() + "mini/tool.apk", "MD5" to md5, "size" to apk.size.toString()))

            // Run on an IO coroutine so this thread can keep idling the main looper while the
            // download proceeds.
            CoroutineScope(Dispatchers.IO).launch { MiniGameServiceImpl().miniGameLauncher(params) }
            // Up to 1000 rounds of 5 ms; the loop stops once the file length equals 80,000.
            for (i in 0 until 1000) {
                shadowOf(Looper.getMainLooper()).idle()
                if (target.length() == apk.size.toLong()) break
                Thread.sleep(5)
            }

            assertTrue(backend.requests().any { it.path == "/mini/tool.apk" })
            assertArrayEquals(apk, target.readBytes())
        }
    }
}
