package com.mobile.virtualmodule.miniGame

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MiniGameLoadingActivityTest {

    @Test
    fun loadingScreenClosesWhenTheMiniGameReportsItIsCreated() {
        val controller = Robolectric.buildActivity(MiniGameLoadingActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        assertFalse(activity.isFinishing)

        activity.sendBroadcast(Intent("event_virtual_game_minigame_oncreate"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
