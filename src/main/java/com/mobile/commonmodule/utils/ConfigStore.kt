/*
 * Keeps a config list JSON string and per-id config item strings in KvStore, each item stored
 * under configKeyPrefix followed by its id. The save methods write values, and the load methods
 * read them back, turning an empty stored value into null. syncConfigList reads the list, removes
 * every item named by an entry's "id", and then removes the list itself.
 */
package com.mobile.commonmodule.utils

import android.text.TextUtils
import com.mobile.basemodule.utils.KvStore
import org.json.JSONObject

object ConfigStore {

    /** The one instance, as callers of this and of Java code reach it. */
    @JvmField
    val instance = this

    var configKey = "config_data"
    var configKeyPrefix = "config_data"

    // 清除所有配置项
    fun syncConfigList() {
        val config = loadConfigData()
        if (config != null) {
            val jsonObject = JSONObject(config)
            // An entry without "id" is skipped, so its item key stays stored.
            var hasId = jsonObject.has("list")
            if (hasId) {
                val jsonArray = jsonObject.getJSONArray("list")
                for (i in 0 until jsonArray.length()) {
                    // Every element must be a JSON object; any other element makes the cast throw,
                    // so the list key is not removed.
                    val itInfo = (jsonArray.get(i) as JSONObject)
                    hasId = itInfo.has("id")
                    if (hasId) {
                        // Example: "id": 7 gives the key "config_data7" with the default prefix.
                        val id = "${itInfo.get("id")}"
                        KvStore.remove("$configKeyPrefix$id")
                    }
                }
            }

            KvStore.remove("$configKey")
        }
    }

    fun loadConfigData(): String? {
        val decodeString = KvStore.decodeString(configKey, false)
        if (TextUtils.isEmpty(decodeString)) {
            return null
        }
        return decodeString
    }

    fun loadConfigItem(id: String): String? {
        val decodeString = KvStore.decodeString("$configKeyPrefix$id", false)
        if (TextUtils.isEmpty(decodeString)) {
            return null
        }
        return decodeString
    }

    fun saveConfigData(info: String?) {
        // Null is stored as "", which loadConfigData then reports as null.
        KvStore.encodeValue(configKey,info ?: "", false)
    }

    fun saveConfigItem(info: String,id:String) {
        KvStore.encodeValue("$configKeyPrefix$id",info, false)
    }
}
