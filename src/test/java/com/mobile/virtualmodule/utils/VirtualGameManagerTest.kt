/*
 * Writes an APK at VirtualGameManager.getApkPath for game 9 and checks isDownloadFinished. It must
 * be true for full content matching the MD5 and false once the file is cut to half. The checking
 * flag must be left cleared.
 */
package com.mobile.virtualmodule.utils

import com.blankj.utilcode.util.EncryptUtils
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VirtualGameManagerTest {

    @Test
    fun downloadedApkIsFinishedOnlyWhenItsContentMatchesItsMd5() = runBlocking {
        val apk = ByteArray(4096) { (it % 127).toByte() }
        // Lowercased so the path and the check both use the lowercase hex form of the MD5.
        val md5 = EncryptUtils.encryptMD5ToString(apk).lowercase()
        val file = File(VirtualGameManager.getApkPath("9", md5))
        file.parentFile?.mkdirs()

        file.writeBytes(apk)
        assertTrue(VirtualGameManager.isDownloadFinished("9", md5, apk.size.toLong()))

        // 2048 of the 4096 bytes are kept, so the length no longer matches the expected size.
        file.writeBytes(apk.copyOf(2048))
        assertFalse(VirtualGameManager.isDownloadFinished("9", md5, apk.size.toLong()))
        assertFalse(VirtualGameManager.isGameStatusChecking)
    }
}
