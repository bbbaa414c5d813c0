/*
 * A data object carrying the options for preparing a cloud game session. It holds the session,
 * user and region values, the stream settings, the switches for reconnecting, dispatch and view
 * adapting, and an open map for further options. Every field is public and mutable, and the stream
 * settings start at -1.
 */
package com.alibaba.cloudgame.service.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CGGameCorePrepareObj implements Serializable {
    /**
     * mobile: 手机端
     * tv: 电视端
     */
    public static final String TYPE_MOBILE = "mobile";
    public static final String TYPE_TV = "tv";

    public String gameSession;
    public int userPriority;
    public int userLevel;
    public int vipLevel;
    public String region;
    /**
     * 开启使用paas SDK底层游戏手柄能力
     */
    public boolean enablePaasSdkGamePad = true;


    public String gameCmdParam;

    public long bitrate = -1;
    public int fps = -1;
    public int resolution = -1;
    public boolean autoReconnect = true;
    public boolean linkPlay = false; //联机
    public boolean force264 = false; //h264
    public boolean forceStart = true; //游戏自动启动
    /**
     * Starts as TYPE_MOBILE; TYPE_MOBILE and TYPE_TV are the only device constants defined here.
     */
    public String deviceType = TYPE_MOBILE; //设备类型
    public boolean bitrateAdaption = true;
    public int maxBitrate = -1;
    public int minBitrate = -1;
    /**
     * 关闭游戏内的自动重连逻辑当服务异常断开的时候
     */
    public boolean disableAutoReConnectInGame= false;
    /**
     * 关闭游戏启动切换的自动分发调度功能
     */
    public boolean skipDispatch= false;
    /**
     * 关闭渲染view的自动适配功能
     */
    public boolean disableAutoAdapterView= false;

    public boolean requireControllerData= false;

    /**
     * Each instance gets its own empty map, so callers can put entries without a null check.
     */
    public Map<String, Object> extraParams = new HashMap<>();

}
