/*
 * Checks that GameStartManager.onDelBookSuccess posts the book-state update on the simple EventBus
 * under the tag GAME_BOOK_STATE_UPDATE, carrying the game's gid as "id" and 0 as "param". A
 * subscriber object records each bundle as one "id param" string, and the main looper is idled
 * before the assertion because the subscriber runs in ThreadMode.MAIN.
 */
package com.mobile.gamemodule.strategy

import android.os.Bundle
import android.os.Looper
import backend.HostActivity
import backend.StandInAppRule
import backend.startScreen
import com.mobile.gamemodule.entity.GameDetailRespEntity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/** Booking a game, or dropping its booking, tells the lists that show booked games (my games' booked tab, the booking rank). */
@RunWith(RobolectricTestRunner::class)
class GameStartManagerBookingTest {

    @get:Rule
    val app = StandInAppRule()

    class BookedList {
        val events = mutableListOf<String>()

        @Subscriber(tag = "GAME_BOOK_STATE_UPDATE", mode = ThreadMode.MAIN)
        fun onGameBookStateUpdate(bundle: Bundle) {
            // -1 is the fallback when the bundle has no "param", so a missing value would show up
            // as "g12 -1" and fail the assertion.
            events.add("${bundle.getString("id")} ${bundle.getInt("param", -1)}")
        }
    }

    @Test
    fun aDroppedBookingReachesTheBookedLists() {
        val list = BookedList()
        EventBus.getDefault().register(list)
        try {
            val manager = GameStartManager(startScreen(HostActivity::class.java).get())
            manager.initGameInfo(GameDetailRespEntity().apply { gid = "g12" })
            manager.onDelBookSuccess(null)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("g12 0"), list.events)
        } finally {
            // Unregistering in finally keeps this subscriber from receiving later posts even when
            // the assertion fails.
            EventBus.getDefault().unregister(list)
        }
    }
}
