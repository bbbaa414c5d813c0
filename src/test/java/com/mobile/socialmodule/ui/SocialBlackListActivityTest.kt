package com.mobile.socialmodule.ui

import android.view.View
import android.widget.TextView
import app.config.HostConfig
import app.service.impl.AppServiceImpl
import backend.BackendStandIn
import backend.startScreen
import backend.waitUntil
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.basemodule.service.IAppService
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.socialmodule.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The black list shows the users and the tip that the server gives; a failed request shows the
 * retry page, with the tip hidden.
 */
@RunWith(RobolectricTestRunner::class)
class SocialBlackListActivityTest {

    private val appService = ServiceRegistry.mAppService

    @After
    fun tearDown() {
        System.clearProperty("cloudgames.base.url")
        ServiceRegistry.mAppService = appService
    }

    private fun open(backend: BackendStandIn): SocialBlackListActivity {
        System.setProperty("cloudgames.base.url", backend.url())
        ServerConfig.BASE_URL = backend.url()
        ServiceRegistry.mAppService = object : IAppService by AppServiceImpl() {
            override fun getActivityStack() = HostConfig.getEnvironments()
        }
        return startScreen(SocialBlackListActivity::class.java).get()
    }

    /** One backend for the whole flow: the API services are made once, on the first base URL. */
    @Test
    fun showsTheRetryPageThenTheServersBlockedUsers() {
        BackendStandIn.start(8765).use { backend ->
            val activity = open(backend)
            val retry = { activity.mAdapter.emptyView?.findViewById<View>(com.mobile.basemodule.R.id.base_tv_empty_retry) }
            waitUntil { retry()?.visibility == View.VISIBLE }

            // The server has no answer yet: the request fails and the retry page shows.
            assertEquals(View.VISIBLE, retry()?.visibility)
            assertTrue(activity.mAdapter.data.isEmpty())
            assertEquals(View.GONE, activity.mHeadView.visibility)

            backend.answer(
                "/?m=friendSys&ac=blackList",
                """{"list":[{"uid":"7","nickname":"Blocked One"}],"tip":"Blocked users can't message you"}"""
            )
            retry()!!.performClick()
            waitUntil { activity.mAdapter.data.isNotEmpty() }

            assertEquals(listOf("7"), activity.mAdapter.data.map { it.userId() })
            val tip = activity.mHeadView.findViewById<TextView>(R.id.social_tv_black_list_head_tip)
            assertEquals("Blocked users can't message you", tip.text.toString())
            assertEquals(View.VISIBLE, activity.mHeadView.visibility)
            assertTrue(backend.requests().any { it.query.contains("ac=blackList") && it.body.contains("page=1") })
        }
    }
}
