/*
 * Sets VirtualGameManager.gameInfo to a current account before starting VirtualGameLoginActivity.
 * The test taps the first row of the login list. It then checks that the activity finishes with
 * RESULT_OK and with the uid and refresh_token extras. It also checks that the uid is saved as the
 * last login in DaoMmkv.
 */
package com.mobile.virtualmodule.ui

import android.app.Activity
import android.os.Looper
import backend.StandInAppRule
import backend.startScreen
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.virtualmodule.utils.VirtualGameManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A virtual game's login chooser lists the current account first; choosing it returns its uid and token and records it. */
@RunWith(RobolectricTestRunner::class)
class VirtualGameLoginActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun choosingTheCurrentAccountReturnsItsUid() {
        // Set before the screen starts so the first row it lists is this account.
        VirtualGameManager.gameInfo.apply { uid = "u42"; refreshToken = "t42"; isPortrait = true }
        val activity = startScreen(VirtualGameLoginActivity::class.java).get()
        // Idling lets the list lay out, so position 0 has a view holder to click.
        shadowOf(Looper.getMainLooper()).idle()

        activity.binding!!.rcvH5LoginList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("u42", shadowOf(activity).resultIntent.getStringExtra("uid"))
        assertEquals("t42", shadowOf(activity).resultIntent.getStringExtra("refresh_token"))
        assertEquals("u42", DaoMmkv.instance.virtualH5LoginLastInfo)
    }
}
