package com.mobile.gamemodule.ui

import android.view.View
import android.view.ViewGroup
import backend.BackendStandIn
import backend.StandInAppRule
import backend.waitUntil
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.GamePadType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * /game/play starts with the game it is handed: it lays out the game's view, records the start and puts the game's pad over the view.
 */
@RunWith(RobolectricTestRunner::class)
class GamePlayingActivityTest {

    @get:Rule
    val app = StandInAppRule()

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
}
