/*
 * Returns the MD5 of the string's UTF-8 bytes as lowercase hex.
 */
package app.hotfix

import java.security.MessageDigest

fun String.md5(): String {
    val digest = MessageDigest.getInstance("MD5").apply { update(toByteArray(Charsets.UTF_8)) }.digest()
    return digest.joinToString("") { "%02x".format(it) }
}
