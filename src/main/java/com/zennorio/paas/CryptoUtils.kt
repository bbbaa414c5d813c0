/*
 * Encrypts and decrypts report text with AES in CBC mode, carried as unwrapped Base64. The key and
 * IV are each computed once, on first use, from MD5 digests of fixed seeds.
 */
package com.zennorio.paas

import android.util.Base64
import com.blankj.utilcode.util.EncryptUtils
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * 统计数据上报用的 AES 加解密（Base64 文本），密钥与信令请求的取法相同
 */
object CryptoUtils {

    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    /**
     * The digest is 32 lowercase hex characters, so this key is the first 16 of them as UTF-8
     * bytes and the IV is the last 16 of another digest.
     */
    private val key: ByteArray by lazy { digest("AES_KEY_PLACEHOLDER").copyOfRange(0, 16) }
    private val iv: ByteArray by lazy { digest("AES_IV_PLACEHOLDER").let { it.copyOfRange(it.size - 16, it.size) } }

    private fun digest(seed: String): ByteArray =
        EncryptUtils.encryptMD5ToString(seed + "SIGN_KEY_PLACEHOLDER").lowercase(Locale.ROOT)
            .toByteArray(StandardCharsets.UTF_8)

    /**
     * Returns null when the library yields no cipher bytes.
     */
    fun encrypt(data: String): String? {
        val bytes = EncryptUtils.encryptAES(data.toByteArray(StandardCharsets.UTF_8), key, TRANSFORMATION, iv)
            ?: return null
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * Malformed Base64 throws IllegalArgumentException. That case and a null decrypt result both
     * return an empty string instead of failing.
     */
    fun decrypt(data: String): String {
        val bytes = try {
            EncryptUtils.decryptAES(Base64.decode(data, Base64.NO_WRAP), key, TRANSFORMATION, iv)
        } catch (e: IllegalArgumentException) {
            null
        } ?: return ""
        return String(bytes, StandardCharsets.UTF_8)
    }
}
