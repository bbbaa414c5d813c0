/*
 * Holds API key info read from the config manager. init decodes the stored Base64 string, decrypts
 * it with AESUtils and parses the JSON with Gson into info. info stays null until init runs, and
 * it becomes null again when parsing fails. One shared instance is created lazily under a lock.
 */
package com.mobile.commonmodule.utils

import android.util.Base64
import com.zennorio.paas.ConfigManager
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.mobile.basemodule.entity.CommonApiKeyInfo
import kotlin.LazyThreadSafetyMode

class CommonApiKeyInfoUtil {
    var info: CommonApiKeyInfo? = null

    fun init() {
        // stored key info is Base64 encoded and AES encrypted JSON
        var data = AESUtils.decrypt(Base64.decode(ConfigManager.instance.getConfig().getApiKeyInfo(), Base64.NO_WRAP))

        var entity: CommonApiKeyInfo?
        try {
            val gson = Gson()
            entity = gson.fromJson(data, CommonApiKeyInfoTypeToken().type)
        } catch (e: JsonSyntaxException) {
            entity = null
            e.printStackTrace()
        } catch (e: JsonIOException) {
            entity = null
            e.printStackTrace()
        }
        // A later init that fails to parse overwrites earlier info with null.
        info = entity
    }
    companion object {
        val instance : CommonApiKeyInfoUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CommonApiKeyInfoUtil()
        }
    }
}
