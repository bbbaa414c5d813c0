/*
 * Starts MiniGameLoadingActivity and sends the broadcast a mini game sends once it is created;
 * after the main looper runs the receiver, the screen must be finishing.
 */
package com.mobile.virtualmodule.miniGame

import android.content.Intent
import android.os.Looper
import backend.startScreen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MiniGameLoadingActivityTest {

    @Test
    fun loadingScreenClosesWhenTheMiniGameReportsItIsCreated() {
        val activity = startScreen(MiniGameLoadingActivity::class.java).get()
        assertFalse(activity.isFinishing)

        // The action string must match the one the activity listens for; idling the main looper
        // delivers the broadcast.
        activity.sendBroadcast(Intent("event_virtual_game_minigame_oncreate"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
