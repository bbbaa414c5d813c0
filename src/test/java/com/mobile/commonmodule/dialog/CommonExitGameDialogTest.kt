/*
 * Shows CommonExitGameDialog on a HostActivity with left, content and right texts set through
 * setData, and with a listener that records clicks. After the show is idled, the content and left
 * texts must be on screen. Clicking left and then right must record both, in that order, and leave
 * the dialog closed.
 */
package com.mobile.commonmodule.dialog

import backend.HostActivity
import android.os.Looper
import android.widget.TextView
import backend.startScreen
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.ExitGameActionInfoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonExitGameDialogTest {

    @Test
    fun exitDialogShowsItsTextsAndHandsTheButtonsToTheCallback() {
        val activity = startScreen(HostActivity::class.java).get()
        val clicks = mutableListOf<String>()
        val dialog = CommonExitGameDialog(activity, true)
        dialog.setData(false, ExitGameActionInfoEntity().apply {
            leftText = "minimize"
            content = "leave the game?"
            rightText = "leave"
        }, true)
        // The callback is set after setData and before show, and the clicks below go through it.
        dialog.actionCallback = object : ActionListener {
            override fun onLeft(dialog: BaseAlertDialog?) { clicks.add("left") }
            override fun onRight(dialog: BaseAlertDialog?) {
                clicks.add("right")
                super.onRight(dialog)
            }
        }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        // mView is the dialog's inflated content, and lookups go through it because the dialog has
        // its own window, not the activity's.
        val view = dialog.mView
        assertEquals("leave the game?", view.findViewById<TextView>(R.id.common_tv_exit_game_action_content).text.toString())
        assertEquals("minimize", view.findViewById<TextView>(R.id.common_tv_exit_game_action_left).text.toString())
        view.findViewById<TextView>(R.id.common_tv_exit_game_action_left).performClick()
        view.findViewById<TextView>(R.id.common_tv_exit_game_action_right).performClick()
        // Idling flushes any dismissal posted by the clicks before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("left", "right"), clicks)
        assertTrue(!dialog.isShowing())
    }
}
