/*
 * Holds the selected UrlConfig and the active API and login hosts. getCurrentConfig picks a config
 * once and caches it, using the stored name or the build flavor. The init block derives both
 * active hosts from that config's baseUrl and loginUrl. setActiveHost later switches a host within
 * its group, and getAlternateHost reports the group's active host when it differs.
 * setCurrentConfig leaves the active hosts unchanged.
 */
package app.urlconfig

import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.KvStore
import okhttp3.HttpUrl

object UrlConfigManager {

    /**
     * 切换当前使用的接口域名或登录域名
     */
    fun setActiveHost(dstDomain: String) {
        // Domains outside the listed app and login hosts match no branch and change nothing.
        when (dstDomain) {
            TEST_APP_HOST,
            APP_HOST,
            STANDBY_APP_HOST -> activeHost = dstDomain
            TEST_LOGIN_HOST,
            STANDBY_LOGIN_HOST,
            LOGIN_HOST -> activeLoginHost = dstDomain
        }
    }

    private var activeLoginHost: String?
    private var activeHost: String?

    private const val CONFIG_NAME_KEY = "url_config_name"
    private const val TEST_APP_HOST = "api-test.example"
    private const val STANDBY_APP_HOST = "api-standby.example"
    private const val TEST_LOGIN_HOST = "login-test.example"
    private const val STANDBY_LOGIN_HOST = "login-standby.example"
    private const val APP_HOST = "api.example"
    /**
     * Same value as STANDBY_APP_HOST, so the standby host falls in the app group of
     * getAlternateHost; MAPPED_LOGIN_HOST likewise equals STANDBY_LOGIN_HOST.
     */
    private const val MAPPED_APP_HOST = "api-standby.example"
    private const val LOGIN_HOST = "login.example"
    private const val MAPPED_LOGIN_HOST = "login-standby.example"
    private val domainMapping = HashMap<String, String>()
    private var currentConfig: UrlConfig? = null

    /**
     * domainMapping and currentConfig are initialized above this block, so getCurrentConfig can
     * run here; a URL that HttpUrl.parse rejects leaves that active host null.
     */
    init {
        domainMapping.apply {
            put(
                APP_HOST,
                MAPPED_APP_HOST
            )
            put(
                LOGIN_HOST,
                MAPPED_LOGIN_HOST
            )
        }
        activeHost = HttpUrl.parse(getCurrentConfig().baseUrl)?.host()
        activeLoginHost = HttpUrl.parse(getCurrentConfig().loginUrl)?.host()
    }

    /**
     * 获取与给定域名同组的当前域名，与给定域名相同时返回 null
     */
    fun getAlternateHost(host: String): String? {
        // Example: for APP_HOST with activeHost set to the standby host, the standby host is
        // returned; if activeHost is APP_HOST, the result is null.
        val domains = when (host) {
            TEST_LOGIN_HOST,
            MAPPED_LOGIN_HOST,
            LOGIN_HOST -> {
                if (host != activeLoginHost) {
                    activeLoginHost
                } else {
                    null
                }
            }
            TEST_APP_HOST,
            APP_HOST,
            MAPPED_APP_HOST -> {
                if (host != activeHost) {
                    activeHost
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
        return domains
    }

    /**
     * 获取使用的域名配置
     * 用于映射配置进行替换
     */
    fun getMappedHost(domain: String): String? {
        return domainMapping[domain]
    }

    /**
     * 获取配置列表
     */
    fun getConfigList(): List<UrlConfig> {
        return ServiceRegistry.mAppService.getActivityStack().toMutableList()
    }

    fun getCurrentIndex(): Int {
        val list = UrlConfigManager.getConfigList()
        val curConfig = getCurrentConfig()
        val result = list.indexOf(curConfig)
        // UrlConfig does not override equals, so indexOf matches only the same instance; failing
        // that, the first entry with the same name wins, else -1.
        if (result != -1) {
            return result
        }
        list.forEach { config ->
            if (config.name == curConfig.name) {
                return list.indexOf(config)
            }
        }
        return -1
    }

    /**
     * 获取当前使用的配置
     */
    fun getCurrentConfig(): UrlConfig {
        currentConfig?.let { return it }
        val configList = getConfigList()
        // 正式包直接使用列表中最后一个配置
        if (Constant.buildFlavor == "pro") {
            // The pro flavor ignores any stored name; an empty list makes this index -1, which
            // throws.
            return configList[configList.size - 1].also { currentConfig = it }
        }
        val curConfigName = KvStore.decodeString(CONFIG_NAME_KEY) ?: ""
        if (curConfigName.isNotEmpty()) {
            configList.forEach { config ->
                if (config.name == curConfigName) {
                    currentConfig = config
                    return config
                }
            }
        }
        // With no stored match, beta takes index 0, pre takes index 1 (which needs two configs),
        // and any other flavor takes the last entry.
        if (currentConfig == null) {
            // 按构建渠道选择默认配置
            when (Constant.buildFlavor) {
                "beta" -> configList[0]
                "pre" -> configList[1]
                else -> configList[configList.size - 1]
            }.apply {
                currentConfig = this
            }
        }
        // 兜底使用列表中最后一个配置
        return currentConfig ?: configList[configList.size - 1]
    }

    /**
     * 设置当前使用的配置
     */
    fun setCurrentConfig(config: UrlConfig) {
        currentConfig = config
        // Only the name is persisted, so outside pro a later lookup with an empty cache finds this
        // config by name.
        KvStore.encodeString(
            CONFIG_NAME_KEY,
            config.name
        )
    }
}
