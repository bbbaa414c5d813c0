/*
 * Combines game, device and crash details into one report object, building each part when asked; a
 * missing crash gives an empty crashInfo object.
 */
package com.pm.api.bugly.bean

import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

data class Info(

    val crashInfo: CrashInfo?,
    val deviceInfo: DeviceInfo,
    val gameInfo: GameInfo
) {
    /**
     * Parts are built in order game, device, crash; an exception from any part, such as the device
     * memory read, aborts the whole object.
     */
    @Throws(IOException::class, JSONException::class)
    fun getInfoJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        //1.游戏信息
        jsonObject.put("gameInfo", gameInfo.getGameInfoJsonObject())
        //2.设备信息
        jsonObject.put("deviceInfo", deviceInfo.getDeviceInfoJsonObject())
        //3.奔溃信息
        jsonObject.put("crashInfo", crashInfo?.getCrashInfoJsonObject() ?: JSONObject())
        return jsonObject
    }
}
