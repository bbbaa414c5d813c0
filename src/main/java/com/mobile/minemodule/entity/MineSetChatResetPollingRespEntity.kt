package com.mobile.minemodule.entity

/**
 *@description 设置聊天--恢复默认 轮询结果实体类
 */
data class MineSetChatResetPollingRespEntity constructor(
    /**
     * 轮询操作 success响应时的数据包含 is_success
     */
    var is_success: String? = null,

    /**
     * 是否轮询过且成功接口轮询
     */
    var pollingSuccess: Boolean = false
) {
    /**
     * Only the exact string "1" counts as success, and a null value gives false.
     */
    fun isSuccessful(): Boolean {
        return "1" == is_success
    }
}
