/*
 * Checks GameDetailActivity's tabs against one served game. The game info answer is registered
 * first, and a check entity that turns on the forum and operator page goes in the launch intent.
 * After that, the report link, the operator tab and the forum tab are exercised in turn on the
 * activity's `mFragmentList` and its view pager. The order matters: `mEntity` is set before
 * `setup()`, login comes before the report click, and recorded started activities are cleared
 * before each click whose launch is checked.
 */
package com.mobile.gamemodule.ui

import android.Manifest
import android.content.Intent
import android.util.Base64
import android.widget.TextView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.logIn
import backend.texts
import backend.waitUntil
import com.mobile.commonmodule.entity.GameCheckRespEntity
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameDetailRespEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * /game/detail's tabs, for a game whose check info shows its forum and operator page: the
 * introduction tab shows the served introduction and its report link opens the game's report, the
 * operator tab the served operator text, and the forum tab opens the game's forum and goes back to
 * the tab shown before.
 */
@RunWith(RobolectricTestRunner::class)
class GameDetailTabsTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun tabsShowTheServedTextsTheReportAndTheForum() {
        // `use` closes the backend when the block ends, even when an assertion fails. Answers are
        // registered before the activity is set up because setup is what sends the info request.
        BackendStandIn.start(8765).use { backend ->
            // The server sends both texts base64-encoded.
            val introduce = Base64.encodeToString("Race the stars".toByteArray(), Base64.NO_WRAP)
            // `NO_WRAP` keeps line breaks out of the encoded text, so it can sit inside the JSON
            // string literal below unchanged.
            val operate = Base64.encodeToString("Season two starts Monday".toByteArray(), Base64.NO_WRAP)
            // The info answer carries `gid` "101" (the same id as the intent's `game_item_id`) and
            // both encoded texts, which the tabs must show decoded.
            backend.answer(
                "/?r=api&m=game&ac=info&v=2.0.0",
                """{"id":"101","gid":"101","game_id":"p1","title":"Star Racer","game_type":"3",""" +
                    """"introduce":"$introduce","operate_introduce":"$operate"}"""
            )
            val application = RuntimeEnvironment.getApplication()
            // Both storage permissions are granted on the application before the activity is
            // built, so the screen starts with them already held.
            shadowOf(application).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // `forumID` "55" is the value the forum tab must hand on at the end as the started
            // screen's "id" extra.
            val check = GameCheckRespEntity(forumID = "55", forumStatus = "1", operate_status = "1")
            val intent = Intent(application, GameDetailActivity::class.java)
                .putExtra("game_item_id", "101").putExtra("game_check_info", check)
            val controller = Robolectric.buildActivity(GameDetailActivity::class.java, intent)
            // The theme is set on the not-yet-created activity, because AppCompat views require an
            // AppCompat theme when they are inflated.
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            // As GameDetailActivityTest: a first visit's report needs the native key.
            GameDetailActivity::class.java.getDeclaredField("mEntity").apply { isAccessible = true }
                .set(controller.get(), GameDetailRespEntity())
            // `setup()` drives the activity through create, start, resume and visible, which also
            // sends the info request.
            val activity = controller.setup().get()
            val tabs = activity.mFragmentList
            // The tab list is filled after the info answer arrives, so the test waits for the
            // operator tab's fragment before indexing into it.
            waitUntil { tabs.any { it is GameDetailSubFragment } }

            // The introduction tab is taken to be the first entry of the list.
            val introduceTab = tabs.first() as GameDetaiIntroduceFragment
            // Until the fragment's view exists, the safe-call chain yields the string "null", so
            // the wait keeps polling rather than failing.
            waitUntil { introduceTab.view?.findViewById<TextView>(R.id.tv_game_introduce_des_content)?.text.toString() == "Race the stars" }
            assertEquals("Race the stars", introduceTab.requireView().findViewById<TextView>(R.id.tv_game_introduce_des_content).text.toString())
            // The login happens before the click, so the report link is used by a logged-in user.
            logIn()
            // Earlier launches are dropped so that `nextStartedActivity` returns only the one the
            // report click starts.
            shadowOf(application).clearNextStartedActivities()
            introduceTab.requireView().findViewById<TextView>(R.id.game_tv_introduce_report).performClick()
            val report = shadowOf(application).nextStartedActivity
            assertEquals("com.mobile.teammodule.ui.TeamReportRoomActivity", report?.component?.className)
            // Both extras are compared as one pair, for example `8 to "101"`; a missing `type`
            // reads as 0 and fails the check.
            assertEquals(8 to "101", report?.getIntExtra("type", 0) to report?.getStringExtra("team_report_gid"))

            val pager = activity.binding!!.baseVpBaseCoordinatorViewPager
            // The operator tab is found by its fragment type rather than by a fixed position.
            val operateTab = tabs.indexOfFirst { it is GameDetailSubFragment }
            pager.currentItem = operateTab
            // The wait ends once the decoded operator text is among the texts of the tab's view
            // tree.
            waitUntil { texts(tabs[operateTab].requireView()).contains("Season two starts Monday") }
            // The message argument is the collected text list, so a failure shows what the tab
            // actually displays.
            assertTrue(texts(tabs[operateTab].requireView()).toString(), texts(tabs[operateTab].requireView()).contains("Season two starts Monday"))

            // The report launch is cleared so that only the forum tab's launch is read below.
            shadowOf(application).clearNextStartedActivities()
            // Selecting the forum tab starts the forum screen instead of staying on that tab.
            pager.currentItem = tabs.indexOfFirst { it is GameDetailEmptyForumFragment }
            // The pager is expected to return to the operator tab, which was the one shown before
            // the forum tab was chosen.
            waitUntil { pager.currentItem == operateTab }
            assertEquals(operateTab, pager.currentItem)
            // The started intent must target the forum screen and carry the check entity's
            // `forumID` "55".
            val forum = shadowOf(application).nextStartedActivity
            assertEquals("com.mobile.forummodule.ui.ForumDetailActivity", forum?.component?.className)
            assertEquals("55", forum?.getStringExtra("id"))
        }
    }
}
