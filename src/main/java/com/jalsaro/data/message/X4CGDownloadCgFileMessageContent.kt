package com.jalsaro.data.message

/**
 * 云端变量：下载文件
 *
 */
class X4CGDownloadCgFileMessageContent {

    /**
     * 文件路径
     */
    var path: String? = null

    /**
     * 缩放比例
     */
    var scale: Float? = 1f

}
