package com.mobile.findmodule.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.logIn
import backend.startScreen
import backend.waitUntil
import com.mobile.findmodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * /find/publish_partner (opened with no extras, as the partners page's publish entry opens it)
 * shows the served choices in its partner filter; publishing with no gender chosen says so and
 * sends nothing; with a gender and a game chosen, the confirmed card is published with them and
 * the served choices.
 */
@RunWith(RobolectricTestRunner::class)
class FindPublishPartnerActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun publishesTheCardOnceTheGenderTheCodeChecksIsChosen() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=buddy&ac=tagList&is_posted=1", """{
                "gender":[{"tag_id":"1","tag_name":"Boys"},{"tag_id":"2","tag_name":"Girls"}],
                "game":[{"tag_id":"g1","tag_name":"Star Duel"}],
                "workday_hours":[{"tag_id":"2","tag_name":"2h","selected":"1"}],
                "workday_period":[{"tag_id":"am","tag_name":"Morning","selected":"1"}],
                "holiday_hours":[{"tag_id":"-1","tag_name":"Any time","selected":"1"}],
                "device_type":[{"tag_id":"3","tag_name":"Handheld","selected":"1"}]}""")
            backend.answer("/?m=buddy&ac=syncUser", "{}")
            backend.answer("/?m=buddy&ac=addBuddy", "{}")
            logIn()
            val activity = startScreen(FindPublishPartnerActivity::class.java).get()
            val root = activity.window.decorView
            val boys = { root.findViewById<View>(R.id.find_view_partners_filter_gender_choice).tag("Boys") }
            waitUntil { boys() != null }

            root.findViewById<View>(R.id.find_publish_partner_tv_action).performClick()
            val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
            waitUntil { toast() != null }
            assertEquals(activity.getString(R.string.find_publish_check_gender_tip), toast())

            (boys()!!.parent as View).performClick()
            val games = root.findViewById<RecyclerView>(R.id.find_view_partners_filter_rcv_partners_type_content_list)
            waitUntil { games.findViewHolderForAdapterPosition(0) != null }
            games.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // the publish button at the foot of the page (the floating one just took a tap)
            root.findViewById<View>(R.id.find_publish_partner_bottom_action).performClick()
            val confirm = { root.findViewById<View>(R.id.common_alert_dialog_tv_right) }
            waitUntil { confirm() != null }
            assertFalse(backend.requests().any { it.query.contains("ac=addBuddy") })
            confirm()!!.performClick()
            waitUntil { backend.requests().any { it.query.contains("ac=addBuddy") } }

            val sent = backend.requests().first { it.query.contains("ac=addBuddy") }.body
            assertTrue(sent, sent.contains("gender=1") && sent.contains("game=g1") && sent.contains("workday_hours=2"))
        }
    }

    /** The text view showing [label] under this view, if one does. */
    private fun View.tag(label: String): TextView? = when {
        this is TextView -> takeIf { text.toString() == label }
        this is android.view.ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).tag(label) }.firstOrNull()
        else -> null
    }
}
