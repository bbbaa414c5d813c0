package com.mobile.minemodule.entity

/**
 *@description 设置聊天--恢复默认 轮询结果实体类
 */
data class MineSetChatResetPollingEntity constructor(
    val isLoading: Boolean = false,
    val data: MineSetChatResetRespEntity? = null,
    val pollingCount: Int = 0
)
