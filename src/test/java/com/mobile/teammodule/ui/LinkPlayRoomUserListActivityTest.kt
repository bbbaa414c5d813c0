package com.mobile.teammodule.ui

import android.content.Intent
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

/** A room's member list asks the server for the members of the host's room and shows them. */
@RunWith(RobolectricTestRunner::class)
class LinkPlayRoomUserListActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheRoomsMembers() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=gameJoint&ac=userList", """{"list":[{"uid":"host-7","nickname":"Cap"},{"uid":"u-2","nickname":"Wing"}]}""")
            // the extra the route /team/link_play_room_user carries
            val intent = Intent(RuntimeEnvironment.getApplication(), LinkPlayRoomUserListActivity::class.java)
                .putExtra("team_link_play_room_user_huid", "host-7")
            val controller = Robolectric.buildActivity(LinkPlayRoomUserListActivity::class.java, intent)
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            val root = controller.setup().get().window.decorView

            val shown = { texts(root).containsAll(listOf("Cap", "Wing")) }
            waitUntil(shown)
            assertTrue(texts(root).toString(), shown())
            assertTrue(backend.requests().any { it.query.orEmpty().contains("ac=userList") && it.body.contains("huid=host-7") })
        }
    }
}
