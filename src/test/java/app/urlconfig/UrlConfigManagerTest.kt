/*
 * Tests UrlConfigManager with an IAppService put on ServiceRegistry for each test and the earlier
 * one restored afterwards. It covers configs derived from the cloudgames.base.url property, the
 * chosen config being kept by name in storage and found again, and the switch between a host and
 * its standby.
 */
package app.urlconfig

import android.content.Context
import app.config.HostConfig
import com.mobile.basemodule.service.IAppService
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.KvStore
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UrlConfigManagerTest {

    /**
     * Read when the test instance is built, before setUp replaces it, so tearDown can restore it.
     */
    private val previous = ServiceRegistry.mAppService

    /** The environments of the app, and a second one built the same way under another name. */
    private val appService = object : IAppService {
        override fun getVersionCode() = 0
        override val applicationContext: Context get() = RuntimeEnvironment.getApplication()
        override fun getNetworkType() = 0
        override fun getActivityStack(): List<UrlConfig> {
            // Index 0 is a copy of HostConfig's first environment renamed test, and index 1 is
            // that environment itself.
            val pro = HostConfig.getEnvironments()[0]
            return listOf(
                UrlConfig(pro.emulatorLinkUrl, "test", pro.baseUrl, pro.loginUrl, pro.logUrl, pro.cgUrl,
                    pro.cgStandbyUrl, pro.forumUrl, pro.commonParams, pro.basePayUrl, pro.noProxy, pro.encrypt),
                pro
            )
        }
    }

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        ServiceRegistry.mAppService = appService
    }

    @After
    fun tearDown() {
        // Cleared so a base URL set by one test doesn't reach the next.
        System.clearProperty("cloudgames.base.url")
        ServiceRegistry.mAppService = previous
    }

    @Test
    fun configsAreDerivedFromTheBaseUrlProperty() {
        System.setProperty("cloudgames.base.url", "http://127.0.0.1:9999/")
        val config = UrlConfigManager.getConfigList()[1]
        assertEquals("http://127.0.0.1:9999/", config.baseUrl)
        assertEquals("http://127.0.0.1:9999/login/", config.loginUrl)
        assertEquals("http://127.0.0.1:9999/pay/", config.basePayUrl)
    }

    @Test
    fun chosenConfigIsStoredByNameAndFoundAgainInANewList() {
        UrlConfigManager.setCurrentConfig(UrlConfigManager.getConfigList()[0])
        assertEquals("test", KvStore.decodeString("url_config_name"))
        // The index comes from the stored name, matched against a freshly built list.
        assertEquals(0, UrlConfigManager.getCurrentIndex())
        UrlConfigManager.setCurrentConfig(UrlConfigManager.getConfigList()[1])
        assertEquals(1, UrlConfigManager.getCurrentIndex())
    }

    @Test
    fun alternateHostFollowsTheActiveHostOfTheSameGroup() {
        UrlConfigManager.setActiveHost("api-standby.example")
        assertEquals("api-standby.example", UrlConfigManager.getAlternateHost("api.example"))
        // The active host has no alternate, and neither does a host outside the group.
        assertNull(UrlConfigManager.getAlternateHost("api-standby.example"))
        assertNull(UrlConfigManager.getAlternateHost("other.example"))
        // Switching to the api standby also maps the login host to its standby.
        assertEquals("login-standby.example", UrlConfigManager.getMappedHost("login.example"))
        UrlConfigManager.setActiveHost("api.example")
        // With the main host active again, the relation flips.
        assertEquals("api.example", UrlConfigManager.getAlternateHost("api-standby.example"))
    }
}
