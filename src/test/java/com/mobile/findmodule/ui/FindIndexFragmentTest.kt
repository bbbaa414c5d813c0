package com.mobile.findmodule.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.config.HostConfig
import app.service.impl.AppServiceImpl
import backend.BackendStandIn
import backend.startScreen
import backend.waitUntil
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.basemodule.service.IAppService
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.findmodule.R
import com.mobile.findmodule.api.FindApiHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The find page of the find tab lists what the server serves; a failed request shows the
 * bad-network view, whose retry asks again.
 */
@RunWith(RobolectricTestRunner::class)
class FindIndexFragmentTest {

    /**
     * The service is saved so tearDown can restore it after setUp replaces it.
     */
    private val appService = ServiceRegistry.mAppService
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = BackendStandIn.start(8765)
        System.setProperty("cloudgames.base.url", backend.url())
        ServerConfig.BASE_URL = backend.url()
        // apiService is private, so reflection is used to set it to null.
        FindApiHolder::class.java.getDeclaredField("apiService").apply { isAccessible = true }.set(FindApiHolder, null)
        // The start registers the app's service, whose environments the network layer reads.
        ServiceRegistry.mAppService = object : IAppService by AppServiceImpl() {
            // Only getActivityStack is overridden; every other call is delegated to a new
            // AppServiceImpl.
            override fun getActivityStack() = HostConfig.getEnvironments()
        }
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty("cloudgames.base.url")
        ServiceRegistry.mAppService = appService
    }

    private fun start(): FindIndexFragment {
        val activity = startScreen(FragmentActivity::class.java).get()
        val fragment = FindIndexFragment()
        // commitNow attaches the fragment synchronously, so its views exist when start returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun listsTheServedItems() {
        backend.answer("/?m=game&ac=find", """{"list":[
            {"id":"1","title":"Spring event","subtitle":"Play together","type":2},
            {"id":"2","title":"New games","subtitle":"This week","type":0}]}""")
        val fragment = start()
        waitUntil { fragment.mAdapter.data.size == 2 }

        val list = fragment.getRecyclerView()
        // The list is measured and laid out by hand to 1080 by 1920 so
        // findViewHolderForAdapterPosition finds a bound row.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Spring event", first.findViewById<TextView>(R.id.find_tv_index_title).text.toString())
        // The action text is the fixed info string and not served data.
        assertEquals(fragment.getString(R.string.find_index_info),
            first.findViewById<TextView>(R.id.find_tv_index_action).text.toString())
        assertEquals("New games", fragment.mAdapter.data[1].title)
    }

    @Test
    fun aFailedRequestShowsTheBadNetworkViewWhoseRetryLoadsTheList() {
        // Nothing answers the find path yet, and the test expects this request to fail.
        val fragment = start()
        val retry = fragment.getEmptyView()!!.findViewById<TextView>(com.mobile.basemodule.R.id.base_tv_empty_retry)
        waitUntil { retry.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, retry.visibility)
        assertEquals(fragment.getString(com.mobile.basemodule.R.string.base_bad_network_text),
            fragment.getEmptyView()!!.findViewById<TextView>(com.mobile.basemodule.R.id.base_tv_empty_des).text.toString())
        // The failed load leaves the adapter empty.
        assertEquals(0, fragment.mAdapter.data.size)

        // This answer is registered only after the failure, so the request sent by the retry click
        // gets the one item.
        backend.answer("/?m=game&ac=find", """{"list":[{"id":"3","title":"Back again","type":0}]}""")
        retry.performClick()
        waitUntil { fragment.mAdapter.data.size == 1 }
        assertEquals("Back again", fragment.mAdapter.data[0].title)
    }
}
