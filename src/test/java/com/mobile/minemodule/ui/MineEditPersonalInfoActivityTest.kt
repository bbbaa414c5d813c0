/*
 * Starts MineEditPersonalInfoActivity with getUserInfoV1 returning the nickname Ann and waits for
 * it to show. It then taps the nickname row and starts MineEditPersonalSignAndNick with the
 * captured intent. The editor must show the nickname hint and Ann, with save disabled. Typing "
 * Bob " and saving must close the editor and send setUserInfo with type 1.
 */
package com.mobile.minemodule.ui

import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.minemodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The personal info page shows the server's nickname; its nickname row opens the editor with it,
 * whose save waits for a change and sends the trimmed new name (type 1), then closes.
 */
@RunWith(RobolectricTestRunner::class)
class MineEditPersonalInfoActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun editsTheNickname() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=user&ac=getUserInfoV1", """{"uid":"42","nickname":"Ann","sign":"Hi"}""")
            backend.answer("/?m=user&ac=setUserInfo", "\"\"")
            val info = startScreen(MineEditPersonalInfoActivity::class.java).get().binding!!
            waitUntil { info.mineTvEditPersonalNicknameContent.text.contains("Ann") }
            info.mineTvEditPersonalInfoAvatarTitleNicknameTitle.performClick()
            val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = startScreen(MineEditPersonalSignAndNick::class.java, opened).get()
            val binding = activity.binding!!
            // The save control is the title bar's right text view, so its enabled state and click
            // are read there.
            val save = binding.mineTvEditPersionalSignNickTitle.getRightTextView()
            assertEquals(activity.getString(R.string.mine_edit_personal_info_nick_hint), binding.mineEtEditPersionalSignNickContent.hint.toString())
            assertEquals("Ann", binding.mineEtEditPersionalSignNickContent.text.toString())
            assertFalse(save.isEnabled)

            binding.mineEtEditPersionalSignNickContent.setText(" Bob ")
            save.performClick()
            waitUntil { activity.isFinishing }

            // Matching nickname=Bob& checks that the spaces of " Bob " were trimmed and that
            // another field follows in the form body. A kept space would be encoded inside the
            // value and break the match.
            assertTrue(backend.requests().any { it.query.contains("ac=setUserInfo") && it.body.contains("type=1") && it.body.contains("nickname=Bob&") })
        }
    }
}
