package com.mobile.gamemodule.strategy

import android.Manifest
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Intent
import android.widget.TextView
import backend.BackendStandIn
import backend.placeRuntimePlugin
import backend.startScreen
import backend.waitUntil
import com.blankj.utilcode.util.EncryptUtils
import com.mobile.cloudgames.MainActivity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.ui.GameDetailActivity
import com.mobile.virtualmodule.R
import com.mobile.virtualmodule.service.DownloadJobService
import com.mobile.virtualmodule.ui.GameLoadingActivity
import com.pm.api.AppManagerHelper
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A virtual game's (type 4) play button, from its detail page over the main screen: the game is
 * downloaded from the server (the download job as the system runs it), the download's end opens the
 * game's loading screen, which installs it into the virtual-app runtime and launches it there; an
 * install that fails shows its message.
 */
@RunWith(RobolectricTestRunner::class)
class VirtualGameStartTest {

    private val application get() = RuntimeEnvironment.getApplication()

    @Test
    fun theGameIsDownloadedInstalledAndLaunched() {
        val apk = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { it.putNextEntry(ZipEntry("AndroidManifest.xml")); it.write(ByteArray(40_000) { b -> b.toByte() }) }
        }.toByteArray()
        BackendStandIn.start(8765).use { backend ->
            playUntilLoaded(backend, "com.example.caverun", apk)

            waitUntil { AppManagerHelper.INSTANCE.isAppRunning("com.example.caverun") }
            assertTrue(AppManagerHelper.INSTANCE.isAppRunning("com.example.caverun"))
        }
    }

    @Test
    fun aDownloadTheRuntimeCantInstallShowsTheInstallError() {
        BackendStandIn.start(8765).use { backend ->
            playUntilLoaded(backend, "com.example.broken", ByteArray(40_000) { (it % 7).toByte() })

            val message = application.getString(R.string.virtual_game_install_error)
            val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
            waitUntil { toast() == message }
            assertEquals(message, toast())
            assertTrue(!AppManagerHelper.INSTANCE.isAppRunning("com.example.broken"))
        }
    }

    /** Plays the game whose APK the server serves, up to its loading screen. */
    private fun playUntilLoaded(backend: BackendStandIn, packageName: String, apk: ByteArray) {
        backend.answerFolder(File("src/test/resources/backend"))
        val md5 = EncryptUtils.encryptMD5ToString(apk)
        backend.serveFile("/games/$packageName.apk", apk)
        backend.answer("/?r=api&m=game&ac=info&v=2.0.0", """{"gid":"401","title":"Cave Run","game_type":"4",
            "size_byte":"${apk.size}","size_byte_total":${apk.size},"virtual":{"package_name":"$packageName",
            "md5_str":"$md5","download_url":"${backend.url()}games/$packageName.apk","bit_type":2}}""")
        backend.answer("/?r=api&m=infoPop&ac=list&v=2.0.0", """{"play":"1"}""")
        backend.answer("/?r=api&m=game&ac=startGameInfoV1&v=2.0.0", """{}""")
        backend.answer("/?r=api&m=package&ac=checkGameTool&v=2.0.0", """{}""")
        backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "\"ok\"")
        placeRuntimePlugin(application)
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        startScreen(MainActivity::class.java)
        Navigator.instance.getGameNavigator().openGameDetail("401")
        val detail = Robolectric.buildActivity(GameDetailActivity::class.java, started(GameDetailActivity::class.java.name))
        detail.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // A first visit is reported encrypted with a key from a native library that the JVM can't
        // load: the page is opened as one that has shown this game before.
        GameDetailActivity::class.java.getDeclaredField("mEntity").apply { isAccessible = true }
            .set(detail.get(), GameDetailRespEntity())
        val page = detail.setup().get()
        waitUntil { page.mEntity?.gid == "401" }

        page.binding!!.gameTvDetailGamePlay.performClick()
        val jobs = application.getSystemService(JobScheduler::class.java)
        waitUntil { jobs.getPendingJob(1) != null }
        val job = jobs.getPendingJob(1)!!
        Robolectric.buildService(DownloadJobService::class.java).create().get()
            .onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        // (the download's end then reports the update, which needs the native key, see README, and stops there)
        startScreen(GameLoadingActivity::class.java, started(GameLoadingActivity::class.java.name))
        assertTrue(backend.requests().any { it.path == "/games/$packageName.apk" })
    }

    /** The next activity started of the named type, waited for. */
    private fun started(className: String): Intent {
        var intent: Intent? = null
        waitUntil {
            intent = intent ?: generateSequence { shadowOf(application).nextStartedActivity }.firstOrNull { it.component?.className == className }
            intent != null
        }
        return intent!!
    }
}
