/*
 * Replaces ServiceRegistry's app service with an object whose activity stack answers HostConfig's
 * environments, and clears the cloudgames.base.url property. loadGameCGManager must then return a
 * ZennoRioSdkManager and the same instance on a second call. The SDK's base URL must afterwards
 * equal the current config's cgUrl.
 */
package com.mobile.commonmodule.cgsdkplugin

import android.content.Context
import app.config.HostConfig
import app.urlconfig.UrlConfig
import app.urlconfig.UrlConfigManager
import com.mobile.basemodule.service.IAppService
import com.mobile.basemodule.service.ServiceRegistry
import com.zennorio.paas.ZennoRioSdkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CGPluginManagerTest {

    /**
     * JUnit creates a new instance for each test, so this captures the registry's service before
     * the test replaces it. tearDown puts it back, so later tests see the original.
     */
    private val previous = ServiceRegistry.mAppService

    @After
    fun tearDown() {
        ServiceRegistry.mAppService = previous
    }

    @Test
    fun handsOnTheCloudGameManagerInitedWithTheConfigsCloudGameHost() {
        System.clearProperty("cloudgames.base.url")
        ServiceRegistry.mAppService = object : IAppService {
            override fun getVersionCode() = 0
            override val applicationContext: Context get() = RuntimeEnvironment.getApplication()
            override fun getNetworkType() = 0
            // The environment list from HostConfig is what the manager setup receives through this
            // member.
            override fun getActivityStack(): List<UrlConfig> = HostConfig.getEnvironments()
        }

        val manager = CGPluginManager.loadGameCGManager()

        assertTrue(manager is ZennoRioSdkManager)
        // assertSame shows that the second call reuses the first manager rather than building a
        // new one.
        assertSame(manager, CGPluginManager.loadGameCGManager())
        assertEquals(UrlConfigManager.getCurrentConfig().cgUrl, com.zennorio.paas.net.base.UrlConfig.BASE_URL)
    }
}
