package com.mobile.minemodule.ui

import android.view.View
import android.widget.TextView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.minemodule.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A verified user's real-name screen shows what the server holds: the name, the ID card number and
 * the reminder, in place of the form; a certification count of "1" hides the apply-to-edit link.
 */
@RunWith(RobolectricTestRunner::class)
class MineRealNameActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheVerifiedNameAndCard() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?r=api&m=user&ac=certifiText&v=2.0.0",
                """{"isNonage":1,"user_info":{"uid":"42","certification_num":"1","real_name":"Li*","id_card":"1101**********0011"},""" +
                    """"text":{"reminder":"One change left"}}"""
            )
            val activity = startScreen(MineRealNameActivity::class.java).get()
            val name = activity.findViewById<TextView>(R.id.mine_et_real_name_finish_name)
            waitUntil { name.text.toString() == "Li*" }

            assertEquals("Li*", name.text.toString())
            assertEquals("1101**********0011", activity.findViewById<TextView>(R.id.mine_et_real_name_identy_code).text.toString())
            assertEquals("One change left", activity.findViewById<TextView>(R.id.mine_tv_real_name_edit_num_msg).text.toString())
            assertEquals(View.GONE, activity.findViewById<View>(R.id.mine_tv_real_name_wrong).visibility)
            // a verified user sees no form
            assertEquals(View.GONE, activity.findViewById<View>(R.id.mine_et_real_name_name).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.mine_tv_real_name_action).visibility)
        }
    }
}
