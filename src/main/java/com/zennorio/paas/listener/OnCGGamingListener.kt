package com.zennorio.paas.listener

import android.content.Intent
import android.view.MotionEvent
import java.io.File
import java.util.HashMap

/**
 * 游戏监听器
 */
interface OnCGGamingListener {

    /**
     * 游戏连接成功
     */
    fun onConnected()

    /**
     * 游戏重连
     */
    fun onReconnecting()

    /**
     * 游戏重连成功
     */
    fun onReconnected()

    /**
     * 游戏连接断开
     */
    fun onDisconnect()

    /**
     * 码率更新
     */
    fun onBitrateUpdate(bitrate: String)

    /**
     * 帧率更新
     */
    fun onFpsUpdate(fps: String)

    /**
     * 延时更新
     */
    fun onLatencyUpdate(ping: String)

    /**
     * 游戏加载进度更新
     */
    fun onGameLoading(step: Int, total: Int)

    /**
     * 错误回调
     */
    fun onError(errorCode: String, errorMsg: String)

    /**
     * 收到消息
     */
    fun onReceiveMessage(msg: String)

    /**
     * 分发准备登录页面
     */
    fun onDispatchLogin(bundle: HashMap<String, String>)

    /**
     * 准备拉起支付
     */
    fun onDispatchPay(msg: String)

    /**
     * 请求拉起登录
     */
    fun onRequestLiveLinkLogin(type: Int)

    /**
     * 请求路由跳转
     */
    fun onDispatchRoute(data: String)

    /**
     * 接收图片
     */
    fun onReceiveImage(imageFile: File)

    /**
     * 停服公告
     */
    fun onMaintenanceMessage(countDownTime: Int, msg: String)

    /**
     * 输入焦点变化
     */
    fun onInputFocus(test: String)

    /**
     * 手机充值
     */
    fun onMobilePay(bundle: HashMap<String, String>)

    /**
     * 下载限速变化
     */
    fun onDownloadLimitSpeedChange(speed: Long)

    /**
     * 人脸识别
     */
    fun onFaceRecognition(url: String)

    /**
     * 丢包率变化
     */
    fun onPackageLostChanged(packageLost: String)

    /**
     * 鼠标设备事件
     */
    fun onMouseDeviceEvent(event: MotionEvent, x: Int, y: Int)

    /**
     * 通知准备拉起调用QQ
     */
    fun onQQIntentForward(intent: Intent)

    /**
     * 分辨率变化
     */
    fun onResolutionChanged(id: Int)

    /**
     * 屏幕方向变化
     */
    fun onScreenOrientationChanged(orientation: Int)

    /**
     * 需要权限
     */
    fun onRequestPermission(permission: String)

    /**
     * 鼠标锁定状态变化
     * @param isLocked true 表示锁定，false 表示未锁定
     */
    fun onMouseLockStatusChanged(isLocked: Boolean)

    /**
     * 实时网速
     */
    fun onNetworkSpeedChanged(speed: Long)
}
