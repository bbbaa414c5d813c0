package com.mobile.commonmodule.cgsdkplugin

import android.content.Intent
import android.view.MotionEvent
import org.json.JSONException
import java.io.File
import java.util.HashMap

/**
 * 游戏中状态监听接口
 */
interface COnCGGamingListener {

    /**
     * 流媒体连接成功回调
     */
    fun onConnected()

    /**
     * 流媒体正在连接回调
     */
    fun onReconnecting()

    /**
     * 流媒体重连成功回调
     */
    fun onReconnected()

    /**
     * 云游戏资源加载中
     *
     * @param step 当前位置
     * @param total 总量
     */
    fun onGameLoading(step: Int,total: Int)

    /**
     * 视频分辨率变化(回调具体的清晰度ID值)
     */
    fun onResolutionChanged(id: Int)

    /**
     * 鼠标设备操作
     *
     * @param x 鼠标 x 坐标点
     * @param y 鼠标 y 坐标点
     */
    fun onMouseDeviceEvent(event:MotionEvent,x: Int,y: Int)

    /**
     * 发生错误
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    fun onError(errorCode:String,errorMsg:String)

    /**
     * 下载的最大网速
     */
    fun onDownloadLimitSpeedChange(speed: Long)

    /**
     * SDK 向 App 拉取鉴权数据
     *
     * @param bundle 鉴权数据
     */
    fun onDispatchLogin(bundle: HashMap<String, String>)

    /**
     * SDK 拉取支付环境-登录 SDK 的路由信息
     *
     * @param data 登录 SDK 返回的所有数据
     */
    fun onDispatchRoute(data: String)

    /**
     * SDK 模拟触摸,例如：监听光标被设为输入状态，支持点击 输入法输入文字到光标
     *
     * @param test 可输入状态的文字
     */
    fun onInputFocus(test: String)

    /**
     * SDK 向 App 发起支付
     *
     * @param msg 支付信息
     */
    @Throws(JSONException::class)
    fun onDispatchPay(msg: String)

    /**
     * SDK 向 App 发起支付
     *
     * @param bundle 支付信息
     */
    fun onMobilePay(bundle: HashMap<String, String>)

    /**
     * 新消息的提示
     *
     * @param msg 消息内容
     */
    @Throws(JSONException::class)
    fun onReceiveMessage(msg: String)

    /**
     * 人脸识别接口回调
     *
     * @param url 请求地址
     */
    fun onFaceRecognition(url: String)

    /**
     * 屏幕方向改变通知
     *
     * @param orientation 屏幕方向
     */
    fun onScreenOrientationChanged(orientation: Int)

    /**
     * QQ 小程序 转发到 QQ 本身处理
     *
     * @param intent 跳转意图
     */
    fun onQQIntentForward(intent: Intent)

    /**
     * 请求发起登录认证
     *
     * @param type 登录类型
     */
    fun onRequestLiveLinkLogin(type: Int)

    /**
     * 请求打开app指定权限
     */
    fun onRequestPermission(permission: String)

    /**
     * 显示维护信息
     */
    fun onMaintenanceMessage(countDownTime: Int, msg: String)

    /**
     * 游戏关闭提示
     */
    fun onDisconnect()

    /**
     * 码率更新
     * @param bitrate  码率
     *
     */
    fun onBitrateUpdate(bitrate: String)

    /**
     * 帧率更新
     * @param fps  帧率
     *
     */
    fun onFpsUpdate(fps: String)

    /**
     * 延迟更新
     * @param ping  ping
     *
     */
    fun onLatencyUpdate(ping: String)

    /**
     * 丢包率变化
     * @param packageLost  丢包率
     *
     */
    fun onPackageLostChanged(packageLost: String)

    /**
     * 网络速度变化
     * @param speed  网络速度
     *
     */
    fun onNetworkSpeedChanged(speed: Long)

    /**
     * 鼠标锁定状态变化
     */
    fun onMouseLockStatusChanged(isLocked:Boolean)

    /**
     * 回调图片文件
     */
    fun onReceiveImage(imageFile: File)
}
