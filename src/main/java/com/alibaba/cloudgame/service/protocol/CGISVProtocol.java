/*
 * Declares the contract for a cloud-streamed game session, which is started with a context, a
 * start object and an int type, and ended with onStop. Between those calls, implementers receive
 * the host's pause and resume, touch, mouse, keyboard, gamepad and sensor input, and settings for
 * audio mute, received streams, frame interval and picture quality. Text or byte payloads go to
 * the game backend, each tagged with a long id.
 */
package com.alibaba.cloudgame.service.protocol;

import android.content.Context;
import android.view.MotionEvent;

import com.alibaba.cloudgame.service.model.CGCustomGamepadEventObj;
import com.alibaba.cloudgame.service.model.CGGameStartObj;
import com.alibaba.cloudgame.service.model.CGKeyboardEventObj;
import com.alibaba.cloudgame.service.model.CGMouseEventObj;

/**
 * It has no default methods, so each implementer must supply every member, including both mouse
 * paths and both gamepad paths, which take the same event types.
 */
public interface CGISVProtocol {

    /**
     * 云串流start 游戏
     */
    public void onStart(Context ctx, CGGameStartObj gamestartobj, int type);

    /**
     * 云串流stop游戏
     */
    public void onStop();

    /**
     * onPause
     */
    public void onPause();

    /**
     * onResume
     */
    public void onResume();

    /**
     * 发送触摸事件
     */
    public void onTouchEvent(MotionEvent event);

    /**
     * 发送鼠标事件，请注意目前有对应的鼠标设备即可
     */
    public void onMouseEvent(CGMouseEventObj event);

    /**
     * 发送鼠标事件,支持模拟触屏转鼠标，请注意就算没有对应的鼠标设备也支持
     */
    public void onCustomMouseEvent(CGMouseEventObj event);


    /**
     * 发送键盘事件
     */
    public void onKeyBoardEvent(CGKeyboardEventObj event);

    /**
     * 检测保活
     */
    public void onceKeepAlive();

    /**
     * 发送模拟键盘点击事件
     */
    public void onCustomKeyBoardEvent(int type,int id,long value);

    /**
     * 手柄事件
     */
    void onGamePadAxis(CGCustomGamepadEventObj event);

    /**
     * 清理所有对外方法
     */
    void clear();

    /**
     * 手柄事件,请注意前提有对应的手柄设备
     */
    void onGamepadEvent(CGCustomGamepadEventObj event);

    /**
     * 帧间隔统计
     * @param width IDR帧与帧之间的间隔（单位ms）
     */
    void setFrameInterval(long width);

    /**
     * 声音接收开关
     */
    void setAudioMute(Context ctx, boolean s);

    /**
     * 音视频接收开关
     */
    void setReceiveDateTime(Context ctx, int model);

    /**
     * 发送信息到后端
     */
    void sendMSGToGame(String msg, long id);

    /**
     * 发送数据到后端
     */
    void sendDataToGame(byte[] data, long id);

    /**
     * 画面清晰度
     */
    void setVideoScreen(Context ctx, int s);

    /**
     * 手柄、重力、键盘传感器
     */
    void sendSensorData(int type, int value1, int value2, int value3);
}
