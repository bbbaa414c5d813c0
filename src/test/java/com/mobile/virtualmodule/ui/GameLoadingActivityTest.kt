/*
 * Starts GameLoadingActivity with the extras a virtual game opens it with. It checks that
 * view_loading is visible right after start, then polls for about four seconds until the activity
 * is finishing.
 */
package com.mobile.virtualmodule.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import backend.StandInAppRule
import backend.startScreen
import com.mobile.virtualmodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A virtual game's loading screen, opened with the game's extras, shows its loading view, launches the game and closes. */
@RunWith(RobolectricTestRunner::class)
class GameLoadingActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheLoadingViewAndClosesOnceTheGameIsLaunched() {
        // Extra keys must match those the activity reads, including the capital T in
        // virtual_loading_Text.
        val intent = Intent(RuntimeEnvironment.getApplication(), GameLoadingActivity::class.java)
            .putExtra("param", true)
            .putExtra("virtual_game_id", "g9")
            .putExtra("virtual_need_install", true)
            .putExtra("virtual_loading_Text", "loading g9")
        val activity = startScreen(GameLoadingActivity::class.java, intent).get()

        // Checked before any idling, so the loading view must be shown straight from creation.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.view_loading).visibility)
        for (i in 0 until 400) {
            if (activity.isFinishing) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.isFinishing)
    }
}
