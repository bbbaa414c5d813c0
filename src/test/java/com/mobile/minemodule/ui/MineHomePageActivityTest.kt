/*
 * Drives the homepage from navigation to dialog. Two canned answers cover the user info and the
 * title detail. Navigator builds the intent that the test then starts, and a tap on the worn
 * title's blur view brings up the detail. The dialog is found through its description view, whose
 * parent holds the ear and condition views checked at the end.
 */
package com.mobile.minemodule.ui

import android.view.View
import android.widget.TextView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.texts
import backend.waitUntil
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A user's homepage shows the title the user wears, and tapping it shows the title's detail as the
 * server serves it: its description between the ears, without the unlock condition it doesn't hold.
 */
@RunWith(RobolectricTestRunner::class)
class MineHomePageActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun theWornTitleShowsItsDetail() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=user&ac=getUserInfoV1&uid=u-4", """{"uid":"u-4","nickname":"Owl",""" +
                """"equipped_info":{"id":"t1","icon":"http://127.0.0.1:8765/t1.png"}}""")
            backend.answer("/?m=user&ac=getEquipTitleDetail", """{"equipped_info":{"id":"t1","describe":"Night owl","tip":"Played 100 nights"}}""")
            // Under Robolectric the start is only recorded, and nextStartedActivity returns that
            // intent, so the screen gets whatever the navigator put into it.
            Navigator.getInstance().mineNavigator.toUserHomePage("u-4")
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = startScreen(MineHomePageActivity::class.java, intent).get()
            // Waiting for the nickname means the user info, and with it the equipped title, has
            // been applied before the tap.
            waitUntil { texts(activity.window.decorView).contains("Owl") }

            activity.binding!!.mineIvHomepageTitleCurrentBlur.performClick()
            val desc = { activity.window.decorView.findViewById<TextView>(R.id.common_tv_dialog_show_title_desc) }
            // The detail arrives only after a request, so the test polls until the description
            // view exists.
            waitUntil { desc() != null }
            assertEquals("Night owl", desc()!!.text.toString())
            assertTrue(backend.requests().any { it.query.contains("ac=getEquipTitleDetail") && it.body.contains("id=t1") })
            val dialog = desc()!!.parent as View
            assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.common_iv_dialog_show_title_ear_left).visibility)
            // The answer carries a tip but no condition field, and both condition views must then
            // be GONE.
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.common_tv_dialog_show_title_condition).visibility)
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.common_tv_dialog_show_title_condition_title).visibility)
        }
    }
}
