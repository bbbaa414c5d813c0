/*
 * Checks MameObserverHub's keyed observers: a later addObserver under the same key replaces the
 * earlier one, and an observer that is only an EmulatorCallback is passed over by the player
 * events. removeObserver then stops delivery to that key.
 */
package com.mobile.emulatormodule.mame.strategy

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import player.EmulatorCallback
import player.PlayerCallback

@RunWith(RobolectricTestRunner::class)
class MameObserverHubTest {

    /**
     * Records each PlayerCallback event as a string with its argument, so the order received can
     * be compared as a list.
     */
    private class RecordingPlayer : PlayerCallback {
        val events = mutableListOf<String>()
        override fun notifyStart() { events.add("start") }
        override fun notifyUpdateStatus() { events.add("status") }
        override fun notifyErrorCode(msg: String?) { events.add("error:$msg") }
        override fun notifyArchive() { events.add("archive") }
        override fun notifySelect() { events.add("select") }
        override fun notifyPlaying() { events.add("playing") }
        override fun notifyExit() { events.add("exit") }
        override fun notifyLoadingStep(step: Int) { events.add("step:$step") }
        override fun notifyShock(shock: Boolean) { events.add("shock:$shock") }
        override fun notifyShowLoading(show: Boolean) { events.add("loading:$show") }
    }

    @Test
    fun notifiesPlayersUnderTheirLatestKeyAndSkipsPlainCallbacks() {
        val hub = MameObserverHub()
        val first = RecordingPlayer()
        val second = RecordingPlayer()
        // Implements none of the player callbacks; notifying the hub must not fail on it.
        hub.addObserver("plain", object : EmulatorCallback {})
        hub.addObserver("activity", first)
        hub.addObserver("activity", second)

        hub.notifyLoadingStep(3)
        hub.notifyErrorCode("boom")
        hub.removeObserver("activity")
        hub.notifyExit()

        // first got nothing, so it was replaced before any event; the exit sent after removal
        // reached neither observer.
        assertEquals(emptyList<String>(), first.events)
        assertEquals(listOf("step:3", "error:boom"), second.events)
    }
}
