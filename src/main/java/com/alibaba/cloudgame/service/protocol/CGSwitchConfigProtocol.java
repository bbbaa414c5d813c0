package com.alibaba.cloudgame.service.protocol;

import com.alibaba.cloudgame.base.global.GlobalConfig;

/**
 * for switch config
 */
public interface CGSwitchConfigProtocol {

    /**
     * 更新logroot为http
     */
    void updateConnectPolicyHttp(boolean isconn);

    /**
     * http是否降级
     */
    boolean isGloabalHttpDegrade();

    /**
     * 是否基于http
     */
    boolean isConnectPolicyHttp();

    /**
     *  logroot http降级开关
     */
    GlobalConfig setGloabalHttpDegrade(boolean is);

    /**
     *  日志开关
     */
    GlobalConfig setGloabalSwitchOpenLog(boolean is);

    /**
     * 是否开启日志
     */
    boolean isGloabalSwitchOpenLog();
}
