package com.jalsaro.data.message

/**
 * 云端变量：查询返回
 *
 */
data class X4CGFilePathsMessageContent(
    var pathList: List<String>? = null,
)
