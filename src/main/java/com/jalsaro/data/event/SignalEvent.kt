package com.jalsaro.data.event

/**
 * The values are event names exchanged with the peer and must match exactly, including casing and
 * the leading underscore on _offer, _answer and _ice_candidate. Several constant names differ from
 * their strings, for example SERVER_SESSION_REPLY is "userIp", GAME_CLIENT_FLAG is "session" and
 * SERVER_ERROR is "notification", so match on the value, not the name.
 */
object SignalEvent {

    /**
     * 移动端游戏登录
     */
    const val GAME_MOBILE_LOGIN = "mobileGameLogin"

    /**
     * 检查游戏资源是否可以删除
     */
    const val GAME_ARCHIVE_DELETABLE = "enableArchiveDelete"

    /**
     * 返回客户端session, 相当于游戏资源标识
     */
    const val GAME_CLIENT_FLAG = "session"

    /**
     * ICE服务配置
     */
    const val SERVER_ICE_CONFIG = "ice"

    /**
     * 服务端 -> 客户端 -> SDK, sdp 信息
     */
    const val SERVER_OFFER = "_offer"

    /**
     * WebSocket 服务端回答信头
     */
    const val SERVER_ANSWER = "_answer"

    /**
     * 客户端 -> SDK 创建answer
     */
    const val SERVER_SESSION_REPLY = "userIp"

    /**
     * 服务端 -> 客户端 -> SDK, tcp 信息
     */
    const val SERVER_ICE_CANDIDATE = "_ice_candidate"

    /**
     * 服务端是否维护中
     */
    const val SERVER_MAINTENANCE = "maintenance"

    /**
     * 服务端错误码
     */
    const val SERVER_ERROR = "notification"

    /**
     * 服务端状态
     */
    const val SERVER_SERVER_STATUS = "serverStatus"

    /**
     * 接收到信息事件
     */
    const val SERVER_MSG_FROM_GAME = "msgFromGame"

    /**
     * focus
     */
    const val SERVER_FOCUS = "input_focus"

    /**
     * 鼠标锁定状态
     */
    const val SERVER_MOUSE_LOCK_STATE = "mouseLockAction"

    /**
     * 视频质量调整
     */
    const val GAME_VIDEO_QUALITY = "setVideoQuality"

    /**
     * 游戏重启
     */
    const val GAME_RESTART = "restartGame"

    /**
     * 游戏停止
     */
    const val GAME_STOP = "stopGame"

    /**
     * 推流切换
     */
    const val GAME_STREAM_SWITCH = "stream_switch"

    /**
     * 客户端设备日志事件 (SDK -> 游戏)
     */
    const val DEVICELOG = "deviceLog"

    /**
     * 客户端截屏事件 (SDK -> 游戏)
     */
    const val SCREENCAP = "screencap"

    /**
     * 客户端存档上传事件 (SDK -> 游戏)
     */
    const val CG_FILE = "cgFile"

    /**
     * 客户端获取当前目录下存档事件, (游戏 -> SDK)
     */
    const val QUERYCG_FILES = "queryCgFiles"

    /**
     * 客户端返回当前目录下的存档信息任务 (SDK -> 游戏)
     */
    const val IMG_FILES = "imgFiles"

    /**
     * 文件下载事件
     */
    const val DOWNLOAD_FILE = "downloadFile"

    /**
     * 操作切换通知 (游戏命令 -> SDK)
     */
    const val OPERATE_CHANGE = "operateChange"

    /**
     * 操作响应通知 (SDK 响应 -> 游戏)
     */
    const val OPERATE_CHANGE_ACK = "operateChangeAck"

    /**
     * 游戏比例改动事件 (游戏命令 -> SDK)
     */
    const val GAME_SCREEN_RATIO = "screen_ratio"

    /**
     * 远端剪切板信息事件 (游戏命令 -> SDK)
     */
    const val GAME_CLIPBOARD_TEXT = "clipboardText"

    /**
     * 游戏开始推流事件 (游戏命令 -> SDK)
     */
    const val GAME_FIRST_FRAME_RECEIVED = "frameReceived"
}
