/*
 * Goes from the find navigator's openPartnerCard to the recorded intent, starts
 * FindPartnerCardActivity with it, and checks the texts filled from the getCardDetail and
 * getCardIntroduction answers. The texts are polled with waitUntil until both answers are in. The
 * second test logs in as the uid the card serves, clicks that card's edit button, and waits for
 * the editor's gender title to appear in the decor view.
 */
package com.mobile.findmodule.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.logIn
import backend.startScreen
import backend.waitUntil
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.findmodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The navigator opens the partner card by its path with the partner's id, and the card shows what the server serves for that id
 * (a personality tag with no icon without an icon view);
 * on the user's own card the edit button opens the card editor with what the server serves for editing.
 */
@RunWith(RobolectricTestRunner::class)
class FindPartnerCardActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun opensByItsPathAndShowsTheServedCard() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=buddy&ac=getCardDetail", """{"id":"7","user_info":{"uid":"42","nickname":"Ann","level":"3"},
                "mic_info":[{"tag_id":"1","tag_name":"Mic on"}],"char_tags_info":[{"tag_id":"c1","tag_name":"Calm"}],"login_content":"Online today"}""")
            // The served status is 1, and the description text must equal this introduction
            // exactly.
            backend.answer("/?m=buddy&ac=getCardIntroduction", """{"status":"1","introduction":"Likes chess"}""")
            val application = shadowOf(RuntimeEnvironment.getApplication())
            Navigator.getInstance().getFindNavigator().openPartnerCard("42")
            // peek leaves the intent queued so the next line can take it.
            waitUntil { application.peekNextStartedActivity() != null }
            val intent = application.nextStartedActivity
            assertEquals(FindPartnerCardActivity::class.java.name, intent.component?.className)

            // The activity is started from the recorded intent, so it reads the id the navigator
            // put there.
            val activity = startScreen(FindPartnerCardActivity::class.java, intent).get()
            // The id "42" passed to openPartnerCard ends up as partnerId.
            assertEquals("42", activity.partnerId)
            fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
            // The name is matched with contains, while the description must be equal.
            waitUntil { text(R.id.find_partner_card_name).contains("Ann") && text(R.id.find_partner_card_des_text) == "Likes chess" }
            assertTrue(text(R.id.find_partner_card_name).contains("Ann"))
            assertEquals("Likes chess", text(R.id.find_partner_card_des_text))
            assertEquals("Mic on", text(R.id.find_partner_card_other_mic_status))
            assertEquals("Online today", text(R.id.find_partner_card_other_login_status))
            // a personality tag with no icon shows no icon view
            val tags = activity.findViewById<RecyclerView>(R.id.find_partner_card_personality_tag_list)
            // The wait ends once the tag list has bound its first row.
            waitUntil { tags.findViewHolderForAdapterPosition(0) != null }
            // The served Calm tag has no icon, so its row's icon view is gone.
            assertEquals(View.GONE, tags.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.find_card_info_tag_img).visibility)
            // The detail request carries uid=42 in its body.
            assertTrue(backend.requests().any { it.query.contains("ac=getCardDetail") && it.body.contains("uid=42") })
        }
    }

    @Test
    fun theOwnCardsEditButtonOpensTheEditor() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=buddy&ac=getCardDetail", """{"id":"8","user_info":{"uid":"7","nickname":"Me"}}""")
            backend.answer("/?m=buddy&ac=getEditCard", """{"workday_period":[{"tag_id":"w1","tag_name":"Evenings"}],"holiday_period":[{"tag_id":"h1","tag_name":"Mornings"}]}""")
            // The test logs in as 7, the same uid that getCardDetail serves, which makes this the
            // user's own card.
            logIn("7")
            Navigator.getInstance().getFindNavigator().openPartnerCard("7")
            // The intent is taken right after openPartnerCard, without waiting on a peek.
            val activity = startScreen(FindPartnerCardActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).get()
            waitUntil { activity.findViewById<TextView>(R.id.find_partner_card_name).text.contains("Me") }

            activity.findViewById<android.view.View>(R.id.find_partner_card_my_card_edit).performClick()
            // The title is looked up from the decor view anew on each poll, because the editor's
            // views exist only after the click.
            val title = { activity.window.decorView.findViewById<TextView>(R.id.find_card_info_edit_gender_title) }
            waitUntil { title() != null }
            // The title is a fixed string; the served periods are checked only through the
            // getEditCard request.
            assertEquals(activity.getString(R.string.find_partner_card_my_card_gender), title()!!.text.toString())
            assertTrue(backend.requests().any { it.query.contains("ac=getEditCard") })
        }
    }
}
