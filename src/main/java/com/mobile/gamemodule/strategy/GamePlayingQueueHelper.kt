package com.mobile.gamemodule.strategy

/**
 * 排队信息：开始排队的时间、基础排队时长与排队位置。
 */
class GamePlayingQueueHelper {

    var queueBaseTime = 0L
    var queueTime = 0L
    var queueIndex = 0
    var isWaiting = false

    /**
     * 选定的节点：排队中据此检查节点切换，退回自动选区时清空（不随排队重置）
     */
    var requestNodeId = ""

    fun hasStartQueue() = queueTime > 0L

    fun reset() {
        queueBaseTime = 0L
        queueTime = 0L
        queueIndex = 0
        isWaiting = false
    }
}
