/*
 * Starts the tag-game screen with the extra "param" set to 77 and a typeList answer holding two
 * types. It checks that the pager gets one page per type, in the served order and titled by each
 * type's title, and that the request carried tag_id=77.
 */
package com.mobile.minemodule.ui

import android.content.Intent
import android.os.Looper
import backend.BackendStandIn
import backend.startScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import backend.StandInAppRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * /mine/tag_game shows one page for each of the tag's game types that MineApiService gets, for the
 * tag id of its route.
 */
@RunWith(RobolectricTestRunner::class)
class MineTagGameActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsAPageForEachGameTypeOfTheTag() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=tag&ac=typeList",
                """{"list":[{"title":"RPG","type_id":"1"},{"title":"Casual","type_id":"2"}],"title":"Tag games","tag_id":"77"}"""
            )
            val intent = Intent(RuntimeEnvironment.getApplication(), MineTagGameActivity::class.java).putExtra("param", "77")
            val pager = startScreen(MineTagGameActivity::class.java, intent).get().binding!!.mineVpTagGamePager
            // The pager fills after the response arrives. The loop sleeps 10 ms and runs the main
            // looper's queued work, up to 400 times (about four seconds), and stops once two pages
            // exist.
            for (i in 0 until 400) {
                if (pager.adapter!!.count >= 2) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            assertEquals(2, pager.adapter!!.count)
            // Page 1 is the second served type, so its title is "Casual".
            assertEquals("Casual", pager.adapter!!.getPageTitle(1))
            // The tag id travels in the request body, while the action name is in the query
            // string.
            assertTrue(backend.requests().any { it.query.contains("ac=typeList") && it.body.contains("tag_id=77") })
        }
    }
}
