package com.mobile.gamemodule.strategy

import com.mobile.commonmodule.entity.GameNodeInfo
import com.mobile.commonmodule.entity.NodeItem
import com.mobile.gamemodule.entity.GameDetailRespEntity

/**
 * 当前游戏会话：游戏详情、用户、节点，以及排队/游戏阶段与各开关。
 */
class GamePlayingInfoHelper {

    var gameDetail: GameDetailRespEntity? = null

    /**
     * 盒子视频（合集）里正在播放的游戏
     */
    var gameInfo: GameDetailRespEntity? = null

    var userId: String? = null
    var hostId: String = ""
    var currentNode: NodeItem? = null
    var currentGameId: String = ""
    var gameStatus = 0
    var gameType = 0
    var customGameId: String? = null

    /**
     * 0 未开始，1 排队中，2 游戏中
     */
    var playState = 0
    var queueIndex = 0
    var expressIndex = 0
    var lastRecommendShowTime = 0L
    /** 当前游戏的线路（节点）信息 */
    var nodeInfo: GameNodeInfo? = null

    var isPreparing = false
    var isRecordMode = false
    var isLinkPlay = false
    var isLinkHost = false
    var isQueueEnabled = false
    var isKeepFloatInBackground = false
    var isKeepAlive = false
    private var locked = false

    val isGameStarted: Boolean
        get() = playState == 2

    val isQueueing: Boolean
        get() = playState == 1

    fun hasGameLine() = !nodeInfo?.nodeList.isNullOrEmpty()

    fun isLocked() = locked

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    fun reset() {
        gameDetail = null
        gameInfo = null
        userId = null
        hostId = ""
        currentNode = null
        currentGameId = ""
        gameStatus = 0
        gameType = 0
        customGameId = null
        playState = 0
        queueIndex = 0
        expressIndex = 0
        nodeInfo = null
        isPreparing = false
        isRecordMode = false
        isLinkPlay = false
        isLinkHost = false
        isQueueEnabled = false
        isKeepFloatInBackground = false
        isKeepAlive = false
        locked = false
    }
}
