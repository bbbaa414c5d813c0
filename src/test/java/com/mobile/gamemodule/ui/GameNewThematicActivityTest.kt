/*
 * Checks that the thematic screen shows the topic the local backend serves for its id. The test
 * answers the getThematic call, starts the activity with a topic id, and waits for the fragment's
 * adapter to fill. It then checks the header texts and the row layout, and that the request
 * carried the id. The served topic has one module with two games, so the adapter should hold three
 * rows: one title row and then one cell for each game.
 */
package com.mobile.gamemodule.ui

import android.content.Intent
import android.os.Looper
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import com.mobile.gamemodule.entity.GameTypeCommonTitleEntity
import com.mobile.gamemodule.entity.GameTypeFourSubEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * /game/new_thematic shows the topic GameApiService gets from the server: its name and intro in
 * the header, and its modules as rows (a title row, then one cell per game).
 */
@RunWith(RobolectricTestRunner::class)
class GameNewThematicActivityTest {

    /**
     * Applied before each test in this class; the other tests in the document use it to run
     * screens against the local backend.
     */
    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheServedTopic() {
        // use closes the backend when the block ends, even if an assertion inside it fails.
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?r=api&m=game&ac=getThematic&v=2.0.0",
                """{"name":"Racing week","intro":"Fast games","cover":"","is_collect":0,"list":[""" +
                    """{"type":1,"id":"m1","title":"Top racers","list":[{"id":"g1","title":"Star Racer"},""" +
                    """{"id":"g2","title":"Drift King"}]}]}"""
            )
            val intent = Intent(RuntimeEnvironment.getApplication(), GameNewThematicActivity::class.java)
                .putExtra("thematic_id", "t9")
            // The intent's thematic_id extra, "t9", is the id that the request body is checked for
            // at the end.
            val activity = startScreen(GameNewThematicActivity::class.java, intent).get()
            // The !! fails the test at once if the activity has not created its fragment.
            val fragment = activity.mGameNewThematicFragment!!
            // Polls for up to 400 × 10 ms, about four seconds. If the data never arrives, the loop
            // simply ends and the assertions below fail.
            for (i in 0 until 400) {
                if (fragment.mAdapter.data.isNotEmpty()) break
                Thread.sleep(10)
                // Idling the main looper on each pass delivers results that were posted back to
                // the UI thread.
                shadowOf(Looper.getMainLooper()).idle()
            }

            assertEquals("Racing week", activity.binding!!.tvThematicTitle.text.toString())
            assertEquals("Fast games", activity.binding!!.tvThematicIntroduction.text.toString())
            val rows = fragment.mAdapter.data
            // 3 rows = 1 title row for module "m1" + 2 game cells ("g1" and "g2").
            assertEquals(3, rows.size)
            assertTrue(rows[0] is GameTypeCommonTitleEntity)
            assertTrue(rows[1] is GameTypeFourSubEntity && rows[2] is GameTypeFourSubEntity)
            // Confirms that the extra reached the server: the getThematic request body must
            // contain id=t9.
            assertTrue(backend.requests().any { it.query.contains("ac=getThematic") && it.body.contains("id=t9") })
        }
    }
}
