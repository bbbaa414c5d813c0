package com.mobile.basemodule.base.mvi.list

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import backend.BackendStandIn
import backend.StandInAppRule
import backend.waitUntil
import com.mobile.basemodule.R
import com.mobile.basemodule.widget.EmptyView
import com.mobile.findmodule.ui.FindPartnersIndexLatestReleaseFragment
import com.mobile.findmodule.viewmodels.FindPartnersIndexSubViewmodel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The MVI list page through the find tab's latest-release list: an error page with its retry, the
 * first page, the next pages (a failed one keeps what is listed), and an empty first page.
 */
@RunWith(RobolectricTestRunner::class)
class BaseMviListFragmentTest {

    @get:Rule
    val app = StandInAppRule()

    /** The page the list stands in; it shares its view model with the list. */
    class Parent : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = View.generateViewId() }
    }

    private fun page(number: Int) = "/?m=buddy&ac=searchNewBuddyList&page=$number"

    @Test
    fun pagesThroughTheList() {
        BackendStandIn.start(8765).use { backend ->
            val controller = Robolectric.buildActivity(FragmentActivity::class.java)
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            // Started, not shown: the item view's layout pass is not what this test is about.
            val activity = controller.create().start().get()
            val parent = Parent()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, parent).commitNow()
            val list = FindPartnersIndexLatestReleaseFragment()
            parent.childFragmentManager.beginTransaction().add(parent.requireView().id, list).commitNow()
            val viewModel = ViewModelProvider(parent).get(FindPartnersIndexSubViewmodel::class.java)
            val adapter = list.listAdapter
            fun shown() = (adapter.emptyView as? ViewGroup)?.getChildAt(0) as? EmptyView
            fun description() = shown()?.findViewById<TextView>(R.id.base_tv_empty_des)?.text?.toString()

            // No answer: the error page, whose retry asks again.
            viewModel.dispatchIntent(ListUiIntent.Refresh)
            val badNet = activity.getString(R.string.base_bad_network_text)
            waitUntil { description() == badNet }
            assertEquals(badNet, description())

            backend.answer(page(1), """{"list":[{"id":"1"},{"id":"2"}]}""")
            backend.answer(page(2), """{"list":[{"id":"3"}]}""")
            shown()!!.findViewById<View>(R.id.base_tv_empty_retry).performClick()
            waitUntil { adapter.data.size == 2 }
            assertEquals(listOf("1", "2"), adapter.data.map { it.id })

            viewModel.dispatchIntent(ListUiIntent.LoadMore)
            waitUntil { adapter.data.size == 3 }
            assertEquals(listOf("1", "2", "3"), adapter.data.map { it.id })
            val asked = backend.requests().size
            // Page 3 has no answer: the items stay.
            viewModel.dispatchIntent(ListUiIntent.LoadMore)
            waitUntil { backend.requests().size > asked }
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("1", "2", "3"), adapter.data.map { it.id })

            backend.answer(page(1), """{"list":[]}""")
            viewModel.dispatchIntent(ListUiIntent.Refresh)
            val empty = activity.getString(R.string.base_empty_text)
            waitUntil { adapter.data.isEmpty() && description() == empty }
            assertEquals(empty, description())
        }
    }
}
