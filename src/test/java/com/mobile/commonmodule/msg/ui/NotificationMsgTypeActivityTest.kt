/*
 * Shows the notification list against BackendStandIn. Before the activity starts, the test points
 * the base URL property and ServerConfig.BASE_URL at the backend, initialises MMKV and installs an
 * IAppService. tearDown clears the property and puts the previous service back, so later tests see
 * the state they had before.
 */
package com.mobile.commonmodule.msg.ui

import android.os.Looper
import android.content.Context
import app.config.HostConfig
import app.urlconfig.UrlConfig
import backend.BackendStandIn
import backend.startScreen
import backend.texts
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.basemodule.service.IAppService
import com.mobile.basemodule.service.ServiceRegistry
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationMsgTypeActivityTest {

    /**
     * Read when the test class is built, before any test replaces it, so tearDown can restore it.
     */
    private val previous = ServiceRegistry.mAppService

    /** The app's environments, as the application's service hands them on at start. */
    private val appService = object : IAppService {
        override fun getVersionCode() = 0
        override val applicationContext: Context get() = RuntimeEnvironment.getApplication()
        override fun getNetworkType() = 0
        // getActivityStack hands back HostConfig's environments as UrlConfig entries.
        override fun getActivityStack(): List<UrlConfig> = HostConfig.getEnvironments()
    }

    @After
    fun tearDown() {
        System.clearProperty("cloudgames.base.url")
        ServiceRegistry.mAppService = previous
    }

    @Test
    fun listsTheNotificationsTheServerSends() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?r=api&m=message&ac=list",
                """{"score":"7","list":[{"id":"7","status":0,"type":"1","time_string":"10:00",""" +
                    """"header":{"title":"Maintenance"},"info":{"content":"The servers restart at noon"}}]}"""
            )
            System.setProperty("cloudgames.base.url", backend.url())
            // MMKV must be initialised before anything in the activity reads from it.
            MMKV.initialize(RuntimeEnvironment.getApplication())
            ServiceRegistry.mAppService = appService
            ServerConfig.BASE_URL = backend.url()
            val activity = startScreen(NotificationMsgTypeActivity::class.java).get()

            val decor = activity.window.decorView
            // Each pass sleeps 10 ms, then advances the main looper's clock by 20 ms, so delayed
            // posts run too. After 300 passes the assertions below run anyway.
            for (i in 0 until 300) {
                if (texts(decor).contains("The servers restart at noon")) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }

            val shown = texts(decor)
            // Title, content and time_string from the reply's single item must all be on screen.
            assertTrue(shown.toString(), shown.containsAll(listOf("Maintenance", "The servers restart at noon", "10:00")))
            val request = backend.requests().first { it.query.contains("ac=list") }
            // The list request asks for type 1, the notification type.
            assertTrue(request.body, request.body.contains("type=1"))
        }
    }
}
