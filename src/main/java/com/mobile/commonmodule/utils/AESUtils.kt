/*
 * Builds a key string and an IV string once, on first use, from a resource string, fixed literals
 * and KeyUtil parts. decrypt and encrypt pass these, with the "AES/CBC/PKCS5Padding"
 * transformation, to EncryptUtils. Both methods print the stack trace of any exception and return
 * null.
 */
package com.mobile.commonmodule.utils

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.r
import com.mobile.basemodule.service.BaseServiceManager
import com.mobile.commonmodule.R

object AESUtils {

    /**
     * Lazy, so the context lookup happens on the first call rather than when the object loads; the
     * BaseServiceManager context must be ready by then.
     */
    private val ivLazy by lazy {
        val part1 =
            BaseServiceManager.instance.getContext().getString(R.string.common_iv_part) + "7482918a" + KeyUtil.getIvPart() + "726d7261"
        part1
    }

    private val keyLazy by lazy {
        val part1 =
            BaseServiceManager.instance.getContext().getString(R.string.common_key_part) + "1307109f" + KeyUtil.getKeyPart() + "bcb62f98"
        part1
    }

    private fun getIv() = ivLazy

    private fun getKey() = keyLazy

    fun decrypt(encryptedData: ByteArray?): String? {
        try {
            val key = getKey()
            val keyByte = key.toByteArray()

            val ivByte: ByteArray = r.C(getIv())

            val decodeBytes = EncryptUtils.b(
                encryptedData,
                keyByte,
                "AES/CBC/PKCS5Padding",
                ivByte
            )

            // 去除解密结果尾部补齐的 0 字节
            val newBytes = fun(k: Int): ByteArray {
                // Walks back from the last index past zero bytes, so [0x41, 0x42, 0, 0] keeps two
                // bytes. An all-zero or empty result drives the index to -1, which throws and
                // makes decrypt return null.
                var l = k
                while (decodeBytes[l] == 0x0.toByte()) {
                    l--
                }
                return decodeBytes.copyOf(l + 1)
            }.invoke(decodeBytes.size - 1)

            return String(newBytes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun encrypt(data: String): ByteArray? {
        try {
            val srcBytes: ByteArray = data.toByteArray(Charsets.UTF_8)
            val mCipher2Bytes = EncryptUtils.p(
                srcBytes,
                getKey().toByteArray(Charsets.UTF_8),
                "AES/CBC/PKCS5Padding",
                r.C(getIv())
            )
            return mCipher2Bytes
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
