/*
 * Holds API key info from the current URL config in a lazily created shared instance. init
 * Base64-decodes the encrypted field, decrypts it with AESUtils and parses the JSON into
 * CommonApiKeyInfo. apiKeyInfo stays null until init runs, and stays null afterwards if decryption
 * returns null or the JSON is malformed.
 */
package com.mobile.basemodule.utils

import android.util.Base64
import app.urlconfig.UrlConfigManager
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mobile.basemodule.entity.CommonApiKeyInfo

class CommonApiKeyInfoUtil {
    var apiKeyInfo: CommonApiKeyInfo? = null
    companion object {
        val instance  by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CommonApiKeyInfoUtil() }
    }

    fun init(){
        val dycKeyInfo = UrlConfigManager.getCurrentConfig().encryptedKeyInfo
        val keyInfoJson = AESUtils.decrypt(Base64.decode(dycKeyInfo, Base64.NO_WRAP))
        var keyInfo: CommonApiKeyInfo? = null
        try {
            keyInfo = Gson().fromJson<CommonApiKeyInfo>(
                keyInfoJson,
                object : TypeToken<CommonApiKeyInfo?>() {}.getType()
            )
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        } catch (e: JsonIOException) {
            e.printStackTrace()
        }
        // Assigned even when parsing failed, so a repeated init can replace earlier info with
        // null.
        apiKeyInfo = keyInfo
    }

}
