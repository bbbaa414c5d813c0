package com.mobile.commonmodule.utils.upload

/**
 * 类描述：分块上传配置
 */
object UploadConfig {
    // 块大小
    const val BLOCK_SIZE = 2 * 1024 * 1024

    // 最大并发数
    const val MAX_THREAD = 3
}
