/*
 * Exercises GameIndexFragment. In each test the backend is started on port 8765 and the config and
 * index requests are answered before the fragment is added to a bare host activity with
 * `commitNow`. The config answer drives the tab strip and its pages. The index answer fills the
 * first page's module list. A teen-mode toggle posted on the EventBus makes the fragment fetch
 * categories again. The host's decor view is then searched for the start dialogs and the video
 * card. Each wait polls until the asynchronous answer has been applied, and the assertions after
 * it check the settled state.
 */
package com.mobile.gamemodule.ui

import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.model.ToggleState
import backend.BackendStandIn
import backend.HostActivity
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.gamemodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.simple.eventbus.EventBus
import org.robolectric.RobolectricTestRunner

/**
 * The games tab shows the categories GameApiService gets from the server as tabs, and the first
 * tab lists the modules of its category. The tab's start dialogs (the update check, the teenager
 * tip, with no pop-up ad served) end on the new user's gifts, without the bottom tip that the server
 * didn't send. A video card with a stream shows its cover, without the holder note of a card with
 * nothing to play.
 */
@RunWith(RobolectricTestRunner::class)
class GameIndexFragmentTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheServedCategoriesAndTheFirstCategorysGames() {
        // The config answer lists two categories, which become the two tabs checked below.
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?r=api&m=game&ac=getConfig&v=2.0.0",
                """{"list":[{"id":"1","title":"Recommended"},{"id":"2","title":"Online"}],"searchTerm":["Star Racer"]}"""
            )
            // One module of type 1 holding one game; its list is what makes the first page's
            // adapter data non-empty.
            backend.answer(
                "/?r=api&m=game&ac=index&v=2.0.0",
                """{"list":[{"type":1,"id":"m1","title":"Hot games","more":1,"jump_type":3,"jump_url":"t9",""" +
                    """"list":[{"id":"g1","title":"Star Racer","action_type":1,"action_value":"101"}]}]}"""
            )
            // A plain FragmentActivity serves only as the host for the fragment.
            val activity = startScreen(FragmentActivity::class.java).get()
            val fragment = GameIndexFragment()
            // `commitNow` attaches the fragment synchronously, so `binding` is already non-null on
            // the next line.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val binding = fragment.binding!!
            // The strip reaches 2 tabs only after the config answer has been applied.
            waitUntil { binding.gameCstIndexTab.tabCount == 2 }

            assertEquals(2, binding.gameCstIndexTab.tabCount)
            assertEquals("Recommended", binding.gameCstIndexTab.getTitleView(0).text.toString())
            assertEquals("Online", binding.gameCstIndexTab.getTitleView(1).text.toString())

            // Adapter item 0 is the page for the first category, "Recommended".
            val page = fragment.mAdapter.getItem(0) as GameTypeFragment
            waitUntil { page.mAdapter.data.isNotEmpty() }
            assertTrue(page.mAdapter.data.isNotEmpty())
            // The index request for the first page must carry `is_first=1` in its body.
            assertTrue(backend.requests().any { it.query.contains("ac=index") && it.body.contains("is_first=1") })
        }
    }

    @Test
    fun categoriesServedAgainAfterATeenModeToggleReplaceTheShownPages() {
        // This test answers config twice: first with two categories, then with three after the
        // toggle.
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=getConfig&v=2.0.0", """{"list":[{"id":"1","title":"Recommended"},{"id":"2","title":"Online"}]}""")
            backend.answer("/?r=api&m=game&ac=index&v=2.0.0", """{"list":[{"type":1,"id":"m1","title":"Hot games","list":[{"id":"g1","title":"Star Racer"}]}]}""")
            val activity = startScreen(FragmentActivity::class.java).get()
            val fragment = GameIndexFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val binding = fragment.binding!!
            waitUntil { binding.gameCstIndexTab.tabCount == 2 }

            // The config answer is replaced before the toggle is posted, so the fetch that the
            // toggle triggers receives the three new categories.
            backend.answer("/?r=api&m=game&ac=getConfig&v=2.0.0", """{"list":[{"id":"3","title":"Kids"},{"id":"4","title":"Puzzle"},{"id":"5","title":"Music"}]}""")
            // `ToggleState` is posted on the default EventBus with enabled set to true; the
            // fragment reacts by reloading its categories.
            EventBus.getDefault().post(ToggleState().apply { withEnabled(true) })
            // A tab count of 3 shows that the second config answer replaced the first, rather than
            // being added to the two existing tabs.
            waitUntil { binding.gameCstIndexTab.tabCount == 3 }

            assertEquals(3, binding.gameCstIndexTab.tabCount)
            // The new first page must actually be attached to the fragment manager, not merely
            // listed in the adapter.
            assertTrue(fragment.mAdapter.getItem(0).isAdded)
        }
    }

    @Test
    fun theStartDialogsEndOnTheNewUsersGifts() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=getConfig&v=2.0.0", """{"list":[{"id":"1","title":"Recommended"}]}""")
            backend.answer("/?r=api&m=game&ac=index&v=2.0.0", """{"list":[{"type":1,"id":"m1","title":"Hot games","list":[{"id":"g1","title":"Star Racer"}]}]}""")
            // An empty startPopup list means no pop-up ad, so the dialog chain goes on to the next
            // step.
            backend.answer("/?m=startPopup&ac=startPopup", """{"list":[]}""")
            // The gift list holds one entry and sends no bottom-tip fields, which is why both
            // bottom views must stay hidden.
            backend.answer("/?m=eventPack&ac=newUserGiftList", """{"list":[{"id":"n1","title":"Welcome gift","day":"Day 1"}]}""")
            // This test hosts the fragment in HostActivity rather than a bare FragmentActivity,
            // and searches its decor view for the dialogs.
            val activity = startScreen(HostActivity::class.java).get()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, GameIndexFragment()).commitNow()
            val decor = activity.window.decorView
            // The teenager tip is shown before the gifts; clicking its confirm view moves the
            // chain on to the newcomer dialog.
            waitUntil { decor.findViewById<View>(com.mobile.commonmodule.R.id.common_tv_teen_know) != null }
            decor.findViewById<View>(com.mobile.commonmodule.R.id.common_tv_teen_know).performClick()

            waitUntil { decor.findViewById<View>(com.mobile.commonmodule.R.id.common_rcv_newcomer_dialog_content) != null }
            assertTrue(backend.requests().any { it.query.contains("ac=newUserGiftList") })
            // Both bottom views must be GONE, since the gift answer carries no text for them.
            assertEquals(View.GONE, decor.findViewById<View>(com.mobile.commonmodule.R.id.common_ll_newcomer_dialog_bottom_text).visibility)
            assertEquals(View.GONE, decor.findViewById<View>(com.mobile.commonmodule.R.id.common_ll_newcomer_dialog_bottom_tip_action).visibility)
        }
    }

    @Test
    fun aVideoCardWithAStreamShowsItsCoverWithoutTheHolderNote() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=getConfig&v=2.0.0", """{"list":[{"id":"1","title":"Recommended"}]}""")
            // A type 14 module whose card points its cover and stream at files on the local
            // backend.
            backend.answer("/?r=api&m=game&ac=index&v=2.0.0", """{"list":[{"type":14,"id":"m2","title":"Rooms live","list":[""" +
                """{"id":"v1","title":"Night raid","cover_url":"http://127.0.0.1:8765/cover.png","play_url":"http://127.0.0.1:8765/v1.m3u8"}]}]}""")
            // a 1x1 PNG
            backend.serveFile("/cover.png", Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==", Base64.DEFAULT))
            // The host activity's decor view is where the card's views are searched for below.
            val activity = startScreen(FragmentActivity::class.java).get()
            val fragment = GameIndexFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            // The lookup is kept as a lambda so each call searches the tree again; the card may
            // not exist yet when the wait starts.
            val cover = { activity.window.decorView.findViewById<ImageView>(R.id.game_iv_type_video_scroll_card_cover) }
            // The drawable is set only once the cover image has been fetched and loaded.
            waitUntil { cover()?.drawable != null }

            assertTrue(cover()!!.drawable != null)
            // With a `play_url` present, the holder message and its mark are both expected to be
            // GONE.
            assertEquals(View.GONE, activity.window.decorView.findViewById<View>(R.id.game_tv_type_video_scroll_card_holder_msg).visibility)
            assertEquals(View.GONE, activity.window.decorView.findViewById<View>(R.id.game_v_type_video_scroll_card_holder_mark).visibility)
        }
    }
}
