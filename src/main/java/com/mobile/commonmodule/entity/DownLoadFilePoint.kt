package com.mobile.commonmodule.entity

/**
 * One multi-thread download: where it comes from, the folder and name it is written to (each
 * thread's part as filePath + folderName + "/thread<i>_<fileName>.cache"), where it is unzipped,
 * and the key its parts are cancelled by.
 */
class DownLoadFilePoint(
    val url: String,
    val filePath: String,
    val folderName: String,
    val fileName: String,
    val gameID: String?,
    val unzipFilePath: String?,
    val authToken: String?,
    val disposableKey: String?
)
