/*
 * Encrypts strings to bytes and decrypts bytes back to strings with AES in CBC mode with PKCS5
 * padding, through EncryptUtils. The key and IV are each assembled once, on first use, from a
 * string resource, fixed text and a KeyUtil part, so the app service's context must be ready
 * before the first call. Both methods print and swallow exceptions and return null instead.
 */
package com.mobile.basemodule.utils

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncryptUtils
import com.mobile.basemodule.R
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.utils.KeyUtil

/**
 * @Description: AES对称加密辅助类
 */
object AESUtils {

    private val AES_MODE = "AES/CBC/PKCS5Padding"

    /**
     * Built once by the lazy delegate and cached for the object's lifetime; each call then turns
     * it into bytes with ConvertUtils.string2Bytes.
     */
    private val iv by lazy { //偏移量
        ServiceRegistry.mAppService.applicationContext.getString(R.string.common_iv_part) + "<iv-part-1>" + KeyUtil.getIvPart() + "<iv-part-2>"
    }

    private val key: String by lazy {//密钥
        ServiceRegistry.mAppService.applicationContext.getString(R.string.common_key_part) + "<key-part-1>" + KeyUtil.getKeyPart() + "<key-part-2>"
    }

    /**
     * 字符串encrypt为  密文ByteArray
     *
     * @param content 加密内容
     * @return 加密内容
     */
    fun encrypt(content: String): ByteArray? {
        try {
            // Kotlin's toByteArray encodes as UTF-8, and decrypt decodes with String(bytes), also
            // UTF-8, so text round-trips unchanged.
            val sourceBytes = content.toByteArray()
            val keyBytes = key.toByteArray()
            return EncryptUtils.encryptAES(sourceBytes, keyBytes, AES_MODE, ConvertUtils.string2Bytes(iv))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * //解密
     *
     * @param content 加密内容
     * @return 返回解密字符串
     */
    fun decrypt(content: ByteArray?): String? {
        try {
            val keyBytes = key.toByteArray()
            val decryptBytes = EncryptUtils.decryptAES(content, keyBytes, AES_MODE, ConvertUtils.string2Bytes(iv))
            // Trailing zero bytes are dropped before decoding to text. An empty or all-zero result
            // decodes to an empty string.
            val len = decryptBytes.size//去除字符串后面的0
            // Walks back from the end while bytes are zero, e.g. [0x41, 0x42, 0, 0] stops at i = 1
            // and copyOf(2) keeps "AB".
            var i = len - 1
            while (i >= 0 && decryptBytes[i].toInt() == 0) {
                i--
            }

            val decryptBytesActualLen = decryptBytes.copyOf(i + 1)

            val originContent = String(decryptBytesActualLen)
            return originContent
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
