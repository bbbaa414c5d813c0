package com.mobile.minemodule.ui

import android.widget.TextView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.minemodule.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * /mine/set_nickname_color lists the colours that MineApiService gets, opens on the user's own
 * colour (nothing to save), and saves another one that is picked.
 */
@RunWith(RobolectricTestRunner::class)
class MineNicknameColorSettingActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun opensOnTheUsersColourAndSavesAnotherOne() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?r=api&m=nicknameColor&ac=getColorConfig&v=2.0.0",
                """{"list":[{"id":"1","hex_value":"#FF0000","color_name":"red","is_user":"1"},""" +
                    """{"id":"2","hex_value":"#00FF00","color_name":"green"}],"user_info":{"nickname":"nick"}}"""
            )
            backend.answer("/?r=api&m=nicknameColor&ac=saveColor&v=2.0.0", """{"status":"4"}""")
            val activity = startScreen(MineNicknameColorSettingActivity::class.java).get()
            val adapter = activity.bgListAdapter
            // Both colours must be in the adapter before the selection is read.
            waitUntil { adapter.itemCount == 2 }
            val save = activity.findViewById<TitleView>(R.id.mine_tv_nickname_color_setting_title).getRightTextView()
            // The name shown comes from user_info.nickname.
            waitUntil { activity.findViewById<TextView>(R.id.mine_tv_nickname_color_setting_name).text.toString() == "nick" }

            // Only the entry with "is_user" "1" starts out selected, so picking nothing new leaves
            // save disabled.
            assertTrue(adapter.data.single { it.id == "1" }.select)
            assertFalse(save.isEnabled)

            // This calls the adapter's listener directly with position 1, the green entry with id
            // 2; the decor view only fills the view argument.
            adapter.onItemClickListener!!.onItemClick(adapter, activity.window.decorView, 1)
            waitUntil { save.isEnabled }
            assertTrue(save.isEnabled)
            save.performClick()
            waitUntil { activity.isFinishing }
            // The form body names the picked colour, color_id=2.
            assertTrue(backend.requests().any { it.query.contains("ac=saveColor") && it.body.contains("color_id=2") })
            assertTrue(activity.isFinishing)
        }
    }
}
