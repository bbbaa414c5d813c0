package com.zennorio.paas

import android.app.Application
import android.os.Looper
import backend.BackendStandIn
import com.mobile.commonmodule.cgsdkplugin.COnCGCheckSpeedListener
import com.mobile.commonmodule.cgsdkplugin.COnCGGameInfoListener
import com.mobile.commonmodule.cgsdkplugin.COnCGGamePrepareListener
import com.mobile.commonmodule.cgsdkplugin.COnCGGamingListener
import com.mobile.commonmodule.cgsdkplugin.CZennoRioConfig
import com.mobile.commonmodule.cgsdkplugin.CZennoRioInitialConfig
import com.mobile.commonmodule.cgsdkplugin.CZennoRioPrepareInfo
import com.mobile.commonmodule.cgsdkplugin.CZennoRioQueueInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Starting a game as the host does, through ZennoRioSdkManager to ZennoRioManager: queue and prepare
 * on the backend stand-in, the engine the prepare answer names, playing on the Xf stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZennoRioManagerTest {

    private lateinit var backend: BackendStandIn
    private val sdk = ZennoRioSdkManager()
    /**
     * Listeners append plain names or "name:detail" strings here. await and the assertions match
     * on those prefixes, so a label change must be made in both places.
     */
    private val events = ArrayList<String>()

    @Before
    fun setUp() {
        backend = BackendStandIn.start(8765)
        backend.answer("cg/queue/info", """{"nums":3}""")
        backend.answer("cg/multiplay/join", """{"status":1}""")
        backend.answer("cg/user/sign", "\"signed\"")
        sdk.init(RuntimeEnvironment.getApplication(), CZennoRioInitialConfig(key = "k", secret = "s", cgBaseUrl = backend.url() + "cg/"))
    }

    @After
    fun tearDown() {
        sdk.stopGame(true)
        backend.close()
    }

    /**
     * On timeout this returns quietly; the assertTrue that follows is what fails, printing the
     * events seen. Each pass idles the main looper so posted callbacks run, then sleeps 20 ms for
     * the server thread to answer.
     */
    private fun await(what: String) {
        val end = System.currentTimeMillis() + 10_000
        while (events.none { it.startsWith(what) } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private val prepareListener = object : COnCGGamePrepareListener {
        override fun onPreparing(info: CZennoRioPrepareInfo) {
            events.add("preparing")
        }

        override fun onPrepared(regionCode: String, regionName: String) {
            events.add("prepared")
        }

        override fun onError(errorCode: String, errorMsg: String) {
            // Code and message both go into the label, which lets
            // aFailedPrepareReportsThePrepareError compare the whole string.
            events.add("error:$errorCode:$errorMsg")
        }
    }

    private fun prepare() = sdk.prepare(CZennoRioConfig(gameId = "g1", accountId = "u1", accountToken = "t1", accountLevel = 1), prepareListener)

    @Test
    fun gameStartsOnTheEngineThePrepareAnswerNames() {
        // osdkInfo.type 7 in this answer is the value getEngineType is then expected to return
        // after prepared.
        backend.answer("cg/game/prepare", """{"status":1,"gameInfo":{"gid":"g1","game_name":"G","game_package":"p","osdkInfo":{"type":7,"bid":"b1","gameId":"xf1"}}}""")
        sdk.requestGameQueueInfo(1, "g1", object : COnCGGameInfoListener<CZennoRioQueueInfo> {
            override fun onResponse(info: CZennoRioQueueInfo) {
                events.add("queue")
            }

            override fun onError(errorCode: String, errorMsg: String) {
                events.add("queue-error:$errorCode")
            }
        })
        await("queue")
        assertTrue(events.toString(), events.contains("queue"))

        prepare()
        await("prepared")
        assertTrue(events.toString(), events.contains("prepared"))
        assertEquals(7, sdk.getEngineType())

        // A dynamic proxy implements every COnCGGamingListener method at once, recording each call
        // by method name. For onError it also records the first argument, so the test can wait on
        // a single name like onConnected.
        val gaming = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(COnCGGamingListener::class.java)) { _, method, args ->
            events.add(method.name + (if (method.name == "onError") ":" + args!![0] else ""))
            null
        } as COnCGGamingListener
        val app = RuntimeEnvironment.getApplication()
        sdk.startGame(app, sdk.getZennoRioFrameLayout(app), false, gaming)
        await("onConnected")

        assertTrue(events.toString(), events.contains("onConnected"))
        val paths = backend.requests().map { it.path }
        assertTrue(paths.toString(), paths.containsAll(listOf("/cg/queue/info", "/cg/game/prepare", "/cg/multiplay/join")))
    }

    @Test
    fun aFailedPrepareReportsThePrepareError() {
        // Status 3 is not success in the envelope, so prepare must end in onError carrying the
        // server's msg.
        backend.answer("cg/game/prepare", """{"status":3,"msg":"no machine free"}""")
        prepare()
        await("error")

        // The expected code is read from ErrorCodeHolder. Comparing the whole list also proves no
        // preparing or prepared event came before the error.
        val error = ErrorCodeHolder.instance.current()
        assertEquals(listOf("error:${error.first}:no machine free"), events)
    }

    @Test
    fun aSpeedCheckOfShortDownloadsReportsEachSecond() {
        // 64 KiB of zero bytes are served at the speed-test path, so each download finishes
        // quickly and many fit into the check.
        backend.serveFile("cg/speed/test", ByteArray(64 * 1024))
        sdk.checkNetworkSpeed(2500, object : COnCGCheckSpeedListener {
            override fun onChecking(speed: Long) {
                events.add("speed:$speed")
            }

            override fun onDone(topSpeed: Long, lowestSpeed: Long, averageSpeed: Long) {
                events.add("done:$lowestSpeed")
            }

            override fun onError(errorCode: String, errorMsg: String) {
                events.add("error:$errorMsg")
            }
        })
        await("done")

        // each download takes a few milliseconds; the seconds at 1 s and 2 s are both reported
        assertTrue(events.toString(), events.count { it.startsWith("speed:") } >= 2)
        // The last event must not be done:0, meaning a finished check reports a lowest speed above
        // zero.
        assertNotEquals(events.toString(), "done:0", events.last())
    }
}
