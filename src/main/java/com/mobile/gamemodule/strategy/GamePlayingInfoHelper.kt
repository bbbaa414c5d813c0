/*
 * Holds the current game session on one object: detail, user, node, stage and switches. playState
 * drives isQueueing and isGameStarted, the query methods read these fields, and reset returns most
 * of them to their start values for the next game.
 */
package com.mobile.gamemodule.strategy

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.entity.GameNodeInfo
import com.mobile.commonmodule.entity.NodeItem
import com.mobile.gamemodule.entity.GameDetailCheckDataRespEntity
import com.mobile.gamemodule.entity.GameDetailRespEntity

/**
 * 当前游戏会话：游戏详情、用户、节点，以及排队/游戏阶段与各开关。
 */
class GamePlayingInfoHelper {

    /**
     * The source read by isPlayingGame, pendingGameInfo and localInputKey.
     */
    var gameDetail: GameDetailRespEntity? = null

    /**
     * 盒子视频（合集）里正在播放的游戏
     */
    var gameInfo: GameDetailRespEntity? = null

    var userId: String? = null
    var hostId: String = ""
    var currentNode: NodeItem? = null
    /** 开始前检查的结果：指令传输、重启等这局的开关 */
    var checkData: GameDetailCheckDataRespEntity? = null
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

    /** 游戏剩余时长的文字，由游戏页更新 */
    var remainTimeText = ""

    /** 云游戏当前的画质，引擎回报后才有 */
    var currentResolution: Int? = null

    var isPreparing = false
    var isRecordMode = false
    var isLinkPlay = false
    var isLinkHost = false
    var isQueueEnabled = false
    var isKeepFloatInBackground = false
    var isKeepAlive = false
    private var locked = false
    private var hostControl = false
    private var enterCallback: (() -> Unit)? = null

    val isGameStarted: Boolean
        get() = playState == 2

    val isQueueing: Boolean
        get() = playState == 1

    /**
     * Gives the same answer as isGameStarted, true only for playState 2.
     */
    fun isStarted() = isGameStarted

    /** 连麦房间的直播正在播出 */
    fun isStreaming() = isLinkPlay && !ServiceRegistry.mTeamService.isLiveNotPlaying()

    /**
     * 排队或准备中、尚未开始的游戏
     */
    fun pendingGameInfo() = gameDetail.takeIf { isQueueing || isPreparing }

    /**
     * 排队、准备或游戏中
     */
    fun isRunning() = playState != 0 || isPreparing

    /**
     * A null gid is never playing, even when gameDetail or its gid is null, so isSameGame with a
     * null info also gives false.
     */
    fun isPlayingGame(gid: String?) = gid != null && gameDetail?.gid == gid

    fun isSameGame(info: GameDetailRespEntity?) = isPlayingGame(info?.gid)

    /**
     * 本地输入法：按游戏 id 保存的设置，未设置时不用本地输入
     */
    fun localInputKey() = gameDetail?.game_id ?: ""

    /**
     * False when there is no detail, or when its game_id is null or empty.
     */
    fun hasLocalInput() = localInputKey().isNotEmpty()

    fun isLocalInputFlag() = false

    /**
     * 联机时房主是否在观看而不操控
     */
    fun setHostControlFlag(flag: Boolean) {
        hostControl = flag
    }

    fun isHostControl() = hostControl

    /**
     * 进入游戏后的回调，进入时调用一次
     */
    fun setEnterCallback(callback: (() -> Unit)?) {
        enterCallback = callback
    }

    /**
     * The callback runs before it is cleared, so a callback set from inside it is also dropped,
     * and later calls do nothing until setEnterCallback is called again.
     */
    fun onEntered() {
        enterCallback?.invoke()
        enterCallback = null
    }

    /**
     * 切换到推荐节点时的来源与节点统计：进入准备时上报
     */
    var nodeSwitchStat: Array<String>? = null

    /**
     * Any non-null array counts, even an empty one.
     */
    fun isSwitchingToRecommendNode() = nodeSwitchStat != null

    /**
     * Entries missing from a short array read as empty strings; for example, a two-entry array
     * gives statA its second entry and gives statB and statC empty strings.
     */
    fun switchSource() = nodeSwitchStat?.getOrNull(0) ?: ""

    fun statA() = nodeSwitchStat?.getOrNull(1) ?: ""

    fun statB() = nodeSwitchStat?.getOrNull(2) ?: ""

    fun statC() = nodeSwitchStat?.getOrNull(3) ?: ""

    /**
     * 节点是否是当前游戏所在的节点
     */
    fun isNodeOwned(node: NodeItem?) = node != null && (node.id == currentNode?.id || node.gameId == currentGameId)

    /**
     * 排队提醒：每次游戏最多提醒一次
     */
    private var queueAlertEnabled = true

    fun isQueueAlertEnabled() = queueAlertEnabled

    fun setQueueAlertEnabled(enabled: Boolean) {
        queueAlertEnabled = enabled
    }

    /**
     * 排队弹窗已收起为悬浮窗
     */
    private var miniMode = false

    fun isMiniMode() = miniMode

    fun setMiniMode(mini: Boolean) {
        miniMode = mini
    }

    /**
     * False when nodeInfo or its nodeList is null or the list is empty.
     */
    fun hasGameLine() = !nodeInfo?.nodeList.isNullOrEmpty()

    fun isLocked() = locked

    /**
     * 联机时本机不操控游戏：锁定游戏操作
     */
    fun setGameControlEnabled(enabled: Boolean) = setLocked(!enabled)

    /**
     * 退出游戏后是否恢复游戏；存档只能在游戏未锁定时设置
     */
    private var needRestore = true

    fun setNeedRestore(restore: Boolean) {
        needRestore = restore
    }

    /**
     * setGameControlEnabled(false) or setLocked(true) makes this false.
     */
    fun canSetArchive() = !locked

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    /**
     * Leaves currentResolution, lastRecommendShowTime and needRestore as they were.
     */
    fun reset() {
        gameDetail = null
        gameInfo = null
        userId = null
        hostId = ""
        currentNode = null
        checkData = null
        currentGameId = ""
        gameStatus = 0
        gameType = 0
        customGameId = null
        // Back to 0, so isGameStarted and isQueueing turn false, and with isPreparing also
        // cleared, isRunning turns false too.
        playState = 0
        queueIndex = 0
        expressIndex = 0
        nodeInfo = null
        remainTimeText = ""
        isPreparing = false
        isRecordMode = false
        isLinkPlay = false
        isLinkHost = false
        isQueueEnabled = false
        isKeepFloatInBackground = false
        isKeepAlive = false
        locked = false
        hostControl = false
        // A pending enter callback is dropped without running.
        enterCallback = null
        nodeSwitchStat = null
        // Queue alerts are allowed again for the next game.
        queueAlertEnabled = true
        miniMode = false
    }
}
