/*
 * Describes the app the context belongs to as JSON for a crash report: process, package, version,
 * the label from the package manager and a fixed SDK version string.
 */
package com.pm.api.bugly.bean

import android.content.Context
import org.json.JSONException
import org.json.JSONObject

data class GameInfo(
    val context: Context?, val gamePackageName: String?, val gameProcess: String?,
    val gameVersionName: String?
) {
    /**
     * Returns null when there is no context but "" when the label lookup throws, so these two
     * cases produce different JSON.
     */
    private fun getAppName(context: Context?): String? {
        if (context == null) return null
        try {
            val pm = context.packageManager
            //返回软件的名称
            return pm.getApplicationLabel(context.applicationInfo).toString()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return ""
    }

    @Throws(JSONException::class)
    fun getGameInfoJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        //1.游戏进程名
        jsonObject.put("gameProcess", gameProcess ?: "")
        //2.游戏包名
        jsonObject.put("gamePackageName", gamePackageName ?: "")
        //3.游戏版本名
        jsonObject.put("gameVersionName", gameVersionName)
        //4.游戏名称
        jsonObject.put("gameName", getAppName(context))
        //5.sdk版本信息
        jsonObject.put("sdkVersionName", "1.0.35")
        return jsonObject
    }
}
