package com.mobile.minemodule.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.config.HostConfig
import app.urlconfig.UrlConfig
import backend.BackendStandIn
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.basemodule.service.IAppService
import com.mobile.basemodule.service.ServiceRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * /mine/title_wall shows the titles, the worn one and the manager entry that MineApiService gets
 * from the server.
 */
@RunWith(RobolectricTestRunner::class)
class MineTitleWallActivityTest {

    private val previous = ServiceRegistry.mAppService

    /**
     * What the app's start sets up: its AppService's server environments and the base URL of the
     * current one (the backend stand-in's, from the cloudgames.base.url setting).
     */
    @Before
    fun setUp() {
        ServerConfig.BASE_URL = HostConfig.getEnvironments()[0].baseUrl
        ServiceRegistry.mAppService = object : IAppService {
            override fun getVersionCode() = 0
            override val applicationContext: Context get() = RuntimeEnvironment.getApplication()
            override fun getNetworkType() = 0
            override fun getActivityStack(): List<UrlConfig> = HostConfig.getEnvironments()
        }
    }

    @After
    fun tearDown() {
        ServiceRegistry.mAppService = previous
    }

    @Test
    fun showsTheUsersTitlesFromTheBackend() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=user&ac=getUserPremiumInventory",
                """{"showcase_wall":[{"id":"1","goods_pic":"","type":"1"},{"id":"2","goods_pic":"","type":"2"}],""" +
                    """"equipped_info":{"id":"2","goods_pic":""},"total":"2","show_setting_button":"1"}"""
            )
            val intent = Intent(RuntimeEnvironment.getApplication(), MineTitleWallActivity::class.java)
            val controller = Robolectric.buildActivity(MineTitleWallActivity::class.java, intent)
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            val binding = controller.setup().get().binding!!
            val list = binding.mineRcvTitleWallList.adapter!!
            for (i in 0 until 400) {
                if (list.itemCount >= 2) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            assertEquals(2, list.itemCount)
            assertEquals("2", binding.mineTvTitleWallOwn.text.toString())
            assertEquals(View.VISIBLE, binding.mineTvTitleWallManager.visibility)
            assertEquals(View.VISIBLE, binding.mineIvTitleCurrentWear.visibility)
            assertTrue(backend.requests().any { it.query.contains("ac=getUserPremiumInventory") })
        }
    }
}
