/*
 * Starts the full MainActivity against the local server. Answers come from the
 * src/test/resources/backend folder, plus three given here: a config with rank_show "1", one rank
 * entry, Sky Fort, and a welfare tip with exchange open. Once CommonConfigManager reports debug
 * enabled, the test clicks tab 1 and expects the rank page's labels and entry. It then clicks tab
 * 3 and expects the welfare subtitle, with Sky Fort no longer among the window's texts.
 */
package com.mobile.minemodule

import android.view.ViewGroup
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.texts
import backend.waitUntil
import com.mobile.cloudgames.MainActivity
import com.mobile.commonmodule.utils.CommonConfigManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * In a running MainActivity, the rank tab (opened once the server's config shows it) lists the
 * served ranks and entries, and the mine tab shows the served welfare card.
 */
@RunWith(RobolectricTestRunner::class)
class MineTabsInMainActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun theRankAndMineTabsShowTheServedData() {
        BackendStandIn.start(8765).use { backend ->
            backend.answerFolder(File("src/test/resources/backend"))
            backend.answer(
                "?m=game&ac=getConfig",
                """{"list":[{"id":"1","title":"Recommended"}],"config_data":{"rank_show":"1"}}"""
            )
            backend.answer(
                "?m=rankList&ac=rankList",
                """{"list":[{"id":"201","name":"Sky Fort","subtitle":"Strategy","play_type":"1","value":"500"}],"tips":""}"""
            )
            backend.answer(
                "/?r=api&m=welfare&ac=welfareTip&v=2.0.0",
                """{"welfare_status":0,"exchange":{"title":"Swap points for gifts","status":"1"}}"""
            )
            val activity = startScreen(MainActivity::class.java).get()
            val decor = activity.window.decorView
            val tabs = activity.findViewById<ViewGroup>(com.mobile.cloudgames.R.id.main_ctl_tab)
            // Tabs are clicked only after this, so the server's config has been taken in.
            waitUntil { CommonConfigManager.getInstance().isDebugEnabled() }

            // Tab 1 opens the rank page; waiting for the labels covers its asynchronous load.
            tabs.getChildAt(1).performClick()
            waitUntil { texts(decor).containsAll(listOf("Hot games", "New games", "Sky Fort")) }
            assertTrue(texts(decor).toString(), texts(decor).containsAll(listOf("Hot games", "New games", "Sky Fort")))

            tabs.getChildAt(3).performClick()
            waitUntil { texts(decor).contains("Swap points for gifts") }
            assertTrue(texts(decor).toString(), texts(decor).contains("Swap points for gifts"))
            // After switching to tab 3, the rank entry must be gone from the decor view's texts.
            assertFalse(texts(decor).contains("Sky Fort"))
        }
    }
}
