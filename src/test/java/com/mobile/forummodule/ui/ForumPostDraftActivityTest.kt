package com.mobile.forummodule.ui

import backend.BackendStandIn
import backend.StandInAppRule
import backend.logIn
import backend.startScreen
import com.mobile.commonmodule.navigator.Navigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The draft box opened from a forum's publish sheet knows that forum (a draft goes back to it). */
@RunWith(RobolectricTestRunner::class)
class ForumPostDraftActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun opensWithItsForum() {
        BackendStandIn.start(8765).use {
            logIn()
            // as ForumCommonFactory's draft entry opens it for forum 9
            Navigator.getInstance().getForumNavigator().openPostDraft("9")
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(ForumPostDraftActivity::class.java.name, intent.component?.className)

            assertEquals("9", startScreen(ForumPostDraftActivity::class.java, intent).get().mForumId)
        }
    }
}
