/*
 * Points the network layer at a local backend, through a system property and
 * ServerConfig.BASE_URL, and registers an app service whose activity stack is the host
 * environments. It then opens the setting screen and follows the stranger switch. The switch is
 * checked from the served allowFriend "1", then unchecked after a click whose request carries
 * type=2.
 */
package com.mobile.socialmodule.ui

import android.widget.CheckedTextView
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The friend application setting shows the server's setting and, once the server takes a change,
 * the new one.
 */
@RunWith(RobolectricTestRunner::class)
class SocialFriendApplicationSettingActivityTest {

    /**
     * The registered service is kept so that tearDown can put it back, because ServiceRegistry is
     * shared across tests.
     */
    private val appService = ServiceRegistry.mAppService

    @After
    fun tearDown() {
        System.clearProperty("cloudgames.base.url")
        ServiceRegistry.mAppService = appService
    }

    @Test
    fun showsAndChangesTheServersSetting() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=friendSys&ac=allowFriend", """{"allowFriend":"1"}""")
                .answer("/?m=friendSys&ac=setAllowType", "\"\"")
            System.setProperty("cloudgames.base.url", backend.url())
            ServerConfig.BASE_URL = backend.url()
            // The start registers the app's service, whose environments the network layer reads.
            ServiceRegistry.mAppService = object : IAppService by AppServiceImpl() {
                // Only getActivityStack is overridden; every other call is delegated to a new
                // AppServiceImpl.
                override fun getActivityStack() = HostConfig.getEnvironments()
            }
            val switch = startScreen(SocialFriendApplicationSettingActivity::class.java).get().findViewById<CheckedTextView>(R.id.social_tv_friend_application_stanger)

            // The switch becomes checked only after the allowFriend reply has been applied.
            waitUntil { switch.isChecked }
            assertTrue(switch.isChecked)

            switch.performClick()
            // The switch is expected to change only once the setAllowType answer has come back.
            waitUntil { !switch.isChecked }
            assertTrue(!switch.isChecked)
            assertTrue(backend.requests().any { it.query.contains("ac=setAllowType") && it.body.contains("type=2") })
        }
    }
}
