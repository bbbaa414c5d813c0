package com.mobile.minemodule.ui

import android.content.Context
import android.os.Looper
import app.config.HostConfig
import app.urlconfig.UrlConfig
import backend.BackendStandIn
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.basemodule.service.IAppService
import com.mobile.basemodule.service.ServiceRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineMsgNoticeSettingAdapter
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * /mine/msg_notice_setting shows the red-point and banner switches as the server's config sets them.
 */
@RunWith(RobolectricTestRunner::class)
class MineMsgNoticeSettingActivityTest {

    private val previous = ServiceRegistry.mAppService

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
    fun showsTheSwitchesAsTheServerSetsThem() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=friendSys&ac=msgSetList", """{"remind_red":"1","remind_no_game":"1","remind_in_game":"0"}""")
            val controller = Robolectric.buildActivity(MineMsgNoticeSettingActivity::class.java)
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            val activity = controller.setup().get()
            val adapter = activity.findViewById<RecyclerView>(R.id.mine_rcv_msg_notice_setting_list).adapter as MineMsgNoticeSettingAdapter
            for (i in 0 until 400) {
                if (backend.requests().isNotEmpty() && adapter.data.getOrNull(2)?.isOpen == false) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            assertEquals(3, adapter.data.size)
            assertTrue(adapter.data[0].isOpen)
            assertTrue(adapter.data[1].isOpen)
            assertFalse(adapter.data[2].isOpen)
        }
    }
}
