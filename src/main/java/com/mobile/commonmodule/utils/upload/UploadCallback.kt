/*
 * Listener for the chunked upload; every method has an empty default body, so an implementer
 * overrides only the events it needs.
 */
package com.mobile.commonmodule.utils.upload

/**
 * 类描述：上传回调
 */
interface UploadCallback {
    fun uploadAutoMultipartUpload(total: Long, progress: Float, speed: String) {}

    /**
     * UploadBlockUtil calls this four-argument form with total bytes, bytes sent so far, a 0–100
     * percentage and a speed string.
     */
    fun onTotalUploading(total: Long, currentTotal: Long, progress: Float, speed: String) {}
    fun onTotalUploading(
        total: Long,
        currentTotal: Long,
        progress: Float,
        speed: String,
        lastUploadSize: Long
    ) {
    }

    fun onLoading(currentBlockTotal: Long, progress: Long, currentProgress: Long) {}

    fun uploadSuccess(url: String) {}
    fun uploadFail(msg: String) {}
    fun uploadBlockSuccess(path: String, blockIndex: Long, currentBlockSize: Long, totalBlock: Long) {}

    fun uploadBlockSuccess(
        path: String,
        blockIndex: Long,
        currentBlockSize: Long,
        totalBlock: Long,
        uploadID: String
    ) {
    }
}
