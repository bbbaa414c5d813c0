package com.mobile.teammodule.live

import android.view.SurfaceView
import android.view.TextureView
import android.view.ViewGroup

/**
 * Player contract. Nearly every call returns an Int error code; setObserver, init, setContainer
 * and showDebugView return nothing.
 */
interface LivePlayerInterface {
    fun setObserver(observer: LivePlayerObserver)

    /**
     * Set the observer before this so events raised during setup have a receiver.
     */
    fun init()

    /**
     * Parent view the player places its rendering in; setRenderView is the other way to give it a
     * surface.
     */
    fun setContainer(container: ViewGroup)


    /**
     * 检查当前是否在播放流
     */
    fun isPlaying(): Int
    /**
     * 开始拉指定 URL 视频流并渲染到绑定的 View 上
     *
     * @param url 直播的 URL
     * @return 错误码
     */
    fun startLivePlay(url: String?): Int
    /**
     * 恢复视频
     */
    fun resumeVideo(): Int
    /**
     * 暂停视频
     */
    fun pauseVideo(): Int

    /**
     * 停止视频播放。
     */
    fun stopPlay(): Int
    /**
     * 恢复播放音频
     */
    fun resumeAudio(): Int
    /**
     * 暂停播放音频
     */
    fun pauseAudio(): Int
    /**
     * 拉流切线路
     *
     * @param url 指定对应的直播 URL
     * @return 错误码
     */
    fun switchStream(url: String?): Int
    /**
     * 设置渲染旋转角度
     * @param rotation 旋转角度
     */
    fun setRenderRotation(rotation: LivePlayerConstant.Rotation?): Int
    /**
     * 设置渲染缩放模式
     * @param fillMode 缩放模式
     */
    fun setRenderFillMode(fillMode: LivePlayerConstant.FillMode?): Int

    /**
     * 截取视频播放的当前画面
     */
    fun snapshot(): Int
    /**
     * 展示或关闭视频信息浮层
     */
    fun showDebugView(show: Boolean)
    /**
     * 设置播放缓存时长，单位秒。
     *
     * @param minCacheTime    最小缓存时长
     * @param maxCacheTime    最大缓存时长
     */
    fun setCacheParams(minCacheTime: Float, maxCacheTime: Float): Int
    /**
     * 开启或关闭视频数据回调
     * @param enable 是否回调接收到的数据，false 不回调，true 回调
     * @param format 指定回调视频数据的像素格式
     * @param bufferType 指定回调视频数据的缓冲类型
     */
    fun enableObserveVideoFrame(enable: Boolean, format: LivePlayerConstant.PixelFormat?, bufferType: LivePlayerConstant.BufferType?): Int

    /**
     * Turns audio frame callbacks on or off. Unlike the video variant, it takes no format or
     * buffer type.
     */
    fun enableObserveAudioFrame(enable: Boolean): Int

    /**
     * 设置视频渲染 View，支持 TextureView 和 SurfaceView 两种
     * @param view 传入的 view
     */
    fun setRenderView(view: TextureView?): Int
    /**
     * 设置视频渲染 View，支持 TextureView 和 SurfaceView 两种
     * @param view 传入的 view
     */
    fun setRenderView(view: SurfaceView?): Int

    /**
     * 获取流列表
     * @return 流列表
     */
    val streamList: ArrayList<LivePlayerConstant.StreamInfo>?
    /**
     * 开关 SEI (补充增强信息)消息接收
     * @param enable 打开 SEI
     * @param payloadType SEI payloadType
     */
    fun enableReceiveSeiMessage(enable: Boolean, payloadType: Int): Int
    /**
     * 开启或关闭音量大小提示
     * @param interval 回调间隔
     */
    fun enableVolumeEvaluation(interval: Int): Int
    /**
     * 设置播放器的属性
     *
     * @param key 设置参数的关键字
     * @param value 设置参数的取值
     */
    fun setProperty(key: String?, value: Any?): Int

    /**
     * 设置直播播放器音量
     * @param volume 音量大小
     */
    fun setPlayoutVolume(volume: Int): Int

}
