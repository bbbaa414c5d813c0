package com.mobile.gamemodule.strategy.gamestart

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import backend.BackendStandIn
import backend.StandInAppRule
import backend.logIn
import backend.waitUntil
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.utils.AppInstallChecker
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.ui.GameDetailActivity
import com.mobile.virtualmodule.miniGame.MiniGameLoadingActivity
import com.pm.api.AppManagerHelper
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The mini games' play buttons: a QQ mini game (type 7) starts through QQMiniGameStartOperator and
 * the mini-game service on the mini game's loading screen, a WeChat mini program (type 8) through
 * WxMiniGameStartOperator, which asks the WeChat SDK to launch it.
 */
@RunWith(RobolectricTestRunner::class)
class MiniGameStartTest {

    @get:Rule
    val app = StandInAppRule()

    private val application get() = RuntimeEnvironment.getApplication()

    @Test
    fun aQqMiniGameOpensTheMiniGameLoadingScreen() {
        BackendStandIn.start(8765).use { backend ->
            logIn()
            ZennoRioUtils.saveUserInfo(LoginUserInfoEntity(uid = "7", nickname = "Ann"))
            // the mini games' tool stands installed in the runtime
            val tool = File(application.cacheDir, "tool.apk")
            ZipOutputStream(tool.outputStream()).use { it.putNextEntry(ZipEntry("AndroidManifest.xml")) }
            AppManagerHelper.INSTANCE.install("com.mobile.cloudgames.minigame", tool.path, Bundle())
            backend.answer("/?r=api&m=share&ac=info&v=2.0.0", """{"title":"Tiny Tower"}""")

            play(backend, """{"gid":"701","title":"Tiny Tower","game_type":"7","check_info":{"game_type":"7",
                "QQ_info":{"code":"sig-1","appid":"mg-9","uin":"10001","title":"Tiny Tower"}}}""")

            var loading: Intent? = null
            waitUntil {
                loading = loading ?: generateSequence { shadowOf(application).nextStartedActivity }
                    .firstOrNull { it.component?.className == MiniGameLoadingActivity::class.java.name }
                loading != null
            }
            assertEquals(MiniGameLoadingActivity::class.java.name, loading?.component?.className)
        }
    }

    @Test
    fun aWeChatMiniProgramIsLaunchedThroughTheWeChatSdk() {
        BackendStandIn.start(8765).use { backend ->
            // WeChat installed, signed as the SDK checks, and its SDK provider (which launches mini programs)
            val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
            shadowOf(application.packageManager).installPackage(PackageInfo().apply {
                packageName = "com.tencent.mm"
                applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
                signatures = arrayOf(Signature(signature))
            })
            AppInstallChecker.onPackageChanged("com.tencent.mm")
            val weChat = Robolectric.setupContentProvider(WeChatProvider::class.java, "com.tencent.mm.sdk.comm.provider")

            play(backend, """{"gid":"801","title":"Sky Farm","game_type":"8","game_id":"gh_sky","wx_path":"pages/farm"}""")

            // the start's join report after the launch needs the native key (see README) and ends there
            waitUntil { weChat.launches.isNotEmpty() }
            val (uri, args) = weChat.launches.first()
            assertEquals("content://com.tencent.mm.sdk.comm.provider/launchWXMiniprogram", uri)
            assertEquals(listOf("gh_sky", "pages/farm", "0"), args.drop(1).take(3))
        }
    }

    /** Opens the game's detail page as served and taps its play button. */
    private fun play(backend: BackendStandIn, detail: String) {
        backend.answer("/?r=api&m=game&ac=info&v=2.0.0", detail)
        backend.answer("/?r=api&m=infoPop&ac=list&v=2.0.0", """{"play":"1"}""")
        backend.answer("/?r=api&m=game&ac=startGameInfoV1&v=2.0.0", """{}""")
        backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "\"ok\"")
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val gid = Regex("\"gid\":\"(\\w+)\"").find(detail)!!.groupValues[1]
        val controller = Robolectric.buildActivity(GameDetailActivity::class.java,
            Intent(application, GameDetailActivity::class.java).putExtra("game_item_id", gid))
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // A first visit is reported encrypted with a key from a native library that the JVM can't
        // load: the page is opened as one that has shown this game before.
        GameDetailActivity::class.java.getDeclaredField("mEntity").apply { isAccessible = true }
            .set(controller.get(), GameDetailRespEntity())
        val activity = controller.setup().get()
        waitUntil { activity.mEntity?.gid == gid }
        activity.binding!!.gameTvDetailGamePlay.performClick()
    }

    /** WeChat's side of the SDK: keeps the launches asked of it. */
    class WeChatProvider : ContentProvider() {
        val launches = ArrayList<Pair<String, List<String>>>()

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
            launches.add(uri.toString() to selectionArgs.orEmpty().toList())
            return null
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }
}
