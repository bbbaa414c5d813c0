package com.mobile.socialmodule.service

import android.os.Looper
import backend.BackendStandIn
import backend.StandInAppRule
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A text shared to a friend through the social service goes to the server's send-message call as a
 * type-1 message for that friend; a send the server doesn't accept reports failure to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class SocialServiceImplTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun sharedTextIsSentToTheFriendAndARefusedSendReportsFailure() {
        BackendStandIn.start(8765).use { backend ->
            var result: Boolean? = null
            SocialServiceImpl().shareText(LoginUserInfoEntity(uid = "7"), "hello") { ok, _ -> result = ok }
            for (i in 0 until 400) {
                if (result != null) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            val sent = backend.requests().single { it.query.contains("ac=sendMsg") }
            assertTrue(sent.body, sent.body.contains("friend_id=7"))
            assertTrue(sent.body, sent.body.contains("msg_type=1"))
            assertTrue(sent.body, sent.body.contains("msg=hello"))
            assertEquals(false, result)
        }
    }
}
