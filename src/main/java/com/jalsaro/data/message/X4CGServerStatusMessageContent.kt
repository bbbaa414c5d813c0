package com.jalsaro.data.message

/**
 * Message : Event 服务器状态信息
 */
class X4CGServerStatusMessageContent {

    /**
     * cpu 使用率
     */
    var cpu: Double? = null

    /**
     * 显卡编码延迟
     */
    var encodeDelay: Double? = null

    /**
     * 客户端收集的延迟
     */
    var collectionDelay: Double? = null


    /**
     * 总延迟
     */
    var totalDelay: Double? = null

    /**
     * 0 全部流开启  1 音频流关闭 3 全部关闭
     */
    var streamSwitch: Int? = null

    /**
     * 当前视频画质
     */
    var videoQuality: Int? = null

    /**
     * 当前游戏画面比例
     */
    var screenRatio: Int? = null

    /**
     * 游戏Id
     */
    var gameId: Int? = null

    /**
     * 当前游戏屏幕上软键盘显示状态
     */
    var imeStatus: Int? = null

    /**
     * 游戏存档删除是否可用
     */
    var enableArchiveDelete: Int? = null

    /**
     * 暂停所有流
     */
    fun isAllStreamClose(): Boolean {

        // Only 3 counts here; 1 closes audio alone, so it is not all closed.
        return streamSwitch == 3
    }

    /**
     * 播放所有流
     */
    fun isAllStreamOpen(): Boolean {
        // A null streamSwitch makes all three checks return false.
        return streamSwitch == 0
    }

    /**
     * 暂停声音流
     */
    fun isAudioStreamClose(): Boolean {
        // 暂停全部流 也要暂停音频
        return streamSwitch == 1 || streamSwitch == 3
    }

}
