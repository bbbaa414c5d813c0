package com.mobile.gamemodule.strategy

import android.app.Activity
import android.app.AlertDialog
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/**
 * While a game plays, a network that stays poor raises the low-network notice once; a short spike
 * doesn't, and "don't show again" keeps it away for later games.
 */
@RunWith(RobolectricTestRunner::class)
class GameLowNetworkWatcherTest {

    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).get().apply {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    }

    @Test
    fun sustainedHighPingShowsTheNoticeOnceAndDontShowAgainSticks() {
        DaoMmkv.isGameNoticeLowNetwork = true
        val watcher = GameLowNetworkWatcher(activity())
        watcher.start()
        // A spike that recovers shows nothing.
        repeat(4) { watcher.updatePing(300) }
        watcher.updatePing(40)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        repeat(GameLowNetworkWatcher.BAD_REPORTS_TO_NOTICE) { watcher.updatePing(300) }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(
            dialog.context.getString(R.string.game_low_network_notice),
            dialog.findViewById<android.widget.TextView>(R.id.game_tv_notice_content).text.toString()
        )
        dialog.findViewById<android.widget.CheckBox>(R.id.game_cb_dont_show_again).isChecked = true
        dialog.findViewById<android.view.View>(R.id.game_tv_i_knew).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(DaoMmkv.isGameNoticeLowNetwork)

        // The next game's watcher stays quiet, even on heavy packet loss.
        ShadowAlertDialog.reset()
        val next = GameLowNetworkWatcher(activity())
        next.start()
        repeat(GameLowNetworkWatcher.BAD_REPORTS_TO_NOTICE) { next.updatePackageLost(20f) }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
