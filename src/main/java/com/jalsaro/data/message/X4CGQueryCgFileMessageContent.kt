package com.jalsaro.data.message

/**
 * 云端变量：查询文件
 *
 */
class X4CGQueryCgFileMessageContent {

    /**
     * 文件路径
     */
    var path: String? = null

}
