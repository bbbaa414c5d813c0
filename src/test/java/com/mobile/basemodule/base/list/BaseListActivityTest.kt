package com.mobile.basemodule.base.list

import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendStandIn
import backend.startScreen
import com.mobile.basemodule.R
import com.mobile.minemodule.ui.MinnIntegralDetailListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import backend.StandInAppRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A list screen of the build (the points detail, whose begin() adds a header to mAdapter) loads its
 * first page from the backend stand-in, and shows the bad-network state when the stand-in answers
 * an error.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BaseListActivityTest {

    /**
     * StandInAppRule supplies the base URL and the AppService, and drains the main looper after
     * each test.
     */
    @get:Rule
    val app = StandInAppRule()

    /**
     * Alternates 10 ms sleeps with main-looper idles up to 400 times, about four seconds, until
     * loaded holds. It returns the activity whether or not the condition was met, so a timeout
     * shows up as a failed assertion.
     */
    private fun open(loaded: (MinnIntegralDetailListActivity) -> Boolean): MinnIntegralDetailListActivity {
        val activity = startScreen(MinnIntegralDetailListActivity::class.java).get()
        for (i in 0 until 400) {
            if (loaded(activity)) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    @Test
    fun loadsTheFirstPageFromTheBackend() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?ac=getPointsDetail",
                """{"tips":"","all_points":"120","score":"","list":[{"title":"Sign in","ctime":"12-01","num":"5"},""" +
                    """{"title":"Game","ctime":"12-02","num":"10"}]}"""
            )
            val activity = open { it.mAdapter.data.isNotEmpty() }

            // Only the list entries become adapter data, in the order the answer gives them.
            assertEquals(listOf("Sign in", "Game"), activity.mAdapter.data.map { it.title })
            // The header added by begin() shows the answer's all_points value, 120.
            assertEquals("120", activity.mAdapter.headerLayout.findViewById<TextView>(com.mobile.minemodule.R.id.mine_tv_integral_detail_top_count).text.toString())
        }
    }

    @Test
    fun aLoadedNextPageIsAppendedToTheFirst() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?ac=getPointsDetail", """{"score":"s1","list":[{"title":"Sign in"},{"title":"Game"}]}""")
            val activity = open { it.mAdapter.data.isNotEmpty() }
            // The second answer replaces the first for the same path, so the next request gets the
            // one-item page.
            backend.answer("/?ac=getPointsDetail", """{"score":"","list":[{"title":"Share"}]}""")

            // What the layout calls when the list is pulled past its end.
            val layout = activity.getRefreshLayout()
            // The load-more listener is a private field of SmartRefreshLayout, so it is read by
            // reflection and called the way a pull would call it.
            val listener = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java
                .getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
            (listener.get(layout) as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(layout)
            // Polls the same way as open, until the data holds more than the two first-page items.
            for (i in 0 until 400) {
                if (activity.mAdapter.data.size > 2) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            // The new page is appended after the first page rather than replacing it.
            assertEquals(listOf("Sign in", "Game", "Share"), activity.mAdapter.data.map { it.title })
        }
    }

    @Test
    fun showsTheBadNetworkStateWhenTheBackendAnswersAnError() {
        // No answer is registered for getPointsDetail in this test. The screen counts as ready
        // once the empty view's retry button is visible.
        BackendStandIn.start(8765).use { backend ->
            val activity = open { it.mAdapter.emptyView?.findViewById<View>(R.id.base_tv_empty_retry)?.visibility == View.VISIBLE }

            // Nothing was loaded into the adapter.
            assertEquals(0, activity.mAdapter.data.size)
            val empty = activity.mAdapter.emptyView!!
            assertEquals(
                activity.getString(R.string.base_bad_network_text),
                empty.findViewById<TextView>(R.id.base_tv_empty_des).text.toString()
            )
            assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.base_tv_empty_retry).visibility)
        }
    }
}
