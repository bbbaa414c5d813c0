package com.mobile.findmodule

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import backend.BackendStandIn
import backend.StandInAppRule
import backend.logIn
import backend.startScreen
import backend.texts
import backend.waitUntil
import com.mobile.cloudgames.MainActivity
import com.mobile.findmodule.ui.FindBenefitsActivity
import com.mobile.findmodule.ui.FindPartnersIndexFragment
import com.mobile.findmodule.ui.FindPublishPartnerActivity
import com.mobile.findmodule.ui.FindSimpleIndexFragment
import com.mobile.findmodule.widget.PartnerFilterView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * In a running MainActivity, the find tab shows the find items that the server serves; for a
 * logged-in user its partners page (shown as the server's partner check says) shows the served
 * card, and its benefits, publish and filter entries open their screens.
 */
@RunWith(RobolectricTestRunner::class)
class FindTabInMainActivityTest {

    /**
     * JUnit applies this rule around every test through the getter annotation.
     */
    @get:Rule
    val app = StandInAppRule()

    @Test
    fun theFindTabShowsTheServedItems() {
        // use closes the backend even when an assertion fails, so the next test can start one on
        // the same port.
        BackendStandIn.start(8765).use { backend ->
            backend.answerFolder(File("src/test/resources/backend"))
            // The canned find list; the test later expects both titles and the first subtitle
            // among the screen's texts.
            backend.answer("/?m=game&ac=find", """{"list":[
                {"id":"1","title":"Spring event","subtitle":"Play together","type":2},
                {"id":"2","title":"New games","subtitle":"This week","type":0}]}""")
            val activity = startScreen(MainActivity::class.java).get()
            val decor = activity.window.decorView
            // Clicking the tab at index 2 shows the find page, which asks for the list above.
            activity.findViewById<ViewGroup>(com.mobile.cloudgames.R.id.main_ctl_tab).getChildAt(2).performClick()

            // The wait checks only the titles; the assertion then also checks a subtitle, and on
            // failure its message prints every text found.
            waitUntil { texts(decor).containsAll(listOf("Spring event", "New games")) }
            assertTrue(texts(decor).toString(), texts(decor).containsAll(listOf("Spring event", "Play together", "New games")))
        }
    }

    /** The find tab's partners page, through its tab, once it shows the served card. */
    private fun openPartnersPage(backend: BackendStandIn): FindPartnersIndexFragment {
        // The folder supplies the default answers; the answers below set what the partners page
        // and its card show.
        backend.answerFolder(File("src/test/resources/backend"))
        // The card counts as shown once its lifelong text ends with this served content.
        backend.answer("/?m=buddy&ac=mainList", """{"top":{"publish_count":"1","publish_number":"3","eternal":"0","content":"Posts never expire"}}""")
        backend.answer("/?m=buddy&ac=searchNewBuddyList", """{"list":[]}""")
        // Logging in happens before the activity starts, because the partners page is checked for
        // a logged-in user.
        logIn()
        val activity = startScreen(MainActivity::class.java).get()
        activity.findViewById<ViewGroup>(com.mobile.cloudgames.R.id.main_ctl_tab).getChildAt(2).performClick()
        // The lambda looks up the fragment again on each call, since the fragment exists only
        // after the tab click is handled.
        val find = { activity.supportFragmentManager.fragments.filterIsInstance<FindSimpleIndexFragment>().firstOrNull() }
        // A second entry in fragmentList means the partners page was added next to the find page.
        waitUntil { find()?.fragmentList?.size == 2 }
        // The tab strip's first child holds the tab views, and child 1 of it is the partners tab.
        val tabs = find()!!.requireView().findViewById<ViewGroup>(R.id.find_cst_index_tab).getChildAt(0) as ViewGroup
        tabs.getChildAt(1).performClick()
        // Index 1 of fragmentList matches the tab clicked above.
        val partners = find()!!.fragmentList[1] as FindPartnersIndexFragment
        val card = { partners.view?.findViewById<View>(R.id.find_tv_partners_index_card_lifelong_text) }
        // The check uses endsWith because the card's text may carry more before the served
        // content.
        waitUntil { card()?.let { texts(it).any { text -> text.endsWith("Posts never expire") } } == true }
        return partners
    }

    /** The intent that started [screen], once one has. */
    private fun started(screen: Class<*>): Intent? {
        // The intents are collected across polls, because nextStartedActivity removes each intent
        // it returns.
        val intents = mutableListOf<Intent>()
        waitUntil {
            // generateSequence stops at the first null, so each poll drains every intent queued so
            // far.
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.forEach { intents.add(it) }
            intents.any { it.component?.className == screen.name }
        }
        // The result is null only when no collected intent names the screen.
        return intents.firstOrNull { it.component?.className == screen.name }
    }

    @Test
    fun thePartnersPageShowsTheServedCard() {
        BackendStandIn.start(8765).use { backend ->
            val partners = openPartnersPage(backend)

            assertTrue(texts(partners.requireView()).toString(), texts(partners.requireView()).any { it.endsWith("Posts never expire") })
            // A mainList request in the log shows that the page asked the server for the card.
            assertTrue(backend.requests().any { it.query.contains("ac=mainList") })
        }
    }

    @Test
    fun itsBenefitsEntryOpensTheServedBenefits() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=partner&ac=vipBenefitsDes", """{"star":{"title":"Posts that never expire",
                "config":{"release_partner_limit":{"star":"5","common":"1"}}},"vip":{"title":"Matches first for VIPs"}}""")
            // The card's go text is the benefits entry.
            openPartnersPage(backend).requireView().findViewById<View>(R.id.find_tv_partners_index_card_go_text).performClick()

            // Robolectric records a start without creating the activity, so the recorded intent is
            // fed back to launch the benefits screen.
            val benefits = startScreen(FindBenefitsActivity::class.java, started(FindBenefitsActivity::class.java)).get().window.decorView
            // The middle text is formatted from the served star limit, 5, in
            // release_partner_limit.
            val served = listOf("Posts that never expire", "同时发布 5 条搭子信息", "Matches first for VIPs")
            waitUntil { texts(benefits).containsAll(served) }
            assertTrue(texts(benefits).toString(), texts(benefits).containsAll(served))
        }
    }

    @Test
    fun itsPublishEntryOpensThePublishPage() {
        BackendStandIn.start(8765).use { backend ->
            openPartnersPage(backend).requireView().findViewById<View>(R.id.find_tv_partners_index_card_top_push_action).performClick()

            // Only the intent's target class is checked; the publish screen itself is never
            // started.
            assertEquals(FindPublishPartnerActivity::class.java.name, started(FindPublishPartnerActivity::class.java)?.component?.className)
        }
    }

    @Test
    fun itsFilterShowsTheServedFilter() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=buddy&ac=tagList&is_posted=0", """{"gender":[{"tag_id":"1","tag_name":"Boys"},{"tag_id":"2","tag_name":"Girls"}],
                "device_type":[{"tag_id":"3","tag_name":"Handheld"}]}""")
            // The tag-list answer is registered before the page opens, so the filter has its tags
            // when clicked.
            val partners = openPartnersPage(backend)
            partners.requireView().findViewById<View>(R.id.find_iv_partners_index_filter).performClick()

            val decor = partners.requireActivity().window.decorView
            // The filter content is looked up from the activity's decor view on each poll, since
            // it appears only after the click.
            val filter = { decor.findViewById<PartnerFilterView>(R.id.find_dialog_partners_filter_content) }
            // The filter must show both gender tags and the device-type tag.
            waitUntil { filter()?.let { texts(it).containsAll(listOf("Boys", "Girls", "Handheld")) } == true }
            assertTrue(texts(filter()).toString(), texts(filter()).containsAll(listOf("Boys", "Girls", "Handheld")))
        }
    }
}
