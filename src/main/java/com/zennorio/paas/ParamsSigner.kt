package com.zennorio.paas

import com.blankj.utilcode.util.EncryptUtils
import java.util.Locale

/**
 * 接口参数签名：参数（加上 appKey 与时间戳）转成 JSON 作为 data，data 拼上 secret 取 MD5 作为 sign
 */
class ParamsSigner(private val appKey: String, private val secret: String) {

    /**
     * @return first 为 data，second 为 sign
     */
    fun sign(params: HashMap<String, Any>): Pair<String, String> {
        val all = HashMap<String, Any>(params)
        all["appKey"] = appKey
        all["time"] = System.currentTimeMillis()
        val data = CommonUtils.toJson(all)
        return Pair(data, sign(data))
    }

    fun sign(content: String): String =
        EncryptUtils.encryptMD5ToString(content + secret).lowercase(Locale.ROOT)
}
