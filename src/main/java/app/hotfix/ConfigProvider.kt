package app.hotfix

import android.content.Context
import android.os.Bundle

/** Where a host asks for the newest hot-fix version. */
interface ConfigProvider {
    fun fetchConfig(context: Context): UpgradeConfig
}

/** Asks [buildUrl] with [getHeaders] and reads the answer as a [PackageResponseConfig]. */
abstract class BaseConfigFetcher : ConfigProvider {

    companion object {
        /** Set by AppManagerHelper.setUpgradeInfo. */
        var baseUrl: String = ""
        var extras: Bundle = Bundle()
    }

    override fun fetchConfig(context: Context): UpgradeConfig =
        PackageResponseConfig(HttpUtil.get(buildUrl(context), getHeaders(context)))

    open fun getHeaders(context: Context): Map<String, String> = mapOf("mudid" to AppEnv.deviceId)

    abstract fun buildUrl(context: Context): String
}

/** Hosts that hand the upgrade address in: [BaseConfigFetcher.baseUrl] with the extras as the query. */
class VendingConfigFetcher : BaseConfigFetcher() {
    override fun buildUrl(context: Context): String {
        val query = extras.keySet().joinToString("&") { "$it=${extras.get(it)}" }
        return if (query.isEmpty()) baseUrl else "$baseUrl?$query"
    }
}

/** Hosts whose upgrade address is [BaseConfigFetcher.baseUrl] as given. */
class UpgradeUrlProvider : BaseConfigFetcher() {
    override fun buildUrl(context: Context): String = baseUrl
}
