package com.mobile.findmodule.ui

import android.content.Intent
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.commentmodule.ui.GameCommentFragment
import com.mobile.commentmodule.ui.GameCommentTabFragment
import com.mobile.commonmodule.utils.CommentConfigUtils
import com.mobile.findmodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A find article, opened with the id its route carries, shows its served title and, with comments open, the comment
 * tabs listing the article's comments; with comments closed the comment area stays away.
 */
@RunWith(RobolectricTestRunner::class)
class FindDetailActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheArticleAndItsComments() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=comment&ac=list&v=2.0.0",
                """{"num":"2","score":"9","list":[{"id":"11","nickname":"Ann","content":"Nice find"},{"id":"12","nickname":"Bo","content":"Old news"}]}""")
            val activity = openArticle(backend, "1")

            assertEquals("Summer update", activity.binding!!.findTvDetailSummary.text.toString())
            waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fra_find_detail_content) != null }
            val tabs = activity.supportFragmentManager.findFragmentById(R.id.fra_find_detail_content) as GameCommentTabFragment
            waitUntil { tabs.childFragmentManager.fragments.any { it is GameCommentFragment && it.mAdapter.data.size == 2 } }
            val latest = tabs.childFragmentManager.fragments.filterIsInstance<GameCommentFragment>()[0]
            assertEquals(listOf("Nice find", "Old news"), latest.mAdapter.data.map { it.content })
            assertTrue(backend.requests().any { it.query.contains("m=comment&ac=list") && it.body.contains("c_id=15") })
        }
    }

    @Test
    fun closedCommentsHideTheCommentArea() {
        BackendStandIn.start(8765).use { backend ->
            val activity = openArticle(backend, "-2")

            assertEquals(android.view.View.GONE, activity.binding!!.fraFindDetailContent.visibility)
            assertEquals(null, activity.supportFragmentManager.findFragmentById(R.id.fra_find_detail_content))
            // The status is kept for the process: the next test's screens start in the normal mode again.
            CommentConfigUtils.getInstance().setStatus("1")
        }
    }

    /** Opens the article 15, "Summer update", whose comments have the [commentStatus]; returns once its extra info is in. */
    private fun openArticle(backend: BackendStandIn, commentStatus: String): FindDetailActivity {
        backend.answer("/?r=api&m=game&ac=findInfo&v=2.0.0", """{"title":"Summer update","source":"Team"}""")
        backend.answer("/?r=api&m=discover&ac=getDiscoverState&v=2.0.0",
            """{"hot":"120","comment_num":"2","collect_num":"5","comment_status":"$commentStatus"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), FindDetailActivity::class.java).putExtra("find_item_detail_id", "15")
        val activity = startScreen(FindDetailActivity::class.java, intent).get()
        waitUntil { activity.mExtraData != null && activity.mEntity != null }
        return activity
    }
}
