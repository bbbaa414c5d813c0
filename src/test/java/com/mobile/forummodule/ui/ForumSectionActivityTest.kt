package com.mobile.forummodule.ui

import android.content.Intent
import app.config.HostConfig
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.texts
import backend.waitUntil
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.forummodule.entity.ForumDetailEntity
import com.mobile.forummodule.entity.ForumInfoEntity
import com.mobile.forummodule.entity.ForumTagEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A forum section, opened with the extras its route carries, lists the posts the server serves for it (asked for once). */
@RunWith(RobolectricTestRunner::class)
class ForumSectionActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheServedPostsOfTheSection() {
        // The forum host of the current environment, as the start sets it.
        ServerConfig.FORUM_URL = HostConfig.getEnvironments()[0].forumUrl
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/forum/?r=api&m=forum&ac=list&v=1.0.0",
                """{"list":{"data":[{"id":"31","title":"Best team setup"},{"id":"32","title":"Patch notes"}],"total":2}}"""
            )
            // Two tags, with the extra naming the first, id 4; the request checks expect f_tag=4
            // and f_id=9 from these values.
            val forum = ForumDetailEntity(
                forumInfo = ForumInfoEntity(fid = "9", title = "Racing"),
                tagList = mutableListOf(ForumTagEntity(title = "Guides", tagId = "4"), ForumTagEntity(title = "News", tagId = "5"))
            )
            // The extras ForumNavigator.openSection puts on the route.
            val intent = Intent(RuntimeEnvironment.getApplication(), ForumSectionActivity::class.java)
                .putExtra("tag_id", "4").putExtra("data", forum)
            val activity = startScreen(ForumSectionActivity::class.java, intent).get()

            // getFragments()[0] is read as the page of the first tag, the one the extra selects.
            val page = activity.mAdapter!!.getFragments()[0]
            // page.view is null until the fragment has a view; comparing with true turns that null
            // into false, so the wait keeps polling.
            val shown = { page.view?.let { texts(it).containsAll(listOf("Best team setup", "Patch notes")) } == true }
            waitUntil(shown)
            assertTrue(shown())
            // Exactly one list request for tag 4: a second load of the same page would make the
            // count 2.
            assertEquals(1, backend.requests().count { it.query.contains("ac=list") && it.body.contains("f_tag=4") })
            // The same request must also carry the section id from forumInfo.
            assertTrue(backend.requests().any { it.query.contains("ac=list") && it.body.contains("f_id=9") && it.body.contains("f_tag=4") })
        }
    }
}
