package com.alibaba.cloudgame.service.plugin_protocol;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import com.alibaba.cloudgame.service.model.CGCustomGamepadEventObj;
import com.alibaba.cloudgame.service.model.CGKeyboardEventObj;
import com.alibaba.cloudgame.service.model.CGMouseEventObj;

/**
 * 引擎层 提供对外接口
 */
public interface CGStreamEnginPluginProtocol {

    /**
     * engin self init
     */
    void initSurfaceView(Activity activity, SurfaceView surfaceview);

    /**
     * engin self init
     */
    void initTextureView(Activity activity, TextureView textureview);

    /**
     * engin self init
     */
    void initSurfaceTexture(Activity activity, SurfaceTexture surfaceTexture);

    /**
     * engin self init
     */
    void initSurface(Activity activity, Surface surface);

    /**
     * engin self conn
     */
    void connectServer(String uid, int width, int height, String host, String param1,
                       int port, int sec, String gameid);

    /**
     * for cloudengine move view onResume
     */
    void onResume();

    /**
     * for cloudengine move view onPause
     */
    void onPause();

    /**
     * touch event
     */
    void onCustomTouchEvent(MotionEvent event);

    /**
     * 键盘事件
     */
    void onKeyBoardEvent(CGKeyboardEventObj event);

    /**
     * 鼠标事件
     */
    void onCustomMouseEvent(CGMouseEventObj event);

    /**
     * 手柄触屏操作事件
     */
    void onGamePadButton(CGCustomGamepadEventObj event);

    /**
     * 手柄事件
     */
    void onGamePadAxis(CGCustomGamepadEventObj event);

    /**
     * 游戏异常退出
     */
    void exitGame();

    /**
     * 保活包
     */
    void onceKeepAlive();

    /**
     * 帧间隔统计
     * @param width IDR帧与帧之间的间隔（单位ms）
     */
    void setFrameInterval(long width);

    /**
     * 画面清晰度
     */
    void setVideoScreen(Context ctx,int s);

    /**
     * 声音接收开关
     */
    void setAudioMute(Context ctx,boolean s);

    /**
     * 音视频接收开关
     */
    void setReceiveDateTime(Context ctx,int model);

    /**
     * 发送信息到后端
     */
    void sendMSGToGame(String msg,long id);

    /**
     * 发送数据到后端
     */
    void sendDataToGame(byte [] data,long id);

    /**
     * 查看画面的大小
     */
    int getActualVideoHeight();

    /**
     * 查看画面的大小
     */
    int getActualVideoWidth();

    /**
     * 开关引擎日志
     */
    void openDebug(boolean isOpen);

    /**
     * 码率设置
     */
    void setBitrate(Context ctx, int bitrate);

    /**
     * 上传信息到云端，在后台聚合展示
     */
    void timeFlow(boolean isCache,String tag,String info);
}
