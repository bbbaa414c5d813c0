/*
 * Each test starts BackendStandIn on port 8765, serving the JSON files of
 * src/test/resources/backend. Most tests bring the app up with AppStart.launch, which follows the
 * launcher's chain of started activities. The last test instead starts MainActivity from the
 * intent that a login navigation produces. Events reach the running app as broadcasts, run by
 * draining the main looper. Results are read from the next started activity that Robolectric
 * records, or from shared singletons such as AppNotificationManager.mMsg and
 * GamePlayingManager.gameState.
 */
package com.mobile.cloudgames

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.startScreen
import backend.texts
import backend.waitUntil
import com.mobile.commonmodule.entity.AppNotificationEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.manager.AppNotificationManager
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.ui.GameDetailActivity
import com.mobile.gamemodule.ui.GamePlayingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The program's start: the launcher (SplashActivity) leads to MainActivity with its four tabs, the
 * games tab shows the categories and games that the backend stand-in serves, and a game opens its detail;
 * while it runs, the invites kept too long to be answered drop at the system's time tick, and a virtual
 * game whose process finishes reopens its detail page, and its entering answer reopens or ends the
 * played game; a start handed a jump (type 1, a game) opens
 * that game's detail once the game-state check has answered.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @Test
    fun theLauncherLeadsToTheFourTabsAndTheServedGames() {
        BackendStandIn.start(8765).use { backend ->
            backend.answerFolder(File("src/test/resources/backend"))
            val activity = AppStart.launch()
            // The failure message lists the activity's class and its screen texts, so a failed
            // start shows where it ended.
            assertTrue(activity.javaClass.name + texts(activity.window.decorView), activity is MainActivity)
            val decor = activity.window.decorView
            // The game list fills from the backend's answer on another thread, so the wait is on a
            // served game's name.
            waitUntil { texts(decor).contains("Star Racer") }

            val texts = texts(decor)
            assertTrue(texts.toString(), texts.containsAll(listOf("Game", "Rank", "Find and partner", "Mine")))
            assertTrue(texts.toString(), texts.containsAll(listOf("Recommended", "Hot games", "Star Racer")))

            // A tap on a game opens its detail (the tap's report after it needs the native key, see README).
            runCatching { itemOf(textView(decor, "Castle Quest")!!).performClick() }
            val detail = shadowOf(activity).nextStartedActivity
            assertEquals(GameDetailActivity::class.java.name, detail?.component?.className)
        }
    }

    @Test
    fun invitesKeptTooLongDropAtTheTimeTick() {
        BackendStandIn.start(8765).use { backend ->
            backend.answerFolder(File("src/test/resources/backend"))
            val activity = AppStart.launch()
            // rawTime is set 21 minutes in the past, against now for fresh, so at the tick only
            // the older entry should go.
            val old = AppNotificationEntity().apply { rawTime = System.currentTimeMillis() - 21 * 60 * 1000L }
            val fresh = AppNotificationEntity().apply { rawTime = System.currentTimeMillis() }
            // mMsg is shared across tests, so the finally below empties it whatever the
            // assertion's outcome.
            AppNotificationManager.mMsg.addAll(listOf(old, fresh))
            try {
                // ACTION_TIME_TICK is the system's per-minute broadcast; sent from the activity,
                // it reaches the app's registered receivers, and idle runs them.
                activity.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(listOf(fresh), AppNotificationManager.mMsg)
            } finally {
                AppNotificationManager.mMsg.clear()
            }
        }
    }

    @Test
    fun aFinishedVirtualGameReopensItsDetail() {
        BackendStandIn.start(8765).use { backend ->
            backend.answerFolder(File("src/test/resources/backend"))
            val activity = AppStart.launch()
            val application = RuntimeEnvironment.getApplication()
            // Starts recorded during launch are cleared, so the next read sees only what the
            // broadcast starts.
            shadowOf(application).clearNextStartedActivities()

            // The data extra is JSON: its id becomes game_item_id and its hasOperation becomes
            // extra on the started detail intent, as the asserts check.
            activity.sendBroadcast(Intent("com.mobile.cloudgames.ACTION_MAIN_PROCESS")
                .putExtra("event", "event_virtual_game_finish_game").putExtra("data", """{"id":"g-7","hasOperation":"2"}"""))
            shadowOf(Looper.getMainLooper()).idle()

            val detail = shadowOf(application).nextStartedActivity
            assertEquals(GameDetailActivity::class.java.name, detail?.component?.className)
            assertEquals("g-7", detail.getStringExtra("game_item_id"))
            assertEquals("2", detail.getStringExtra("extra"))
        }
    }

    @Test
    fun aVirtualGamesEnteringAnswerReopensOrEndsThePlayedGame() {
        BackendStandIn.start(8765).use { backend ->
            backend.answerFolder(File("src/test/resources/backend"))
            val activity = AppStart.launch()
            val application = RuntimeEnvironment.getApplication()
            // A played game is set first, so that a true reply has a game to reopen and a false
            // reply has one to clear.
            GamePlayingManager.gameState.gameDetail = GameDetailRespEntity().apply { id = "7"; gid = "7" }
            shadowOf(application).clearNextStartedActivities()

            // the floating view's answer to the entering dialog (FloatingView's mEnteringDialogCallback)
            activity.sendBroadcast(Intent("event_virtual_game_entering_reply").putExtra("enter", true))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(GamePlayingActivity::class.java.name, shadowOf(application).nextStartedActivity?.component?.className)

            activity.sendBroadcast(Intent("event_virtual_game_entering_reply").putExtra("enter", false))
            shadowOf(Looper.getMainLooper()).idle()
            // A false reply ends the played game, which shows as gameDetail being null.
            assertEquals(null, GamePlayingManager.gameState.gameDetail)
        }
    }

    @Test
    fun aStartsJumpOpensItsGameAfterTheStateCheck() {
        BackendStandIn.start(8765).use { backend ->
            backend.answerFolder(File("src/test/resources/backend"))
            val application = RuntimeEnvironment.getApplication()
            // Type "1" with id g-9 records a start of MainActivity carrying the jump, and that
            // intent is then started through startScreen.
            Navigator.instance.loginNavigation.navigate("1", "g-9")
            val main = shadowOf(application).nextStartedActivity
            startScreen(MainActivity::class.java, main)

            var detail: Intent? = null
            // The detail opens only after the state check has answered. Each round drains the
            // recorded starts, skips any other activity and keeps the first detail found.
            waitUntil {
                detail = detail ?: generateSequence { shadowOf(application).nextStartedActivity }
                    .firstOrNull { it.component?.className == GameDetailActivity::class.java.name }
                detail != null
            }
            assertEquals("g-9", detail?.getStringExtra("game_item_id"))
        }
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly, or null
     * if none does.
     */
    private fun textView(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Climbs parents until reaching a direct child of a RecyclerView, the row that the click is
     * performed on.
     */
    private fun itemOf(view: View): View = if (view.parent is RecyclerView) view else itemOf(view.parent as View)
}
