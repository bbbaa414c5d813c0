/*
 * Provides HTTP helpers built on HttpURLConnection. request() opens the connection and sends any
 * body, then passes the response stream to a callback on status 200; any other status throws an
 * IOException. get() and post() read that stream as UTF-8 text. downloadFile() streams the
 * response into a ".tmp" file, can check its MD5, and then renames it to the target.
 */
package app.hotfix

import android.util.Log
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest

object HttpUtil {

    private const val TAG = "HttpUtil"

    @JvmStatic
    fun downloadFile(url: String, targetFile: File, originMd5: String = "") {
        // If the file already on disk matches the expected MD5, no network call is made.
        if (targetFile.exists()) {
            val existFileMd5 = targetFile.md5()
            if (existFileMd5.equals(originMd5, ignoreCase = true)) {
                Log.d(TAG, "Target file exists and md5 valid return")
                return
            }
        }
        targetFile.delete()
        targetFile.parentFile?.mkdirs()

        Log.d(TAG, "start download $url to $targetFile")
        // The download goes to a ".tmp" file beside the target, so the target path only appears
        // after the rename. Any leftover temp file from an earlier attempt is deleted first.
        val tmpFile = File(targetFile.absolutePath + ".tmp").apply { delete() }
        tmpFile.outputStream().use { fos ->
            request(url) {
                // When an MD5 is given, each chunk is hashed as it is written. On a mismatch,
                // check throws IllegalStateException before the rename, so the target is left
                // absent.
                if (originMd5.isNotEmpty()) {
                    val md5 = MessageDigest.getInstance("MD5")
                    val buffer = ByteArray(8192)
                    var len = it.read(buffer)
                    while (len >= 0) {
                        md5.update(buffer, 0, len)
                        fos.write(buffer, 0, len)
                        len = it.read(buffer)
                    }
                    val digest = md5.digest()
                    // "%02x" gives two hex characters per byte, with negative bytes shown
                    // unsigned. For example, -1 becomes "ff", so 16 digest bytes give 32
                    // characters.
                    val fileMd5 = digest.joinToString("") { b -> "%02x".format(b) }
                    check(originMd5.equals(fileMd5, ignoreCase = true)) {
                        "Download file md5 error. md5:$originMd5, fileMd5:$fileMd5"
                    }
                } else {
                    it.use { i ->
                        i.copyTo(fos)
                    }
                }
            }
            // Forces the bytes to storage before the rename makes the file visible under its final
            // name.
            fos.fd.sync()
        }
        // A failed rename returns false and is only logged; no exception is thrown.
        val ok = tmpFile.renameTo(targetFile)
        Log.d(TAG, "download success tmpFile : $tmpFile, rename to $targetFile: $ok")
    }

    @JvmStatic
    fun get(url: String, header: Map<String, String> = mapOf()): String {
        var content = ""
        request(url, "GET", header) {
            content = InputStreamReader(it, Charsets.UTF_8).readText()
            Log.d(TAG, "getContent : $content")
        }
        return content
    }

    @JvmStatic
    fun post(url: String, header: Map<String, String> = mapOf(), postBody: String): String {
        var content = ""
        request(url, "POST", header, postBody) {
            content = InputStreamReader(it, Charsets.UTF_8).readText()
            Log.d(TAG, "postContent : $content")
        }
        return content
    }

    @JvmStatic
    fun postParams(url: String, header: Map<String, String> = mapOf(), param: Map<String, String>): String {
        val str = StringBuilder()
        if (param.isNotEmpty()) {
            // Keys are appended as they are, while values are URL-encoded. For example, {a: "x y",
            // b: "1"} becomes "a=x+y&b=1" once the trailing "&" is removed.
            param.forEach { (k, v) -> str.append("$k=${URLEncoder.encode(v, "UTF-8")}&") }
            str.deleteCharAt(str.length - 1)
        }
        return post(url, header, str.toString())
    }

    @JvmStatic
    private fun request(
        url: String,
        method: String = "GET",
        header: Map<String, String> = mapOf(),
        postBody: String = "",
        block: (InputStream) -> Unit
    ) {
        Log.d(TAG, "request : $url")
        val conn = URL(url).openConnection() as HttpURLConnection

        try {
            conn.requestMethod = method
            // Connecting or reading for more than 5 seconds raises SocketTimeoutException.
            conn.connectTimeout = 5_000
            conn.readTimeout = 5_000
            conn.doInput = true
            conn.setRequestProperty("Connection", "Keep-Alive")
            for (h in header) {
                conn.setRequestProperty(h.key, h.value)
            }

            // doOutput has to be set before connect(). A blank body sends no output at all, as
            // with an empty param map.
            if (postBody.isNotBlank()) {
                conn.doOutput = true
            }

            conn.connect()
            if (postBody.isNotBlank()) {
                conn.outputStream.use {
                    OutputStreamWriter(it, Charsets.UTF_8).apply {
                        write(postBody)
                        flush()
                    }
                }
            }

            // Reading responseCode completes the request if it has not been sent yet.
            Log.d(TAG, "responseCode : ${conn.responseCode}")
            if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                conn.inputStream.use { block(it) }
            } else {
                throw IOException("Error http code ${conn.responseCode}")
            }
        } finally {
            // Runs on success, on error status and on exceptions alike, so the connection is
            // always released.
            conn.disconnect()
        }
    }
}
