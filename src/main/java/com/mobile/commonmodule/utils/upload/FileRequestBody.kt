/*
 * Wraps another RequestBody so that uploads report progress. contentType and contentLength
 * delegate to it, and writeTo routes its bytes through a counting ForwardingSink that calls
 * onLoading with the total, the running count and the chunk size.
 */
package com.mobile.commonmodule.utils.upload

import com.blankj.utilcode.util.LogUtils
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio
import okio.Sink

class FileRequestBody(
    private val requestBody: RequestBody,
    private val callback: UploadCallback
) : RequestBody() {
    private var bufferedSink: BufferedSink? = null

    /**
     * 重写调用实际的请求体的contentType
     */
    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    /**
     * 重写调用实际的请求体的contentLength
     */
    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    /**
     * 重写进行写入
     */
    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // Each writeTo builds a fresh counting sink, so a repeated write restarts the count at
        // zero. The buffer passes bytes down in batches, and flush pushes out the last ones so
        // they are counted before writeTo returns.
        bufferedSink = Okio.buffer(wrapSink(sink))
        requestBody.writeTo(bufferedSink!!)
        bufferedSink!!.flush()
    }

    /**
     * 初始化统计工具
     */
    private fun wrapSink(sink: Sink): Sink {
        return object : ForwardingSink(sink) {
            //当前写入字节数
            internal var bytesWritten = 0L

            //总字节长度，避免多次调用contentLength()方法
            internal var contentLength = 0L

            @Throws(IOException::class)
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                // A length of 0 is read again on every write; a length of -1 is cached as is.
                if (contentLength == 0L) {
                    //获得contentLength的值，后续不再调用
                    contentLength = this@FileRequestBody.contentLength()
                }

                LogUtils.d("hello sink ", contentLength, byteCount)
                //增加当前写入的字节数
                bytesWritten += byteCount
                //回调
                callback.onLoading(contentLength, bytesWritten, byteCount)
            }
        }
    }
}
