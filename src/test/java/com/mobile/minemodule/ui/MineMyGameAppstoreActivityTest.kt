package com.mobile.minemodule.ui

import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.texts
import backend.waitUntil
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * My games' app-store icon opens the app-store games: the download tab lists the installed games the
 * server finds among the installed packages, the update tab the games it has updates for.
 */
@RunWith(RobolectricTestRunner::class)
class MineMyGameAppstoreActivityTest {

    /**
     * JUnit applies this rule around the test, and the get: target puts the annotation on the
     * public getter, which is where JUnit looks for it.
     */
    @get:Rule
    val app = StandInAppRule()

    @Test
    fun tabsListTheInstalledAndTheUpdatableGames() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=package&ac=check&item_type=1",
                """{"list":[{"gid":"11","title":"Star Road","package_name":"a.star"},{"gid":"12","title":"Sea Fort","package_name":"a.sea"}]}"""
            )
            // The update list serves a single game, which the badge check at the end expects as
            // the count "1".
            backend.answer("/?m=package&ac=check&item_type=2", """{"list":[{"gid":"13","title":"Moon Base","package_name":"a.moon","version":"2.0"}]}""")
            // The ignore list is empty, so the badge count rests only on the one item_type=2 game.
            backend.answer("/?m=package&ac=ignoreList", """{"list":[]}""")
            Navigator.getInstance().getMineNavigator().toAppStore()
            // The navigator starts an activity instead of returning one; Robolectric records it,
            // and nextStartedActivity takes it off that record.
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // The safe calls turn a missing intent into a failed equality instead of a
            // NullPointerException.
            assertEquals(MineMyGameAppstoreActivity::class.java.name, intent?.component?.className)
            // Starting from the captured intent gives the screen whatever extras the navigator put
            // on it.
            val activity = startScreen(MineMyGameAppstoreActivity::class.java, intent).get()
            val tabs = activity.binding!!.mineCstMyGameAppstoreTab
            assertEquals(
                listOf(activity.getString(R.string.mine_my_game_appstore_tab_download), activity.getString(R.string.mine_my_game_appstore_tab_update)),
                (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() }
            )
            // drawn in the strip's colours, not in white on the screen's light ground
            assertEquals(activity.getColor(R.color.color_2AC975), tabs.getTitleView(0).currentTextColor)
            assertEquals(activity.getColor(R.color.color_162229), tabs.getTitleView(1).currentTextColor)
            // first() throws if the manager does not yet hold a page of that class, which fails
            // the test here.
            val fragments = activity.supportFragmentManager.fragments
            val download = fragments.filterIsInstance<MineMyGameDownloadFragment>().first()
            val update = fragments.filterIsInstance<MineMyGameUpdateFragment>().first()

            // The check is a lambda, so the same test serves the polling and the final assertion;
            // == true turns a view that is not yet created into false.
            val downloads = { download.view?.let { texts(it).containsAll(listOf("Star Road", "Sea Fort")) } == true }
            waitUntil(downloads)
            // The message is the dump of the view's texts, so a failure shows what was on screen.
            assertTrue(download.view?.let { texts(it) }.toString(), downloads())
            // Filtering down to the two titles checks their order as served, and fails on a
            // repeated title, whatever other text the page holds.
            assertEquals(listOf("Star Road", "Sea Fort"), download.view?.let { texts(it) }?.filter { it == "Star Road" || it == "Sea Fort" })

            // The pager moves to the update page before its list is waited on.
            activity.binding!!.mineViewpagerMyGameAppstore.currentItem = 1
            val updates = { update.view?.let { texts(it).contains("Moon Base") } == true }
            waitUntil(updates)
            assertTrue(update.view?.let { texts(it) }.toString(), updates())
            // The badge on tab 1 counts the updatable games: one served, so "1".
            assertEquals("1", tabs.getMsgView(1).text.toString())
        }
    }
}
