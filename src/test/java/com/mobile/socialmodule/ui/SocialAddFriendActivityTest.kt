package com.mobile.socialmodule.ui

import android.view.View
import android.widget.EditText
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.utils.ZennoRioPrefs
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.socialmodule.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URLDecoder

/**
 * On the add-friend screen, a recently-played user's add action asks for the request's words and
 * sends the friend request to the server.
 */
@RunWith(RobolectricTestRunner::class)
class SocialAddFriendActivityTest {

    @get:Rule
    val app = StandInAppRule()

    /** The user's tokens and info are kept in static fields: the next test starts logged out. */
    @After
    fun logOut() {
        ZennoRioUtils.saveUserInfo(null)
        ZennoRioUtils.saveToken("")
        ZennoRioUtils.saveUToken("")
    }

    @Test
    fun sendsAFriendRequestToARecentPlayer() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?ac=list", """{"score":"s1","tip":"1","list":[{"uid":"3","nickname":"Player Three","status":"0"}]}""")
                .answer("/?m=infoPop&ac=list", "{}")
                .answer("/?ac=sysIsNormal", "{}")
                .answer("/?ac=addFriend", "{}")
            ZennoRioPrefs.init(RuntimeEnvironment.getApplication())
            ZennoRioUtils.saveUserInfo(LoginUserInfoEntity(uid = "7"))
            ZennoRioUtils.saveToken("token")
            ZennoRioUtils.saveUToken("utoken")
            val activity = startScreen(SocialAddFriendActivity::class.java).get()
            val root = activity.window.decorView
            val add = { root.findViewById<View>(R.id.social_tv_add_friend_recent_action) }
            waitUntil { add() != null }

            add()!!.performClick()
            val words = { root.findViewById<EditText>(R.id.social_et_application_verify_input_content) }
            waitUntil { words() != null }
            words()!!.setText("Good game!")
            root.findViewById<View>(R.id.social_tv_application_verify_input_ok).performClick()

            val sent = { backend.requests().firstOrNull { it.query.orEmpty().contains("ac=addFriend") } }
            waitUntil { sent() != null }
            val form = URLDecoder.decode(sent()!!.body, "UTF-8")
            assertTrue(form, form.contains("friend_id=3") && form.contains("msg=Good game!"))
        }
    }
}
