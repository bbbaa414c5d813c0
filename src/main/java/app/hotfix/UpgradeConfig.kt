package app.hotfix

import org.json.JSONObject

/** One version of the hot-fix plug-in: where it comes from, its check sum and where it lies. */
data class UpgradeConfig(
    var pkg: String = "",
    var version: String = "",
    var versionCode: Int = 0,
    var md5: String = "",
    var url: String = "",
    var path: String = ""
)

/** The config a server answers with, a JSON object under the same names. */
fun PackageResponseConfig(response: String): UpgradeConfig {
    val json = JSONObject(response).let { it.optJSONObject("result") ?: it }
    return UpgradeConfig(
        json.optString("pkg"), json.optString("version"), json.optInt("versionCode"),
        json.optString("md5"), json.optString("url")
    )
}
