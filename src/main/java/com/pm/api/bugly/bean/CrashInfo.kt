/*
 * Holds the details of one crash and turns them into the flat JSON object that Info places under
 * crashInfo.
 */
package com.pm.api.bugly.bean

import org.json.JSONException
import org.json.JSONObject

open class CrashInfo(
    //奔溃进程
    val crashProcess: String?,
    //奔溃时版本号
    val crashVersionName: String?,
    //奔溃类型
    var crashType: Int,
    //errorType
    val errorType: String?,
    // errorMessage
    val errorMessage: String?,
    //堆栈信息
    val errorStack: String?,
    //最后生命周期
    val lifecycle: String?
) {

    /**
     * Null text fields are written as empty strings so every key is always present; crashType is
     * written as a number, and systemLog is always the fixed text "unknownLog".
     */
    @Throws(JSONException::class)
    fun getCrashInfoJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        //1.奔溃进程
        jsonObject.put("crashProcess", crashProcess ?: "")
        //2.奔溃时版本号
        jsonObject.put("crashVersionName", crashVersionName ?: "")
        //3.奔溃类型
        jsonObject.put("crashType", crashType)
        //4.errorType
        jsonObject.put("errorType", errorType ?: "")
        //5.errorMessage
        jsonObject.put("errorMessage", errorMessage ?: "")
        //6.堆栈信息
        jsonObject.put("errorStack", errorStack ?: "")
        //7.生命周期
        jsonObject.put("lifecycle", lifecycle ?: "")
        //8.系统日志
        jsonObject.put("systemLog", "unknownLog")
        return jsonObject
    }
}
