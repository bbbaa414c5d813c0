/*
 * Follows the message centre's header kind list into the interaction messages. The mesCenterTop
 * reply fills the kinds, and a tap on the first kind starts InteractionMsgActivity. That intent is
 * then started by hand, and the test checks that the list reply is shown and that the list request
 * asked for type 2.
 */
package com.mobile.commonmodule.msg.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.texts
import backend.waitUntil
import com.mobile.commonmodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The message centre's interaction kind opens the interaction messages, whose first tab lists the replies. */
@RunWith(RobolectricTestRunner::class)
class InteractionMsgActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun interactionKindOpensTheReplies() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?ac=mesCenterTop", """{"list":[{"type":"2","title":"Interactions","count":"1"}]}""")
                .answer(
                    "/?m=message&ac=list",
                    """{"list":[{"id":"9","status":0,"type":"2","header":{"nickname":"Rook"},"info":{"content":"Nice run"}}]}"""
                )
            val index = startScreen(MsgIndexActivity::class.java).get()
            val kinds = index.mHeadView.findViewById<RecyclerView>(R.id.common_rcv_msg_index_head_type_list)
            waitUntil { (kinds.adapter?.itemCount ?: 0) > 0 }
            // A RecyclerView creates its view holders only after measure and layout. Without these
            // two steps, findViewHolderForAdapterPosition returns null and the click below fails.
            kinds.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            kinds.layout(0, 0, 1080, 400)

            kinds.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // Robolectric records the started intent but does not launch it, so the next step
            // starts the activity with that same intent.
            val intent = shadowOf(index).nextStartedActivity
            assertEquals(InteractionMsgActivity::class.java.name, intent?.component?.className)
            val root: View = startScreen(InteractionMsgActivity::class.java, intent).get().window.decorView
            waitUntil { texts(root).contains("Nice run") }

            assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Rook", "Nice run")))
            val request = backend.requests().first { it.query.contains("ac=list") }
            // type=2 is the type of the kind tapped, carried through the intent into the list
            // request.
            assertTrue(request.body, request.body.contains("type=2"))
        }
    }
}
