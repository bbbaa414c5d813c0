/*
 * Drives LinkPlayRoomSearchActivity under Robolectric against a local BackendStandIn that answers
 * the search path with one room. The test opens the screen with a team_gid extra and types a name.
 * It then fires the keyboard's search action and polls the window's texts until the room title
 * appears. Finally it checks that a search request carried both the game id and the typed name in
 * its body.
 */
package com.mobile.teammodule.ui

import android.content.Intent
import android.view.inputmethod.EditorInfo
import backend.BackendStandIn
import backend.StandInAppRule
import backend.texts
import backend.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A room search for a game sends the typed name with the game's id and lists the rooms found. */
@RunWith(RobolectricTestRunner::class)
class LinkPlayRoomSearchActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheRoomsFoundForTheTypedName() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=gameJoint&ac=search", """{"list":[{"rid":"r-7","uid":"host-7","gid":"g-7","title":"Friday run","online":"3"}]}""")
            // the extra the route /team/link_play_room_search carries
            val intent = Intent(RuntimeEnvironment.getApplication(), LinkPlayRoomSearchActivity::class.java).putExtra("team_gid", "g-7")
            val controller = Robolectric.buildActivity(LinkPlayRoomSearchActivity::class.java, intent)
            // The theme is set on the not-yet-created activity so it is in place before setup runs
            // onCreate and inflates AppCompat views.
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            val activity = controller.setup().get()

            val input = activity.binding!!.teamSearchTopInputView.getContentView()
            input.setText("Friday")
            // Passing IME_ACTION_SEARCH to onEditorAction mimics pressing the keyboard's search
            // key on the input.
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

            // Kept as a lambda so each poll of waitUntil re-reads the view tree, and the assertion
            // below prints every shown text if the title is missing.
            val shown = { texts(activity.window.decorView).contains("Friday run") }
            waitUntil(shown)
            assertTrue(texts(activity.window.decorView).toString(), shown())
            // The name and gid are looked for in the request body, while the query only has to
            // name the search action.
            assertTrue(backend.requests().any { it.query.contains("ac=search") && it.body.contains("gid=g-7") && it.body.contains("search=Friday") })
        }
    }
}
