package com.mobile.gamemodule.ui

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.texts
import backend.useZennoRioManager
import backend.waitUntil
import com.mobile.commonmodule.cgsdkplugin.COnCGGamingListener
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.GamePadType
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * /game/play starts with the game it is handed: it lays out the game's view, records the start and puts the game's pad over the view;
 * an operation on the view hides the floating icon for a while when the player asked so, the ping the stream reports shows in the
 * status line, and its maintenance notice shows over the screen; a player who does nothing for the standby time is warned, an
 * operation counts the time again; the web login's result, handed back to the running screen, logs the game in.
 */
@RunWith(RobolectricTestRunner::class)
class GamePlayingActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    @Test
    fun startsTheHandedGameAndShowsItsView() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            val (controller, failure) = startPlayingScreen()
            assertTrue(failure.toString(), failure is UnsatisfiedLinkError || failure is NoClassDefFoundError)
            val activity = controller.get()

            assertEquals("7", activity.getGameInfo()?.gid)
            assertEquals(R.id.fra_controller, activity.getGameContentView().id)
            val started = { backend.requests().any { it.query.contains("ac=event") && it.body.contains("gid=7") && it.body.contains("external_game_id=p7") } }
            waitUntil { started() }
            assertTrue(started())
        }
    }

    @Test
    fun showsThePadWithTheGamesKeysOverItsView() = withSavedCustomLayout {
        // The game plays in custom mode, with its saved layout: one button.
        DaoMmkv.setGameLastControllerMode(GamePadType.CUSTOM, "p7")
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            val (controller) = startPlayingScreen()
            runCatching { controller.start().resume().visible() }
            val activity = controller.get()
            // What the set-up does once the game has started (here it stops at the native key before).
            activity.initGameControllerView(true)

            val pad = activity.gameControllerView!!
            val content = activity.getGameContentView()
            val parent = content.parent as ViewGroup
            assertEquals(parent, pad.parent)
            assertTrue(parent.indexOfChild(pad) > parent.indexOfChild(content))
            waitUntil { pad.childCount == 1 && pad.getChildAt(0).visibility == View.VISIBLE }
            assertEquals(1, pad.childCount)
            val key = pad.getChildAt(0)
            assertEquals("pad-key", (key.tag as GameKeyAdapterInfo).keyInfo?.id)
            assertEquals(View.VISIBLE, key.visibility)
        }
    }

    @Test
    fun anOperationHidesTheFloatingIconForTheChosenTime() {
        // Hide the floating icon while operating, for the default 3 seconds.
        DaoMmkv.setGameMenuHideFloatview(true)
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            val (controller) = startPlayingScreen()
            runCatching { controller.start().resume().visible() }
            val activity = controller.get()
            val icon = activity.mFloatingView.mIcon
            waitUntil { icon.isAttachedToWindow }

            val now = SystemClock.uptimeMillis()
            activity.getGameContentView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            assertEquals(View.INVISIBLE, icon.visibility)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals(View.VISIBLE, icon.visibility)
        }
    }

    @Test
    fun aReportedPingShowsInTheStatusLine() {
        // The stream manager, keeping the listener the screen's start hands it.
        var listener: COnCGGamingListener? = null
        useZennoRioManager { method, args ->
            if (method.name == "startGame") listener = args[3] as COnCGGamingListener
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        }
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            val activity = startPlayingScreen().first.get()
            val status = activity.findViewById<TextView>(R.id.game_tv_net_simple_status)
            // What the set-up does once the game has started (here it stops at the native key before).
            activity.checkShowSimpleNetWorkStatus(status)

            listener!!.onLatencyUpdate("42")
            waitUntil { status.text.toString() == "42ms" }
            assertEquals("42ms", status.text.toString())
        }
    }

    @Test
    fun theWebLoginsResultLogsTheGameIn() {
        // The stream manager, keeping what the login hands it.
        var login: Map<*, *>? = null
        useZennoRioManager { method, args ->
            if (method.name == "loginToGame") login = args[0] as Map<*, *>
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        }
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            val (controller) = startPlayingScreen()
            val application = RuntimeEnvironment.getApplication()
            while (shadowOf(application).nextStartedActivity != null) continue

            // as the web login (H5LoginWebActivity) hands its result back to the running game
            Navigator.getInstance().gameNavigator().startGame(Bundle().apply {
                putString("id", "u-5")
                putString("param", "refresh-5")
            }, 1, false)
            val back = shadowOf(application).nextStartedActivity
            assertEquals(GamePlayingActivity::class.java.name, back.component?.className)
            assertTrue(back.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)
            controller.newIntent(back)

            assertEquals("u-5", login?.get("uid"))
            assertEquals("refresh-5", login?.get("refresh_token"))
        }
    }

    @Test
    fun aMaintenanceNoticeFromTheStreamShowsOverTheScreen() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            val activity = startPlayingScreen().first.get()

            // Five minutes ahead; with no tip configured the notice shows the stream's message.
            ZennoRioHelper.onMaintenanceMessage(300, "Upkeep in 5 minutes")
            assertTrue(texts(activity.findViewById(android.R.id.content)).contains("Upkeep in 5 minutes"))
        }
    }

    @Test
    // The presenter's idle clock (System.currentTimeMillis) follows the main looper's clock once its package is instrumented.
    @Config(instrumentedPackages = ["com.mobile.gamemodule.presenter"])
    fun aPlayerIdleForTheStandbyTimeSinceTheLastOperationIsWarned() {
        // The presenter's checks (every 62 s) and countdown tick when the test says.
        val ticks = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { ticks }
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            val (controller) = startPlayingScreen()
            runCatching { controller.start().resume().visible() }
            RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
            val activity = controller.get()
            val looper = shadowOf(Looper.getMainLooper())
            val warned = { texts(activity.window.decorView).contains(activity.getString(R.string.game_title_pause_time_out, 60)) }
            val check = { ticks.advanceTimeBy(62, TimeUnit.SECONDS); looper.idle(); ticks.triggerActions(); looper.idle() }
            // The menu's standby time of 1 minute: 40 s without an operation.
            activity.notifyStandbyTime(1)

            looper.idleFor(Duration.ofSeconds(30))
            val now = SystemClock.uptimeMillis()
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            looper.idleFor(Duration.ofSeconds(30))
            check()
            assertFalse(warned())

            looper.idleFor(Duration.ofSeconds(20))
            check()
            assertTrue(warned())
        }
    }
}
