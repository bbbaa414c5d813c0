/*
 * Checks that the lucky bag registry routes jump events only to a registered observer. While an
 * observer is registered under "playing", a bag jump and a user jump each reach it, recorded as
 * "type:url" and "user:id". The two go through different accessors, registry and
 * getObserverRegistry(), yet reach the same observer. A user jump dispatched through INSTANCE
 * after unregistering reaches nobody.
 */
package com.mobile.gamemodule.utils

import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.gamemodule.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * In a game, a lucky bag dialog's jumps go to the playing screen registered with the manager, which
 * leaves the game before it jumps; an unregistered screen gets none.
 */
@RunWith(RobolectricTestRunner::class)
class GameLuckyBagSubjectManagerTest {

    /**
     * The registry is shared static state, so observers are cleared after each test; otherwise a
     * registration here would still receive another test's dispatches.
     */
    @After
    fun clear() = GameLuckyBagSubjectManager.registry.clearObservers()

    @Test
    fun inGameJumpsGoToTheRegisteredPlayingScreen() {
        // A minimal dialog with any existing layout; it is only handed through to the observer and
        // is never shown.
        val dialog = object : BaseAlertDialog(RuntimeEnvironment.getApplication()) {
            override fun getLayoutRes() = R.layout.game_item_basic_menu_option
        }
        val jumps = ArrayList<String>()
        GameLuckyBagSubjectManager.registry().registerObserver("playing", object : GameLuckyBagObserver {
            override fun notifyLuckyBagJump(dialog: BaseAlertDialog, url: String, type: String) {
                jumps.add("$type:$url")
            }

            override fun notifyLuckyUserJump(dialog: BaseAlertDialog, id: String) {
                jumps.add("user:$id")
            }
        })

        GameLuckyBagSubjectManager.registry.dispatchLuckyBagJump(dialog, true, "https://a/b", "2")
        GameLuckyBagSubjectManager.getObserverRegistry().dispatchLuckyUserJump(dialog, true, "u7")
        GameLuckyBagSubjectManager.registry().unregisterObserver("playing")
        // With "playing" unregistered this jump must not be recorded, so the list ends with
        // exactly two entries.
        GameLuckyBagSubjectManager.INSTANCE.dispatchLuckyUserJump(dialog, true, "u8")

        assertEquals(listOf("2:https://a/b", "user:u7"), jumps)
    }
}
