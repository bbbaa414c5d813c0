package app.hotfix

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import java.io.IOException

/**
 * 请求获取更新的数据
 */
class GameCenterConfig : BaseConfigFetcher() {

    private fun getGameCenterPackageInfo(context: Context): PackageInfo {
        return try {
            context.packageManager.getPackageInfo("com.m4399.gamecenter", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            PackageInfo().apply {
                versionCode = 1764
            }
        }
    }

    @Throws(IOException::class)
    override fun fetchConfig(context: Context): UpgradeConfig {
        val headers = getHeaders(context)
        val url = buildUrl(context)
        val response = HttpUtil.get(url, headers)
        return PackageResponseConfig(response = response)
    }

    override fun getHeaders(context: Context): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        val gameCenterPackageInfo = getGameCenterPackageInfo(context)
        val userAgent =
            ("HostApp/" + gameCenterPackageInfo.versionName + "(android;" + "Pixel 5a" + ";" + 12 + ";" + "1080" + "x" + "2222" + ";" + "WIFI" + ";" + gameCenterPackageInfo.versionCode + ".573;" + "unknow)")
        headers["User-Agent"] = userAgent
        headers["mudid"] = AppEnv.deviceId
        val prefs = context.getSharedPreferences("com.m4399.framework", Context.MODE_PRIVATE)
        val isUseTestEnvironment = "test" == prefs.getString("pref.key.http.environment", "online")
        headers["current-env"] = if (isUseTestEnvironment) "com.m4399.gamecenter/test" else "com.m4399.gamecenter/online"
        if (prefs.getBoolean("pref.key.http.preview_model", false)) {
            headers["dmode"] = "editor"
        }
        return headers
    }

    override fun buildUrl(context: Context): String {
        val gameCenterPackageInfo = getGameCenterPackageInfo(context)
        val prefs = context.getSharedPreferences("com.m4399.framework", Context.MODE_PRIVATE)
        val isUseTestEnvironment = "test" == prefs.getString("pref.key.http.environment", "online")
        val builder = StringBuilder()
        builder.append(
            if (isUseTestEnvironment) "https://plugin-test.example/android/box/general/v1.1/software-plugin.html" else "https://plugin.example/android/box/general/v1.1/software-plugin.html"
        )
        builder.append("?")
        builder.append("osVersionCode=", Build.VERSION.SDK_INT)
        builder.append("&pluginVersion=")
        builder.append(AppEnv.config.versionCode)
        builder.append("&pluginPackage=com.m4399.quhe")
        builder.append("&versionCode=${gameCenterPackageInfo.versionCode}")
        builder.append("&package=com.m4399.gamecenter")
        builder.append("&qudao=", context.packageName)
        return builder.toString()
    }

}
