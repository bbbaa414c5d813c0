package app.hotfix

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

fun File.md5(): String {
    if (!this.exists()) {
        return "File not found : $this"
    }

    val buffer = ByteArray(8192)
    return try {
        val inputStream = FileInputStream(this)
        inputStream.use {
            val md = MessageDigest.getInstance("MD5")
            var bytesRead: Int
            while (it.read(buffer).also { read ->
                    bytesRead = read
                } >= 0) {
                md.update(buffer, 0, bytesRead)
            }
            md.digest().joinToString("") { "%02x".format(it) }
        }
    } catch (e: Exception) {
        e.message ?: "$this md5 error"
    }
}
