/*
 * Opens the limited-key editor dialog on a bare host activity with an empty safety config and a
 * callback that counts its calls. After each step the main looper is idled so posted work runs
 * before the checks. The test reads the config's key codes and the key list's item count, then
 * taps Done to check the callback and the dismiss.
 */
package com.mobile.gamemodule.dialog

import backend.HostActivity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.startScreen
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameLinkPlaySafetyMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The pad editor's limited keys: the mouse button adds the five mouse keys to the safety config and
 * its list, and Done reports the change.
 */
@RunWith(RobolectricTestRunner::class)
class EditLimitKeyDialogTest {

    @Test
    fun mouseKeysAreAddedToTheConfigAndDoneReportsThem() {
        val activity = startScreen(HostActivity::class.java).get()
        val config = GameLinkPlaySafetyMode()
        var refreshed = 0
        // refreshed counts callback calls; exactly 1 is expected after Done.
        val dialog = EditLimitKeyDialog(activity, config) { refreshed++ }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        dialog.mView.findViewById<View>(R.id.tv_limited_add_mbt).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The codes must come in the order the button adds them; if keys is null the map gives
        // null and the equality fails rather than throwing.
        assertEquals(listOf(8194, 8195, 8196, 8197, 8198), config.keys?.map { it.code })
        // One list row for each of the five added codes.
        assertEquals(5, dialog.mView.findViewById<RecyclerView>(R.id.rv_limited_key).adapter?.itemCount)

        dialog.mView.findViewById<View>(R.id.tv_limited_done).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, refreshed)
        assertFalse(dialog.isShowing())
    }
}
