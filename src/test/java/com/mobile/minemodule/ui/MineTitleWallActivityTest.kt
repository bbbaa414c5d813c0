/*
 * Starts the title wall for user 77 with a served showcase of two titles, an equipped title, a
 * total of 2 and the settings-button flag set. It checks the list's item count and the owned
 * count. It also checks that the manager entry and the worn-title image are visible, and that the
 * request carried the user id.
 */
package com.mobile.minemodule.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import backend.startScreen
import org.robolectric.RuntimeEnvironment
import backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import backend.StandInAppRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * /mine/title_wall shows the titles, the worn one and the manager entry that MineApiService gets
 * from the server.
 */
@RunWith(RobolectricTestRunner::class)
class MineTitleWallActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheUsersTitlesFromTheBackend() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=user&ac=getUserPremiumInventory",
                """{"showcase_wall":[{"id":"1","goods_pic":"","type":"1"},{"id":"2","goods_pic":"","type":"2"}],""" +
                    """"equipped_info":{"id":"2","goods_pic":""},"total":"2","show_setting_button":"1"}"""
            )
            val intent = Intent(RuntimeEnvironment.getApplication(), MineTitleWallActivity::class.java)
                .putExtra("param", "77")
            val binding = startScreen(MineTitleWallActivity::class.java, intent).get().binding!!
            val list = binding.mineRcvTitleWallList.adapter!!
            // Up to 400 rounds of a 10 ms sleep and a main-looper idle, stopping once the adapter
            // holds both titles.
            for (i in 0 until 400) {
                if (list.itemCount >= 2) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            assertEquals(2, list.itemCount)
            // The owned count shows the served total, "2", as text.
            assertEquals("2", binding.mineTvTitleWallOwn.text.toString())
            // The served show_setting_button is "1", and the manager entry is expected to be
            // visible.
            assertEquals(View.VISIBLE, binding.mineTvTitleWallManager.visibility)
            // equipped_info is served, and the worn-title image is expected to be visible.
            assertEquals(View.VISIBLE, binding.mineIvTitleCurrentWear.visibility)
            // the user id reaches the request through the screen's @Autowired field
            assertTrue(backend.requests().any { it.query.contains("ac=getUserPremiumInventory") && it.body.contains("uid=77") })
        }
    }
}
